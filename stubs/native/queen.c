/* Stand-in for libqueen.so, the native part of the beauty-effect engine (not served).
 * System.loadLibrary("queen") succeeds and every native method of QueenEngine, Texture2D,
 * Algorithm and AudioProcessor links. The engine's licence check stays in force: nInit and
 * nInitWithEnginePtr check the QueenConfig's licence key and file, and as this stand-in holds no
 * vendor key, no licence file can be verified: each init reports the licence failure (-9) to the
 * engine's logger and returns no engine (0). With no engine, every call behind it answers "invalid
 * handle" (-2) or an empty value. Built by the pom with gcc against the JDK's jni.h. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <stdint.h>

#define NO_ENGINE (-2)
#define LICENSE_FAILED (-9)

/* license_code as the engine's log messages number them: 1 no key, 2 no licence file,
 * 3 signature not verified. */
static int check_license(JNIEnv *env, jobject config) {
    jclass cls = (*env)->GetObjectClass(env, config);
    jstring key = (jstring) (*env)->GetObjectField(env, config, (*env)->GetFieldID(env, cls, "licenseKey", "Ljava/lang/String;"));
    jstring file = (jstring) (*env)->GetObjectField(env, config, (*env)->GetFieldID(env, cls, "licenseFile", "Ljava/lang/String;"));
    if (key == NULL || (*env)->GetStringUTFLength(env, key) == 0) {
        return 1;
    }
    if (file == NULL) {
        return 2;
    }
    const char *path = (*env)->GetStringUTFChars(env, file, NULL);
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, file, path);
    if (f == NULL) {
        return 2;
    }
    fclose(f);
    return 3;
}

/* QueenLogger.LoggerHolder.getInstance().getLogger().onResultCode(code) */
static void report_result(JNIEnv *env, int code) {
    jclass holder = (*env)->FindClass(env, "app/queen/engine/QueenLogger$LoggerHolder");
    jobject instance = (*env)->CallStaticObjectMethod(env, holder,
            (*env)->GetStaticMethodID(env, holder, "getInstance", "()Lapp/queen/engine/QueenLogger$LoggerHolder;"));
    jobject logger = (*env)->CallObjectMethod(env, instance,
            (*env)->GetMethodID(env, holder, "getLogger", "()Lapp/queen/engine/QueenLogger;"));
    jclass loggerClass = (*env)->GetObjectClass(env, logger);
    (*env)->CallVoidMethod(env, logger, (*env)->GetMethodID(env, loggerClass, "onResultCode", "(I)V"), code);
}

static jlong refuse(JNIEnv *env, jobject config) {
    int code = check_license(env, config);
    fprintf(stderr, "queen: licence not verified (license_code=%d), no engine created\n", code);
    report_result(env, LICENSE_FAILED);
    return 0;
}

JNIEXPORT jlong JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nInit(JNIEnv *env, jobject thiz, jobject context, jobject config) {
    return refuse(env, config);
}

JNIEXPORT jlong JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nInitWithEnginePtr(JNIEnv *env, jobject thiz, jlong enginePtr, jobject context, jobject config) {
    return refuse(env, config);
}

/* raw buffers, no engine needed */
JNIEXPORT jlong JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nAllocateNativeBuffer(JNIEnv *env, jobject thiz, jbyteArray bytes) {
    jsize n = (*env)->GetArrayLength(env, bytes);
    void *buf = malloc(n > 0 ? n : 1);
    (*env)->GetByteArrayRegion(env, bytes, 0, n, buf);
    return (jlong) (intptr_t) buf;
}

JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nReleaseNativeBuffer(JNIEnv *env, jobject thiz, jlong addr) {
    free((void *) (intptr_t) addr);
}

/* behind the licence: there is no engine, session or algorithm handle */
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nRelease(JNIEnv *env, jobject thiz, jlong enginePtr) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetScreenViewport(JNIEnv *env, jobject thiz, jlong enginePtr, jint x, jint y, jint width, jint height) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetOutputRect(JNIEnv *env, jobject thiz, jlong enginePtr, jint x, jint y, jint width, jint height) {}
JNIEXPORT jint JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nRender(JNIEnv *env, jobject thiz, jlong enginePtr) { return NO_ENGINE; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetCurrentPts(JNIEnv *env, jobject thiz, jlong enginePtr, jlong pts) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_setLogDebug(JNIEnv *env, jobject thiz, jlong enginePtr, jboolean debug) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetAISegmentBackgroundImage(JNIEnv *env, jobject thiz, jlong enginePtr, jstring imagePath, jboolean horizontal, jboolean vertical) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetAISegmentForegroundPadding(JNIEnv *env, jobject thiz, jlong enginePtr, jint edge) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetGreenScreen(JNIEnv *env, jobject thiz, jlong enginePtr, jstring imagePath, jboolean autoAlign, jfloat weight, jboolean postRemoveGreen, jint process) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetSegmentBackgroundProcessType(JNIEnv *env, jobject thiz, jlong enginePtr, jint type) {}
JNIEXPORT jint JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nGetOutTextureId(JNIEnv *env, jobject thiz, jlong enginePtr) { return NO_ENGINE; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nUpdateInputTextureId(JNIEnv *env, jobject thiz, jlong enginePtr, jint inputTextureId) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nUpdateInputTextureBufferAndRunAlg(JNIEnv *env, jobject thiz, jlong enginePtr, jint inputTextureId, jint texW, jint texH, jboolean oes) {}
JNIEXPORT jint JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nProcessBufferAndRunAlg(JNIEnv *env, jobject thiz, jlong enginePtr, jbyteArray inputBuffer, jbyteArray output, jint width, jint height, jint format, jint rotate, jint stride, jint pts, jint rowPadding) { return NO_ENGINE; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nUpdateInputDataAndRunAlg(JNIEnv *env, jobject thiz, jlong enginePtr, jbyteArray bytes, jint format, jint width, jint height, jint rotate, jint stride, jint pts, jint rowPadding, jboolean mirror, jboolean flip) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nUpdateInputNativeBufferAndRunAlg(JNIEnv *env, jobject thiz, jlong enginePtr, jlong nativeBuffer, jint width, jint height, jint format, jint rotate, jint stride, jint pts, jint rowPadding) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nUpdateOesTextureMatrix(JNIEnv *env, jobject thiz, jlong enginePtr, jfloatArray matrix) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetInputFlip(JNIEnv *env, jobject thiz, jlong enginePtr, jint flip) {}
JNIEXPORT jboolean JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nAddMaterial(JNIEnv *env, jobject thiz, jlong enginePtr, jstring materialPath, jint loopCount) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nRemoveMaterial(JNIEnv *env, jobject thiz, jlong enginePtr, jstring materialPath) { return JNI_FALSE; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetArWriting(JNIEnv *env, jobject thiz, jlong enginePtr, jboolean flag, jint channel) {}
JNIEXPORT jboolean JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nIsEffectExit(JNIEnv *env, jobject thiz, jlong enginePtr, jint action) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nIsEffectEnable(JNIEnv *env, jobject thiz, jlong enginePtr, jint action) { return JNI_FALSE; }
JNIEXPORT jfloat JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nGetBeautyParams(JNIEnv *env, jobject thiz, jlong enginePtr, jint beautyType) { return 0; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetEffect(JNIEnv *env, jobject thiz, jlong enginePtr, jint effectType) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetPureColorToBackground(JNIEnv *env, jobject thiz, jlong enginePtr, jstring colorString, jint portraitFollow, jfloat snapTime) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nUpdateOutTexture(JNIEnv *env, jobject thiz, jlong enginePtr, jint tid, jint width, jint height, jboolean rotation) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nRemoveOutTexture(JNIEnv *env, jobject thiz, jlong enginePtr) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nEnableFacePointDebug(JNIEnv *env, jobject thiz, jlong enginePtr, jboolean faceEnable) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nEnableDetectPointDebug(JNIEnv *env, jobject thiz, jlong enginePtr, jint type, jboolean faceEnable) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nCleanScreen4ArWriting(JNIEnv *env, jobject thiz, jlong enginePtr) {}
JNIEXPORT jfloat JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nCalFaceSimilarity(JNIEnv *env, jobject thiz, jlong enginePtr, jfloatArray face1, jfloatArray face2) { return 0; }
JNIEXPORT jfloatArray JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nExtractFaceFeature(JNIEnv *env, jobject thiz, jlong enginePtr, jbyteArray bgrData, jint width, jint height) { return NULL; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nUpdateFaceShape(JNIEnv *env, jobject thiz, jlong enginePtr, jint blockType, jfloat area) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nUpdateBodyShape(JNIEnv *env, jobject thiz, jlong enginePtr, jint blockType, jfloat area) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nResetAllGLState(JNIEnv *env, jobject thiz, jlong enginePtr) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetRenderAndFaceFlip(JNIEnv *env, jobject thiz, jlong enginePtr, jint renderFlip, jint faceFlip) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetPowerSaving(JNIEnv *env, jobject thiz, jlong enginePtr, jboolean enable) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetAlgResourcePath(JNIEnv *env, jobject thiz, jlong enginePtr, jint algIndex, jstring path) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetAlgAsych(JNIEnv *env, jobject thiz, jlong enginePtr, jint algIndex, jboolean asyn) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetAlgFrameInterval(JNIEnv *env, jobject thiz, jlong enginePtr, jint algIndex, jint interval) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetSegmentPerformanceMode(JNIEnv *env, jobject thiz, jlong enginePtr, jint mode) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetHairColor(JNIEnv *env, jobject thiz, jlong enginePtr, jfloat r, jfloat g, jfloat b) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetSegmentInfoFlipY(JNIEnv *env, jobject thiz, jlong enginePtr, jboolean flip) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nEnableBeautyType(JNIEnv *env, jobject thiz, jlong enginePtr, jint beautyType, jboolean enable, jboolean revert, jint renderType) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nEnableEffect(JNIEnv *env, jobject thiz, jlong enginePtr, jint action, jboolean enable) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetBeautyParams(JNIEnv *env, jobject thiz, jlong enginePtr, jint beautyType, jfloat value) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetMakeupAlpha(JNIEnv *env, jobject thiz, jlong enginePtr, jint type, jfloat alpha, jfloat light) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetMakeupImage(JNIEnv *env, jobject thiz, jlong enginePtr, jint type, jobjectArray pathArray, jint lookUpNum, jint lightLevel) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetFilter(JNIEnv *env, jobject thiz, jlong enginePtr, jstring templatePath, jboolean needPlay) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetInputTexture(JNIEnv *env, jobject thiz, jlong enginePtr, jint inputTextureId, jint texW, jint texH, jboolean oes) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nSetBodyPoseDetectType(JNIEnv *env, jobject thiz, jlong enginePtr, jint type) {}
JNIEXPORT jobject JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nGetEngineRuntimeInfo(JNIEnv *env, jobject thiz, jlong enginePtr) { return NULL; }
JNIEXPORT jlong JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nGetLicenseExpirationTime(JNIEnv *env, jobject thiz, jlong enginePtr) { return 0; }
JNIEXPORT jlong JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nCopyNativeBuffer(JNIEnv *env, jobject thiz, jlong enginePtr, jlong srcNativeBuffer, jlong seperateTime) { return 0; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nResetBodySportPoseDetectCount(JNIEnv *env, jobject thiz, jlong enginePtr) {}
JNIEXPORT jint JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nAutoGenOutTexture(JNIEnv *env, jobject thiz, jlong enginePtr, jboolean rotated) { return NO_ENGINE; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_QueenEngine_nGetOutSize(JNIEnv *env, jobject thiz, jlong enginePtr, jintArray size) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_Texture2D_nActive(JNIEnv *env, jobject thiz, jlong handle, jint index) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_Texture2D_nRelease(JNIEnv *env, jobject thiz, jlong handle) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_Texture2D_nGetSize(JNIEnv *env, jobject thiz, jlong handle, jintArray size) {}
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_Texture2D_nSetSize(JNIEnv *env, jobject thiz, jlong handle, jint w, jint h) {}
JNIEXPORT jlong JNICALL Java_com_aliyun_android_libqueen_Texture2D_nInit(JNIEnv *env, jobject thiz, jlong context, jint textureId, jboolean externalOes) { return 0; }
JNIEXPORT jboolean JNICALL Java_com_aliyun_android_libqueen_Texture2D_nBeginRead(JNIEnv *env, jobject thiz, jlong handle) { return JNI_FALSE; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_Texture2D_nEndRead(JNIEnv *env, jobject thiz, jlong handle) {}
JNIEXPORT jint JNICALL Java_com_aliyun_android_libqueen_Algorithm_nRegisterAlgCallBack(JNIEnv *env, jobject thiz, jlong handle, jint type, jobject onAlgDetectListener, jstring path, jstring params) { return NO_ENGINE; }
JNIEXPORT jint JNICALL Java_com_aliyun_android_libqueen_Algorithm_nUnRegisterAlgCallBack(JNIEnv *env, jobject thiz, jlong handle, jint type, jstring path) { return NO_ENGINE; }
JNIEXPORT void JNICALL Java_com_aliyun_android_libqueen_AudioProcessor_nUpdateInputDataAndRunAlg(JNIEnv *env, jobject thiz, jlong handle, jbyteArray soundData, jint dataBytesSize, jint sampleRate, jint channelCount) {}

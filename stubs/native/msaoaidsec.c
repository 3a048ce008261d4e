/* Stand-in for libmsaoaidsec.so, the MSA OAID SDK's native security library (not served).
 * The app only loads it (System.loadLibrary("msaoaidsec")) and declares no native methods,
 * so this library just lets the load succeed. Built by the pom with plain gcc. */
#define JNI_VERSION_1_6 0x00010006

int JNI_OnLoad(void *vm, void *reserved) {
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}

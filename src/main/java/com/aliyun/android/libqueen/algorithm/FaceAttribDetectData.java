/*
 * Collects name, value and score attributes for each detected face, grouped into one FaceInfo per
 * face index.
 */
package com.aliyun.android.libqueen.algorithm;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class FaceAttribDetectData {
    private int mFaceNum;
    private List<FaceInfo> mFaceInfos;

    public FaceAttribDetectData(int mFaceNum) {
        this.setFaceNum(mFaceNum);
        // The face count only sets the list's starting capacity; the list itself starts empty and
        // grows through setFaceAttribInfo.
        this.mFaceInfos = new ArrayList<>(mFaceNum);

    }

    public List<FaceInfo> getFaceInfos() {
        return mFaceInfos;
    }

    public int getFaceNum() {
        return mFaceNum;
    }

    public void setFaceAttribInfo(int faceIndex, String name, String value, float score) {
        FaceInfo faceInfo;
        // A missing face is appended at the end rather than placed at faceIndex, so indices must
        // arrive in order: on an empty list, a first call with index 2 creates face 0.
        if (mFaceInfos.size() <= faceIndex) {
            faceInfo = new FaceInfo();
            mFaceInfos.add(faceInfo);
        } else {
            faceInfo = mFaceInfos.get(faceIndex);
        }
        AttribInfo attribInfo = new AttribInfo(name, value, score);
        faceInfo.attributes.add(attribInfo);
    }

    public void setFaceNum(int mFaceNum) {
        this.mFaceNum = mFaceNum;
    }

    public static final class AttribInfo {

        public String name;
        public String value;
        public float score;

        public AttribInfo(String name, String value, float score) {
            this.name = name;
            this.value = value;
            this.score = score;
        }
    }

    public static final class FaceInfo {
        public List<AttribInfo> attributes = new ArrayList<>(5);
    }
}

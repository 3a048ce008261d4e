/*
 * Plain holder for one detection result: its type, face count, overall score and a per-action
 * id-to-score map.
 */
package com.aliyun.android.libqueen.algorithm;

import androidx.annotation.Keep;

import java.util.HashMap;

@Keep
public class ActionDetectData {

    //异常详细的一些数据类型（行为识别可能存的更多）
    public int mDetectType;

    public int mFaceNum;
    public float score;
    public HashMap<Integer, Float> mScoresMap = new HashMap<>(5);

    public ActionDetectData(float score) {
        setScore(score);
    }

    public int getDetectType() {
        return mDetectType;
    }

    public int getFaceNum() {
        return mFaceNum;
    }

    public float getScore() {
        return score;
    }
    /**
     * Returns the live map, not a copy.
     */
    public HashMap<Integer, Float> getScoreMap() {
        return mScoresMap;
    }

    public void setDetectType(int type) {
        mDetectType = type;
    }

    public void setFaceNum(int faceNum) {
        mFaceNum = faceNum;
    }

    public void setScore(float score) {
        this.score = score;
    }


    /**
     * Pairs ids and scores by index while looping over actionIds only, so scores must be at least
     * as long; a repeated id keeps its last score, e.g. ids {31,31} with scores {0.2,0.9} give
     * 31→0.9.
     */
    public void setScoreList(int[] actionIds, float[] scores) {
        mScoresMap.clear();
        for (int i = 0; i < actionIds.length; i++) {
            mScoresMap.put(actionIds[i], scores[i]);
        }
    }
}

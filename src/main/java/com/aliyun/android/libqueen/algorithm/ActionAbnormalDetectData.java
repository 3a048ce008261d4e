/*
 * Holds a result of abnormal-behaviour detection and turns the inherited id-to-score map into a
 * list of typed scores. ActionType maps integer ids, grouped as 0–5, 31–39 and 100–106, to named
 * kinds. ActionScore resolves each id against that table.
 */
package com.aliyun.android.libqueen.algorithm;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Keep
public class ActionAbnormalDetectData extends ActionDetectData {

    /**
     * A single list that every getActionScores call reuses.
     */
    private ArrayList<ActionScore> mActionsScores = new ArrayList<>(8);

    public ActionAbnormalDetectData(float score) {
        super(score);
    }

    /**
     * 获取异常行为的分类别的分数
     *
     * @return 行为识别的检出意义和分数的集合
     */
    public ArrayList<ActionScore> getActionScores() {
        // Clearing and refilling the same list means a list returned earlier changes on the next
        // call; its order follows HashMap iteration, not id order.
        mActionsScores.clear();
        HashMap<Integer, Float> scoreMap = getScoreMap();
        if (scoreMap != null && scoreMap.size() > 0) {
            Set<Map.Entry<Integer, Float>> entries = scoreMap.entrySet();
            for (Map.Entry<Integer, Float> entry : entries) {
                int actionid = entry.getKey();
                float score = entry.getValue();
                mActionsScores.add(new ActionScore(actionid, score));
            }

        }
        return mActionsScores;
    }

    public enum ActionType {
        Scene_Video_Left(0),
        Scene_Light_Dark_Out(1), //关灯
        Scene_Light_Bright_Out(2), //开灯
        Scene_Person_Enter(3), //人在区域内活动
        Scene_Person_Exit(4), //无人
        Scene_Person_In_Rect_Ratio(5), //人在区域内比例
        ObjectDetect_Hat(31), //戴帽子
        ObjectDetect_CellPhone(32), //玩手机
        ObjectDetect_Watch(33),
        ObjectDetect_HeadPhone(34), //戴头戴耳机
        ObjectDetect_EarPhone(35), //戴入耳式耳机
        ObjectDetect_Picture(36), //变脸/照片/视频
        ObjectDetect_Moniter(37), //电脑屏幕
        ObjectDetect_Bracelet(38), //佩戴手饰品
        ObjectDetect_Scarf(39), //戴围巾
        Action_Head_UpDown(100), //上下点头
        Action_Head_LeftRight(101), //左右摆头
        Action_Head_Shaking(102), //人来疯(抖头)
        Action_Pose_Standup(103), //站立
        Action_Pose_Sitting(104), //坐姿
        Action_Pose_Handup(105), //举手
        Action_Person_Speech(106); //说话

        public int id = 0;

        ActionType(int id) {
            this.id = id;
        }
    }

    public static class ActionScore {


        public ActionType actionType;

        public float score = 0f;

        /**
         * Linear search over the enum: id 32 gives ObjectDetect_CellPhone, while an id with no
         * entry, such as 50, leaves actionType null.
         */
        public ActionScore(int actionid, float score) {
            ActionType[] values = ActionType.values();
            for (ActionType value : values) {
                if (value.id == actionid) {
                    this.actionType = value;
                    break;
                }
            }
            this.score = score;
        }
    }


}

/*
 * Groups three plain holders of view ids for the top guide, speed and bottom setting areas. The
 * ids are strings, not int resource ids. LayoutIds itself has no members. Each static nested class
 * is built with its no-arg constructor and filled through setters, and every field stays null
 * until set.
 */
package app.navi.display;

public class LayoutIds {

    /**
     * No field here is checked or required, so a reader must handle any of the five getters
     * returning null.
     */
    public static class TopGuideLayoutId {
        /**
         * 引导转向图标Id
         */
        private String guideIconId;

        /**
         * gps弱箭头icon视图布局id
         */
        private String guideGpsWeakLayoutId;

        /**
         * 引导信息文字Id
         */
        private String guideTextId;

        /**
         * gps弱箭头Id
         */
        private String guideGpsWeakId;

        /**
         * gps提示文字Id
         */
        private String guideGpsHintId;

        public String getGuideIconId() {
            return guideIconId;
        }

        /**
         * Setters accept any string, null or empty included, with no validation.
         */
        public void setGuideIconId(String guideIconId) {
            this.guideIconId = guideIconId;
        }

        public String getGuideGpsWeakLayoutId() {
            return guideGpsWeakLayoutId;
        }

        public void setGuideGpsWeakLayoutId(String guideGpsWeakLayoutId) {
            this.guideGpsWeakLayoutId = guideGpsWeakLayoutId;
        }

        public String getGuideTextId() {
            return guideTextId;
        }

        public void setGuideTextId(String guideTextId) {
            this.guideTextId = guideTextId;
        }

        public String getGuideGpsWeakId() {
            return guideGpsWeakId;
        }

        public void setGuideGpsWeakId(String guideGpsWeakId) {
            this.guideGpsWeakId = guideGpsWeakId;
        }

        public String getGuideGpsHintId() {
            return guideGpsHintId;
        }

        public void setGuideGpsHintId(String guideGpsHintId) {
            this.guideGpsHintId = guideGpsHintId;
        }

        /**
         * Labels spell ID in capitals for three fields and Id for the last two, so the text does
         * not match the field names exactly.
         */
        @Override
        public String toString() {
            return "TopGuideLayoutID{" +
                    "guideIconID='" + guideIconId + '\'' +
                    ", guideGpsWeakLayoutID='" + guideGpsWeakLayoutId + '\'' +
                    ", guideTextID='" + guideTextId + '\'' +
                    ", guideGpsWeakId='" + guideGpsWeakId + '\'' +
                    ", guideGpsHintId='" + guideGpsHintId + '\'' +
                    '}';
        }
    }

    /**
     * Holds the id of the speed value view and of its unit view; both stay null until their
     * setters run.
     */
    public static class SpeedLayoutId {
        private String speedId;
        private String speedUnitId;

        public String getSpeedId() {
            return speedId;
        }

        public void setSpeedId(String speedId) {
            this.speedId = speedId;
        }

        public String getSpeedUnitId() {
            return speedUnitId;
        }

        public void setSpeedUnitId(String speedUnitId) {
            this.speedUnitId = speedUnitId;
        }

        /**
         * Quotes each id in single quotes, so an unset one prints as 'null'.
         */
        @Override
        public String toString() {
            return "SpeedLayoutID{" +
                    "speedID='" + speedId + '\'' +
                    ", speedUnitID='" + speedUnitId + '\'' +
                    '}';
        }
    }

    /**
     * Only quitIconId and botSetlookOverId carry an Id suffix, but botSetRemain also holds an id
     * string, set through setBotSetRemain.
     */
    public static class BottomSettingLayoutId {
        /**
         * 退出
         */
        private String quitIconId;

        /**
         * 看全局id
         */
        private String botSetlookOverId;

        /**
         * 剩余距离id
         */
        private String botSetRemain;

        public String getQuitIconId() {
            return quitIconId;
        }

        public void setQuitIconId(String quitIconId) {
            this.quitIconId = quitIconId;
        }

        public String getBotSetlookOverId() {
            return botSetlookOverId;
        }

        public void setBotSetlookOverId(String botSetlookOverId) {
            this.botSetlookOverId = botSetlookOverId;
        }

        public String getBotSetRemain() {
            return botSetRemain;
        }

        public void setBotSetRemain(String botSetRemain) {
            this.botSetRemain = botSetRemain;
        }

        /**
         * Like the other two toString methods, this one wraps each value in single quotes, so an
         * unset id prints as 'null'.
         */
        @Override
        public String toString() {
            return "BottomSettingLayoutID{" +
                    "quitIconID='" + quitIconId + '\'' +
                    ", botSetlookOverID='" + botSetlookOverId + '\'' +
                    ", botSetRemain='" + botSetRemain + '\'' +
                    '}';
        }
    }

}

/*
 * Groups string identifiers for layouts, backgrounds, icons, texts and buttons into three nested
 * static holders: a general element set, a calorie layout set and a top guide layout set. Each
 * value is a plain String stored by a setter with no checks, and any field that is never set stays
 * null. The element set has getters and setters. The calorie and top guide sets expose only
 * setters plus toString, so in this code their values can be written and printed but not read back
 * one by one.
 */
package navigation.ui.model;

/**
 * 悬浮页面资源对应的ID配置类
 */
public class ViewIdConfig {

    /**
     * 对应XML的id
     */
    public static class ElementIds {
        /**
         * 布局的id
         */
        private String layoutId;
        /**
         * layout的背景
         */
        private String bgResource;
        /**
         * 轻导航的图标
         */
        private String iconId;
        /**
         * 文字
         */
        private String textId;
        /**
         * 按钮的icon
         */
        private String buttonId;

        /**
         * Returns null until setLayoutId runs; the same holds for every getter in this holder.
         */
        public String getLayoutId() {
            return layoutId;
        }

        /**
         * Accepts any string, including null or empty, without checking that a matching resource
         * exists.
         */
        public void setLayoutId(String layoutId) {
            this.layoutId = layoutId;
        }

        public String getBgResource() {
            return bgResource;
        }

        public void setBgResource(String bgResource) {
            this.bgResource = bgResource;
        }

        public String getIconId() {
            return iconId;
        }

        public void setIconId(String iconId) {
            this.iconId = iconId;
        }

        public String getTextId() {
            return textId;
        }

        public void setTextId(String textId) {
            this.textId = textId;
        }

        public String getButtonId() {
            return buttonId;
        }

        public void setButtonId(String buttonId) {
            this.buttonId = buttonId;
        }
    }

    /**
     * 轻导航中对应的xml控件id
     */
    public static class CalorieLayoutIds {
        /**
         * 轻导航布局
         */
        private String calorieLayoutId;
        /**
         * 消耗卡路里布局
         */
        private String calorieConsumeId;
        /**
         * 消耗卡路里图标
         */
        private String calorieConsumeIconId;
        /**
         * 消耗卡路里文字之前控件
         */
        private String calorieConsumeTimesId;
        /**
         * 轻导航直接启动按钮
         */
        private String calorieLayoutBtnId;
        /**
         * 消耗卡路里数字
         */
        private String calorieConsumeNumberId;
        /**
         * 消耗卡路里单位
         */
        private String calorieUnitId;


        /**
         * Setters in this holder only store their argument; with no getters, toString is the only
         * view of the stored values.
         */
        public void setCalorieLayoutId(String calorieLayoutId) {
            this.calorieLayoutId = calorieLayoutId;
        }

        public void setCalorieConsumeId(String calorieConsumeId) {
            this.calorieConsumeId = calorieConsumeId;
        }

        public void setCalorieConsumeIconId(String calorieConsumeIconId) {
            this.calorieConsumeIconId = calorieConsumeIconId;
        }

        public void setCalorieConsumeTimesId(String calorieConsumeTimesId) {
            this.calorieConsumeTimesId = calorieConsumeTimesId;
        }

        public void setCalorieLayoutBtnId(String calorieLayoutBtnId) {
            this.calorieLayoutBtnId = calorieLayoutBtnId;
        }

        /**
         * The value goes into calorieConsumeNumberId, which toString prints under
         * calorieConsumeNumberID.
         */
        public void setCalorieConsumeNumberId(String calorieNumber) {
            this.calorieConsumeNumberId = calorieNumber;
        }

        public void setCalorieUnitId(String calorieUnit) {
            this.calorieUnitId = calorieUnit;
        }

        /**
         * Builds a single-line dump of all seven ids, each wrapped in single quotes; unset fields
         * print as null inside the quotes, e.g. calorieUnitID='null'.
         */
        @Override
        public String toString() {
            // Keys spell the suffix as ID in capitals and the class label as CalorieLayoutID, so
            // text searches over this output must use those spellings rather than the field names.
            return "CalorieLayoutID{" +
                    "calorieLayoutID='" + calorieLayoutId + '\'' +
                    ", calorieConsumeID='" + calorieConsumeId + '\'' +
                    ", calorieConsumeIconID='" + calorieConsumeIconId + '\'' +
                    ", calorieConsumeTimesID='" + calorieConsumeTimesId + '\'' +
                    ", calorieLayoutBtnID='" + calorieLayoutBtnId + '\'' +
                    ", calorieConsumeNumberID='" + calorieConsumeNumberId + '\'' +
                    ", calorieUnitID='" + calorieUnitId + '\'' +
                    '}';
        }
    }

    /**
     * 导航顶部布局控件对应的id
     */
    public static class TopGuideLayoutIds {
        /**
         * 顶部导航布局
         */
        private String guideLayoutId;
        /**
         * 顶部导航布局背景
         */
        private String guideLayoutBgResource;
        /**
         * 顶部导航图标
         */
        private String guideIconId;
        /**
         * gps信号微弱布局
         */
        private String guideGpsWeakLayoutId;
        /**
         * gps信号微弱文案
         */
        private String guideGpsWeakId;
        /**
         * gps信号微弱图标
         */
        private String guideGpsHintId;
        /**
         * 顶部导航下一段距离对应文字
         */
        private String guideRemainTextId;
        /**
         * 顶部导航主文字
         */
        private String guideTextId;

        /**
         * Each setter in this holder stores its argument as is; the values can be set in any order
         * and overwritten by later calls.
         */
        public void setGuideLayoutId(String guideLayoutId) {
            this.guideLayoutId = guideLayoutId;
        }

        public void setGuideLayoutBgResource(String guideLayoutBgResource) {
            this.guideLayoutBgResource = guideLayoutBgResource;
        }

        public void setGuideIconId(String guideIconId) {
            this.guideIconId = guideIconId;
        }

        public void setGuideGpsWeakLayoutId(String guideGpsWeakLayoutId) {
            this.guideGpsWeakLayoutId = guideGpsWeakLayoutId;
        }

        public void setGuideRemainTextId(String guideRemainTextId) {
            this.guideRemainTextId = guideRemainTextId;
        }

        /**
         * Stores into guideTextId.
         */
        public void setGuideTextId(String guideText) {
            this.guideTextId = guideText;
        }

        public void setGuideGpsWeakId(String guideGpsWeakId) {
            this.guideGpsWeakId = guideGpsWeakId;
        }

        public void setGuideGpsHintId(String guideGpsHintId) {
            this.guideGpsHintId = guideGpsHintId;
        }


        /**
         * Prints all eight guide ids in declared field order, each in single quotes; fields that
         * were never set appear as 'null'.
         */
        @Override
        public String toString() {
            // Keys are literal text with ID in capitals under the class label TopGuideLayoutID and
            // do not always mirror the field names, so match the output as written.
            return "TopGuideLayoutID{" +
                    "guideLayoutID='" + guideLayoutId + '\'' +
                    ", guideLayotBgResource='" + guideLayoutBgResource + '\'' +
                    ", guideIconID='" + guideIconId + '\'' +
                    ", guideGpsWeakLayoutID='" + guideGpsWeakLayoutId + '\'' +
                    ", guideGpsWeakID='" + guideGpsWeakId + '\'' +
                    ", guideGpsHintID='" + guideGpsHintId + '\'' +
                    ", guideRemainTextID='" + guideRemainTextId + '\'' +
                    ", guideTextID='" + guideTextId + '\'' +
                    '}';
        }
    }
}

package com.aliyun.android.libqueen;

public final class R {
    private R() {
    }

    public final static class string {
        public static final int queen_log_result_detect_face_none = 2131689924;
        public static final int queen_log_result_detect_face_num = 2131689925;
        public static final int queen_log_result_failed = 2131689926;
        public static final int queen_log_result_file_error = 2131689927;
        public static final int queen_log_result_file_not_exist = 2131689928;
        public static final int queen_log_result_file_unzip_error = 2131689929;
        public static final int queen_log_result_invalid_handle = 2131689930;
        public static final int queen_log_result_invalid_params = 2131689931;
        public static final int queen_log_result_net_error = 2131689932;
        public static final int queen_log_result_no_effect = 2131689933;
        public static final int queen_log_result_timeout = 2131689934;

        public static final int queen_log_license_verify_msg_0 = 2131689914;
        public static final int queen_log_license_verify_msg_1 = 2131689915;
        public static final int queen_log_license_verify_msg_2 = 2131689916;
        public static final int queen_log_license_verify_msg_3 = 2131689917;
        public static final int queen_log_license_verify_msg_4 = 2131689918;
        public static final int queen_log_license_verify_msg_5 = 2131689919;
        public static final int queen_log_license_verify_msg_6 = 2131689920;
        public static final int queen_log_license_verify_msg_7 = 2131689921;
        public static final int queen_log_license_verify_msg_8 = 2131689922;
        public static final int queen_log_license_verify_msg_max = 2131689923;

        public static final int queen_log_license_verify_feature_msg_0 = 2131689908;
        public static final int queen_log_license_verify_feature_msg_1 = 2131689909;
        public static final int queen_log_license_verify_feature_msg_2 = 2131689910;
        public static final int queen_log_license_verify_feature_msg_3 = 2131689911;
        public static final int queen_log_license_verify_feature_msg_4 = 2131689912;
        public static final int queen_log_license_verify_feature_msg_max = 2131689913;

        private string() {
        }
    }
}

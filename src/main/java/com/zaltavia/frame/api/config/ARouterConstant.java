/*
 * Holds the path strings that activities and fragments are addressed by. Each member is a public
 * static final String of the form /group/Name, where the first segment groups entries by module,
 * such as /moduleCoreBells, /moduleCoreFindyr or /moduleMine. The class has no methods or state;
 * one constant's value is the only place a path is spelled out. The ACTIVITY_ or FRAGMENT_ prefix
 * of a name marks which kind of target the path names, and the last path segment usually carries
 * the target's class-like name.
 */
package com.zaltavia.frame.api.config;

/**
 * Every member is a compile-time String constant, so Java inlines its value into any class that
 * reads it; after changing a value, those classes must be recompiled as well or they keep the old
 * path.
 */
public class ARouterConstant {
    /**
     * module:core
     * 铃声
     */
    public static final String ACTIVITY_BELLS_MAIN = "/moduleCoreBells/MainActivity";
    /**
     * Skin4 bells routes stay in the /moduleCoreBells group; the challenge feature has both an
     * activity path and a fragment path that differ only in their last segment.
     */
    public static final String ACTIVITY_SKIN4_BELLS_PK = "/moduleCoreBells/Skin4BellsPkActivity";
    public static final String ACTIVITY_SKIN4_BELLS_CHALLENGE = "/moduleCoreBells/Skin4BellsChallengeActivity";
    public static final String ACTIVITY_BELLS_BELLSCLASSFYACTIVITY = "/moduleCoreBells/BellsClassfyActivity";
    public static final String ACTIVITY_BELLS_BELLSDETAILACTIVITY = "/moduleCoreBells/BellsDetailActivity";
    public static final String ACTIVITY_BELLS_BELLSHOMEFMMAINACTIVITY = "/moduleCoreBells/BellsHomeFMMainActivity";
    public static final String ACTIVITY_BELLS_BELLSHOMEMAIN1ACTIVITY = "/moduleCoreBells/BellsHomeMain1Activity";
    /**
     * Several fragment constant names end in ACTIVITY while their values name a Fragment, so the
     * FRAGMENT_ prefix, not the suffix, tells which kind of target a path names.
     */
    public static final String FRAGMENT_BELLS_MAIN = "/moduleCoreBells/HomeFragment";
    public static final String FRAGMENT_SKIN4_BELLS_MAIN = "/moduleCoreBells/Skin4BellsMainFragment";
    public static final String FRAGMENT_SKIN4_BELLS_CHALLENGE = "/moduleCoreBells/Skin4BellsChallengeFragment";
    /**
     * Values are kept exactly as written: this one reads Classify while the activity path above
     * reads Classfy, so deriving one value from the other changes the path.
     */
    public static final String FRAGMENT_BELLS_BELLSCLASSFYACTIVITY = "/moduleCoreBells/BellsClassifyFragment";
    public static final String FRAGMENT_BELLS_BELLSHOMEFMMAINACTIVITY = "/moduleCoreBells/BellsHomeFMMainFragment";
    public static final String FRAGMENT_BELLS_BELLSHOMEMAIN1ACTIVITY = "/moduleCoreBells/BellsHomeMain1Fragment";
//bells2
    public static final String FRAGMENT_BELLS2_MAIN = "/moduleCoreBells/Bells2MainFragment";
    /**
     * The Bells2 fragments keep the /moduleCoreBells group even though their constant names carry
     * a separate BELLS2 prefix.
     */
    public static final String FRAGMENT_BELLS2_RANK = "/moduleCoreBells/Bells2RankFragment";


    /**
     * module:core
     * 应用
     */
    public static final String ACTIVITY_WIFI1_HD = "/moduleCoreFindyr/Wifi1HdActivity";
    /**
     * Every entry from here down to the Wifi4 fragment uses the /moduleCoreFindyr group. Most
     * WIFI1 screens come as a pair, a working activity and a matching _FINISH activity, and the
     * WIFI1 prefix of the name reappears as Wifi1 in the last segment.
     */
    public static final String ACTIVITY_WIFI1_WLCS = "/moduleCoreFindyr/Wifi1WlcsActivity";
    public static final String ACTIVITY_WIFI1_WLJS = "/moduleCoreFindyr/Wifi1WljsActivity";
    public static final String ACTIVITY_WIFI1_WLJS_FINISH = "/moduleCoreFindyr/Wifi1WljsFinishActivity";
    public static final String ACTIVITY_WIFI1_CWJC = "/moduleCoreFindyr/Wifi1CwjcActivity";
    public static final String ACTIVITY_WIFI1_CWJC_FINISH = "/moduleCoreFindyr/Wifi1CwjcFinishActivity";
    public static final String ACTIVITY_WIFI1_MKFCC = "/moduleCoreFindyr/Wifi1MkfccActivity";
    public static final String ACTIVITY_WIFI1_MKFCC_FINISH = "/moduleCoreFindyr/Wifi1MkfccFinishActivity";
    public static final String ACTIVITY_WIFI1_TTCC = "/moduleCoreFindyr/Wifi1TtccActivity";
    public static final String ACTIVITY_WIFI1_TTCC_FINISH = "/moduleCoreFindyr/Wifi1TtccFinishActivity";
    public static final String ACTIVITY_WIFI1_SJCS = "/moduleCoreFindyr/Wifi1SjcsActivity";
    public static final String ACTIVITY_WIFI1_SJCS_FINISH = "/moduleCoreFindyr/Wifi1SjcsFinishActivity";
    public static final String ACTIVITY_WIFI1_XHZQ = "/moduleCoreFindyr/Wifi1XhzqActivity";
    public static final String ACTIVITY_WIFI1_XHZQ_FINISH = "/moduleCoreFindyr/Wifi1XhzqFinishActivity";
    public static final String ACTIVITY_WIFI1_AQJC_FINISH = "/moduleCoreFindyr/Wifi1AqjcFinishActivity";
    /**
     * The value names a Wifi1Xhzq screen although the constant belongs to the AQJC entries, so
     * code using this constant is routed to Wifi1XhzqUnPassActivity.
     */
    public static final String ACTIVITY_WIFI1_AQJC_UN_PASS = "/moduleCoreFindyr/Wifi1XhzqUnPassActivity";
    public static final String ACTIVITY_WIFI1_AQJC = "/moduleCoreFindyr/Wifi1AqjcActivity";
    public static final String ACTIVITY_WIFI1_BAOBIAO = "/moduleCoreFindyr/Wifi1BaobiaoActivity";
    public static final String ACTIVITY_WIFI1_BAOBIAO_FINISH = "/moduleCoreFindyr/Wifi1BaobiaoFinishActivity";
    /**
     * FINISH and FINISH1 are two separate paths for the report feature, ending in
     * Wifi1BaobiaoFinishActivity and Wifi1BaobiaoFinish1Activity.
     */
    public static final String ACTIVITY_WIFI1_BAOBIAO_FINISH1 = "/moduleCoreFindyr/Wifi1BaobiaoFinish1Activity";


    // 充值优化
    public static final String ACTIVITY_RECHARGE_OPTIMIZE = "/moduleCoreFindyr/RechargeOptimizeActivity";
    /**
     * The recharge pair follows the same working-plus-finish pattern and stays in the
     * /moduleCoreFindyr group.
     */
    public static final String ACTIVITY_RECHARGE_OPTIMIZE_FINISH = "/moduleCoreFindyr/RechargeOptimizeFinishActivity";

    /**
     * Several WIFI3 features have three routes, the working activity plus _FINISH and _RESULT
     * activities, for example WLJS, CWJC, FPJ and ZFAQ; SJJS has only a finish route, and
     * EXCEPTION and NEARBY_WIFI stand alone.
     */
    public static final String ACTIVITY_WIFI3_LLJK = "/moduleCoreFindyr/Wifi3LljkActivity";
    public static final String ACTIVITY_WIFI3_LLJK_RESULT = "/moduleCoreFindyr/Wifi3LljkResultActivity";
    public static final String ACTIVITY_WIFI3_LLJK_FINISH = "/moduleCoreFindyr/Wifi3LljkFinishActivity";
    public static final String ACTIVITY_WIFI3_EXCEPTION = "/moduleCoreFindyr/Wifi3ExceptionActivity";
    public static final String ACTIVITY_WIFI3_SJJS = "/moduleCoreFindyr/Wifi3SjjsActivity";
    public static final String ACTIVITY_WIFI3_SJJS_FINISH = "/moduleCoreFindyr/Wifi3SjjsFinishActivity";
    public static final String ACTIVITY_WIFI3_WLJS = "/moduleCoreFindyr/Wifi3WljsActivity";
    public static final String ACTIVITY_WIFI3_WLJS_FINISH = "/moduleCoreFindyr/Wifi3WljsFinishActivity";
    public static final String ACTIVITY_WIFI3_WLJS_RESULT = "/moduleCoreFindyr/Wifi3WljsResultActivity";
    public static final String ACTIVITY_WIFI3_CWJC = "/moduleCoreFindyr/Wifi3CwjcActivity";
    public static final String ACTIVITY_WIFI3_CWJC_FINISH = "/moduleCoreFindyr/Wifi3CwjcFinishActivity";
    public static final String ACTIVITY_WIFI3_CWJC_RESULT = "/moduleCoreFindyr/Wifi3CwjcResultActivity";
    public static final String ACTIVITY_WIFI3_FPJ = "/moduleCoreFindyr/Wifi3FpjActivity";
    public static final String ACTIVITY_WIFI3_FPJ_FINISH = "/moduleCoreFindyr/Wifi3FpjFinishActivity";
    public static final String ACTIVITY_WIFI3_FPJ_RESULT = "/moduleCoreFindyr/Wifi3FpjResultActivity";
    /**
     * WLHD has three routes with different endings: JW, FINISH and the plain working activity.
     */
    public static final String ACTIVITY_WIFI3_WLHD_JW = "/moduleCoreFindyr/Wifi3WlhdJwActivity";
    public static final String ACTIVITY_WIFI3_WLHD_FINISH = "/moduleCoreFindyr/Wifi3WlhdFinishActivity";
    public static final String ACTIVITY_WIFI3_WLHD = "/moduleCoreFindyr/Wifi3WlhdActivity";
    public static final String ACTIVITY_WIFI3_ZFAQ = "/moduleCoreFindyr/Wifi3ZfaqActivity";
    public static final String ACTIVITY_WIFI3_ZFAQ_FINISH = "/moduleCoreFindyr/Wifi3ZfaqFinishActivity";
    public static final String ACTIVITY_WIFI3_ZFAQ_RESULT = "/moduleCoreFindyr/Wifi3ZfaqResultActivity";
    public static final String ACTIVITY_WIFI3_NEARBY_WIFI = "/moduleCoreFindyr/Wifi3NearbyWifiActivity";


    /**
     * Main fragments for the Wifi1, Wifi3, Wifi4, Wifi5 and Wifi6 variants each have their own
     * path, so picking a variant means picking a different constant rather than changing a
     * parameter.
     */
    public static final String FRAGMENT_WIFI3_MAIN = "/moduleCoreFindyr/Wifi3MainFragment";
    public static final String FRAGMENT_WIFI1_MINE = "/moduleCoreFindyr/Wifi1MineFragment";
    /**
     * MINE and MINE2 are distinct paths, Wifi1MineFragment and Wifi1Mine2Fragment.
     */
    public static final String FRAGMENT_WIFI1_MINE2 = "/moduleCoreFindyr/Wifi1Mine2Fragment";
    public static final String FRAGMENT_WIFI1_MAIN = "/moduleCoreFindyr/Wifi1MainFragment";
    public static final String FRAGMENT_WIFI4_TOOL_BOX = "/moduleCoreFindyr/Wifi4ToolBoxFragment";
    public static final String FRAGMENT_WIFI1_HD = "/moduleCoreFindyr/Wifi1HdFragment";
    public static final String FRAGMENT_WIFI1_WLCS = "/moduleCoreFindyr/Wifi1WlcsFragment";
    public static final String FRAGMENT_WIFI5_MAIN = "/moduleCoreFindyr/Wifi5MainFragment";
    public static final String FRAGMENT_WIFI6_MAIN = "/moduleCoreFindyr/Wifi6MainFragment";
    public static final String FRAGMENT_WIFI4_MAIN = "/moduleCoreFindyr/Wifi4MainFragment";
    /**
     * Unlike its neighbours, this route uses the /moduleCoreRemoteControl group.
     */
    public static final String ACTIVITY_REMOTE_CONTROL_CHOOSE_AIR_CONDITION = "/moduleCoreRemoteControl/ChooseAirConditionActivity";


    /**
     * module:wallpaper
     * 壁纸
     */
    public static final String ACTIVITY_NMS_WALLPAPERDETAILACTIVITY = "/moduleWallpaper/WallpaperDetailActivity";
    /**
     * The constant name ends in an underscore and must be referenced that way.
     */
    public static final String FRAGMENT_NMS_WALLPAPERFRAGMENT_ = "/moduleWallpaper/WallpaperFragment";
    public static final String FRAGMENT_NMS_WALLPAPER2_HOME_FRAGMENT = "/moduleWallpaper/Wallpaper2HomeFragment";

    /**
     * module:gameGuessIdiom
     * 猜成语
     */
    public static final String FRAGMENT_GUESSIDIOM = "/moduleGameGuessIdiom/GuessIdiomFragment";
    /**
     * Fragment values spell Skin, while the activity values below spell SKin with a capital K;
     * these exact characters are part of each path.
     */
    public static final String FRAGMENT_GUESSIDIOM_SKIN4 = "/moduleGameGuessIdiom/GuessIdiomSkin4Fragment";
    public static final String FRAGMENT_GUESSIDIOM_SKIN = "/moduleGameGuessIdiom/GuessIdiomSkinFragment";
    /**
     * The last segment here starts with a lowercase letter, idiomInterpretationActivity, unlike
     * the other entries in this group.
     */
    public static final String ACTIVITY_IDIOM_INTERPRETATION = "/moduleGameGuessIdiom/idiomInterpretationActivity";
    public static final String ACTIVITY_GUESSIDIOM = "/moduleGameGuessIdiom/GuessIdiomMainActivity";
    public static final String ACTIVITY_GUESSIDIOM_SKIN = "/moduleGameGuessIdiom/GuessIdiomSKinMainActivity";
    public static final String ACTIVITY_GUESSIDIOM_SKIN2 = "/moduleGameGuessIdiom/GuessIdiomSKinMain2Activity";
    public static final String ACTIVITY_GUESSIDIOM_SKIN3 = "/moduleGameGuessIdiom/GuessIdiomSKinMain3Activity";
    public static final String ACTIVITY_GUESSIDIOM_SKIN4 = "/moduleGameGuessIdiom/GuessIdiomSKinMain4Activity";

    /**
     * module:mine
     * 答题
     */
    public static final String  ACTIVITY_SKIN4_ANSWER = "/moduleMine/Skin4AnswerActivity";
    /**
     * The answer routes share the /moduleMine group with the mine screens further down, although
     * they are listed under their own heading.
     */
    public static final String  FRAGMENT_ANSWER_SKIN4_MAIN = "/moduleMine/AnswerSkin4AnswerFragment";
    public static final String  FRAGMENT_ANSWER_SKIN_MAIN1 = "/moduleMine/AnswerSkinMain1Fragment";
    /**
     * module:common
     * 通用
     */
    public static final String COMMON_BASEWEBACTIVITY = "/common/BaseWebActivity";

    /**
     * module:mine
     * 我的
     */
    public static final String ACTIVITY_WEBVIEW = "/moduleMine/WebViewActivity";
    /**
     * WEBVIEW and WEBVIEW_NEW are separate /moduleMine routes, apart from the
     * /common/BaseWebActivity path above.
     */
    public static final String ACTIVITY_WEBVIEW_NEW = "/moduleMine/WebViewNewActivity";
    public static final String ACTIVITY_SUGGESTION = "/moduleMine/SuggestionActivity";
    public static final String ACTIVITY_MINESETTING = "/moduleMine/MineSettingActivity";
    public static final String ACTIVITY_INCOMINGDETAIL = "/moduleMine/IncomingDetailActivity";
    public static final String ACTIVITY_LOGOUT = "/moduleMine/LogoutActivity";
    public static final String ACTIVITY_EXCHANGECOIN = "/moduleMine/ExchangeCoinActivity";
    public static final String FRAGMENT_HISTORYDAYFRAGMENT = "/moduleMine/HistoryDayFragment";
    public static final String FRAGMENT_MINEFRAGMENTNEW2 = "/moduleMine/MineFragmentNew2";
    public static final String FRAGMENT_MINEFRAGMENTNEW3 = "/moduleMine/MineFragmentNew3";
    public static final String FRAGMENT_MINEFRAGMENTNEW4 = "/moduleMine/MineFragmentNew4";
    public static final String ACTIVITY_MY_MESSAGE = "/moduleMine/MyMessageActivity";
    public static final String ACTIVITY_CONTACT_US_SKIN = "/moduleMine/ContactUsSkinActivity";
    /**
     * This path puts the digit after Activity, ContactUsSkinActivity1, while other numbered names
     * put the digit before the type word.
     */
    public static final String ACTIVITY_CONTACT_US_SKIN1 = "/moduleMine/ContactUsSkinActivity1";


    /**
     * module:login
     * 登陆
     */
    public static final String LOGIN_MAIN2 = "/moduleLogin/main2";


    /**
     * module:withdraw
     * 提现
     */
    public static final String ACTIVITY_WITHDRAW = "/moduleWithdraw/WithdrawActivity";
    /**
     * The restart-login route uses the /moduleWithdraw group, not /moduleLogin.
     */
    public static final String ACTIVITY_RESTARTLOGIN = "/moduleWithdraw/RestartLoginActivity";


    /**
     * 实名认证
     */

    public static final String ACTIVITY_REAL_NAME = "/moduleMine/RealNameActivity";
    /**
     * Both real-name routes use the /moduleMine group even though they sit under a separate
     * heading.
     */
    public static final String ACTIVITY_REAL_NAME_RESULT = "/moduleMine/RealNameResultActivity";


    /**
     * zaltavia
     */
    public static final String ZALTAVIA_SPLASH="/zaltavia/SplashActivity";//启动页
    /**
     * These four routes use the /zaltavia group instead of a module-prefixed group name.
     */
    public static final String ZALTAVIA_GUIDE="/zaltavia/GuideNewActivity";//引导页
    public static final String ZALTAVIA_MAIN="/zaltavia/MainActivity";//主页
    public static final String ZALTAVIA_LUCENCY="/zaltavia/LucencyActivity";//透明页


}

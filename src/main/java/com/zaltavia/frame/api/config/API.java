/*
 * Collects the fixed addresses the app uses: two API hosts, a file host with the animation assets
 * stored on it, and web pages built from the H5 host. Every member is a compile-time String
 * constant, so the compiler copies each value into the classes and annotations that use it. An
 * edit here therefore takes effect in those classes only after they are recompiled.
 */
package com.zaltavia.frame.api.config;

/**
 * Holds only constants; nothing here is computed at run time.
 */
public class API {
    /**
     * Serves as the Retrofit base URL in RetrofitManager. Only relative paths resolve against it;
     * the CommonService calls do not.
     */
    final public static String URL_HOST = "http://food.api.mainhost.example";  //服务器地址

    final public static String URL_HOST_1 = "http://user.api.backend.example";  //服务器地址

    final public static String URL_HOST_IMG = "http://jmupload.backend.example/";  //文件地址

    /**
     * Has no trailing slash, so each page suffix below starts with one.
     */
    final public static String WEB_URL = "http://user.backend.example";  //H5地址

    final public static String ZB_WEB_URL = "http://zhongbao.user.backend.example";  //H5地址

    final public static String ABOUT_US_URL = WEB_URL + "/au";                                    ///关于我们
    final public static String PRIVACYPOLICY_URL = WEB_URL + "/privacyPolicy";                           ///隐私政策
    final public static String USERAGREEMENT_URL = WEB_URL + "/userAgreement";                           ///用户协议
    /**
     * This list and the next share their own host, which is not built from WEB_URL, and both end
     * in a slash.
     */
    final public static String PERSON_INFORMATION_COLLECT_URL = "http://privacypolicy.backend.example/list/";  ///个人信息收集清单
    final public static String OTHER_INFORMATION_COLLECT_URL = "http://privacypolicy.backend.example/qingdan/"; ///其他信息收集清单


    final public static String SAOMIAO_SVG_URL = URL_HOST_IMG + "files/platform/saomiao.svga";              ///扫描
    final public static String LOADING_SVG_URL = URL_HOST_IMG + "files/platform/loding.svga";              ///加载

    /*******************Wifi1.0***************************/
    final public static String WIFI1_CWJC_SVG_URL = URL_HOST_IMG + "files/1123/45773320cc4748bfca7ac181.svga";
    final public static String WIFI1_SJCS_SVG_URL = URL_HOST_IMG + "files/1123/f4b5edf415f454af8699e8e6.svga";
    final public static String WIFI1_XHZQ_SVG_URL = URL_HOST_IMG + "files/1123/d59b1c3ada9ad20976ab71d6.svga";  ///信号增强
    final public static String WIFI1_AQJC_SVG_URL = URL_HOST_IMG + "files/1123/cf3f5ca68bdb383ca208654e.svga";  ///安全检测
    final public static String WIFI1_BAOBIAO_SVG_URL = URL_HOST_IMG + "files/1123/b351a368e82a3ea8eb26b8fc.svga";  ///报表
    /**
     * Only this Wifi1.0 asset sits under files/1124/; the rest of the group uses files/1123/.
     */
    final public static String WIFI1_MKF_SVG_URL = URL_HOST_IMG + "files/1124/09521e28b69c3da1b1b247c5.svga";
    final public static String WIFI1_TTCC_SVG_URL = URL_HOST_IMG + "files/1123/782769dee5127f7544a478c9.svga";
    final public static String WIFI1_WLJS_SVG_URL = URL_HOST_IMG + "files/1123/a91936f694e54f041ba440f1.svga";  ///网络加速

    /*******************Wifi3.0***************************/
    final public static String WIFI3_WLHD_SVG_URL = URL_HOST_IMG + "files/0123/c3a4a0030afa66f940fda9d7.svga";

    //网络加速
    final public static String WIFI3_WLJS_SVG_URL = URL_HOST_IMG + "files/0123/56569eed147efed17f9dd177.svga";
    /**
     * Several Wifi3.0 features have a plain constant and an _OPTIMISE constant, and changing one
     * leaves its partner pointing where it was.
     */
    final public static String WIFI3_WLJS_OPTIMISE_SVG_URL = URL_HOST_IMG + "files/0123/e9a321d07bc89e53f7f13b41.svga";

    /**
     * Every Wifi3.0 asset sits under files/0123/.
     */
    final public static String WIFI3_LLJK_SVG_URL = URL_HOST_IMG + "files/0123/204e9f03e305bbdfbdcccf8c.svga";
    final public static String WIFI3_LLJK_OPTIMISE_SVG_URL = URL_HOST_IMG + "files/0123/889d090068bd45339fdca82d.svga";

    final public static String WIFI3_FPJ_SVG_URL = URL_HOST_IMG + "files/0123/68c3348d35126517d8507c22.svga";
    final public static String WIFI3_FPJ_OPTIMISE_SVG_URL = URL_HOST_IMG + "files/0123/7b7f08617eeda13888e46ce3.svga";

    final public static String WIFI3_CWJC_SVG_URL = URL_HOST_IMG + "files/0123/25ffba9193d987575f24b65e.svga";
    final public static String WIFI3_CWJC_OPTIMISE_SVG_URL = URL_HOST_IMG + "files/0123/25ffba9193d987575f24b65e.svga";

    //支付安全
    final public static String WIFI3_ZFAQ_SVG_URL = URL_HOST_IMG + "files/0123/6907947a323143e08e3e814e.svga";
    final public static String WIFI3_ZFAQ_OPTIMISE_SVG_URL = URL_HOST_IMG + "files/0123/7a3cb4a21cab8c5dc62c30e5.svga";

    final public static String WIFI3_SJJS_SVG_URL = URL_HOST_IMG + "files/0123/2606ca7a92c388a95b361fc5.svga";

    /*******************Wifi4.0***************************/
    final public static String WIFI4_CIRCLE_SVG_URL = URL_HOST_IMG + "files/0304/a68a45877132703ccb2f7fb8.svga";
    /**
     * The Wifi4.0 frames 1 to 4 sit with the circle asset under files/0304/.
     */
    final public static String WIFI4_1_SVG_URL = URL_HOST_IMG + "files/0304/470f7310013b7b51c98d73cb.svga";
    final public static String WIFI4_2_SVG_URL = URL_HOST_IMG + "files/0304/bdadb5164ec54aebbf951717.svga";
    final public static String WIFI4_3_SVG_URL = URL_HOST_IMG + "files/0304/f1c2b8bc40845cd36a03571e.svga";
    final public static String WIFI4_4_SVG_URL = URL_HOST_IMG + "files/0304/edfd3da5707d411d025a800d.svga";

    /*******************Wifi6.0***************************/
    final public static String WIFI6_CIRCLE_SVG_URL = URL_HOST_IMG + "files/0325/137d55992715f4254ce28201.svga";
    /**
     * The Wifi6.0 frames 1 to 5 sit under files/0325/, while the button below is under
     * files/0326/.
     */
    final public static String WIFI6_1_SVG_URL = URL_HOST_IMG + "files/0325/ab8ec2fc16fffb9c25176d4f.svga";
    final public static String WIFI6_2_SVG_URL = URL_HOST_IMG + "files/0325/0aa4e8d22b4907fecf9a7aa5.svga";
    final public static String WIFI6_3_SVG_URL = URL_HOST_IMG + "files/0325/3c91b72b84044e73f8398288.svga";
    final public static String WIFI6_4_SVG_URL = URL_HOST_IMG + "files/0325/a4adf90dfb362ec8ef54d6f1.svga";
    final public static String WIFI6_5_SVG_URL = URL_HOST_IMG + "files/0325/17b46a867af8fc29d11b22d0.svga";
    final public static String WIFI6_BTN_SVG_URL = URL_HOST_IMG + "files/0326/05d257c574ad957571824e66.svga";
    /**
     * Unlike every other asset here, this one is a full literal on another host, so changing
     * URL_HOST_IMG does not move it.
     */
    final public static String WIFI6_FINGER_SVG_URL = "http://upload.backend.example/files/0326/b469126988af4e60dcae6793.svga";

    //八项提现链接
    final public static String WITHDRAW8_URL  =  WEB_URL +"/WithdrawNew8";

    //提现限额链接
    final public static String BIGGER_WITHDRAW_URL  =  WEB_URL +"/withdrawBigger";



}

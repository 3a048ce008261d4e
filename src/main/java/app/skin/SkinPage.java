package app.skin;

public enum SkinPage {

    ANSWER_SKIN_MAIN1(119,"答题皮肤首页1"),//答题皮肤1

    GUESS_IDIOM_SKIN(122,"猜成语皮肤"),//猜成语皮肤


    SKIN4_BELLS_MAIN(129,"猜歌首页"),//皮肤4-首页
    SKIN4_BELLS_CHALLENGE(130,"猜歌挑战"),//皮肤4-挑战
    SKIN4_ANSWER_MAIN(131,"答题"),//皮肤4-答题
    SKIN4_ANSWER_IDIOM(132,"答题成语"),//皮肤4-答题成语


    NO_WITHDRAW_PERSON_CENTER1(144,"无tx新增个人中心1"),//无提现的个人中心1
    NO_WITHDRAW_PERSON_CENTER2(145,"无tx新增个人中心2"),//无提现的个人中心2
    NO_WITHDRAW_PERSON_CENTER3(146,"无tx新增个人中心3"),//无提现的个人中心3
    HISTORY_DAY(147,"历史上的今天"),//历史上的今天

    WIFI1_MAIN(165,"wifi1首页"),//wifi1首页
    WIFI1_MINE(166,"wifi1个人中心"),//wifi1个人中心
    WIFI1_WLCS(167,"wifi1网络测速"),//wifi1网络测速
    WIFI1_HD(168,"wifi1耗电"),//wifi1耗电
    WIFI1_MINE2(169,"wifi1个人中心2"),//wifi1个人中心2

    RECHARGE_MAIN2(170,""),//充值首页2
    RECHARGE_MAIN3(171,""),//充值首页3
    WIFI3_MAIN(172,""),//wifi3首页
    WIFI4_MAIN(173,""),//wifi4首页
    WIFI4_TOOL_BOX(174,""),//wifi4首页-工具箱
    WIFI5_MAIN(175,""),//wifi5首页
    WIFI6_MAIN(176,""),//wifi6首页


    ;

    public int id;
    public String name;

    SkinPage(int id,String name) {
        this.id = id;
        this.name = name;
    }
}

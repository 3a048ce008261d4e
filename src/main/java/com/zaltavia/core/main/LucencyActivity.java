package com.zaltavia.core.main;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;

import core.frame.base.common.util.IntentUtils;

/**
 * 透明页：账号重新绑定后令牌已清空，经此页回到登录页
 */
@Route(path = "/zaltavia/LucencyActivity")
public class LucencyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentUtils.navigate("/moduleLogin/main2");
        finish();
    }
}

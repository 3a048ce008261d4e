package com.aliyun.android.libqueen.util;

import android.content.Context;

/**
 * 保存引擎创建时传入的 Context, 供不持有 Context 的类 (如 BizHelper) 使用
 */
public class ContextManager {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context;
    }

    public static Context getContext() {
        return sContext;
    }
}

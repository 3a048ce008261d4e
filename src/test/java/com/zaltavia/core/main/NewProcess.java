package com.zaltavia.core.main;

import com.alibaba.android.arouter.launcher.ARouter;

import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Android starts every launch in a new process; Robolectric builds a new Application for each test
 * but keeps static state in its sandbox, where ARouter stays bound to the first test's Application.
 * This forgets that and runs this test's Application.onCreate again, as a new process would.
 */
public final class NewProcess {
    private NewProcess() {
    }

    public static void start() throws Exception {
        for (Class<?> cls : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = cls.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        RuntimeEnvironment.getApplication().onCreate();
    }
}

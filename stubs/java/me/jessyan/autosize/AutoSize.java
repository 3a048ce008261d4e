// Stand-in for AutoSize (me.jessyan:autosize, not served): only the members the app calls.
// It keeps each activity's density as it is and tells the onAdaptListener before and after.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class AutoSize {
    private static boolean started;

    private AutoSize() {
    }

    public static synchronized void initCompatMultiProcess(Context context) {
        if (started) {
            return;
        }
        started = true;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        // Only activity creation is reported, with the activity as its own target;
                        // AutoSize can also report fragments, with the fragment as the target.
                        onAdaptListener l = AutoSizeConfig.getInstance().getOnAdaptListener();
                        if (l != null) {
                            l.onAdaptBefore(activity, activity);
                            l.onAdaptAfter(activity, activity);
                        }
                    }

                    @Override public void onActivityStarted(Activity activity) { }
                    @Override public void onActivityResumed(Activity activity) { }
                    @Override public void onActivityPaused(Activity activity) { }
                    @Override public void onActivityStopped(Activity activity) { }
                    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
                    @Override public void onActivityDestroyed(Activity activity) { }
                });
    }
}

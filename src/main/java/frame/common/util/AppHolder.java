package frame.common.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's activity stack, fed by Application.ActivityLifecycleCallbacks once init has run (the
 * Application, or the first BaseActivity): current activity, finishing one or all (exit).
 */
public class AppHolder implements Application.ActivityLifecycleCallbacks {

    private static final AppHolder INSTANCE = new AppHolder();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    public static AppHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application app) {
        if (application == app || app == null) return;
        // A new Application is a new process: no activity of the old one is open.
        activities.clear();
        application = app;
        app.registerActivityLifecycleCallbacks(this);
    }

    public Context getContext() {
        return application;
    }

    public synchronized void addActivity(Activity activity) {
        if (activity != null && !activities.contains(activity)) activities.add(activity);
    }

    /** The activity on top of the stack, or null when none is open. */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public Activity getCurrentActivity() {
        return currentActivity();
    }

    public synchronized void finishActivity(Activity activity) {
        activities.remove(activity);
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    /** Finishes every open activity. */
    public void exitApp() {
        List<Activity> open;
        synchronized (this) {
            open = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity a : open) {
            if (!a.isFinishing()) a.finish();
        }
    }

    /** Finishes every open activity, the given one too. */
    public void exitApp(Activity activity) {
        exitApp();
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        // The resumed activity is the current one.
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}

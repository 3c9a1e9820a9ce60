/*
 * init registers lifecycle callbacks on the application behind the given context. From then on
 * currentActivity follows resumes and pauses, so getCurrentActivity gives the resumed activity, or
 * null between a pause and the next resume.
 */
package com.elravo.sdk.dg.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

/**
 * Tracks the resumed activity through lifecycle callbacks on the application.
 */
public final class ActivityUtil {

    private static Application application;

    private static Activity currentActivity;

    public static synchronized void init(Context context) {
        // A null context or the application already tracked returns early, so repeated init calls
        // register only one set of callbacks.
        if (context == null || context.getApplicationContext() == application) {
            return;
        }
        application = (Application) context.getApplicationContext();
        // Starts empty until the next resume.
        currentActivity = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // Only the tracked activity clears it, so a pause that arrives after another
                // activity resumed leaves the newer one in place.
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }
}

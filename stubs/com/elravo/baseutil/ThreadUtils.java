// Stand-in for the ad SDK's utilities (not to be had here).
package com.elravo.baseutil;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class ThreadUtils {

    private static final int THREAD_UI = 0;

    private static Handler background;

    /**
     * Thread 0 is the main thread; any other runs on one background thread.
     */
    public static synchronized void postDelayed(int thread, Runnable runnable, long delayMs) {
        if (thread != THREAD_UI && background == null) {
            HandlerThread handlerThread = new HandlerThread("sdk-background");
            handlerThread.start();
            background = new Handler(handlerThread.getLooper());
        }
        Handler handler = thread == THREAD_UI ? new Handler(Looper.getMainLooper()) : background;
        handler.postDelayed(runnable, delayMs);
    }
}

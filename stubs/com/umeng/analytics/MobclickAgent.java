// Stand-in for Umeng's MobclickAgent: logs each event.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    /**
     * Only logs here, whereas Umeng's agent records session statistics.
     */
    public static void onResume(Context context) { Log.i(TAG, "onResume " + context.getClass().getSimpleName()); }

    public static void onPause(Context context) { Log.i(TAG, "onPause " + context.getClass().getSimpleName()); }
}

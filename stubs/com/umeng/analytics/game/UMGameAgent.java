// Stand-in for Umeng's game analytics: logs each event, level events with their level.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    public static void init(Context context) { Log.i(TAG, "init " + context.getClass().getSimpleName()); }

    public static void onResume(Context context) { Log.i(TAG, "onResume " + context.getClass().getSimpleName()); }

    public static void onPause(Context context) { Log.i(TAG, "onPause " + context.getClass().getSimpleName()); }

    /**
     * Level events only log here, while Umeng's game agent reports them as level statistics.
     */
    public static void startLevel(String level) { Log.i(TAG, "startLevel " + level); }

    public static void failLevel(String level) { Log.i(TAG, "failLevel " + level); }

    public static void finishLevel(String level) { Log.i(TAG, "finishLevel " + level); }
}

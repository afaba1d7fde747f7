// Stand-in for the vivo ad SDK's rewarded video: a video of LENGTH_MS played on the main looper's clock.
package com.vivo.ad.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

public class VideoAD implements ActivityBridge {
    private static final String TAG = "VideoAD";
    /** How long a video plays; a run or test may change it. */
    public static long LENGTH_MS = 15000;
    private final String posId;
    private final VideoAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;
    private boolean paused;
    private long position;
    private long startedAt;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            playing = false;
            Log.i(TAG, "completed " + posId);
            listener.onVideoCompletion();
            listener.onVideoCloseAfterComplete();
        }
    };

    public VideoAD(Activity activity, String posId, VideoAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Answers at once inside loadAd with no network request, unlike the vivo SDK, which calls back
     * later.
     */
    public void loadAd() {
        Log.i(TAG, "loadAd " + posId);
        if (TextUtils.isEmpty(posId)) {
            listener.onAdFailed("empty posid");
        } else {
            listener.onAdLoad(new VideoADResponse(this));
        }
    }

    /**
     * Shows no video: playing is only a timer of LENGTH_MS on the main looper.
     */
    void play() {
        Log.i(TAG, "play " + posId);
        playing = true;
        paused = false;
        position = 0;
        listener.onVideoStart();
        schedule();
    }

    private void schedule() {
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, LENGTH_MS - position);
    }

    private void halt() {
        handler.removeCallbacks(end);
        if (!paused) {
            position += SystemClock.uptimeMillis() - startedAt;
        }
    }

    @Override
    public void onResume() {
        if (playing && paused) {
            Log.i(TAG, "resume at " + position);
            paused = false;
            schedule();
        }
    }

    @Override
    public void onPause() {
        if (playing && !paused) {
            halt();
            paused = true;
            Log.i(TAG, "pause at " + position);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (!playing) {
            return false;
        }
        halt();
        playing = false;
        Log.i(TAG, "closed at " + position);
        listener.onVideoClose((int) position);
        return true;
    }
}

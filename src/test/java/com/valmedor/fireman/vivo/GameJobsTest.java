/*
 * Checks what UnityPlayerActivity forwards: lifecycle and memory events to UnityPlayer and the
 * Umeng agents, key and motion events to injectEvent, level calls to UMGameAgent together with the
 * banner rule, and the back key to the vivo exit dialog. Each test launches the activity through
 * StartTest.launch and asserts on the ordered log lines that these classes write. Because of that,
 * the order of the forwarded calls is part of what is tested.
 */
package com.valmedor.fireman.vivo;

import static com.valmedor.fireman.vivo.StartTest.launch;
import static com.valmedor.fireman.vivo.StartTest.logs;
import static com.valmedor.fireman.vivo.StartTest.withoutSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.valmedor.fireman.vivo.valmedorConfig.ads.AdParamUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** Jobs 2, 3, 6 and 8: what the game's activity hands to Unity, Umeng and the vivo exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    @Test
    public void lifecycleReachesUnityAndUmeng() throws Exception {
        ActivityController<UnityPlayerActivity> controller = launch();
        UnityPlayerActivity game = controller.get();
        game.onLowMemory();
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        // Three memory calls produce only two lowMemory lines below, so one of the three is not
        // forwarded; the expected list does not say which.
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        Configuration landscape = new Configuration(game.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape).windowFocusChanged(false);
        game.ShowBannerAd(1);
        controller.pause().stop().destroy();

        // The two tags are merged in log order. quit comes after stop and before the banner's
        // destroy, so on destroy the activity quits Unity first and then removes the banner.
        assertEquals(Arrays.asList("start", "resume", "lowMemory", "lowMemory", "configurationChanged " + landscape,
                "windowFocusChanged false", "load YOUR_VIVO_BANNER_ID", "pause", "stop", "quit",
                "destroy banner YOUR_VIVO_BANNER_ID"), logs("UnityPlayer", "VivoBannerAd"));
        // MobclickAgent logs no init line, while UMGameAgent starts with one.
        assertEquals(Arrays.asList("onResume UnityPlayerActivity", "onPause UnityPlayerActivity"),
                logs("MobclickAgent"));
        assertEquals(Arrays.asList("init UnityPlayerActivity", "onResume UnityPlayerActivity",
                "onPause UnityPlayerActivity"), logs("UMGameAgent"));
    }

    @Test
    public void inputGoesToUnity() throws Exception {
        UnityPlayerActivity game = launch().get();
        long now = SystemClock.uptimeMillis();
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE);
        KeyEvent up = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE);
        // A KeyEvent built from a string of characters is an ACTION_MULTIPLE event, the third kind
        // of key event tested.
        KeyEvent multiple = new KeyEvent(now, "fire", 0, 0);
        MotionEvent touch = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        MotionEvent hover = MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 10, 10, 0);
        // A hover carries a pointer source in real input, so the event is marked as coming from a
        // mouse.
        hover.setSource(InputDevice.SOURCE_MOUSE);

        assertTrue(game.dispatchKeyEvent(down) && game.dispatchKeyEvent(up) && game.dispatchKeyEvent(multiple));
        assertTrue(game.dispatchTouchEvent(touch) && game.dispatchGenericMotionEvent(hover));
        // subList(2, 7) skips the start and resume lines written during launch.
        assertEquals(Arrays.asList("injectEvent " + down, "injectEvent " + up, "injectEvent " + multiple,
                "injectEvent " + touch, "injectEvent " + hover), logs("UnityPlayer").subList(2, 7));
    }

    @Test
    public void levelsReportToUmengAndBannerShowsFromLevelTwoWhenEnabled() throws Exception {
        UnityPlayerActivity game = launch().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        game.startLevel(1);
        // Level 1 adds no banner; level 2 adds one; winning level 2 removes it again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        game.startLevel(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, content.getChildCount());
        game.winLevel(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        // With enabled_banner false, level 3 shows no banner; with the settings gone, level 4
        // shows none either, and the child count stays 1.
        AdParamUtils.getAdParam().setEnabled_banner(false);
        game.startLevel(3);
        game.loseLevel(3);
        AdParamUtils.loadAdParam(withoutSettings());
        game.startLevel(4);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, content.getChildCount());
        // subList(2, 8) skips the init and onResume lines that UMGameAgent logs at launch.
        assertEquals(Arrays.asList("startLevel 1", "startLevel 2", "finishLevel 2", "startLevel 3", "failLevel 3",
                "startLevel 4"), logs("UMGameAgent").subList(2, 8));
    }

    @Test
    public void exitDialogCancelKeepsTheGameRunning() throws Exception {
        UnityPlayerActivity game = launch().get();
        game.onMyBackPressed();
        // The negative button is cancel and calls onExitCancel; the activity logs that under the
        // oppoads tag and keeps running.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logs("oppoads").contains("onExitCancel  = "));
        assertFalse(game.isFinishing());
    }
}

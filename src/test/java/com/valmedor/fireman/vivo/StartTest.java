/*
 * Holds the helpers that the other test classes import, along with the tests for app start and for
 * loading the ad settings. launch starts whichever activity the manifest marks as launcher. logs
 * filters Robolectric's captured log by tag. withoutSettings gives a context in which
 * ad_param.json cannot be opened, so loadAdParam fails and leaves the settings null. Several
 * asserts index into the lists that logs returns, so they depend on how many lines a tag has
 * written before.
 */
package com.valmedor.fireman.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.unity3d.player.UnityPlayer;
import com.valmedor.fireman.vivo.valmedorConfig.ads.AdParamUtils;
import com.valmedor.fireman.vivo.valmedorConfig.entity.AdParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 1 (start) and job 9 (ad settings). README's start command runs this class. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the manifest's launcher activity as Android does, up to resumed. */
    @SuppressWarnings("unchecked")
    static ActivityController<UnityPlayerActivity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the MAIN/LAUNCHER entry of the manifest, so the class
        // started here comes from the manifest.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The cast is unchecked: if the launcher were some other activity, the failure would
        // surface as a ClassCastException where a caller uses get().
        return (ActivityController<UnityPlayerActivity>) Robolectric.buildActivity(launcher, intent).setup();
    }

    /** The messages that the tags logged, in order. */
    static List<String> logs(String... tags) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Lines keep their log order across all the tags asked for, so lines from two tags
            // interleave as they were written.
            if (Arrays.asList(tags).contains(item.tag)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /** The app as a context whose assets hold no ad_param.json. */
    static Context withoutSettings() {
        return new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                // The system AssetManager holds only framework assets, so opening ad_param.json
                // throws and loadAdParam takes its catch branch.
                return Resources.getSystem().getAssets();
            }
        };
    }

    @Test
    public void launcherStartsUnityAfterBothSdksAndLoadsAdSettings() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Index 0 holds because the application, where these inits run, is created before any
        // activity.
        assertEquals("initSdk YOUR_VIVO_APP_ID debug=false", logs("VivoUnionSDK").get(0));
        assertEquals("init YOUR_UMENG_APP_KEY channel=Vivo deviceType=1", logs("UMConfigure").get(0));

        UnityPlayerActivity activity = launch().get();

        // The Unity view must hold focus and sit directly in the content frame for input to reach
        // it.
        assertTrue(activity.mUnityPlayer.hasFocus());
        assertTrue(activity.findViewById(android.R.id.content) == activity.mUnityPlayer.getParent());
        assertEquals("init UnityPlayerActivity", logs("UMGameAgent").get(0));
        assertEquals("start", logs("UnityPlayer").get(0));
        assertEquals("resume", logs("UnityPlayer").get(1));
        assertEquals("YOUR_VIVO_NATIVE_ID", AdParamUtils.getAdParam().getNativeId());
    }

    @Test
    public void everyKeyOfTheSettingsFillsItsField() {
        AdParamUtils.loadAdParam(RuntimeEnvironment.getApplication());
        AdParam p = AdParamUtils.getAdParam();
        assertTrue(p.isEnabled() && p.isIsnative2() && p.isIstest() && p.isEnabled_banner());
        // The numbers from the JSON read back as 1, 2, 3, 2 and 50 in this field order.
        assertEquals("1 2 3 2 50", p.getFirstShowType() + " " + p.getSecondShowType() + " "
                + p.getAddLoseCount() + " " + p.getAddCount() + " " + p.getPercent());
        assertEquals("YOUR_VIVO_VIDEO_ID YOUR_VIVO_NATIVE_ID YOUR_VIVO_SPLASH_ID YOUR_VIVO_BANNER_ID "
                + "YOUR_VIVO_INTERS_ID YOUR_VIVO_AD_APP_ID", p.getVideoId() + " " + p.getNativeId() + " "
                + p.getSplashId() + " " + p.getBannerId() + " " + p.getIntersId() + " " + p.getAdAppId());
    }

    @Test
    public void missingSettingsLeaveNoAdParamAndLogWhy() {
        AdParamUtils.loadAdParam(withoutSettings());
        assertNull(AdParamUtils.getAdParam());
        // get(0) works because this test calls no launch, so the error line is the only oppoads
        // line logged.
        assertTrue(logs("oppoads").get(0).startsWith("ad_param.json读取出错了"));
    }
}

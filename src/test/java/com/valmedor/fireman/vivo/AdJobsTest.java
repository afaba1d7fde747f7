/*
 * Checks the game's ad paths under Robolectric. Each test launches the game activity, calls one of
 * its ad methods, follows any activity it started, and then asserts on views, toasts and the
 * tagged log lines that the SDK classes write. Native ads come from VivoNativeAd.INVENTORY, which
 * the tests fill and emptyInventory clears after each test, so one test's ads cannot serve the
 * next. The settings come from the app's ad_param.json. Some tests change the loaded AdParam, or
 * reload it from a context without the file, to reach the paths where the settings are off or
 * missing.
 */
package com.valmedor.fireman.vivo;

import static com.valmedor.fireman.vivo.StartTest.launch;
import static com.valmedor.fireman.vivo.StartTest.logs;
import static com.valmedor.fireman.vivo.StartTest.withoutSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmedor.fireman.vivo.valmedorConfig.ads.AdParamUtils;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.ad.video.VideoAD;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Jobs 4, 5 and 7: the ads that the game asks for. */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    /**
     * A real image on disk that serves as both the icon URL and the large-image URL of the test
     * ads. The relative path resolves against the working directory.
     */
    private static final String ICON = new File("src/main/res/drawable/app_icon.png").getAbsolutePath();

    @After
    public void emptyInventory() {
        VivoNativeAd.INVENTORY.clear();
    }

    /** Starts the activity that the game's activity asked for. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent that the game passed to startActivity, and
        // building from it hands that intent to the new activity. Each call takes one recorded
        // start, so every follow needs its own start before it.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
    }

    private static View view(Activity activity, String id) {
        // Views are found by resource name, so no R class is needed. getIdentifier gives 0 for an
        // unknown name.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private static int visibility(Activity activity, String id) {
        return view(activity, id).getVisibility();
    }

    /** Offers the ad under the settings' native_id, then the game asks for the native ad screen. */
    private static NativeAdActivity showNativeAd(NativeResponse response, boolean enabled) throws Exception {
        // This key must equal the native id in ad_param.json (StartTest checks that value);
        // VivoNativeAd.loadAd then passes this list to onADLoaded.
        VivoNativeAd.INVENTORY.put("YOUR_VIVO_NATIVE_ID", Arrays.asList(response));
        UnityPlayerActivity game = launch().get();
        AdParamUtils.getAdParam().setEnabled(enabled);
        game.ShowNativeAd(1);
        return follow(game, NativeAdActivity.class).get();
    }

    @Test
    public void nativeAdWithoutLargeImageShowsIconTitleAndDescription() throws Exception {
        // This ad has no large image, appStatus 0 and adType 2; the next test changes all three at
        // once.
        NativeAdActivity ad =
                showNativeAd(new NativeResponse("Fire Truck", "Put out fires", ICON, null, 0, 2, null), true);

        assertEquals(View.VISIBLE, visibility(ad, "app_layout"));
        assertEquals(View.VISIBLE, visibility(ad, "app_icon_view"));
        assertEquals(View.GONE, visibility(ad, "app_icon_view2"));
        assertEquals("Fire Truck: Put out fires", ((TextView) view(ad, "app_title_view")).getText() + ": "
                + ((TextView) view(ad, "app_desc_view")).getText());
        View install = view(ad, "install_btn");
        assertEquals(ad.getResources().getIdentifier("bg_install_btn", "drawable", ad.getPackageName()),
                shadowOf(install.getBackground()).getCreatedFromResId());
        install.performClick();
        // Index 1, because one NativeResponse line is logged before the click.
        assertEquals("onClicked Fire Truck on install_btn", logs("NativeResponse").get(1));
        view(ad, "close").performClick();
        assertTrue(ad.isFinishing());
    }

    @Test
    public void nativeAdWithLargeImageShowsOnlyTheImageAndDetailButton() throws Exception {
        NativeAdActivity ad = showNativeAd(new NativeResponse("Ladder", "Reach high", ICON, ICON, 1, 3, null), true);

        assertEquals(View.VISIBLE, visibility(ad, "app_icon_view2"));
        assertEquals(View.GONE, visibility(ad, "app_icon_view"));
        assertEquals(View.GONE, visibility(ad, "app_title_view"));
        assertEquals(View.GONE, visibility(ad, "app_desc_view"));
        assertEquals(ad.getResources().getIdentifier("bg_detail_btn", "drawable", ad.getPackageName()),
                shadowOf(view(ad, "install_btn").getBackground()).getCreatedFromResId());
        view(ad, "bg").performClick();
        assertEquals("onClicked Ladder on bg", logs("NativeResponse").get(1));
    }

    @Test
    public void nativeAdDisabledInSettingsShowsNothing() throws Exception {
        // With enabled false the request carries no native id: the error text reads "posid null"
        // because VivoNativeAd was built with a null posId, so the empty inventory gives onNoAD
        // and the layout stays GONE.
        NativeAdActivity ad = showNativeAd(new NativeResponse("Hose", "Water", ICON, null, 0, 2, null), false);

        assertEquals(View.GONE, visibility(ad, "app_layout"));
        assertTrue(logs("oppoads").contains("onNoAD:AdError{40218, no ad for posid null}"));
    }

    @Test
    public void finishedVideoRewardsTheGame() throws Exception {
        UnityPlayerActivity game = launch().get();
        assertTrue(game.HasVideoAd());
        game.ShowVideoAd(1);
        VideoActivity video = follow(game, VideoActivity.class).get();
        // Advancing the main looper by the whole LENGTH_MS fires VideoAD's end runnable, which
        // calls onVideoCompletion and then onVideoCloseAfterComplete; the asserts below expect the
        // reward message and the finish that follow.
        ShadowLooper.idleMainLooper(VideoAD.LENGTH_MS, TimeUnit.MILLISECONDS);

        assertTrue(logs("UnityPlayer").contains("UnitySendMessage SDKInterface.watchVedioEnd(1)"));
        assertTrue(video.isFinishing());
    }

    @Test
    public void backWhilePlayingInterruptsTheVideoWithoutReward() throws Exception {
        UnityPlayerActivity game = launch().get();
        game.ShowVideoAd(1);
        ActivityController<VideoActivity> video = follow(game, VideoActivity.class);
        // The played time so far is stored in position when the activity pauses. The looper time
        // that passes while paused is not counted, and idling past the full length checks that a
        // halted video does not complete.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
        video.pause();
        ShadowLooper.idleMainLooper(VideoAD.LENGTH_MS, TimeUnit.MILLISECONDS);
        video.resume();
        video.get().onBackPressed();

        List<String> log = logs("VideoAD");
        assertTrue(log.get(3).startsWith("resume at"));
        assertEquals(log.get(2).replace("pause", "closed"), log.get(4));
        assertTrue(video.get().isFinishing());
        // Back went through onVideoClose rather than onVideoCompletion, so no reward message
        // appears.
        assertFalse(logs("UnityPlayer").contains("UnitySendMessage SDKInterface.watchVedioEnd(1)"));
    }

    @Test
    public void videoThatFailsToLoadClosesWithTheToast() throws Exception {
        UnityPlayerActivity game = launch().get();
        // An empty video id makes VideoAD.loadAd call onAdFailed("empty posid"); the activity is
        // expected to show the toast and finish.
        AdParamUtils.getAdParam().setVideoId("");
        game.ShowVideoAd(1);
        VideoActivity video = follow(game, VideoActivity.class).get();

        assertTrue(video.isFinishing());
        assertEquals("视频暂时没有准备好", ShadowToast.getTextOfLatestToast());
        // Second case, with no settings at all: the video activity still opens and closes, which
        // raises the toast count to 2.
        AdParamUtils.loadAdParam(withoutSettings());
        game.ShowVideoAd(1);
        assertTrue(follow(game, VideoActivity.class).get().isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void bannerShowsAtTheBottomUntilHidden() throws Exception {
        UnityPlayerActivity game = launch().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        game.ShowBannerAd(1);
        // Two requests, but the later runnable finds mBannerAd already set, so only one banner is
        // added once the looper runs.
        game.ShowBannerAd(1);
        shadowOf(Looper.getMainLooper()).idle();

        // Child 0 is the Unity view and child 1 is the banner.
        assertEquals(2, content.getChildCount());
        TextView banner = (TextView) content.getChildAt(1);
        assertEquals("banner YOUR_VIVO_BANNER_ID", banner.getText().toString());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        game.HideBannerAd();
        // With the banner hidden and the settings gone, showBannerAd adds nothing, so the log
        // holds a single load and a single destroy.
        AdParamUtils.loadAdParam(withoutSettings());
        game.ShowBannerAd(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, content.getChildCount());
        assertEquals(Arrays.asList("load YOUR_VIVO_BANNER_ID", "destroy banner YOUR_VIVO_BANNER_ID"),
                logs("VivoBannerAd"));
    }
}

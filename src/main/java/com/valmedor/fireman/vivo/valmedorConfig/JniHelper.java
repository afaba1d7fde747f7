/*
 * Turns the game's ad calls into Android work on the single activity stored by init: prepareAd
 * loads the ad settings, the native and video calls each start an activity of their own, and the
 * banner calls add or remove one banner view. init must run before any other method, since every
 * one of them dereferences mActivity. The banner is shared static state: it is created only while
 * none exists and the settings are loaded, and desAd clears it.
 */
package com.valmedor.fireman.vivo.valmedorConfig;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmedor.fireman.vivo.NativeAdActivity;
import com.valmedor.fireman.vivo.VideoActivity;
import com.valmedor.fireman.vivo.valmedorConfig.ads.AdParamUtils;
import com.vivo.mobilead.banner.VivoBannerAd;

/**
 * Carries the game's ad requests out on the activity given to init.
 */
public class JniHelper {
    private static Activity mActivity;
    /**
     * Null whenever no banner is on screen; showBannerAd and desAd both test it, so at most one
     * banner exists at a time.
     */
    private static VivoBannerAd mBannerAd;

    public static void init(Activity activity) {
        mActivity = activity;
    }

    public static void prepareAd() {
        AdParamUtils.loadAdParam(mActivity);
    }

    /**
     * The type argument is not read; every call opens the same activity.
     */
    public static void showNativeAd(int type) {
        mActivity.startActivity(new Intent(mActivity, NativeAdActivity.class));
    }

    public static void showVedio(int type) {
        mActivity.startActivity(new Intent(mActivity, VideoActivity.class));
    }

    /**
     * Puts the banner at the bottom of the game's window when the ad settings are loaded; a banner
     * already shown stays.
     */
    public static void showBannerAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing when loadAdParam failed and left the settings null, so a missing
                // ad_param.json means no banner.
                if (mBannerAd == null && AdParamUtils.getAdParam() != null) {
                    mBannerAd = new VivoBannerAd(mActivity, AdParamUtils.getAdParam().getBannerId());
                    mActivity.addContentView(mBannerAd.getAdView(), new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                }
            }
        });
    }

    public static void dismissBannerAd() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                desAd();
            }
        });
    }

    public static void desAd() {
        if (mBannerAd != null) {
            // This touches views directly, so it must run on the UI thread, which dismissBannerAd
            // arranges. The view is detached before destroy, and the field is reset so a later
            // showBannerAd can create a new banner.
            View adView = mBannerAd.getAdView();
            ((ViewGroup) adView.getParent()).removeView(adView);
            mBannerAd.destroy();
            mBannerAd = null;
        }
    }
}

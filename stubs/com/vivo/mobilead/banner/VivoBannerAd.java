// Stand-in for the vivo ad SDK's banner: its view is a plain bar that shows the posid.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class VivoBannerAd {
    private static final String TAG = "VivoBannerAd";
    private final TextView adView;

    /**
     * Builds a plain text bar here instead of loading an ad from vivo's network.
     */
    public VivoBannerAd(Activity activity, String posId) {
        Log.i(TAG, "load " + posId);
        adView = new TextView(activity);
        adView.setText("banner " + posId);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(0xFF1E5AA8);
        adView.setGravity(Gravity.CENTER);
        adView.setMinHeight((int) (50 * activity.getResources().getDisplayMetrics().density));
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        Log.i(TAG, "destroy " + adView.getText());
    }
}

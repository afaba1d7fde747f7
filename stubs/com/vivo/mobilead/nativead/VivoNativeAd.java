// Stand-in for the vivo ad SDK's native ad loader: serves what INVENTORY holds for the posid.
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VivoNativeAd {
    /** The ads on offer, by posid; a run or test fills it. */
    public static final Map<String, List<NativeResponse>> INVENTORY = new HashMap<>();
    private final String posId;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, String posId, NativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        List<NativeResponse> ads = INVENTORY.get(posId);
        Log.i("VivoNativeAd", "loadAd " + posId + ": " + (ads == null ? "no fill" : ads.size() + " ads"));
        if (ads == null) {
            listener.onNoAD(new AdError(40218, "no ad for posid " + posId));
        } else {
            listener.onADLoaded(ads);
        }
    }
}

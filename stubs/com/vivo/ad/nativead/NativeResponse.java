// Stand-in for the vivo ad SDK's native ad: the data of one ad; exposure and clicks are logged.
package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

public class NativeResponse {
    private static final String TAG = "NativeResponse";
    private final String title;
    private final String desc;
    private final String iconUrl;
    private final String imgUrl;
    private final int appStatus;
    private final int adType;
    private final Bitmap adLogo;

    public NativeResponse(String title, String desc, String iconUrl, String imgUrl, int appStatus, int adType,
                          Bitmap adLogo) {
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.imgUrl = imgUrl;
        this.appStatus = appStatus;
        this.adType = adType;
        this.adLogo = adLogo;
    }

    public String getTitle() { return title; }
    public String getDesc() { return desc; }
    public String getIconUrl() { return iconUrl; }
    public String getImgUrl() { return imgUrl; }
    public int getAPPStatus() { return appStatus; }
    public int getAdType() { return adType; }
    public Bitmap getAdLogo() { return adLogo; }

    /**
     * Both callbacks only log in this stub, while the vivo SDK reports exposures and clicks to its
     * ad service.
     */
    public void onExposured(View view) {
        Log.i(TAG, "onExposured " + title);
    }

    public void onClicked(View view) {
        Log.i(TAG, "onClicked " + title + " on " + view.getResources().getResourceEntryName(view.getId()));
    }
}

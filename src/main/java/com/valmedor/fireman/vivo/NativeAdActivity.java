/*
 * Shows one vivo native ad in a full-screen layout. onCreate reads the native id from the shared
 * ad config, looks up its views by resource name and calls loadAD. The SDK then calls onADLoaded,
 * which keeps the first response in adItem and runs showAD to fill the views, report the exposure
 * and wire the clicks. Every resource is found at runtime by its name through getResourceId, not
 * through R constants. The static natactivity field keeps the most recently created instance so
 * that other code can reach it.
 */
package com.valmedor.fireman.vivo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.androidquery.AQuery;
import com.valmedor.fireman.vivo.valmedorConfig.ads.AdParamUtils;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import java.util.List;

public class NativeAdActivity extends Activity implements NativeAdListener {
    private static final String TAG = "oppoads";
    private String AD_NATIVE; // 信息流广告posid
    protected AQuery mAQuery;
    private ViewGroup mAppDownloadAdView;
    private ViewGroup mWebSiteAdView;
    private NativeResponse adItem;
    private Context mContext;
    private VivoNativeAd mVivoNativeAd;
    /**
     * Set in onCreate and not cleared anywhere in this class, so it goes on pointing at the last
     * created instance after that instance finishes.
     */
    public static NativeAdActivity  natactivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIdentifier returns 0 for an unknown name, so a renamed or missing layout only fails
        // at runtime, here in setContentView.
        setContentView(getResourceId("activity_native_ad", "layout"));
        natactivity = this;
        mContext = this;
        // When the config is missing or ads are disabled, AD_NATIVE stays null, and loadAD still
        // passes that null to VivoNativeAd.
        if (AdParamUtils.getAdParam()!=null&& AdParamUtils.getAdParam().isEnabled()) {
            AD_NATIVE = AdParamUtils.getAdParam().getNativeId();
        }
        Log.e(TAG, "AD_NATIVE，信息为：" + AD_NATIVE);

        mAppDownloadAdView = findViewById(getResourceId("app_layout", "id"));
        mWebSiteAdView = findViewById(getResourceId("website_ad_layout", "id"));

        mAQuery = new AQuery(this);
        loadAD();
        mAQuery.id(getResourceId("close", "id")).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Log.e(TAG, "loadAD：");
    }

    /**
     * Creates a new VivoNativeAd on every call, with this activity as the listener, so the result
     * comes back through onADLoaded or onNoAD.
     */
    public void loadAD() {
        mVivoNativeAd = new VivoNativeAd(this, AD_NATIVE, this);
        mVivoNativeAd.loadAd();
    }

    private void showAD() {

        Log.e(TAG, "showAD：");
        // With a null adItem nothing is changed and the layout stays as it was inflated.
        if (adItem != null) {

            Log.d(TAG, "showAD:" + adItem.getAdType() + " " + adItem.getDesc());

            mAppDownloadAdView.setVisibility(View.VISIBLE);

            mWebSiteAdView.setVisibility(View.GONE);
            // Picks one of two looks. With no large image it shows the icon, title and
            // description. With an image it shows only that image, in app_icon_view2. app_bg is
            // hidden in both cases.
            if (TextUtils.isEmpty(adItem.getImgUrl())) {
                mAQuery.id(getResourceId("app_icon_view2",
                        "id")).getView().setVisibility(View.GONE);
                mAQuery.id(getResourceId("app_bg",
                        "id")).getView().setVisibility(View.GONE);
                mAQuery.id(getResourceId("app_icon_view",
                        "id")).image(adItem.getIconUrl(),false,true).getView().setVisibility(View.VISIBLE);
                mAQuery.id(getResourceId("app_title_view",
                        "id")).text(adItem.getTitle()).getView().setVisibility(View.VISIBLE);
                mAQuery.id(getResourceId("app_desc_view",
                        "id")).text(adItem.getDesc()).getView().setVisibility(View.VISIBLE);
            } else {
                mAQuery.id(getResourceId("app_bg",
                        "id")).getView().setVisibility(View.GONE);
                mAQuery.id(getResourceId("app_icon_view2",
                        "id")).image(adItem.getImgUrl(),false,true).getView().setVisibility(View.VISIBLE);
                mAQuery.id(getResourceId("app_icon_view",
                        "id")).getView().setVisibility(View.GONE);
                mAQuery.id(getResourceId("app_title_view",
                        "id")).getView().setVisibility(View.GONE);
                mAQuery.id(getResourceId("app_desc_view",
                        "id")).getView().setVisibility(View.GONE);
            }

            //对相应的view进行曝光
            adItem.onExposured(mAppDownloadAdView);

            //设置当前广告的点击区域效果
            Button installBt = findViewById(getResourceId("install_btn", "id"));
            // Status 0 gets the install background; status 1 and any other value get the detail
            // background.
            switch (adItem.getAPPStatus()) {
                case 0:
                    installBt.setBackgroundDrawable(getResources().getDrawable(getResourceId("bg_install_btn", "drawable")));
                    break;
                case 1:
                    installBt.setBackgroundDrawable(getResources().getDrawable(getResourceId("bg_detail_btn", "drawable")));
                    break;
                default:
                    installBt.setBackgroundDrawable(getResources().getDrawable(getResourceId("bg_detail_btn", "drawable")));
                    break;
            }

            // A failure here is only logged, and the ad shows without its logo.
            Bitmap adLogo = null;
            try {
                adLogo = adItem.getAdLogo();
            } catch (Exception e) {
                Log.e(TAG, "getAdLogo出错了，信息为：" + e.getMessage());
            }
            mAQuery.id(getResourceId("app_ad_logo", "id")).image(adLogo);

            // Four views forward their taps to adItem.onClicked with the tapped view: the
            // container, app_bg, the install button and bg. Each listener reads adItem at tap
            // time, so a later load would send clicks to the new response.
            mAppDownloadAdView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adItem.onClicked(view);
                }
            });

            mAQuery.id(getResourceId("app_bg", "id")).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adItem.onClicked(view);
                }
            });

            mAQuery.id(getResourceId("install_btn", "id")).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adItem.onClicked(view);
                }
            });

            mAQuery.id(getResourceId("bg", "id")).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    adItem.onClicked(view);

                }
            });

        }
    }


    @Override
    public void onADLoaded(List<NativeResponse> nativeResponses) {


        // Only the first response is shown and any others are dropped; a null or empty list is
        // only logged.
        if (nativeResponses != null && nativeResponses.size() > 0) {
            adItem = nativeResponses.get(0);
            showAD();
        } else {
            Log.i(TAG, "NOADReturn");
        }
    }


    @Override
    public void onNoAD(AdError adError) {
        // Nothing is retried or finished on failure, so the activity stays on its layout until
        // close is tapped.
        Log.i(TAG, "onNoAD:" + adError);

    }


    /**
     * Resolves a resource by name and type in this app's package, returning 0 when nothing
     * matches.
     */
    private int getResourceId(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }


}

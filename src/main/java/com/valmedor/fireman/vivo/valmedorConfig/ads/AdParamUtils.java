package com.valmedor.fireman.vivo.valmedorConfig.ads;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.valmedor.fireman.vivo.valmedorConfig.entity.AdParam;

import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Holds the ad settings that Gson reads from the asset ad_param.json.
 */
public class AdParamUtils {
    private static final String TAG = "oppoads";
    private static final String AD_PARAM_FILE = "ad_param.json";
    private static AdParam adParam;

    public static AdParam getAdParam() {
        return adParam;
    }

    /**
     * When the file is missing or not valid JSON, the settings are null and the reason is logged.
     */
    public static void loadAdParam(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(AD_PARAM_FILE), "UTF-8")) {
            adParam = new Gson().fromJson(reader, AdParam.class);
            Log.d(TAG, "AdParam，信息为：" + adParam);
        } catch (Exception e) {
            adParam = null;
            Log.e(TAG, AD_PARAM_FILE + "读取出错了，信息为：" + e);
        }
    }
}

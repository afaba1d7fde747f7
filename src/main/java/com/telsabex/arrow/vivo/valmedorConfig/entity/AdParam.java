/*
 * Holds the ad configuration as a plain bean whose fields Gson fills from the JSON key named in
 * each @SerializedName annotation. Renaming a Java field therefore keeps the mapping, but changing
 * an annotation string breaks it. Other classes read the bean through AdParamUtils.getAdParam().
 * The enabled flag gates whether NativeAdActivity takes a native id, enabled_banner gates banners
 * on later levels, and the id strings are passed into the vivo ad constructors. Keys missing from
 * the JSON leave booleans false, ints 0 and strings null.
 */
package com.telsabex.arrow.vivo.valmedorConfig.entity;

import com.google.gson.annotations.SerializedName;

public class AdParam {


    //ad_appid
    @SerializedName("ad_appid")
    private String adAppId;

    //广告开关
    @SerializedName("enabled")
    private boolean enabled;

    //是否测试
    @SerializedName("istest")
    private boolean istest;


    /**
     * UnityPlayerActivity.startLevel reads this without checking enabled, so banners can show from
     * level 2 on even when enabled is false.
     */
    @SerializedName("enabled_banner")
    private boolean enabled_banner;
    //  轮播优先广告位
    @SerializedName("first_show_type")
    private int firstShowType;

    //第二优先广告位
    @SerializedName("second_show_type")
    private int secondShowType;


    @SerializedName("add_lose_count")
    private int addLoseCount;

    @SerializedName("add_count")
    private int addCount;


    //  激励视频id
    @SerializedName("video_id")
    private String videoId;

    //  原生id
    @SerializedName("native_id")
    private String nativeId;

    //  开屏id
    @SerializedName("splash_id")
    private String splashId;

    //  banner id
    @SerializedName("banner_id")
    private String bannerId;

    //  插屏id
    @SerializedName("inters_id")
    private String intersId;


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isIstest() {
        return istest;
    }

    public void setIstest(boolean istest) {
        this.istest = istest;
    }

    public boolean isEnabled_banner() {
        return enabled_banner;
    }

    public void setEnabled_banner(boolean enabled_banner) {
        this.enabled_banner = enabled_banner;
    }

    public int getFirstShowType() {
        return firstShowType;
    }

    public void setFirstShowType(int firstShowType) {
        this.firstShowType = firstShowType;
    }

    public int getSecondShowType() {
        return secondShowType;
    }

    public void setSecondShowType(int secondShowType) {
        this.secondShowType = secondShowType;
    }

    public int getAddLoseCount() {
        return addLoseCount;
    }

    public void setAddLoseCount(int addLoseCount) {
        this.addLoseCount = addLoseCount;
    }

    public int getAddCount() {
        return addCount;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    /**
     * VideoActivity.requestVideoAD passes this straight into the VideoAD constructor without
     * checking it for null or empty.
     */
    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * NativeAdActivity copies this into AD_NATIVE only when isEnabled() is true.
     */
    public String getNativeId() {
        return nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getIntersId() {
        return intersId;
    }

    public void setIntersId(String intersId) {
        this.intersId = intersId;
    }

    public String getAdAppId() {
        return adAppId;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    /**
     * Builds a debug string of every field; the five ad id strings are single-quoted, while
     * adAppId is not.
     */
    @Override
    public String toString() {
        return "AdParam{" +
                "enabled=" + enabled +
                "enabled_banner=" + enabled_banner +
                ", firstShowType=" + firstShowType +
                ", secondShowType=" + secondShowType +
                ", addCount=" + addCount +
                ", istest=" + istest +
                ", adAppId=" + adAppId +

                ", addLoseCount=" + addLoseCount +
                ", videoId='" + videoId + '\'' +
                ", nativeId='" + nativeId + '\'' +
                ", splashId='" + splashId + '\'' +
                ", bannerId='" + bannerId + '\'' +
                ", intersId='" + intersId + '\'' +
                '}';
    }
}

/*
 * Holds one set of ad settings that Gson fills from JSON. Each field is bound to the key named in
 * its @SerializedName, not to its Java name. Callers read the values through getters, and the
 * setters store whatever they are given without checks. A key missing from the JSON leaves its
 * field at the Java default: false for booleans, 0 for ints and null for strings.
 */
package com.valmedor.fireman.vivo.valmedorConfig.entity;

import com.google.gson.annotations.SerializedName;

public class AdParam {

    /**
     * Gson binds by the annotation string, so changing that string breaks parsing of existing
     * JSON, while renaming the field does not.
     */
    @SerializedName("enabled")
    private boolean enabled; // 是否开启广告
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The field and its getter keep the raw key name isnative2, and Gson maps it like the other
     * booleans.
     */
    @SerializedName("isnative2")
    private boolean isnative2;
    public boolean isIsnative2() {
        return isnative2;
    }

    public void setIsnative2(boolean isnative2) {
        this.isnative2 = isnative2;
    }

    @SerializedName("istest")
    private boolean istest; // 是否使用测试广告
    public boolean isIstest() {
        return istest;
    }

    public void setIstest(boolean istest) {
        this.istest = istest;
    }

    @SerializedName("enabled_banner")
    private boolean enabled_banner; // banner是否开启
    public boolean isEnabled_banner() {
        return enabled_banner;
    }

    public void setEnabled_banner(boolean enabled_banner) {
        this.enabled_banner = enabled_banner;
    }

    /**
     * Any int is accepted here, since nothing in this class limits the range of the show types.
     */
    @SerializedName("first_show_type")
    private int firstShowType; // 第一条展示类型
    public int getFirstShowType() {
        return firstShowType;
    }

    public void setFirstShowType(int firstShowType) {
        this.firstShowType = firstShowType;
    }

    @SerializedName("second_show_type")
    private int secondShowType; // 第二条展示类型
    public int getSecondShowType() {
        return secondShowType;
    }

    public void setSecondShowType(int secondShowType) {
        this.secondShowType = secondShowType;
    }

    /**
     * Read from add_lose_count and left at 0 when that key is absent.
     */
    @SerializedName("add_lose_count")
    private int addLoseCount;
    public int getAddLoseCount() {
        return addLoseCount;
    }

    public void setAddLoseCount(int addLoseCount) {
        this.addLoseCount = addLoseCount;
    }

    @SerializedName("add_count")
    private int addCount;
    public int getAddCount() {
        return addCount;
    }

    public void setAddCount(int addCount) {
        this.addCount = addCount;
    }

    /**
     * Stored as a plain int, with no lower or upper bound enforced on set or parse.
     */
    @SerializedName("percent")
    private int percent;
    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    /**
     * Each ad id string from here down is null, not empty, when its key is absent, so callers that
     * use it need a null check.
     */
    @SerializedName("video_id")
    private String videoId; // 视频广告id

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @SerializedName("native_id")
    private String nativeId; // 原生广告id
    public String getNativeId() {
        return nativeId;
    }

    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    @SerializedName("splash_id")
    private String splashId; // 开屏广告
    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    @SerializedName("banner_id")
    private String bannerId; // banner广告
    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    @SerializedName("inters_id")
    private String intersId; // 插屏广告id
    public String getIntersId() {
        return intersId;
    }

    public void setIntersId(String intersId) {
        this.intersId = intersId;
    }

    /**
     * Read from the ad_appid key and, like the other ids, null when that key is missing.
     */
    @SerializedName("ad_appid")
    private String adAppId;

    public String getAdAppId() {
        return adAppId;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }


    @Override
    public String toString() {
        // The first three booleans are joined by a single quote, so an instance prints like
        // AdParam{enabled=true'enabled_banner=false'isnative2=false', firstShowType=0, ...}. The
        // ad id strings are wrapped in quotes, but adAppId is not.
        return "AdParam{" +
            "enabled=" + enabled + "'" +
            "enabled_banner=" + enabled_banner + "'" +
            "isnative2=" + isnative2 + "'" +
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

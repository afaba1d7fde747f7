/*
 * Loads one vivo rewarded video, plays it and closes. onCreate requests the ad with the video id
 * from the shared config. onAdLoad plays it at once and sets mVideoAD as the activity bridge, so
 * onResume, onPause and back presses reach the SDK during playback. On completion, reward type 1
 * goes to UnityPlayerActivity.nact. Load, playback, frequency and network failures each log a tip
 * and call close.
 */
package com.valmedor.fireman.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.valmedor.fireman.vivo.valmedorConfig.ads.AdParamUtils;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAD;
import com.vivo.ad.video.VideoADResponse;
import com.vivo.ad.video.VideoAdListener;

public class VideoActivity extends Activity implements VideoAdListener {

    private ActivityBridge mActivityBridge;
    private VideoAD mVideoAD;

    private VideoADResponse mVideoADResponse;
    private SurfaceView mView;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestVideoAD();
    }

    public void requestVideoAD() {
        // Without a loaded config the request fails like any other.
        if (AdParamUtils.getAdParam() == null) {
            onAdFailed("ad_param.json");
            return;
        }
        mVideoAD = new VideoAD(this, AdParamUtils.getAdParam().getVideoId(), this);
        mVideoAD.loadAd();
    }


    public void setActivityBridge(ActivityBridge activityBridge) {
        mActivityBridge = activityBridge;
    }

    /**
     * Plays the cached response the same way onAdLoad does; with no response it closes instead.
     */
    public void playVideoAD(View view) {
        if (mVideoADResponse != null) {
            setActivityBridge(mVideoAD);
            mVideoADResponse.playVideoAD(this);
        } else {
            showTip("本地没有广告");
            close();
        }

    }


    @Override
    public void onAdLoad(VideoADResponse videoADResponse) {
        showTip("广告请求成功");
        mVideoADResponse = videoADResponse;
        if (mVideoADResponse != null) {
            setActivityBridge(mVideoAD);
            mVideoADResponse.playVideoAD(this);

        }
    }

    @Override
    public void onAdFailed(String msg) {
        showTip("广告请求失败");
        close();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The bridge stays null until a video starts to play, so lifecycle calls before then go to
        // the activity alone.
        if (mActivityBridge != null) {
            mActivityBridge.onResume();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mActivityBridge != null) {
            mActivityBridge.onPause();
        }

    }

    @Override
    public void onVideoStart() {

    }

    @Override
    public void onVideoCompletion() {
        // The reward is reported here, before the user closes the video, so
        // onVideoCloseAfterComplete only has to finish.
        showTip("视频播放完成，奖励发放成功");
        UnityPlayerActivity.nact.watchVedioEnd(1);
    }

    @Override
    public void onVideoClose(int i) {
        showTip("视频播放被用户中断");
        finish();
    }

    @Override
    public void onVideoCloseAfterComplete() {
        finish();
    }

    @Override
    public void onVideoError(String s) {
        showTip("视频播放错误");
        close();
    }

    @Override
    public void onFrequency() {
        showTip("广告请求过于频繁");
        close();
    }

    @Override
    public void onNetError(String s) {
        showTip(s);
        close();
    }

    @Override
    public void onBackPressed() {
        // The SDK gets the first chance to handle back; the activity closes normally only when
        // there is no bridge or the bridge declines.
        if (mActivityBridge == null || !mActivityBridge.onBackPressed()) {
            Log.d("oppoads", "vedio onBackPressed tip  ==" );
            super.onBackPressed();
        }
    }

    /**
     * Tips go to the log only and never appear on screen.
     */
    void showTip(String tip){
        Log.d("oppoads", "vedio tip  ==" + tip );
    }
    /**
     * The toast uses UnityPlayerActivity.nact as its context, so it still shows after this
     * activity has finished.
     */
    void close(){
        finish();
        Toast.makeText(UnityPlayerActivity.nact,"视频暂时没有准备好",Toast.LENGTH_SHORT).show();
    }
}

/*
 * Hosts the Unity player and links it to the vivo ad helpers and Umeng game statistics. onCreate
 * makes a UnityPlayer the content view, stores this instance in two static fields, and calls
 * JniHelper.init before prepareAd. Each lifecycle override forwards its event to the player, and
 * onPause and onResume also notify Umeng. Public methods such as ShowVideoAd, startLevel and
 * winLevel turn game events into ad calls and level stats. watchVedioEnd sends the video result
 * back into Unity.
 */
package com.valmedor.fireman.vivo;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.valmedor.fireman.vivo.valmedorConfig.JniHelper;
import com.valmedor.fireman.vivo.valmedorConfig.ads.AdParamUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;
    /**
     * nact and _activity both hold the latest instance; VideoActivity uses nact for its callbacks
     * and toasts, and onMyBackPressed uses _activity.
     */
    public static UnityPlayerActivity nact;
    public static UnityPlayerActivity _activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must come before super.onCreate and setContentView, because Android refuses window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
        nact=this;
        _activity = this;
        UMGameAgent.init(this);

        JniHelper.init(this);
        JniHelper.prepareAd();

    }

    @Override
    protected void onNewIntent( Intent intent )
    {
        setIntent( intent );
    }

    // Quit Unity
    @Override
    protected void onDestroy ()
    {
        // The player quits before super.onDestroy, and ad resources are released last, through
        // desAd.
        mUnityPlayer.quit();
        super.onDestroy();
        JniHelper.desAd();
    }

    // Pause Unity
    @Override
    protected void onPause()
    {
        super.onPause();
        mUnityPlayer.pause();
        MobclickAgent.onPause(this);
        UMGameAgent.onPause(this);
    }

    // Resume Unity
    @Override
    protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        MobclickAgent.onResume(this);
        UMGameAgent.onResume(this);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        mUnityPlayer.start();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mUnityPlayer.stop();
    }

    // Low Memory Unity
    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity
    @Override
    public void onTrimMemory( int level )
    {
        super.onTrimMemory( level );
        // Only the critical running level is passed on as low memory; the player never hears of
        // lower trim levels.
        if( level == TRIM_MEMORY_RUNNING_CRITICAL )
        {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig )
    {
        super.onConfigurationChanged( newConfig );
        mUnityPlayer.configurationChanged( newConfig );
    }

    // Notify Unity of the focus change.
    @Override
    public void onWindowFocusChanged( boolean hasFocus )
    {
        super.onWindowFocusChanged( hasFocus );
        mUnityPlayer.windowFocusChanged( hasFocus );
    }

    // Force event injection by overriding dispatchKeyEvent().
    @Override
    public boolean dispatchKeyEvent( KeyEvent event )
    {
        // ACTION_MULTIPLE key events go straight to the player; all other key events take the
        // normal dispatch path, which reaches onKeyDown and onKeyUp below.
        if( event.getAction() == KeyEvent.ACTION_MULTIPLE )
            return mUnityPlayer.injectEvent( event );
        return super.dispatchKeyEvent( event );
    }

    public static boolean isShow = false;
    public void ShowNativeAd(int type) {
        Log.d("oppoads", "ShowNativeAd  = " + type);
        JniHelper.showNativeAd(type);
    }

    /**
     * Returns true every time without checking whether an ad is loaded; VideoActivity handles a
     * failed load by itself.
     */
    public boolean HasVideoAd() {

        return true;
    }

    public void ShowVideoAd(int type) {
        Log.d("oppoads", "ShowVideoAd  = " + type);

        JniHelper.showVedio(type);
    }

    public void startLevel(int level) {

        Log.d("oppoads", "startLevel  = " + level);
        UMGameAgent.startLevel(""+level);
        // A banner appears only from level 2 on, and only when the config is loaded and enabled_banner is set.
        if (level>=2){
            if (AdParamUtils.getAdParam()!=null&& AdParamUtils.getAdParam().isEnabled_banner()) {
                JniHelper.showBannerAd();
            }
        }
    }

    /**
     * Losing a level, like winning one, reports the level number to Umeng as a string and hides
     * any banner that startLevel may have shown.
     */
    public void loseLevel(int level) {

        Log.d("oppoads", "loseLevel  = " + level);
        UMGameAgent.failLevel(""+level);
        JniHelper.dismissBannerAd();
    }

    public void winLevel(int level) {
        Log.d("oppoads", "winLevel  = " + level);
        UMGameAgent.finishLevel(""+level);
        JniHelper.dismissBannerAd();
    }

    /**
     * Sends the type as a string to the watchVedioEnd method of the SDKInterface object in Unity;
     * VideoActivity calls this with 1 when a video completes.
     */
    public void watchVedioEnd(int type) {

        UnityPlayer.UnitySendMessage("SDKInterface", "watchVedioEnd", "" + type);
    }

    /**
     * The type is only logged, so every type shows the same banner, and unlike startLevel this
     * skips the enabled_banner check.
     */
    public void ShowBannerAd(int type) {
        Log.d("oppoads", "ShowBannerAd   type  = " + type);
        JniHelper.showBannerAd();
    }

    public void HideBannerAd() {
        Log.d("oppoads", "HideBannerAd  = ");
        JniHelper.dismissBannerAd();
    }

    /**
     * Opens the vivo exit dialog. Cancelling only logs, while confirming finishes the activity and
     * then ends the process.
     */
    public void onMyBackPressed() {
        Log.d("oppoads", "onMyBackPressed  = ");

        VivoUnionSDK.exit(_activity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                Log.d("oppoads", "onExitCancel  = ");

            }
            @Override
            public void onExitConfirm() {
                _activity.finish();
                // 关闭整个游戏进程
                System.exit(0);
            }
        });
    }

    @Override public boolean onKeyUp( int keyCode, KeyEvent event )     { return mUnityPlayer.injectEvent( event ); }
    @Override public boolean onKeyDown( int keyCode, KeyEvent event )   { return mUnityPlayer.injectEvent( event ); }
    @Override public boolean onTouchEvent( MotionEvent event )          { return mUnityPlayer.injectEvent( event ); }
    @Override public boolean onGenericMotionEvent( MotionEvent event )  { return mUnityPlayer.injectEvent( event ); }
}

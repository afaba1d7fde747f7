/*
 * Sets up the vivo union SDK and Umeng analytics once per process, before any activity starts, so
 * later ad and stats calls find them ready.
 */
package com.valmedor.fireman.vivo;

import android.app.Application;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","Vivo",1,null);
    }
}

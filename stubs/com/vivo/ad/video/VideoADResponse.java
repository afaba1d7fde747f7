// Stand-in for the vivo ad SDK's loaded rewarded video.
package com.vivo.ad.video;

import android.app.Activity;

public class VideoADResponse {
    private final VideoAD videoAD;

    VideoADResponse(VideoAD videoAD) {
        this.videoAD = videoAD;
    }

    public void playVideoAD(Activity activity) {
        videoAD.play();
    }
}

// Stand-in for the vivo ad SDK's bridge from the video's activity to the player.
package com.vivo.ad.video;

public interface ActivityBridge {
    void onResume();

    void onPause();

    boolean onBackPressed();
}

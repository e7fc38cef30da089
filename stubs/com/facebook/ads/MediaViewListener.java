package com.facebook.ads;

/** Stand-in for Facebook Audience Network's MediaViewListener. */
public interface MediaViewListener {
    void onVolumeChange(MediaView mediaView, float volume);

    void onComplete(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onPlay(MediaView mediaView);

    void onPause(MediaView mediaView);

    void onEnterFullscreen(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);
}

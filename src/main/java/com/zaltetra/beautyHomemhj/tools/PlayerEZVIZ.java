/*
 * Holds at most one live player and one talk player at a time, and releases each before its
 * replacement is created. The sound preference is kept in soundOn so that the next live call
 * applies it. The sound calls only touch the live player.
 */
package com.zaltetra.beautyHomemhj.tools;

import android.os.Handler;
import android.view.SurfaceView;

import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

/**
 * 萤石云可视对讲：在 SurfaceView 上播放设备直播画面，另开一个播放器做语音对讲。
 * 播放和对讲的结果由 SDK 以消息发给 handler（102/103 播放，113/114/115 对讲）。
 */
public class PlayerEZVIZ {

    private final SurfaceView surfaceView;
    private final Handler handler;
    private EZPlayer livePlayer;
    private EZPlayer talkPlayer;
    /**
     * The preference applied when live starts a player; it is true until one of the close methods
     * runs.
     */
    private boolean soundOn = true;

    public PlayerEZVIZ(SurfaceView surfaceView, Handler handler) {
        this.surfaceView = surfaceView;
        this.handler = handler;
    }

    // 开始直播（已在播放时先停掉再重新开始）
    public void live(String deviceSerial, int cameraNo) {
        // The old player is stopped and released first, so only one live player holds the surface
        // at a time.
        releaseLive();
        livePlayer = EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
        livePlayer.setHandler(handler);
        livePlayer.setSurfaceHold(surfaceView.getHolder());
        livePlayer.startRealPlay();
        if (soundOn) {
            livePlayer.openSound();
        } else {
            livePlayer.closeSound();
        }
    }

    // 开始语音对讲，同时打开直播的声音
    public void openTask(String deviceSerial, int cameraNo) {
        // openSound runs first, so soundOn is true and a running live player is unmuted before the
        // talk player is created.
        openSound();
        releaseTalk();
        talkPlayer = EZOpenSDK.getInstance().createPlayer(deviceSerial, cameraNo);
        talkPlayer.setHandler(handler);
        talkPlayer.startVoiceTalk();
    }

    public void openSound() {
        soundOn = true;
        if (livePlayer != null) {
            livePlayer.openSound();
        }
    }

    public void closeSound() {
        soundOn = false;
        if (livePlayer != null) {
            livePlayer.closeSound();
        }
    }

    // 接听前的预览不出声
    public void closeSounds() {
        // Only the flag changes, so a live player that is already running keeps its sound; the
        // setting takes effect at the next live call.
        soundOn = false;
    }

    /**
     * Stops talk before live. Both fields end up null, so a repeated call does nothing, because
     * each release checks for null.
     */
    public void releasePlay() {
        releaseTalk();
        releaseLive();
    }

    private void releaseLive() {
        if (livePlayer != null) {
            livePlayer.stopRealPlay();
            livePlayer.release();
            livePlayer = null;
        }
    }

    private void releaseTalk() {
        if (talkPlayer != null) {
            talkPlayer.stopVoiceTalk();
            talkPlayer.release();
            talkPlayer = null;
        }
    }
}

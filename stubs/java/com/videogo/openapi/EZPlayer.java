// Small replacement for the EZVIZ (videogo) SDK's EZPlayer, written for this project. Device stand-in: no camera is reachable, so live play reports failure (message 103 with an ErrorInfo) and voice talk opens no audio channel.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;

public class EZPlayer {

    public static final int MSG_REALPLAY_PLAY_FAIL = 103;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    /** Receives the player's messages. */
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /** Where the picture would be drawn. */
    public void setSurfaceHold(SurfaceHolder holder) {
    }

    public void startRealPlay() {
        if (handler != null) {
            handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL, new ErrorInfo(-1, "stand-in",
                    "device " + deviceSerial + " camera " + cameraNo + " is not reachable", "")).sendToTarget();
        }
    }

    public void stopRealPlay() {
    }

    public void openSound() {
    }

    public void closeSound() {
    }

    public void startVoiceTalk() {
    }

    public void stopVoiceTalk() {
    }

    public void release() {
        handler = null;
    }
}

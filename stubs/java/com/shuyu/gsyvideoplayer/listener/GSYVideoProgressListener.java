// Small replacement for GSYVideoPlayer's GSYVideoProgressListener, written for this project.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}

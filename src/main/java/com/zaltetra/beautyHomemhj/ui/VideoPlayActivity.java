/*
 * Plays the video whose address arrives under "url" in the launching intent's extras, using a GSY
 * standard player with its title, back and fullscreen controls hidden and swipe adjustment turned
 * off. The activity's pause and resume are passed on to the player. On destroy it releases every
 * player held by GSYVideoManager and the orientation listener. The custom back image and the
 * system back key both close the screen with the same exit animation.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

public class VideoPlayActivity extends UIActivity {

    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.img_back)
    ImageView img_back;

    /**
     * Created only inside init, so it stays null when no extras arrived; onDestroy checks for that
     * before releasing.
     */
    private OrientationUtils orientationUtils;

    private void init(String url) {

        // The last argument is the title, left empty because the title view is hidden just below.
        videoPlayer.setUp(url, true, "");
        // A bare centre-cropped ImageView is given as the thumbnail holder; no image is loaded
        // into it here.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);

        // Bound to this activity and the player so that a fullscreen click can rotate the screen
        // through resolveByClick.
        orientationUtils = new OrientationUtils(this, videoPlayer);

        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        //外部辅助的旋转，帮助全屏
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });

        //是否可以滑动调整
        videoPlayer.setIsTouchWiget(false);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Called last so that every setting above is in place before playback begins.
        videoPlayer.startPlayLogic();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is global, so this stops and releases all GSY players, not only this
        // screen's one.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    protected void initData() {

        // Without extras init never runs, the player is never set up and orientationUtils stays
        // null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            init(bundle.getString("url"));
        }
    }

    @Override
    protected void initListener() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An enter animation of 0 with picture_anim_exit as the exit gives the same
                // transition as onBackPressed.
                ActivityUtils.finishActivity(VideoPlayActivity.this, 0, R.anim.picture_anim_exit);
            }
        });
        videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                System.out.println("当前进度：" + videoPlayer.getCurrentState());
            }
        });
    }

    /**
     * finish comes first and the pending transition is overridden right after it, so the exit
     * animation replaces the default one.
     */
    @Override
    public void onBackPressed() {
        //返回时调用
        finish();
        //覆写返回动画
        overridePendingTransition(0, R.anim.picture_anim_exit);

    }
}

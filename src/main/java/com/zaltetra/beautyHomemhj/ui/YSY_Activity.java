/*
 * Runs an incoming video call screen built on the PlayerEZVIZ wrapper around EZOpenSDK. initView
 * reads the call id from the intent and starts ringing or vibration, depending on the ring volume.
 * It also asks the server for the access token, device serial and camera number, and the reply
 * starts the live picture. Buttons post the call id to the answer, reject or open-door endpoint
 * through requestAnswer. A successful answer silences the alert, hides the noDuijie panel, starts
 * video and talk and restarts the chronometer. The call ends on local hang-up, on player messages
 * sent to mHandler, or after five minutes on the chronometer, and onDestroy releases the player
 * and silences the alert.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZOpenSDK;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.YSYAccessTokenBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.PlayerEZVIZ;

import java.lang.reflect.Field;

public class YSY_Activity extends UIActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv_surface)
    SurfaceView ivSurface;
    @BindView(R.id.mute)
    ImageView mute;
    @BindView(R.id.ringoff)
    TextView ringoff;
    @BindView(R.id.hf)
    TextView hf;
    @BindView(R.id.mute2)
    TextView mute2;
    @BindView(R.id.ringoff2)
    TextView ringoff2;
    @BindView(R.id.hf2)
    TextView hf2;
    @BindView(R.id.ok_duijie)
    LinearLayout okDuijie;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.back_finsh)
    ImageView backFinsh;
    @BindView(R.id.ok_off)
    ImageView okOff;
    @BindView(R.id.img_opendoor)
    ImageView img_opendoor;
    @BindView(R.id.no_duijie)
    RelativeLayout noDuijie;
    @BindView(R.id.tv_time)
    Chronometer tvTime;
    @BindView(R.id.tv_address2)
    TextView tvAddress2;
    @BindView(R.id.lauoyt)
    LinearLayout lauoyt;
    private PlayerEZVIZ playerEZVIZ;
    /**
     * deviceSerial and cameraNo stay null until the access-token reply sets them. cameraNo is
     * parsed with Integer.parseInt, so onResume and the answer path check it for emptiness first.
     */
    private String id, deviceSerial, cameraNo, urltype;
    /**
     * Mute toggle state: 0 means sound on, 1 means muted. It is static, so initView sets it back
     * to 0 for each new instance of this screen.
     */
    public static int flag;
    /**
     * vibrator and rt are created at most once, by setSoundV, and only one of them, depending on
     * the ring volume. closeSonudS stops whichever exists.
     */
    private Vibrator vibrator;
    private Ringtone rt;

    /**
     * back_finsh rejects, ok_off answers and img_opendoor opens, each through the server. ringoff
     * ends the call locally without any request. hf only shows a toast saying hands-free cannot be
     * switched off while talking.
     */
    @OnClick({R.id.back_finsh, R.id.ok_off, R.id.img_opendoor, R.id.ringoff, R.id.mute, R.id.hf})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_finsh:
                requestAnswer(2);
                break;
            case R.id.ok_off:
                requestAnswer(1);
                break;
            case R.id.img_opendoor:
                requestAnswer(3);
                break;
            case R.id.ringoff:
                playerEZVIZ.releasePlay();
                tvTime.stop();
                ActivityUtils.finishActivity(YSY_Activity.class);
                ToastUtils.showShort("已挂断");
                break;
            case R.id.mute:
                // flag alternates the sound: from 0 it mutes and shows the silent icon, and from 1
                // it unmutes and restores the default icon.
                if (flag == 0) {
                    flag = 1;
                    playerEZVIZ.closeSound();
                    mute.setImageResource(R.drawable.video_content_icon_silent);
                } else {
                    flag = 0;
                    playerEZVIZ.openSound();
                    mute.setImageResource(R.drawable.video_content_icon_default_silent);
                }
                break;
            case R.id.hf:
                ToastUtils.showShort("对讲中不可关闭免提");
                break;
        }
    }


    /**
     * Posts the call id to the endpoint chosen by type (1 answer, 2 reject, 3 open door, 4 hang
     * up) and acts on the reply. A reply status of 1 counts as success.
     */
    private void requestAnswer(int type) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        if (type == 1) {
            urltype = CommTools.getUrlConstant().ysDoorAnswer;
        } else if (type == 2) {
            urltype = CommTools.getUrlConstant().ysDoorReject;
        } else if (type == 3) {
            urltype = CommTools.getUrlConstant().ysDoorOpen;
        } else if (type == 4) {
            urltype = CommTools.getUrlConstant().ysDoorHangUp;
        }

        OkGoUtils.post(urltype, params, new DialogCallback<CommRepanonsBean>(YSY_Activity.this, CommRepanonsBean.class) {


            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    if (type == 1) {    //接听    回调远程直播视频
                        closeSonudS();
                        noDuijie.setVisibility(View.GONE);
                        // If the token reply has not yet filled cameraNo, video starts in that
                        // callback instead. It sees noDuijie already GONE and opens talk as well.
                        if (!TextUtils.isEmpty(cameraNo)) {
                            playerEZVIZ.live(deviceSerial, Integer.parseInt(cameraNo));
                            playerEZVIZ.openTask(deviceSerial, Integer.parseInt(cameraNo));
                        }
                        tvTime.setBase(SystemClock.elapsedRealtime());
                        tvTime.start();
                    } else if (type == 2) {   //拒绝
                        closeSonudS();
                        playerEZVIZ.releasePlay();
                        tvTime.stop();
                        YSY_Activity.this.finish();
                        ToastUtils.showShort("已拒绝");
                    } else if (type == 3) {   //开门
                        ToastUtils.showShort("已开门");
                    } else if (type == 4) {   //挂断
                        playerEZVIZ.releasePlay();
                        tvTime.stop();
                        YSY_Activity.this.finish();
                        ToastUtils.showShort("已挂断");
                    }
                } else {
                    // On a failed status, only answer and reject close the screen. An open-door
                    // failure just shows the server message and the call goes on.
                    if (type == 1) {
                        closeSonudS();
                        YSY_Activity.this.finish();
                    } else if (type == 2) {
                        closeSonudS();
                        YSY_Activity.this.finish();
                    }
                    ToastUtils.showShort(response.body().getMessage());
                }
            }

            @Override
            public void onError(Response<CommRepanonsBean> response) {
                super.onError(response);
                // A network or parse error only silences the alert; the screen stays open and the
                // call state is unchanged.
                closeSonudS();
            }
        });
    }


    /**
     * Receives messages from the PlayerEZVIZ created in initView, which is given this handler.
     * Cases 114 and 115 end the call, and the other handled codes change no state.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 102: {
                    break;
                }
                case 103: {
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    int errorCode = errorInfo.errorCode;
                    String moduleCode = errorInfo.moduleCode;
                    String description = errorInfo.description;
                    String sulution = errorInfo.sulution;
                    break;
                }
                case 133: {
                    break;
                }
                case 134: {
                    try {
                        String s = (String) msg.obj;
                        String[] s1 = s.split(":");
                        int scale = Integer.parseInt(s1[0]);
                        int num = Integer.parseInt(s1[1]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 113:
                    System.out.println("成功消息");
                    break;
                case 114: {
                    //该通话已在其他设备上接通
                    int errorCode = ( (ErrorInfo) msg.obj ).errorCode;
                    ToastUtils.showShort("该通话已在其他设备上接通" + errorCode);
                    System.out.println("萤石云" + errorCode);
                    playerEZVIZ.releasePlay();
                    if (tvTime != null) {
                        tvTime.stop();
                    }
                    YSY_Activity.this.finish();
                    break;
                }
                case 115: {
                    //对方挂断通话
                    ToastUtils.showShort("已挂断");
                    playerEZVIZ.releasePlay();
                    if (tvTime != null) {
                        tvTime.stop();
                    }
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    System.out.println("海康挂断：" + errorInfo.toString());
                    YSY_Activity.this.finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ysy;
    }

    @Override
    protected void initView() {
        initTop();
        // Without extras there is no id, so no token request is sent and no video starts, but the
        // ringing still begins.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            getAcceussToken(id);
        }

        playerEZVIZ = new PlayerEZVIZ(ivSurface, mHandler);
        playerEZVIZ.closeSounds();
        flag = 0;

        setSoundV();

    }

    /**
     * 设置响铃震动 静音只能开启震动
     */
    private void setSoundV() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //判断当前是否手机静音模式
        int ringVolume = audio.getStreamVolume(audio.STREAM_RING);
        // A ring volume of 0 means only vibration is used. The pattern {300, 500}, repeated from
        // index 0, waits 300 ms and vibrates 500 ms, an 800 ms cycle that runs until closeSonudS
        // cancels it.
        if (ringVolume == 0) {
            System.out.println("静音模式只能开启震动");
            if (vibrator == null) {
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                //第一个｛｝里面是节奏数组， 包含等待时长，振动时长，等待时长，振动时长,
                // 第二个参数是重复起始下标，-1为不重复，非-1为从pattern的指定下标开始重复
                vibrator.vibrate(new long[]{300, 500}, 0);
            }
        } else {
            System.out.println("非静音模式");
            // Otherwise the default ringtone is played on the ring stream and made to loop. The
            // null checks keep a second call from starting a second alert.
            if (rt == null) {
                Uri ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
                rt = RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);
                playRingtone();
            }

        }
    }

    /**
     * Either field may be null, since setSoundV creates only one of them, so each is checked
     * before stopping.
     */
    private void closeSonudS() {
        if (vibrator != null) {
            vibrator.cancel();
        }
        if (rt != null) {
            rt.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing is started here until the token reply has set cameraNo; after that, each resume
        // restarts the live picture.
        if (!TextUtils.isEmpty(cameraNo)) {
            playerEZVIZ.live(deviceSerial, Integer.parseInt(cameraNo));
        }
    }

    @Override
    protected void initData() {
        // The base is set here and reset when the call is answered, so both the shown time and
        // the five-minute limit count from the answer.
        tvTime.setBase(SystemClock.elapsedRealtime());//计时器清零
        tvTime.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                //通话满五分钟自动挂断
                if (SystemClock.elapsedRealtime() - chronometer.getBase() >= 5 * 60 * 1000L) {
                    playerEZVIZ.releasePlay();
                    chronometer.stop();
                    YSY_Activity.this.finish();
                    ToastUtils.showShort("视频已挂断");
                    return;
                }
            }
        });

    }

    @Override
    protected void initListener() {
    }

    private void getAcceussToken(String id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        OkGoUtils.post(CommTools.getUrlConstant().ysMessage, params, new DialogCallback<YSYAccessTokenBean>(YSY_Activity.this, YSYAccessTokenBean.class) {


            // onStart is overridden with an empty body, so the superclass's onStart does not run
            // for this request.
            @Override
            public void onStart(Request<YSYAccessTokenBean, ? extends Request> request) {
            }

            @Override
            public void onSuccess(Response<YSYAccessTokenBean> response) {
                super.onSuccess(response);
                if (response.body().getStatus() == 1) {
                    // The address goes to both panels, so it shows both before and after
                    // answering.
                    tvAddress.setText(response.body().getData().getAddress());
                    tvAddress2.setText(response.body().getData().getAddress());
                    //设置密钥
                    EZOpenSDK.getInstance().setAccessToken(response.body().getData().getToken());
                    System.out.println("设备号：" + response.body().getData().getDeviceSerial());
                    deviceSerial = response.body().getData().getDeviceSerial();
                    cameraNo = response.body().getData().getCameraNo();
                    playerEZVIZ.live(deviceSerial, Integer.parseInt(cameraNo));
                    // If the call was answered before this reply came, the answer path skipped
                    // video because cameraNo was empty, so talk is opened here too.
                    if (noDuijie.getVisibility() == View.GONE) {
                        playerEZVIZ.openTask(deviceSerial, Integer.parseInt(cameraNo));
                    }

                } else {
                    // A failed status stops the alert, shows the server message and closes the
                    // screen.
                    closeSonudS();
                    ToastUtils.showShort(response.body().getMessage());
                    YSY_Activity.this.finish();
                }
            }

        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs whenever the screen is destroyed, so the player and alert are released after any of
        // the handler, timer, button or top-bar exits.
        playerEZVIZ.releasePlay();
        closeSonudS();
    }

    private void initTop() {
        topbar.setTitle(getString(R.string.home_text25));
        // The top-bar back button closes the screen without sending a reject to the server.
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(YSY_Activity.class);
            }
        });
    }

    /**
     * 设置循环响铃
     */
    private void playRingtone() {
        // The ring stream makes the ringtone follow the same ring volume that setSoundV checked.
        rt.setStreamType(AudioManager.STREAM_RING);
        setRingtoneRepeat(rt);
        rt.play();
    }

    /**
     * 设置循环播放
     *
     * @param ringtone 要循环播放的铃声
     */
    private void setRingtoneRepeat(Ringtone ringtone) {
        // Reads Ringtone's private mLocalPlayer field by reflection and sets it to loop. If the
        // field is missing or null, the exception is printed and the ringtone plays without
        // looping.
        try {
            Field field = Ringtone.class.getDeclaredField("mLocalPlayer");
            field.setAccessible(true);
            MediaPlayer mediaPlayer = (MediaPlayer) field.get(ringtone);
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

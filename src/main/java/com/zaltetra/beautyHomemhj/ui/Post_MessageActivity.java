/*
 * Builds a community post from text, an optional topic, and one kind of attachment: up to three
 * pictures, one video, or a shared goods item or activity passed in through the intent extras.
 * Media chosen in PictureSelector come back to MyResultCallback. It first asks for temporary
 * signing credentials and then uploads to Tencent COS from the credential listener. Pictures go
 * one at a time through tencentSetting, which appends their URLs to imgurllist; a video and its
 * thumbnail go through tencentSettingSgln, which fills video_url and video_cover.
 * MyCredentialProvider reads the credential fields that the listener writes, so uploads start only
 * after those fields are set. The commit handler checks the upload state for the current
 * ContentType, and postTiezi then sends everything as one JSON body.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.camera.CustomCameraType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.GridImageAdapter;
import com.zaltetra.beautyHomemhj.bean.CommunityDetailsBean;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.bean.Linli.SendCommendsBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.PostTopicBean;
import com.zaltetra.beautyHomemhj.bean.ShipDetailBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.FullyGridLayoutManager;
import com.zaltetra.beautyHomemhj.tools.GlideEngine;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class Post_MessageActivity extends UIActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Nine-photo grid that holds at most three items (set in initPhoto); MyResultCallback hides it
     * once media are picked.
     */
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Serves as the permission request code, so EasyPermissions calls choicePhotoWrapper again
     * after the user grants access; onActivityResult also compares against it.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Request code for the preview screen opened from the nine-photo grid; onActivityResult does
     * no work for this code.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.choose_huati)
    QMUILinearLayout choose_huati;
    @BindView(R.id.tv_choose_topic)
    TextView tv_choose_topic;
    @BindView(R.id.img_recycler)
    RecyclerView img_recycler;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_num)
    TextView imgnum;
    /**
     * mAdapter holds one item and is used for a recorded video; mAdapter2 holds up to three
     * gallery items. Both are created in initRecyclerView.
     */
    private GridImageAdapter mAdapter;
    private GridImageAdapter mAdapter2;
    private QMUITipDialog tipDialog;
    /**
     * Starts at 0. initData sets it to 3 for shares, and the picker paths set it to 1 or 2; it is
     * sent as content_type and decides which upload check the commit button applies.
     */
    private int ContentType;//1图文，2视频,3分享
    /**
     * Both start null and are set only in the success listener of tencentSettingSgln: 1 fills
     * video_url and any other value fills video_cover.
     */
    private String video_url,video_cover;
    /**
     * Comes from the "id" extra or from a CHOOSETOPIC event, and is sent as topic_id; it stays 0
     * when neither supplies one.
     */
    private int topicid = 0;//话题id
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.share_ship)
    LinearLayout share_ship;
    @BindView(R.id.layout_commit)
    LinearLayout layoutCommit;
    @BindView(R.id.layout_item1)
    RelativeLayout layoutItem1;
    @BindView(R.id.layout_address)
    LinearLayout layout_address;
    @BindView(R.id.tv_ship_title)
    TextView tv_ship_title;
    @BindView(R.id.imglist)
    LinearLayout imglist;
    @BindView(R.id.ship_img)
    QMUIRadiusImageView ship_img;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_activity_start_time)
    TextView tv_activity_start_time;
    @BindView(R.id.tv_activity_end_time)
    TextView tv_activity_end_time;
    @BindView(R.id.layout_ship)
    LinearLayout layout_ship;
    /**
     * Set to "goods" or "activity" along with share_id in initData; ordinary posts send the empty
     * string and 0.
     */
    private String share_type = "";//分享商品
    private int share_id = 0;

    @OnClick({R.id.choose_huati,R.id.layout_commit})
    public void OnClick(View v){
        switch (v.getId()){
            // The topic screen does not return a result here; its choice arrives later as a
            // CHOOSETOPIC event handled in Event.
            case R.id.choose_huati:
                ActivityUtils.startActivity(ChooseHuaTiActivity.class);
                break;
            case R.id.layout_commit:
                // Video posts need both upload URLs before publishing. Other posts need an uploaded
                // URL in imgurllist for every item picked into mAdapter2.
                if(ContentType !=2 && imgurllist.size() < mAdapter2.getData().size()){
                    // Example: three pictures picked and two URLs returned gives 2 < 3, so the
                    // post is refused until the last upload records its URL.
                    ToastUtils.showShort("图片正在上传，请稍后再发布");
                    return;
                }
                // A video post stops here while either URL field is still null, which it stays
                // until an upload of that part succeeds.
                if(ContentType ==2){
                    if(video_url==null&& TextUtils.isEmpty(video_url)){
                        ToastUtils.showShort("上传视频失败，请检查网络或重新拍摄");
                        return;
                    }
                    if(video_cover==null&&TextUtils.isEmpty(video_cover)){
                        ToastUtils.showShort("上传视频失败，请检查网络或重新拍摄");
                        return;
                    }
                }
                postTiezi();
                break;
        }
    }
    private List<String> mfile = new ArrayList<>();
    /**
     * Temporary COS credentials written by the signing listener before any upload starts, and read
     * back by MyCredentialProvider; the int times from the listener are widened to long here.
     */
    private String tmpSecretIds;
    private String tmpSecretKeys;
    private String sessionTokens;
    private long expiredTimes;
    private long beginTimes;
    /**
     * Position in the current picture list of the file that is uploading; it is reset to 0 before
     * a new batch, and the success listener advances it.
     */
    private int uploadIndex;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_post_message;
    }

    @Override
    protected void initView() {
        // initDialog must run before any upload because both upload methods show tipDialog.
        // initRecyclerView creates the two adapters that initListener and the picker callbacks
        // dereference.
        initTop();
        initPhoto();
        initDialog(this);
        initRecyclerView();
    }
    private void initRecyclerView() {
        // Four-column grid. The 8 dp gap is converted to pixels for the current screen density
        // before it is passed to the decoration.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        // Both adapters share onAddPicClickListener, so the add tile in either grid opens the same
        // permission-checked gallery.
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(1);
        mRecyclerView.setAdapter(mAdapter);

        FullyGridLayoutManager manager1 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager1);
        img_recycler.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        mAdapter2 = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter2.setSelectMax(3);
        img_recycler.setAdapter(mAdapter2);
    }
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            choicePhotoWrapper();
        }
    };

    /**
     * Loading dialog shown while COS uploads run. The upload listeners dismiss it on success or
     * failure.
     */
    private void initDialog(Context context) {
        int style = QMUITipDialog.Builder.ICON_TYPE_LOADING;
        tipDialog = new QMUITipDialog.Builder(context)
                .setIconType(style)
                .setTipWord(context.getString(R.string.tip2))
                .create();
    }

    private void initTop() {
        topbar.setTitle("发帖子");
        // The left "取消" button closes this screen through ActivityUtils without posting anything.
        Button button = topbar.addLeftTextButton("取消", R.id.topbar_left_back_button);
        button.setTextColor(getResources().getColor(R.color.text_color_666666));
        button.setTextSize(15);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(Post_MessageActivity.class);
            }
        });
    }

    @Override
    protected void initData() {
        // Registration lets Event receive topic choices and video-list refresh events on the main
        // thread.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the screen stays in picture/video mode with topicid 0. Bundle.getInt
        // returns 0 when "id" is absent.
        if(bundle!=null) {
            tv_choose_topic.setText(bundle.getString("title"));
            topicid = bundle.getInt("id");
            // Goods share: the picture area is hidden, ContentType becomes 3, and the card is
            // filled from the ShipDetailBean. Integer.parseInt throws NumberFormatException if the
            // goods id is not numeric, and the first picture of the list is used as the thumbnail.
            if(bundle.getString("type")!=null&&bundle.getString("type").equals("ship")){
                imglist.setVisibility(View.GONE);
                share_ship.setVisibility(View.VISIBLE);
                layout_ship.setVisibility(View.VISIBLE);
                //分享商品
                ContentType = 3;
                share_type = "goods";
                ShipDetailBean.DataBean dataBean = (ShipDetailBean.DataBean) bundle.getSerializable("data");
                share_id = Integer.parseInt(dataBean.getGoods_id());
                tv_ship_title.setText(dataBean.getGoods_name());
                tv_info.setText(dataBean.getDesc());
                CommTools.showImg(this,dataBean.getPics().get(0).getUrl(),ship_img,2);
            }else if(bundle.getString("type")!=null&&bundle.getString("type").equals("activity")){
                layout_ship.setVisibility(View.GONE);
                imglist.setVisibility(View.GONE);
                share_ship.setVisibility(View.VISIBLE);
                tv_activity_end_time.setVisibility(View.VISIBLE);
                tv_activity_start_time.setVisibility(View.VISIBLE);
                layout_address.setVisibility(View.VISIBLE);
                ContentType =3;
                share_type = "activity";
                CommunityDetailsBean.DataBean dataBean = (CommunityDetailsBean.DataBean)bundle.getSerializable("data");
                share_id = Integer.parseInt(dataBean.getId());
                tv_ship_title.setText(dataBean.getTitle());
                tv_activity_start_time.setText("开始时间："+dataBean.getActivity_start_at());
                tv_activity_end_time.setText("结束时间："+dataBean.getActivity_end_at());
                tv_address.setText(dataBean.getAddress());
                CommTools.showImg(this,dataBean.getPic().getUrl(),ship_img,2);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventBus<CommEventBusBean> event) {
        CommEventBusBean payload = event.getT();
        if (event.getEventType() == EventType.CHOOSETOPIC) {
            topicid = event.getT().topic_id;
            tv_choose_topic.setText(event.getT().topic_name);
        }
        // Acts only when the single-video grid is empty, which means the picture path is in use.
        // It hides the video grid and the nine-photo grid, then drops the uploaded URL at the
        // reported position.
        if(event.getEventType() == EventType.REFRESH_VIDEO_LIST&&mAdapter.getData().size()==0){
            mRecyclerView.setVisibility(View.GONE);
            mPhotosSnpl.setVisibility(View.GONE);
            // The bounds check keeps remove from throwing when the reported position has no
            // uploaded URL yet, for example while a later picture is still uploading.
            if(payload.selet_position < imgurllist.size()){
                imgurllist.remove(payload.selet_position);
            }
            imgnum.setText(mAdapter2.getData().size()+"/3");
        }
    }

    //发帖子
    private void postTiezi(){
        // Every field comes from state that the upload listeners and initData have already set.
        // Picture posts send null video fields, and video posts send the current imgurllist
        // contents.
        SendCommendsBean sendCommendsBean = new SendCommendsBean();
        // The API token is read from shared preferences under a key stored as a string resource.
        sendCommendsBean.api_token = SPStaticUtils.getString(getString(R.string.Sp_api_token));
        sendCommendsBean.content = etInputReason.getText().toString();
        // The list itself is assigned, not a copy, so the JSON reflects its contents at the moment
        // toJson runs on the next lines.
        sendCommendsBean.pics = imgurllist;
        sendCommendsBean.topic_id = topicid;
        sendCommendsBean.content_type = ContentType;
        sendCommendsBean.share_type = share_type;
        sendCommendsBean.share_id = share_id;


        SendCommendsBean.Video video = new SendCommendsBean.Video();
        video.cover = video_cover;
        video.url= video_url;
        sendCommendsBean.setVideo(video);
        String json = GsonUtils.toJson(sendCommendsBean);
        OkGoUtils.postjson(CommTools.getUrlConstant().topicpublish,json, new DialogCallback<PostTopicBean>(this,
                PostTopicBean.class) {
            @Override
            public void onSuccess(Response<PostTopicBean> response) {
                super.onSuccess(response);
                //数据埋点帖子
                DataPointBean dataPointBean = new DataPointBean();
                // The "post_publish" data point is recorded for any response that reaches
                // onSuccess, before the server status is checked.
                CommModer.SellingPoints(Post_MessageActivity.this,"post_publish","",dataPointBean);

                // Status 1 and status 233 both refresh the topic list through EventBus and close
                // the screen; 233 shows the server's message instead of the success toast. Any
                // other status only shows the message and keeps the draft open so the user can
                // retry.
                if(response.body().getStatus()==1) {
                    ToastUtils.showShort("发帖成功");
                    EventBus.getDefault().post(new MessageEventBus<String>(EventType.REFRESH_TOPICLIST));
                    Post_MessageActivity.this.finish();
                }else if(response.body().getStatus()==233){
                    ToastUtils.showShort(response.body().getMessage());
                    EventBus.getDefault().post(new MessageEventBus<String>(EventType.REFRESH_TOPICLIST));
                    Post_MessageActivity.this.finish();
                }else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });


    }



    @Override
    protected void initListener() {
        // The single-video grid only plays videos, in the picker's external player. It prefers the
        // Android Q copy path when that path is non-empty and falls back to the original path.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size()>0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();
                int mediaType = PictureMimeType.getMimeType(pictureType);
                if(mediaType==PictureConfig.TYPE_VIDEO) {
                    PictureSelector.create(Post_MessageActivity.this)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                }
            }
        });
        // Tapping a picture opens ImageActivity and tapping a video opens the external player.
        // Both use the same path rule as the video grid.
        mAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                List<LocalMedia> selectList = mAdapter2.getData();
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    if(mediaType!=PictureConfig.TYPE_VIDEO) {
                        ImageActivity.start(Post_MessageActivity.this, TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    }else {
                        PictureSelector.create(Post_MessageActivity.this)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                    }
                }
            }
        });
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter text updates only up to 1000 characters; past that, it keeps the
                // last value shown.
                if(s.length()<=1000){
                    tvTextLimit.setText(s.length() + "/");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    //拍摄视频
    private void VideoPost() {
        PictureSelector.create(Post_MessageActivity.this)
                .openCamera(PictureMimeType.ofVideo())
                .theme(R.style.picture_WeChat_style)//主题样式使用
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isUseCustomCamera(true)
                .minSelectNum(1)
                .isPreviewVideo(true)
                .videoQuality(1)
                .isAndroidQTransform(true)
                .recordVideoSecond(15)
                .selectionData(mAdapter.getData())
                .isCamera(false)
                .setButtonFeatures(CustomCameraType.BUTTON_STATE_ONLY_RECORDER)// 自定义相机只允许录像
                .forResult(new MyResultCallback(mAdapter));
    }


    /**
     * 初始化选择图片
     */
    private void initPhoto() {
        // Limits the grid to three items, allows deletion and the add tile, and disables drag
        // sorting, so the exchange callback below should not fire during normal use.
        mPhotosSnpl.setMaxItemCount(3);

        mPhotosSnpl.setEditable(true);

        mPhotosSnpl.setPlusEnable(true);

        mPhotosSnpl.setSortable(false);

        mPhotosSnpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                // The tapped add tile's position is written as the counter, then the same
                // permission-checked gallery as the RecyclerView grids opens.
                imgnum.setText(position+"/3");
                choicePhotoWrapper();
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The URL at the same index is removed too, which keeps the two lists aligned only
                // while their order matches the order the files were uploaded.
                mPhotosSnpl.removeItem(position);
                imgnum.setText(position+"/3");
                if(imgurllist.size()>0){
                    imgurllist.remove(position);
                }
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The current grid paths serve as both the preview set and the selected set,
                // starting at the tapped item. The result code RC_PHOTO_PREVIEW is not acted on in
                // onActivityResult.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(Post_MessageActivity.this)
                        .previewPhotos(models) // 当前预览的图片路径集合
                        .selectedPhotos(models) // 当前已选中的图片路径集合
                        .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                        .currentPosition(position) // 当前预览图片的索引
                        .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                        .build();
                startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                ToastUtils.showShort("排序发生变化");
            }
        });
    }

    // EasyPermissions
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // EasyPermissions decodes the grant results and calls onPermissionsGranted or
        // onPermissionsDenied. After a grant it also invokes the method annotated with the
        // matching request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @AfterPermissionGranted(RC_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        // Storage, camera and microphone must all be granted; the microphone is needed when the
        // custom camera records video.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO};

        if (EasyPermissions.hasPermissions(this, perms)) {
            // Opens the gallery for pictures and videos without mixing them: up to 3 compressed
            // JPEGs or 1 video of 1 to 30 seconds. It is preloaded with mAdapter2's items, and the
            // result replaces that adapter's list through MyResultCallback.
            PictureSelector.create(Post_MessageActivity.this)
                    // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_white_style)
                    .isWeChatStyle(false)// 是否开启微信图片选择风格
                    .querySpecifiedFormatSuffix(PictureMimeType.ofJPEG())// 查询指定后缀格式资源
                    .isUseCustomCamera(false)// 是否使用自定义相机
                    .isPageStrategy(false)//是否开启分页策略
                    .isMaxSelectEnabledMask(false)//选择数到了最大阀值列表是否启用蒙层效果
                    .maxSelectNum(3)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置屏幕旋转方向
                    .isOriginalImageControl(true)//是否开启原图功能
                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                    .isPreviewImage(true)// 是否可预览图片
                    .videoMaxSecond(30)///显示多少秒以内的视频
                    .videoMinSecond(1)//显示多少秒以内的视频
                    .maxVideoSelectNum(1)
                    .isUseCustomCamera(true)//使用自定义拍摄
                    .minVideoSelectNum(1)//视频最小数量
                    .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)
                    .isEnableCrop(false)// 是否裁剪
                    .isCompress(true)
                    .synOrAsy(true)//同步true或异步false 压缩 默认同步
                    .isGif(false)// 是否显示gif图片
                    .isOpenClickSound(false)// 是否开启点击声音
                    .selectionData(mAdapter2.getData())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .forResult(new MyResultCallback(mAdapter2));

        } else {
            // When anything is missing, the rationale dialog is shown and the request uses
            // RC_CHOOSE_PHOTO, so a grant re-enters this method through the annotation.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", RC_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * Bottom sheet that asks whether to attach pictures or a video. Cancelling, tapping the
     * background, or touching outside closes it without changing ContentType.
     */
    private void showDialog() {
        final QMUIBottomSheet sheet = new QMUIBottomSheet(this);

        sheet.setCancelable(true);
        sheet.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(this).inflate(R.layout.dialog_take_avatar, null);
        TextView takephoto = view.findViewById(R.id.tv_take_photo);
        TextView choosephoto = view.findViewById(R.id.tv_choose_photo);
        takephoto.setText("图片");
        choosephoto.setText("视频");
        view.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets ContentType to 1 before the picker opens. MyResultCallback then resets it
                // from the path of the first picked file.
                ContentType = 1;
                sheet.dismiss();
                // 进入相册
                PictureSelector.create(Post_MessageActivity.this)
                        .openGallery(PictureMimeType.ofAll())//图片.ofImage()
                        .imageEngine(GlideEngine.createGlideEngine())
                        .theme(R.style.picture_white_style)
                        .isWeChatStyle(false)// 是否开启微信图片选择风格
                        .isUseCustomCamera(false)// 是否使用自定义相机
                        .isPageStrategy(true)//是否开启分页策略
                        .isMaxSelectEnabledMask(false)//选择数到了最大阀值列表是否启用蒙层效果
                        .maxSelectNum(3)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置屏幕旋转方向
                        .isOriginalImageControl(false)//是否开启原图功能
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .isPreviewImage(true)// 是否可预览图片
                        .videoMaxSecond(30)///显示多少秒以内的视频
                        .videoMinSecond(1)//显示多少秒以内的视频
                        .maxVideoSelectNum(1)
                        .minVideoSelectNum(1)//视频最小数量
                        .isWithVideoImage(false)// 图片和视频是否可以同选,只在ofAll模式下有效
                        .isCamera(true)// 是否显示拍照按钮
                        .isZoomAnim(true)
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(true)
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .isGif(false)// 是否显示gif图片
                        .isOpenClickSound(false)// 是否开启点击声音
                        .selectionData(mAdapter2.getData())
                        .cutOutQuality(90)
                        .minimumCompressSize(100)
                        .isPreviewVideo(true)
                        .videoQuality(1)//视频录制质量 0 or 1
                        .isAndroidQTransform(true)//是否需要处理Android Q 拷贝至应用沙盒的操作
                        .recordVideoSecond(15)
                        .forResult(new MyResultCallback(mAdapter2));
            }
        });
        view.findViewById(R.id.tv_choose_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Video mode hides the single-video grid and starts recording straight away.
                ContentType = 2;
                sheet.dismiss();
                mRecyclerView.setVisibility(View.GONE);
                VideoPost();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
        view.findViewById(R.id.layout_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
        sheet.addContentView(view);
        sheet.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK with RC_CHOOSE_PHOTO does any work. mfile is refreshed from the
        // nine-photo grid for every result, including cancelled ones.
        super.onActivityResult(requestCode, resultCode, intent);
        mfile = mPhotosSnpl.getData();
        if (resultCode == RESULT_OK) {
            if (requestCode == RC_CHOOSE_PHOTO) {
                // The signature request is sent before its listener is registered on the next
                // lines, so the listener is only in place when the request answers later.
                CommTools.getModerData().GetImgSignInfoData(this);
                mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(intent));
                CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                    @Override
                    public void onSuccess(int expiredAts, String keyTime, int beginAts, String sessionToken, String tmpSecretId, String tmpSecretKey) {
                        tmpSecretIds = tmpSecretId;
                        expiredTimes = expiredAts;
                        beginTimes = beginAts;
                        tmpSecretKeys = tmpSecretKey;
                        sessionTokens = sessionToken;
                        // A successful signature only stores the credentials, resets the picture
                        // index and updates the counter from the grid's item count; no upload is
                        // started here.
                        uploadIndex = 0;
                        imgnum.setText(mPhotosSnpl.getItemCount()+"/3");
                    }

                    @Override
                    public void onError() {

                    }
                });

            }
        }


    }

    /**
     * 权限已开启回调
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * 权限拒绝回调
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the gallery request code gets the toast and the dialog that sends the user to the
        // app settings screen.
        if (requestCode == RC_CHOOSE_PHOTO) {
            ToastUtils.showShort("您拒绝了「图片选择」所需要的相关权限!");
            // 第三方的一个权限弹窗
            new AppSettingsDialog.Builder(this)
                    .setRationale("此功能需要相机权限，否则无法正常使用，是否打开设置")
                    .setPositiveButton("是")
                    .setNegativeButton("否")
                    .build()
                    .show();
        }
    }
    /**
     * Receives picker results for either grid. A weak reference is kept to the adapter being
     * filled, and no upload starts until new credentials arrive.
     */
    class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }
        @Override
        public void onResult(List<LocalMedia> result) {
            // Once media are picked, the multi-item grid is the one shown; the single-video grid
            // and the nine-photo grid are hidden.
            mRecyclerView.setVisibility(View.GONE);
            img_recycler.setVisibility(View.VISIBLE);
            mPhotosSnpl.setVisibility(View.GONE);
            CommTools.getModerData().GetImgSignInfoData(Post_MessageActivity.this);
            CommTools.getModerData().setSginImgListener(new CommModer.SginImgListener() {
                @Override
                public void onSuccess(int expiredAts, String keyTime, int beginAts, String sessionToken, String tmpSecretId, String tmpSecretKey) {
                    tmpSecretIds = tmpSecretId;
                    expiredTimes = expiredAts;
                    beginTimes = beginAts;
                    tmpSecretKeys = tmpSecretKey;
                    sessionTokens = sessionToken;
                    // Only the first item decides the mode. If its path, real path, or Android Q
                    // path contains ".mp4", in that order, the first match is uploaded as the
                    // video (i = 1) and a thumbnail made from it as the cover (i = 2). The two
                    // uploads run side by side.
                    if(result.get(0).getPath().contains(".mp4")){
                        ContentType = 2;
                        tencentSettingSgln(result.get(0).getPath(),1);
                        tencentSettingSgln(CommTools.getVideoThumb(result.get(0).getPath()),2);
                    }else if(result.get(0).getRealPath().contains(".mp4")){
                        ContentType = 2;
                        tencentSettingSgln(result.get(0).getRealPath(),1);
                        tencentSettingSgln(CommTools.getVideoThumb(result.get(0).getRealPath()),2);
                    }else if(result.get(0).getAndroidQToPath()!=null&&result.get(0).getAndroidQToPath().contains(".mp4")){
                        ContentType = 2;
                        tencentSettingSgln(result.get(0).getAndroidQToPath(),1);
                        tencentSettingSgln(CommTools.getVideoThumb(result.get(0).getAndroidQToPath()),2);
                    }else {
                        // Any other file starts a picture batch. Clearing the list and resetting
                        // the index means a new pick replaces earlier URLs; two pictures, for
                        // example, upload index 0 and then index 1.
                        imgurllist.clear();
                        ContentType = 1;
                        uploadIndex = 0;
                        tencentSetting(result.get(0).getRealPath(),result);
                    }
                }

                @Override
                public void onError() {
                    // A failed signature request leaves the adapter filled but uploads nothing.
                    // The commit check then keeps a picture post blocked, because imgurllist is
                    // shorter than the adapter's data.
                    ToastUtils.showShort("上传失败，请检查网络后重新选择");
                }
            });

            // This runs right after the signature request is sent, before the credentials arrive.
            // The adapter gets the whole result, and the counter shows its size, such as "2/3".
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
                imgnum.setText(result.size()+"/3");
            }
        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * URLs returned by COS for the current picture batch. Both the commit check and postTiezi read
     * it.
     */
    List<String> imgurllist = new ArrayList<>();
    /**
     * Uploads one picture to the COS bucket with a new service built on each call, using
     * credentials taken from MyCredentialProvider. On success it calls itself for the next item of
     * selectedPhotos until the last index is reached.
     */
    private void tencentSetting(String file ,List<LocalMedia> selectedPhotos) {
        if (ActivityUtils.isActivityAlive(this)) {
            tipDialog.show();
        }

        String endpoint = CommTools.tecent_Region;
        String appid = "YOUR_COS_APPID";
        CosXmlServiceConfig configuration = new CosXmlServiceConfig.Builder().setAppidAndRegion(appid, endpoint)
                .setDebuggable(true).builder();
        String bucket = "beauty-YOUR_COS_APPID";
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // The object key is "/" plus a random prefix and the bare file name, so two files with the
        // same name map to different keys.
        String key = "/"+UUID.randomUUID().toString()+"_"+FileUtils.getFileName(file);
        MyCredentialProvider credentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, configuration, credentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, key, file, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                // Converts bytes sent to a whole percentage for the log; for example, 512 of 2048
                // bytes gives 25.0, logged as 25%.
                float v = complete * 1.0f / target * 100;
                int progress = (int) v;
                LogUtils.i("图片上传进度", String.format("progress = %d%%", progress));

            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String url = result.accessUrl;//url 是存储对象整路径
                int httpCode = result.httpCode;
                String httpMessage = result.httpMessage;
                LogUtils.d("图片上传成功：" +"Success: " + result.printResult() + ":"+url+":"+httpCode+":"+httpMessage );
                // Only HTTP 200 counts. Any other code records no URL and starts no next upload.
                if(httpCode==200){
                    // The last index closes the dialog. Otherwise the next upload starts on the
                    // main thread, as it shows the dialog; imgurllist ends up in completion order.
                    if(uploadIndex==selectedPhotos.size()-1){
                        // With three photos, the upload at index 2 equals 3 - 1 and ends the batch
                        // here.
                        tipDialog.dismiss();
                        ToastUtils.showShort("上传完成");
                    }else {
                        // 依次上传下一张
                        uploadIndex++;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tencentSetting(selectedPhotos.get(uploadIndex).getRealPath(),selectedPhotos);
                            }
                        });
                    }
                    // The URL is appended after the next upload has been scheduled, so every
                    // successful file adds exactly one entry, including the last.
                    imgurllist.add(result.accessUrl);
                    System.out.println("图片url:"+result.accessUrl);
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A failure closes the dialog and ends the chain, so files after it in the batch
                // are not uploaded. The client exception text is logged when there is one;
                // otherwise the service exception message is logged.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                String errorMessage = exception == null ? serviceException.getMessage() : exception.toString();
                LogUtils.i("图片上传失败","Failed: " + errorMessage );
            }
        });

        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:"+ state.name() );
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:"+ state.name() );
            }
        });
        // The task does not start until resume is called, which happens after all listeners are
        // attached.
        cosxmlUploadTask.resume();

    }
    //腾讯云上传
    private void tencentSettingSgln(String file, int i) {
        if (ActivityUtils.isActivityAlive(this)) {
            tipDialog.show();
        }

        String endpoint = CommTools.tecent_Region;
        String appid = "YOUR_COS_APPID";
        CosXmlServiceConfig configuration = new CosXmlServiceConfig.Builder().setAppidAndRegion(appid, endpoint)
                .setDebuggable(true).builder();
        String bucket = "beauty-YOUR_COS_APPID";
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        String key = "/"+UUID.randomUUID().toString()+"_"+FileUtils.getFileName(file);
        MyCredentialProvider credentialProvider = new MyCredentialProvider();
        CosXmlService cosXmlService = new CosXmlService(this, configuration, credentialProvider);
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, key, file, null);
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                float v = complete * 1.0f / target * 100;
                int progress = (int) v;
                LogUtils.i("图片上传进度", String.format("progress = %d%%", progress));
            }
        });
        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                int httpCode = result.httpCode;
                if(httpCode == 200){
                    ToastUtils.showShort("上传完成");
                    // 1 为视频地址，其余为视频封面
                    if(i==1) {
                        video_url = result.accessUrl;
                    }else {
                        video_cover = result.accessUrl;
                    }
                    // The two uploads run side by side, so whichever finishes second closes the
                    // dialog, once both URLs are non-empty.
                    if(!TextUtils.isEmpty(video_url)&&!TextUtils.isEmpty(video_cover)) {
                        tipDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                // A failure of either part closes the dialog; the field for that part stays null,
                // so the commit check refuses the video post.
                tipDialog.dismiss();
                ToastUtils.showShort("上传失败");
                // The error code is empty when only the service exception is set.
                String errorCode = exception == null ? "" : String.valueOf(exception.errorCode);
                String errorMessage = exception == null ? serviceException.getMessage() : exception.toString();
                LogUtils.i("图片上传失败", "Failed: " + errorCode + errorMessage );
            }
        });

        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:"+ state.name() );
            }
        });
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
                LogUtils.i("图片上传状态改变","Task state:"+ state.name() );
            }
        });
        cosxmlUploadTask.resume();

    }
    /**
     * The base provider calls fetchNewCredentials whenever it needs credentials. Each call builds
     * session credentials from the secret id, key, token and validity window that the signing
     * callback stored last.
     */
    public class MyCredentialProvider extends BasicLifecycleCredentialProvider {
        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            // 使用签名接口返回的临时密钥
            return new SessionQCloudCredentials(tmpSecretIds, tmpSecretKeys,
                    sessionTokens, beginTimes, expiredTimes);
        }
    }
}

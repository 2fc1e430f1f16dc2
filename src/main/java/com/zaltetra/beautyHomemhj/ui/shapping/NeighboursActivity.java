/*
 * Lets the user write a neighbourhood post and attach pictures while two on-screen counters follow
 * the input. A TextWatcher on etInputReason cuts off anything past MAX_TEXT and rewrites the
 * typed-character label. The photo layout's delegate opens the picker for only the free slots and
 * removes a photo when its delete mark is tapped. Picker results come back through
 * onActivityResult under RC_CHOOSE_PHOTO and are appended to the layout. showPhotoCount is the one
 * writer of the photo label, and each shown path that adds or removes photos calls it right after.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

import java.util.ArrayList;

/**
 * Neighbourhood note: a text (counted against MAX_TEXT) and up to MAX_PHOTOS pictures. Fields are
 * bound by NeighboursActivity_ViewBinding.
 */
public class NeighboursActivity extends UIActivity {
    private static final int MAX_TEXT = 200;
    private static final int MAX_PHOTOS = 3;
    /**
     * Request code that onActivityResult matches to tell picker results apart from other activity
     * results.
     */
    private static final int RC_CHOOSE_PHOTO = 1;

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.item_tv_self_mention)
    TextView itemTvSelfMention;
    @BindView(R.id.et_input_reason)
    EditText etInputReason;
    @BindView(R.id.tv_text_limit)
    TextView tvTextLimit;
    @BindView(R.id.tv_all_limit)
    TextView tvAllLimit;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;
    @BindView(R.id.img_num)
    TextView imgNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neighbours;
    }

    @Override
    protected void initView() {
        toolbar.setTitle("邻里");
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(NeighboursActivity.class));
        // The counter is split across two views: tvTextLimit holds the typed count with its slash
        // and tvAllLimit the fixed limit, so together they read 0/200 at start.
        tvTextLimit.setText("0/");
        tvAllLimit.setText(String.valueOf(MAX_TEXT));
        snplMomentAddPhotos.setMaxItemCount(MAX_PHOTOS);
        snplMomentAddPhotos.setEditable(true);
        snplMomentAddPhotos.setPlusEnable(true);
        // Sorting is off, so the exchange callback in initListener is left empty.
        snplMomentAddPhotos.setSortable(false);
        showPhotoCount();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        etInputReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > MAX_TEXT) {
                    // Editing s here makes afterTextChanged run again; e.g. pasting 250 characters
                    // removes index 200 to the end, the nested call sees 200 and deletes nothing,
                    // and both passes set the label to 200/.
                    s.delete(MAX_TEXT, s.length());
                }
                tvTextLimit.setText(s.length() + "/");
            }
        });
        snplMomentAddPhotos.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, ArrayList<String> models) {
                // Asks only for the free slots: with 1 of 3 photos held the picker allows 2 more,
                // which keeps picks within MAX_PHOTOS.
                startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(NeighboursActivity.this)
                        .maxChooseCount(layout.getMaxItemCount() - layout.getItemCount())
                        .build(), RC_CHOOSE_PHOTO);
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
                layout.removeItem(position);
                showPhotoCount();
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout layout, View view, int position, String model, ArrayList<String> models) {
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout layout, int fromPosition, int toPosition, ArrayList<String> models) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the photos unchanged.
        if (requestCode == RC_CHOOSE_PHOTO && resultCode == RESULT_OK) {
            snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            showPhotoCount();
        }
    }

    private void showPhotoCount() {
        // Reads the live item count, so two photos show 2/3.
        imgNum.setText(snplMomentAddPhotos.getItemCount() + "/" + MAX_PHOTOS);
    }
}

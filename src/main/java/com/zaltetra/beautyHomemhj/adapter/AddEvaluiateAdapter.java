/*
 * Shows one review form per purchased goods item: name, spec, picture, a star rating, a text field
 * with a counter and a photo grid of up to three pictures. Rating and text changes are written
 * straight into the row's bean. Photo adds, deletes, taps and reorders are passed to the
 * photoListener the host sets, together with the row's grid, counter, row index and text field, so
 * the host can update that row. setPhotoListener has to be called before the user touches a photo
 * cell, because the delegate calls the listener without checking it.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.AddEvaluateBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class AddEvaluiateAdapter extends BaseQuickAdapter<AddEvaluateBean.DataBean.GoodsListBean, BaseViewHolder> {

    public AddEvaluiateAdapter(int layoutResId, List<AddEvaluateBean.DataBean.GoodsListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddEvaluateBean.DataBean.GoodsListBean item) {
        helper.setText(R.id.tv_shapname, item.getGoods_name());
        helper.setText(R.id.tv_shaptype, "规格：" + item.getGoods_item_name());
        QMUIRadiusImageView iv_shap = helper.getView(R.id.img_shap);
        CommTools.showImg(mContext, item.getGoods_item_pics().getUrl(), iv_shap, 2);
        RatingBar rb = helper.getView(R.id.rb);
        // The bar shows the stored rating, and the listener writes every change back into this
        // row's item.
        rb.setStar(item.getStar());
        rb.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                item.setStar(ratingCount);
            }
        });
        EditText et_input_reason = helper.getView(R.id.et_input_reason);
        // Layout position minus header rows gives the item's index in the data list; for example,
        // with one header the row at layout position 3 gets 2. It is stored in a field, but the
        // value passed on is fixed at this bind.
        vaule = helper.getLayoutPosition() - getHeaderLayoutCount();
        initPhoto(helper.getView(R.id.snpl_moment_add_photos),
                helper.getView(R.id.img_num),
                vaule, et_input_reason);
        // The grid and its counter show this row's own photos, also when the view comes from
        // another row.
        helper.<BGASortableNinePhotoLayout>getView(R.id.snpl_moment_add_photos).setData(new ArrayList<>(item.getPhotos()));
        // The grid gets a copy of the list, so deleting in the grid leaves item.getPhotos()
        // unchanged; the counter starts from the stored count, for example "1/3" for one photo.
        helper.setText(R.id.img_num, item.getPhotos().size() + "/3");
        final TextView input_num = helper.getView(R.id.tv_text_limit);
        // The watcher from an earlier bind is removed before a new one is added, so a recycled
        // row keeps only one watcher updating input_num.
        Object oldWatcher = et_input_reason.getTag(R.id.et_input_reason);
        if (oldWatcher instanceof TextWatcher) {
            et_input_reason.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change is copied into the item. The counter shows the length followed by
                // "/" only up to 200 characters, for example "15/", and keeps its last value once
                // the text is longer.
                item.setContent(s.toString());
                if (s.length() <= 200) {
                    input_num.setText(s.length() + "/");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        et_input_reason.addTextChangedListener(watcher);
        // The watcher is kept in a tag keyed by the field's id, so the next bind can find and
        // remove it.
        et_input_reason.setTag(R.id.et_input_reason, watcher);
        // Set after the watcher, so the counter follows this row's own text.
        et_input_reason.setText(item.getContent());
    }

    private int vaule;

    /**
     * Configures the grid for at most three photos, with the add cell and deletion enabled and
     * drag sorting off. Each of its four callbacks is routed to photoListener with the row's grid,
     * counter, row index and text field appended.
     */
    private void initPhoto(final BGASortableNinePhotoLayout mPhotosSnpl, final TextView img_nums, final int vaule, final EditText editText_content) {
        mPhotosSnpl.setMaxItemCount(3);
        /**
         * 控制拖拽排序、拖拽删除、拖拽点击、单击点击事件
         */
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(false);


        /**
         * 通过代理监听处理相应逻辑
         */
        mPhotosSnpl.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
                photoListener.onClickAddNinePhotoItem(sortableNinePhotoLayout, view, position, models, mPhotosSnpl,
                        img_nums, vaule, editText_content);
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                // The grid removes the photo itself before the host is told, so the host receives
                // a grid that already lacks it.
                mPhotosSnpl.removeItem(position);
                // This shows the remaining photo count over 3. For example, deleting the second of
                // three photos shows "2/3".
                img_nums.setText(mPhotosSnpl.getData().size() + "/3");
                photoListener.onClickDeleteNinePhotoItem(sortableNinePhotoLayout, view, position, model, models, mPhotosSnpl,
                        img_nums, vaule, editText_content);
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
                photoListener.onClickNinePhotoItem(sortableNinePhotoLayout, view, position, model, models, mPhotosSnpl,
                        img_nums, vaule, editText_content);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
                // A reorder shows a short toast before the host is notified.
                ToastUtils.showShort("排序发生变化");
                photoListener.onNinePhotoItemExchanged(sortableNinePhotoLayout, fromPosition, toPosition, models, mPhotosSnpl,
                        img_nums, vaule, editText_content);
            }
        });
    }

    /**
     * Host callback for the photo grid; it stays null until setPhotoListener is called.
     */
    private setPhotoListener photoListener;

    public void setPhotoListener(setPhotoListener photoListener) {
        this.photoListener = photoListener;
    }

    /**
     * Each method mirrors one grid callback and adds the row's grid, counter, row index and text
     * field, letting the host change the photos and counter of the row that raised the event.
     */
    public interface setPhotoListener {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models, BGASortableNinePhotoLayout mPhotosSnpl, TextView img_nums, int vaule, EditText et_input_content);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, BGASortableNinePhotoLayout mPhotosSnpl, TextView img_nums, int vaule, EditText et_input_content);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models, BGASortableNinePhotoLayout mPhotosSnpl, TextView img_nums, int vaule, EditText et_input_content);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models, BGASortableNinePhotoLayout mPhotosSnpl, TextView img_nums, int vaule, EditText et_input_content);
    }
}

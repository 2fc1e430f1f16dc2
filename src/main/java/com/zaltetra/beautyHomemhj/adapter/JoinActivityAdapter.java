/*
 * Renders a sign-up form from a list of items of two kinds: type 1 rows are text inputs and type 2
 * rows are pickers that open a bottom list sheet. Typed text is written back into the item's
 * content by a TextWatcher, and a picked option goes into its second content field. As a result,
 * the item list itself holds the answers across rebinds and scrolling.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;

import java.util.List;

public class JoinActivityAdapter extends BaseMultiItemQuickAdapter<MultipleItem_JoinActivity, BaseViewHolder> {

    public static final int ACTION1 = 1;
    public static final int ACTION2 = 2;

    public JoinActivityAdapter(List<MultipleItem_JoinActivity> data) {
        super(data);
        addItemType(ACTION1, R.layout.item1_joinactivity);
        addItemType(ACTION2, R.layout.item2_joinactivity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem_JoinActivity item) {
        switch (helper.getItemViewType()) {
            case ACTION1:
                helper.setText(R.id.tv_name, item.getInputBean().getLabel());

                EditText et_content = helper.getView(R.id.et_content);
                et_content.setHint(item.getInputBean().getNotice());
                // A label containing the phone-number wording gives phone input capped at 11
                // characters; any other label resets to plain text with no filters, which a
                // recycled phone row would otherwise keep.
                if (item.getInputBean().getLabel().contains("手机号")) {
                    et_content.setInputType(InputType.TYPE_CLASS_PHONE);
                    et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else {
                    et_content.setInputType(InputType.TYPE_CLASS_TEXT);
                    et_content.setFilters(new InputFilter[0]);
                }
                //内容先置空(清除复用现象)，再重新设置内容
                if (et_content.getTag(R.id.et_content) instanceof TextWatcher) {
                    et_content.removeTextChangedListener((TextWatcher) et_content.getTag(R.id.et_content));
                }

                // Runs after the old watcher is removed and before the new one is added, so
                // restoring the text writes into no item; in the other order this item's text
                // would be copied into the item previously bound to the row.
                et_content.setText(item.getContent());

                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        item.setContent(editable.toString());
                    }
                };
                et_content.addTextChangedListener(textWatcher);
                // The watcher is kept in a tag under the EditText's id so the next bind of this
                // recycled view can find and remove it.
                et_content.setTag(R.id.et_content, textWatcher);


                break;
            case ACTION2:

                helper.setText(R.id.tv_se_title, item.getSelectBean().getLabel());

                TextView tv_se_content = helper.getView(R.id.tv_se_content);
                // content2 stays null until an option is picked, and the notice text stands in for
                // it.
                if (item.getContent2() == null) {
                    helper.setText(R.id.tv_se_content, item.getSelectBean().getNotice());
                } else {
                    helper.setText(R.id.tv_se_content, item.getContent2());
                }

                helper.getView(R.id.tv_se_content).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showCheckPeiSongDialog(mContext, item, tv_se_content, item.getSelectBean().getField());
                    }
                });


                break;
        }
    }


    /**
     * Adds one entry per option string, so an empty list gives an empty sheet; on tap the sheet
     * closes, and the entry's tag, which addItem with one string sets to the same text, is stored
     * in the item and shown.
     */
    private void showCheckPeiSongDialog(Context ctx, MultipleItem_JoinActivity item, TextView textView, List<String> list) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);

        for (String str : list) {
            builder.addItem(str);
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                item.setContent2(tag);
                textView.setText(tag);


            }
        }).build().show();
    }


}

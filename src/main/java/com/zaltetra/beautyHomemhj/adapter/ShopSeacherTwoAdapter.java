/*
 * Shows each suggestion string with its first character coloured in main_color and the rest in the
 * view's own text colour.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;

import java.util.List;

public class ShopSeacherTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ShopSeacherTwoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        item.indexOf("搜索的内容");
        TextView textView=helper.getView(R.id.content);

        SpannableStringBuilder spanText = new SpannableStringBuilder(item );

        // The span runs from index 0 to 1, so it needs at least one character. An empty item makes
        // setSpan throw IndexOutOfBoundsException.
        spanText.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.main_color)),
                0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spanText);

    }
}

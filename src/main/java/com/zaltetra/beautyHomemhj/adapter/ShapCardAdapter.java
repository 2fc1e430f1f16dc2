/*
 * Shows a card list of two row types, where each type 2 row sits in a SlideLayout whose menu can
 * open to reveal a delete action. setSwipeItem sets one flag for the whole list and redraws it.
 * convert applies that flag to every type 2 row by enabling swiping and opening or closing its
 * menu. Tapping the menu opens a confirmation dialog through showDeletDialog.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.widget.SlideLayout;

import java.util.List;

public class ShapCardAdapter extends BaseMultiItemQuickAdapter<MultipleItem_ShapCard, BaseViewHolder> {
    private boolean isSwipe;

    public ShapCardAdapter(List<MultipleItem_ShapCard> data) {
        super(data);
        addItemType(1, R.layout.item_shapcard_1);
        addItemType(2, R.layout.item_shapcard_2);
    }

    public void setSwipeItem(boolean isSwipe) {
        this.isSwipe = isSwipe;
        notifyDataSetChanged();//更新所有数据，刷新所有视图
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultipleItem_ShapCard item) {

        // Type 1 rows bind nothing, and view types other than 1 and 2 are left untouched.
        switch (holder.getItemViewType()) {
            case 1:
                break;
            case 2:
                final SlideLayout layout = holder.getView(R.id.sd_Layout);
                layout.setSwipe(isSwipe);
                // The menu state follows the flag on each bind, so turning swipe on opens the menu
                // of every type 2 row at once.
                if (isSwipe) {
                    layout.openMenu();
                } else {
                    layout.closeMenu();
                }
                RelativeLayout menu = holder.getView(R.id.menu);
                menu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The menu closes right after the dialog is shown, whatever the user then
                        // picks.
                        showDeletDialog();
                        layout.closeMenu();
                    }
                });
                break;
        }
    }

    /**
     * 显示删除确认窗口
     */
    private void showDeletDialog() {

        // mContext must be a FragmentActivity, or the cast throws ClassCastException. Each of the
        // two buttons only dismisses the dialog.
        new BaseDialogFragment.Builder<>((FragmentActivity) mContext)
                .setContentView(R.layout.dialog_delet)
                .setCanceledOnTouchOutside(true)
                .setCancelable(true)
                .setOnClickListener(R.id.bt_delet, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                })
                .setOnClickListener(R.id.bt_cencel, new BaseDialog.OnClickListener<TextView>() {
                    @Override
                    public void onClick(BaseDialog dialog, TextView view) {
                        dialog.dismiss();
                    }
                }).show();

    }


}

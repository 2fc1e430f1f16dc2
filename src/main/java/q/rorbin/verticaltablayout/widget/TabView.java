/*
 * Shows one title in a TextView that fills the frame. setChecked records the state, recolours the
 * title from the stored TabTitle and refreshes the drawable state, so a state-list background set
 * on the tab can follow the checked state as well.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * One tab of the vertical tab column: a centred title whose colour follows the checked state.
 */
public class TabView extends FrameLayout implements ITabView, Checkable {

    private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    private final TextView mTitleView;
    private ITabView.TabTitle mTitle;
    private boolean mChecked;

    public TabView(Context context) {
        super(context);
        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        mTitleView.setPadding(padding, 0, padding, 0);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setTitle(ITabView.TabTitle title) {
        mTitle = title;
        mTitleView.setText(title.content);
        // TextView.setTextSize(float) reads the value as sp, which matches TabTitle's setTextSize.
        mTitleView.setTextSize(title.textSize);
        updateTitleColor();
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        updateTitleColor();
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return mChecked;
    }

    @Override
    public void toggle() {
        setChecked(!mChecked);
    }

    private void updateTitleColor() {
        // Before setTitle there are no colours to apply. setTitle then applies the colour for
        // whatever state was already recorded.
        if (mTitle != null) {
            mTitleView.setTextColor(mChecked ? mTitle.colorSelected : mTitle.colorNormal);
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so that mergeDrawableStates has room to add state_checked.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (mChecked) {
            mergeDrawableStates(state, CHECKED_STATE_SET);
        }
        return state;
    }
}

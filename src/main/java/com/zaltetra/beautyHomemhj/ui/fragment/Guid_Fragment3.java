/*
 * Shows the guid_fragment3 layout with one bound image. Tapping the image opens
 * ChooseProjectActivity, stores isOnceIn as false through SPUtils and finishes GuideActivity. The
 * listener is set in initListener, which needs click to have been bound already by
 * Guid_Fragment3_ViewBinding.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.ui.ChooseProjectActivity;
import com.zaltetra.beautyHomemhj.ui.GuideActivity;

public class Guid_Fragment3 extends UIFragment {
    @BindView(R.id.click)
    ImageView click ;
    public static Guid_Fragment3 newInstance() {
        Bundle args = new Bundle();
        Guid_Fragment3 fragment = new Guid_Fragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guid_fragment3;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two zero arguments are passed as the enter and exit animation values for
                // this start.
                ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
                // The flag is written to preferences before GuideActivity is finished.
                SPUtils.getInstance().put("isOnceIn",false);
                ActivityUtils.finishActivity(GuideActivity.class);
            }
        });
    }
}

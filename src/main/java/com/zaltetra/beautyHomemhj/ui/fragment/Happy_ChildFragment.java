/*
 * Shows one page of a paged set of schemes. The factory stores the scheme, its zero-based position
 * and the page total as arguments, and initData reads them back to fill a "page/total" label, the
 * name text and the list adapter that initView creates, so the adapter must exist before initData
 * runs. While the view exists, the fragment keeps a page-change listener on the host activity's
 * ViewPager and removes it in onDestroyView, so the host must be a Happy_Card_GifeActivity.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.Happpy_GifeMoreAdapter;
import com.zaltetra.beautyHomemhj.bean.Happy_Card_GifeBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.Happy_Card_GifeActivity;

import java.util.ArrayList;

public class Happy_ChildFragment extends UIFragment {

    @BindView(R.id.pagenum)
    TextView pagenum;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.list)
    RecyclerView vlist;
    @BindView(R.id.cb_addhouse)
    ImageView cbAddhouse;

    private BaseQuickAdapter adapters;

    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Packs the values that initData reads back. The index is zero-based, so index 0 with allsize
     * 5 later displays "1/5". The scheme travels as a Serializable, so its class must implement
     * Serializable.
     */
    public static Happy_ChildFragment newInstance(int index, Happy_Card_GifeBean.DataBean.OptionalSchemesBean data, int allsize) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("id", index);
        bundle.putInt("allsize", allsize);
        Happy_ChildFragment fragment = new Happy_ChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_happychild;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapters = new Happpy_GifeMoreAdapter(R.layout.item_happy_gife, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), vlist, 4);
        vlist.setAdapter(adapters);
    }

    @Override
    protected void initData() {
        // Converts the zero-based index to a one-based page number: id 2 with allsize 4 gives
        // "3/4".
        pagenum.setText((getArguments().getInt("id") + 1) + "/" + (getArguments().getInt("allsize")));
        // Relies on the fragment having been built through newInstance, which is the only shown
        // place that stores the "data" argument.
        Happy_Card_GifeBean.DataBean.OptionalSchemesBean scheme = (Happy_Card_GifeBean.DataBean.OptionalSchemesBean) getArguments().getSerializable("data");
        name.setText(scheme.getName());

        // Replaces the adapter's empty starting list with the scheme's points.
        adapters.setNewData(scheme.getPoints());
    }

    @Override
    protected void initListener() {
        // The listener is kept in a field so that onDestroyView can remove this same instance. The
        // cast requires Happy_Card_GifeActivity as the host.
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        ((Happy_Card_GifeActivity) getAttachActivity()).getViewPager().addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a repeated call do nothing, and they skip removal if
        // initListener never ran.
        if (pageChangeListener != null) {
            ((Happy_Card_GifeActivity) getAttachActivity()).getViewPager().removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = null;
        }
        super.onDestroyView();
    }

}

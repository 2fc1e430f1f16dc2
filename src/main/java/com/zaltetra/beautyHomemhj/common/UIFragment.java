/*
 * Base fragment that binds annotated fields to the view inflated in onCreateView and releases them
 * in onDestroyView. Bindings therefore follow the view's lifecycle rather than the fragment's:
 * when the view is recreated, onCreateView binds again, and onViewCreated repeats initView,
 * initData and initListener.
 */
package com.zaltetra.beautyHomemhj.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaltetra.beautyHomemhj.tools.EventType;

import butterknife.ButterKnife;
import butterknife.Unbinder;

// 项目中的 Fragment 基类：加载布局、绑定 ButterKnife，再依次初始化控件、数据和监听；事件类型常量可直接使用
public abstract class UIFragment extends Fragment implements EventType {

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private Unbinder mUnbinder;
    private int mPosition;
    private String mTitle;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so views are set up before initData fills them, and initListener
        // runs last.
        initView();
        initData();
        initListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Returns getActivity(), so it is null while the fragment is not attached.
     */
    public FragmentActivity getAttachActivity() {
        return getActivity();
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}

/*
 * Base activity that binds annotated views after the parent's initLayout when a layout id is
 * given, and on destroy unbinds them and unregisters the activity from the default EventBus if it
 * is still registered.
 */
package com.zaltetra.beautyHomemhj.common;

import android.os.Handler;
import android.os.Looper;

import com.zaltetra.base.BaseActivity;
import com.zaltetra.beautyHomemhj.tools.EventType;

import butterknife.ButterKnife;
import butterknife.Unbinder;

// 项目中的 Activity 基类：设置布局后绑定 ButterKnife 注解的控件和点击事件；事件类型常量可直接使用（switch 的 case 标签）
public abstract class UIActivity extends BaseActivity implements EventType {

    // 主线程 Handler，子类可直接使用
    protected final Handler handler = new Handler(Looper.getMainLooper());
    private Unbinder mUnbinder;

    @Override
    protected void initLayout() {
        super.initLayout();
        // A layout id of 0 or less means there is no layout, so binding is skipped and mUnbinder
        // stays null, which onDestroy checks.
        if (getLayoutId() > 0) {
            mUnbinder = ButterKnife.bind(this);
        }
    }

    // 不需要设置监听的页面可以不重写
    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when initLayout skipped binding.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        // 页面在 initData 里注册了 EventBus 的，关闭后不再接收事件（控件已解绑）
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }
}

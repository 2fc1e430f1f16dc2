/*
 * Base activity whose onCreate runs a fixed setup order: layout, views, data, then listeners.
 * Subclasses supply the layout id and the three hooks. When a layout is set, tapping the root
 * content view hides the soft keyboard, and finish also hides it.
 */
package com.zaltetra.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

// 基础Activity
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, so the window exists before setContentView in initLayout.
        initActivity();
    }

    /**
     * Views are set up before data and listeners, so subclasses can rely on their views in
     * initData and initListener.
     */
    protected void initActivity() {
        initLayout();
        initView();
        initData();
        initListener();
    }

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract int getLayoutId();

    /**
     * A layout id of 0 or less skips both setContentView and the keyboard handler, leaving the
     * subclass to set its content itself.
     */
    protected void initLayout() {
        //设置布局文件
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initSoftKeyboard();//自动隐藏软键盘
        }
    }

    //获取根布局view
    public ViewGroup getContentView() {
        return (ViewGroup) findViewById(android.R.id.content);
    }

    /**
     * Only taps that reach the content view itself hide the keyboard; a child that consumes the
     * click does not trigger it.
     */
    protected void initSoftKeyboard() {
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    hideSoftKeyboard();
            }
        });
    }
    //隐藏软键盘
    private void hideSoftKeyboard() {
        // Does nothing when no view has focus or the input service is unavailable.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null){
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Hides the keyboard before finishing, while the focused view's window token is still valid.
     */
    @Override
    public void finish() {
        /*隐藏键盘*/
        hideSoftKeyboard();
        super.finish();
    }

    /**
     * 获取当前活动的 Activity
     *
     * @return BaseActivity
     */
    public BaseActivity getActivity() {
        return this;
    }

}

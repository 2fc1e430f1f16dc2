/*
 * Connects SplashAdActivity's three view fields to their layout views and later clears them. The
 * one-argument constructor searches the window's decor view, and each lookup requires the view to
 * exist with the expected type. unbind() nulls the fields and rejects a second call.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public class SplashAdActivity_ViewBinding implements Unbinder {
	private SplashAdActivity target;

	public SplashAdActivity_ViewBinding(SplashAdActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public SplashAdActivity_ViewBinding(SplashAdActivity target, View source) {
		this.target = target;

		target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
		target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
		target.ll_to_home = Utils.findRequiredViewAsType(source, R.id.ll_to_home, "field 'll_to_home'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		SplashAdActivity target = this.target;
		// target doubles as the bound flag: null means unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvCountDown = null;
		target.iv = null;
		target.ll_to_home = null;
	}
}

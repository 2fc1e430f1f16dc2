/*
 * Binds WebActivity's web view, title, car-number text and three clickable views (back, clolse and
 * rv_button) to views under the given root, by default the decor view. All three clickable views
 * call the same WebActivity.OnClick with the tapped view through debounced listeners. Those three
 * views are held here so that unbind can detach their listeners after clearing every field. The
 * class is final and unbind may run only once.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zaltetra.beautyHomemhj.R;

public final class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View backView;

  private View clolseView;

  private View rvButtonView;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Any required view missing from the layout, or of another type, makes the lookup fail during
    // binding.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_web_view, "field 'mWebView'", WebView.class);
    // The lookup description names both the field and the OnClick method, since this view feeds
    // both.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", TextView.class);
    backView = view;
    // Debounced so that repeated quick taps on back do not reach OnClick more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clolse, "field 'clolse' and method 'OnClick'");
    target.clolse = Utils.castView(view, R.id.clolse, "field 'clolse'", TextView.class);
    clolseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The tvtitle field is bound to the view with id title, not an id of its own name.
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvtitle'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rv_button, "field 'rvButton' and method 'OnClick'");
    target.rvButton = Utils.castView(view, R.id.rv_button, "field 'rvButton'", RelativeLayout.class);
    rvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws.
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.back = null;
    target.clolse = null;
    target.tvtitle = null;
    target.tvCarNum = null;
    target.rvButton = null;

    // Clears each listener before dropping the view reference so that none of the views keeps
    // calling into the cleared activity.
    backView.setOnClickListener(null);
    backView = null;
    clolseView.setOnClickListener(null);
    clolseView = null;
    rvButtonView.setOnClickListener(null);
    rvButtonView = null;
  }
}

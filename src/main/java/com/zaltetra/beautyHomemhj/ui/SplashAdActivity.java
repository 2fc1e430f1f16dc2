/*
 * Shows a cached splash-ad picture during a 3 s countdown, then opens HomeActivity for a logged-in
 * user or ChooseProjectActivity otherwise. The ad arrives as the ADBean extra from SplashActivity.
 * Tapping the picture records a data point and opens the ad's target on top of that home screen,
 * while the skip area routes at once. Each exit cancels the countdown, so its onFinish cannot
 * route a second time.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.bean.SplashAdBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.CustomCountDownTimer;

public class SplashAdActivity extends UIActivity {
	@BindView(R.id.tv_count_down)
	TextView tvCountDown;
	@BindView(R.id.iv)
	ImageView iv;
	@BindView(R.id.ll_to_home)
	LinearLayout ll_to_home;
	/**
	 * Ad read from the ADBean extra; the picture URL, the id and the jump target all come from it.
	 */
	SplashAdBean bean;
	private CustomCountDownTimer countDownTimer;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash_ad_activity;
	}

	@Override
	protected void initView() {
	}

	@Override
	protected void initData() {
		countDownTimer = new CustomCountDownTimer(3000, 1000, new CustomCountDownTimer.TimerTickListener() {
			@Override
			public void onTick(long millisUntilFinished) {
				// unbind() in the binding class sets tvCountDown to null, so a tick arriving after
				// that must check it.
				if (tvCountDown!=null){
					// Integer division truncates: 2500 ms left shows 跳过2.
					tvCountDown.setText("跳过"+millisUntilFinished/1000);
				}
			}

			@Override
			public void onFinish() {
				if (CommTools.getLoginStatus()){
					ActivityUtils.startActivity(HomeActivity.class);
				}else {
					ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
				}
				ActivityUtils.finishActivity(SplashAdActivity.class);
			}

			@Override
			public void onCancel() {

			}
		});
		countDownTimer.start();
		if (getIntent().getExtras() != null) {// 传递数据
			bean = (SplashAdBean) getIntent().getExtras().get("ADBean");
		}
		Glide.with(this).load(bean.getPic().getUrl()).into(iv);

	}

	@Override
	protected void initListener() {
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DataPointBean bean = new DataPointBean();
				// The local bean shadows the field, hence the qualified SplashAdActivity.this.bean
				// for the ad.
				bean.id = String.valueOf(SplashAdActivity.this.bean.getId());
				CommModer.SellingPoints(SplashAdActivity.this, "flash_page", "", bean);


				// The home screen is started before the ad target, so back from the target lands
				// on it.
				if (CommTools.getLoginStatus()){
					ActivityUtils.startActivity(HomeActivity.class);
				}else {
					ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
				}

				// Type 1 opens url_value in WebActivity, type 2 hands url_type and url_value to
				// CommTools.AllJumpActivity, and other types open only the home screen.
				switch (SplashAdActivity.this.bean.getUrl().getType()) {
					case 1:
						Bundle bundle = new Bundle();
						bundle.putString("url", String.valueOf(SplashAdActivity.this.bean.getUrl().getUrl_value()));
						ActivityUtils.startActivity(bundle, WebActivity.class);
						break;
					case 2:
						CommTools.AllJumpActivity(SplashAdActivity.this.getActivity(), SplashAdActivity.this.bean.getUrl().getUrl_type(), SplashAdActivity.this.bean.getUrl().getUrl_value(), 0, 0, false);
						break;
					default:
						break;
				}

				countDownTimer.cancel();
				ActivityUtils.finishActivity(SplashAdActivity.class);
			}
		});
		ll_to_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				countDownTimer.cancel();
				if (CommTools.getLoginStatus()){
					ActivityUtils.startActivity(HomeActivity.class);
				}else {
					ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
				}
				ActivityUtils.finishActivity(SplashAdActivity.class);
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Also stops the countdown when the activity is left some other way, such as the back key.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

}

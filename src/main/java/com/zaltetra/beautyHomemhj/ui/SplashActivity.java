/*
 * Decides where the app goes after launch. While the stored isOnceIn flag is true, it shows a
 * consent dialog with tappable service-agreement and privacy links. Accepting starts the SDKs and
 * opens GuideActivity, and declining once shows a firmer second dialog whose decline closes the
 * splash. Otherwise it starts the SDKs and, after 2 s, opens SplashAdActivity when cached ad data
 * has a picture URL, else HomeActivity for a logged-in user and ChooseProjectActivity for others.
 * initData, onRestart and a full grant in onGranted each run this same decision.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.zaltetra.base.BaseDialog;
import com.zaltetra.base.BaseDialogFragment;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.List;

public class SplashActivity extends UIActivity implements OnPermissionCallback {
	/**
	 * Cached copy of the isOnceIn preference, reread at each entry point; the default true makes a
	 * missing key count as a first launch.
	 */
	private boolean isOnceIn;
	/**
	 * Set when the first consent dialog is built and never reset here, so onRestart's delayed
	 * check does not add a second copy.
	 */
	private boolean isConsentShown;

	//服务协议的点击事件
	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// AgreementActivity is told which document to show through the type extra; this
			// listener asks for the service agreement.
			Bundle bundle = new Bundle();
			bundle.putString("type", "service_agreement");
			ActivityUtils.startActivity(bundle, AgreementActivity.class);
		}
	};

	//隐私的点击事件
	private View.OnClickListener clickListener2 = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Same as clickListener, except the type extra selects the privacy policy.
			Bundle bundle = new Bundle();
			bundle.putString("type", "privacy_policy");
			ActivityUtils.startActivity(bundle, AgreementActivity.class);
		}
	};

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!isTaskRoot()) { // 判断当前activity是不是所在任务栈的根
			Intent intent = getIntent();
			if (intent != null) {
				String action = intent.getAction();
				if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) { // 判断是通过icon启动还是通过其他方式。
					// An icon start that is not the task root would otherwise sit on top of the
					// running task; finishing it leaves the user on that task's current screen.
					finish();
				}
			}
		}
	}

	@Override
	protected void initData() {

		isOnceIn = SPUtils.getInstance().getBoolean("isOnceIn",true);
		// First launch: nothing is routed and no SDK is started until the user accepts the consent
		// dialog.
		if (isOnceIn){
			showDialog();
		}else {
			initSdk();
			if (CommTools.getSplashAdData()==null){//不存在广告
				// new Handler() uses the looper of the thread calling initData, and the route runs
				// 2000 ms later.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (CommTools.getLoginStatus()){
							ActivityUtils.startActivity(HomeActivity.class);
						}else {
							// The two zeros start ChooseProjectActivity with no enter or exit
							// animation.
							ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
						}
						// Finishing this instance keeps back from the next screen from returning
						// to the splash.
						ActivityUtils.finishActivity(SplashActivity.this);

					}
				}, 2000);
			}else {
				// An ad whose picture URL is null or empty is treated like no ad and takes the
				// plain routing below.
				if (!TextUtils.isEmpty(CommTools.getSplashAdData().getPic().getUrl())){
					// The ad route is posted unless onCreate finishes this splash, that is a
					// launcher start that is not the task root.
					if (isTaskRoot() || !getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)){
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								Bundle bundle = new Bundle();
								// The ad data is fetched again when the runnable fires, so
								// SplashAdActivity gets what CommTools holds after the delay,
								// under the ADBean key it reads back.
								bundle.putSerializable("ADBean", CommTools.getSplashAdData());
								ActivityUtils.startActivity(bundle, SplashAdActivity.class, 0, 0);
								// Finishes by class through ActivityUtils rather than by this
								// instance.
								ActivityUtils.finishActivity(SplashActivity.class);
							}
						}, 2000);
					}
				}else {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (CommTools.getLoginStatus()){
								ActivityUtils.startActivity(HomeActivity.class);
							}else {
								ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
							}
							ActivityUtils.finishActivity(SplashActivity.this);

						}
					}, 2000);

				}
			}
		}

	}

	/**
	 * Asks for camera, microphone and the storage group in one request; the result comes back to
	 * onGranted or onDenied on this activity.
	 */
	private void requestPermission() {
		XXPermissions.with(this)
				.permission(Manifest.permission.CAMERA)
				.permission(Manifest.permission.RECORD_AUDIO)
				// 申请多个权限
				.permission(Permission.Group.STORAGE)
				.request(this);
	}

	@Override
	public void onGranted(List<String> permissions, boolean all) {
		// Only a full grant continues; with all false this method does nothing, and the body
		// repeats initData's decision unchanged.
		if (all) {
			isOnceIn = SPUtils.getInstance().getBoolean("isOnceIn",true);
			if (isOnceIn){
				showDialog();
			}else {
				initSdk();
				if (CommTools.getSplashAdData()==null){//不存在广告
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (CommTools.getLoginStatus()){
								ActivityUtils.startActivity(HomeActivity.class);
							}else {
								ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
							}
							ActivityUtils.finishActivity(SplashActivity.this);

						}
					}, 2000);
				}else {
					if (!TextUtils.isEmpty(CommTools.getSplashAdData().getPic().getUrl())){
						if (isTaskRoot() || !getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)){
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									Bundle bundle = new Bundle();
									bundle.putSerializable("ADBean", CommTools.getSplashAdData());
									ActivityUtils.startActivity(bundle, SplashAdActivity.class, 0, 0);
									ActivityUtils.finishActivity(SplashActivity.class);
								}
							}, 2000);
						}
					}else {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if (CommTools.getLoginStatus()){
									ActivityUtils.startActivity(HomeActivity.class);
								}else {
									ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
								}
								ActivityUtils.finishActivity(SplashActivity.this);

							}
						}, 2000);

					}
				}
			}

		}
	}

	@Override
	public void onDenied(List<String> permissions, boolean never) {
		// never is true after the user chose not to be asked again, when a re-request would not
		// show the system prompt, so the user is sent towards settings instead.
		if (never) {
			// 如果是被永久拒绝就弹窗引导去应用权限设置页面
			showPermissionDialog();
		} else {
			// A temporary denial toasts and asks again at once, repeating until everything is
			// granted or denied permanently.
			ToastUtils.showShort(R.string.common_permission_hint);
			// 重新申请权限
			requestPermission();
		}
	}

	private void showPermissionDialog() {
		// Reuses dialog_permiss: tv_content holds the title and tv_dev the explanation, bt_cencel
		// is relabelled to open settings, and bt_delet declines.
		new BaseDialogFragment.Builder<>(this)
				.setContentView(R.layout.dialog_permiss)
				.setText(R.id.tv_content, "帮助")
				.setVisibility(R.id.tv_dev, View.VISIBLE)
				.setText(R.id.tv_dev, "当前应用缺少必要权限.\n请点击设置-权限或权限管理-打开所需权限。")
				.setText(R.id.bt_cencel, "去设置")
				.setCanceledOnTouchOutside(true)
				.setCancelable(true)
				.setOnClickListener(R.id.bt_delet, (dialog, button) -> {
					// Declining only toasts and closes the dialog; the splash stays open with no
					// routing.
					ToastUtils.showShort(R.string.common_permission_fail);
					dialog.dismiss();
				})
				.setOnClickListener(R.id.bt_cencel, (dialog, button) -> {
					// Opens the system app-details page for this package, where permissions can be
					// switched on by hand.
					startActivity(new Intent(IntentUtils.getLaunchAppDetailsSettingsIntent("com.zaltetra.beautyHomemhj")));
					dialog.dismiss();
				})
				.show();
	}


	/**
	 * Second consent dialog, shown after the first is declined, with the same layout and link
	 * spans but a title and offsets that fit its shorter text.
	 */
	private void showDialog2() {
		View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_fuwuxieyi, null);
		TextView tvContent = view1.findViewById(R.id.tv_content);
		new BaseDialogFragment.Builder<>(this)
				.setContentView(view1)
				.setText(R.id.title, "隐私协议提示")
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
					@Override
					public void onClick(BaseDialog dialog, TextView button) {
						// Accepting here matches showDialog: start the SDKs, open GuideActivity
						// and close the splash.
						initSdk();
						ActivityUtils.startActivity(GuideActivity.class);
						ActivityUtils.finishActivity(SplashActivity.this);
						dialog.dismiss();
					}

				})

				.setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
					@Override
					public void onClick(BaseDialog dialog, TextView button) {
						// A second decline closes the splash without routing anywhere; the dialog
						// itself is not dismissed here.
						ActivityUtils.finishActivity(SplashActivity.class);
					}
				})
				.show();
		// The spans are set after show() and still take effect, because tvContent lives in view1,
		// the view the dialog displays.
		String consentText = "尊敬的用户，您的信息仅用于为您提供服务，美好家会坚决保障您的隐私信息安全，具体细节请查看《用户服务协议》《隐私政策》详情。如果您仍不同意本隐私协议，很遗憾我们将无法继续为您提供服务。";
		tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
		SpannableString spannableString = new SpannableString(consentText);
		// The offsets cover the bracketed titles in consentText: 44..52 is 《用户服务协议》 (8 chars) and
		// 52..58 is 《隐私政策》 (6 chars). Editing the text requires recounting them.
		spannableString.setSpan(new Clickable(clickListener), 44, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new Clickable(clickListener2), 52, 58, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvContent.setText(spannableString);
		tvContent.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
	}

	/**
	 * First consent dialog; back key and outside touches cannot cancel it, so one of its two
	 * buttons must be used.
	 */
	private void showDialog() {
		isConsentShown = true;
		View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_fuwuxieyi, null);
		TextView tvContent = view1.findViewById(R.id.tv_content);
		new BaseDialogFragment.Builder<>(this)
				.setContentView(view1)
				.setCanceledOnTouchOutside(false)
				.setCancelable(false)
				.setOnClickListener(R.id.tv_to_set, new BaseDialog.OnClickListener<TextView>() {
					@Override
					public void onClick(BaseDialog dialog, TextView button) {
						initSdk();
						ActivityUtils.startActivity(GuideActivity.class);
						ActivityUtils.finishActivity(SplashActivity.this);
						dialog.dismiss();
					}

				})

				.setOnClickListener(R.id.tv_cancel, new BaseDialog.OnClickListener<TextView>() {
					@Override
					public void onClick(BaseDialog dialog, TextView button) {
						// The second dialog is shown before this one is dismissed, so a consent
						// prompt stays on screen.
						showDialog2();
						dialog.dismiss();
					}
				})
				.show();
		String consentText = "感谢您使用美好家APP，我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请您认真阅读《用户服务协议》《隐私政策》的全部内容，同意并接受全部条款后开始使用我们的产品和服务。我们会根据您使用服务的具体功能需要，收集必要的用户信息（可能涉及账户、交易、设备等相关信息）。未经您同意，我们不会从第三方获取、共享或对外提供您的信息。您可以访问、更正、删除您的个人信息，我们也将提供您注销、投诉方式。";
		tvContent.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
		SpannableString spannableString = new SpannableString(consentText);
		// 61..69 is 《用户服务协议》 and 69..75 is 《隐私政策》 within consentText. Recount if the wording changes.
		spannableString.setSpan(new Clickable(clickListener), 61, 69, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new Clickable(clickListener2), 69, 75, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvContent.setText(spannableString);
		tvContent.setMovementMethod(LinkMovementMethod.getInstance()); //开始响应点击事件
	}
	/**
	 * Span that forwards taps to a View.OnClickListener, letting both consent dialogs share the
	 * same two listeners.
	 */
	class Clickable extends ClickableSpan {
		private final View.OnClickListener mListener;

		public Clickable(View.OnClickListener mListener) {
			this.mListener = mListener;
		}

		@Override
		public void onClick(View v) {
			mListener.onClick(v);
		}

		//去掉下划线
		@Override
		public void updateDrawState(TextPaint ds) {
			// super.updateDrawState is not called, so the default link styling is skipped and only
			// main_color is applied.
			ds.setColor(getResources().getColor(R.color.main_color));
		}
	}
	/**
	 * Starts crash reporting, Umeng analytics and JPush; it runs on every non-first entry and on
	 * consent acceptance.
	 */
	private void initSdk() {
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
		initYouMeng();
		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
	}

	private void initYouMeng() {
		// Fixed channel label reported to Umeng for every install.
		String channel = "AndroidApp0";

		UMConfigure.init(this, "YOUR_UMENG_APP_KEY", channel, UMConfigure.DEVICE_TYPE_PHONE, "");

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		isOnceIn = SPUtils.getInstance().getBoolean("isOnceIn",true);
		if (isOnceIn){
			// The check waits 500 ms, and if this instance has already shown the consent dialog,
			// nothing is added.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isConsentShown){
						showDialog();
					}
				}
			}, 500);
		}else {
			// Otherwise, each restart repeats initData's SDK start and 2 s routing.
			initSdk();
			if (CommTools.getSplashAdData()==null){//不存在广告
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						if (CommTools.getLoginStatus()){
							ActivityUtils.startActivity(HomeActivity.class);
						}else {
							ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
						}
						ActivityUtils.finishActivity(SplashActivity.this);
					}
				}, 2000);
			}else {
				if (!TextUtils.isEmpty(CommTools.getSplashAdData().getPic().getUrl())){
					if (isTaskRoot() || !getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)){
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								Bundle bundle = new Bundle();
								bundle.putSerializable("ADBean", CommTools.getSplashAdData());
								ActivityUtils.startActivity(bundle, SplashAdActivity.class, 0, 0);
								ActivityUtils.finishActivity(SplashActivity.class);
							}
						}, 2000);
					}
				}else {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (CommTools.getLoginStatus()){
								ActivityUtils.startActivity(HomeActivity.class);
							}else {
								ActivityUtils.startActivity(ChooseProjectActivity.class,0,0);
							}
							ActivityUtils.finishActivity(SplashActivity.this);
						}
					}, 2000);
				}
			}
		}

	}
}

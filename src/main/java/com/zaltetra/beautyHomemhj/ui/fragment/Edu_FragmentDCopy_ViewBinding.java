/*
 * Connects an Edu_FragmentDCopy instance to the views of its inflated layout: the constructor
 * looks up 28 views by resource id under the given root, casts each to the type of the matching
 * fragment field and stores it there. Nineteen of those views also get a click listener that
 * forwards the tapped view to the fragment's single OnClick method, and this class keeps its own
 * reference to each of them. unbind reverses this by clearing every fragment field and detaching
 * each of the nineteen listeners. It can run only once per binding, because a second call finds
 * the target already cleared and throws.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zaltetra.beautyHomemhj.R;

/**
 * Implements Butterknife's Unbinder, so the fragment can hold this object and call unbind when its
 * views are torn down, without knowing which fields were bound.
 */
public class Edu_FragmentDCopy_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, so null here marks a binding that
     * has already been released.
     */
    private Edu_FragmentDCopy target;
    /**
     * This field and the eighteen after it keep each clickable view apart from the fragment's
     * fields. That lets unbind still reach the view to remove its listener after the fragment
     * field has been set to null.
     */
    private View settingImgView;
    private View ivNoticeView;
    private View serviceIcon1View;
    private View serviceIcon2View;
    private View serviceIcon3View;
    private View serviceIcon4View;
    private View serviceIcon6View;
    private View serviceIcon8View;
    private View serviceIcon9View;
    private View serviceIcon10View;
    private View myRapairView;
    private View goTieDouView;
    private View layoutJifenView;
    private View checkHomeView;
    private View myCarView;
    private View allOrderView;
    private View layoutDoscountView;
    private View personInfoView;
    private View imgLevelView;

    /**
     * Every lookup searches below source, and a missing id or a view of the wrong class aborts
     * construction with an exception. Fields bound before the failure stay set on the target, and
     * no Unbinder is returned to clear them.
     */
    public Edu_FragmentDCopy_ViewBinding(final Edu_FragmentDCopy target, View source) {
        this.target = target;

        // Scratch variable reused by each clickable binding to carry the found view from lookup to
        // cast, listener setup and stored reference.
        View view;
        // findRequiredView throws IllegalStateException if the id is absent, and the description
        // string is what appears in that message. It names both the field and the OnClick method
        // so the error points at the dependent code.
        view = Utils.findRequiredView(source, R.id.setting_img, "field 'settingImg' and method 'OnClick'");
        // castView checks the found view against ImageView.class and fails with the field
        // description instead of letting a ClassCastException surface later in the fragment.
        target.settingImg = Utils.castView(view, R.id.setting_img, "field 'settingImg'", ImageView.class);
        settingImgView = view;
        // The debouncing listener filters rapid repeat taps before calling doClick. Because target
        // is a final parameter captured by this anonymous class, the view keeps the fragment
        // reachable until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The tapped view is passed through unchanged, so a tap on setting_img calls
                // OnClick with that ImageView, and OnClick can only tell the nineteen sources
                // apart through this argument.
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_notice, "field 'ivNotice' and method 'OnClick'");
        target.ivNotice = Utils.castView(view, R.id.iv_notice, "field 'ivNotice'", ImageView.class);
        ivNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Views the fragment only reads or updates and never listens to use
        // findRequiredViewAsType, which finds and casts in one call. Because no listener is
        // attached, no separate View reference is kept for them.
        target.numRed = Utils.findRequiredViewAsType(source, R.id.num_red, "field 'numRed'", TextView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
        target.tvCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_community_name, "field 'tvCommunityName'", TextView.class);
        // QMUIRadiusImageView is cast here, so the layout must declare that exact widget or a
        // subclass under iv_person_icon.
        target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", QMUIRadiusImageView.class);
        target.tvNumtiedou = Utils.findRequiredViewAsType(source, R.id.tv_numtiedou, "field 'tvNumtiedou'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        // Although the id and field names read like icons, the cast is to TextView. The layout
        // view must therefore be a TextView or a subclass, or binding fails at this point.
        view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_1, "field 'ivMeMyServiceIcon1' and method 'OnClick'");
        target.ivMeMyServiceIcon1 = Utils.castView(view, R.id.iv_me_my_service_icon_1, "field 'ivMeMyServiceIcon1'", TextView.class);
        serviceIcon1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_2, "field 'ivMeMyServiceIcon2' and method 'OnClick'");
        target.ivMeMyServiceIcon2 = Utils.castView(view, R.id.iv_me_my_service_icon_2, "field 'ivMeMyServiceIcon2'", TextView.class);
        serviceIcon2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_3, "field 'ivMeMyServiceIcon3' and method 'OnClick'");
        target.ivMeMyServiceIcon3 = Utils.castView(view, R.id.iv_me_my_service_icon_3, "field 'ivMeMyServiceIcon3'", TextView.class);
        serviceIcon3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_4, "field 'ivMeMyServiceIcon4' and method 'OnClick'");
        target.ivMeMyServiceIcon4 = Utils.castView(view, R.id.iv_me_my_service_icon_4, "field 'ivMeMyServiceIcon4'", TextView.class);
        serviceIcon4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // From this id on, the service entries are cast to RelativeLayout rather than TextView, so
        // changing either the layout or the field type means changing both together.
        view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_6, "field 'ivMeMyServiceIcon6' and method 'OnClick'");
        target.ivMeMyServiceIcon6 = Utils.castView(view, R.id.iv_me_my_service_icon_6, "field 'ivMeMyServiceIcon6'", RelativeLayout.class);
        serviceIcon6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_8, "field 'ivMeMyServiceIcon8' and method 'OnClick'");
        target.ivMeMyServiceIcon8 = Utils.castView(view, R.id.iv_me_my_service_icon_8, "field 'ivMeMyServiceIcon8'", RelativeLayout.class);
        serviceIcon8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_9, "field 'ivMeMyServiceIcon9' and method 'OnClick'");
        target.ivMeMyServiceIcon9 = Utils.castView(view, R.id.iv_me_my_service_icon_9, "field 'ivMeMyServiceIcon9'", RelativeLayout.class);
        serviceIcon9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_me_my_service_icon_10, "field 'ivMeMyServiceIcon10' and method 'OnClick'");
        target.ivMeMyServiceIcon10 = Utils.castView(view, R.id.iv_me_my_service_icon_10, "field 'ivMeMyServiceIcon10'", RelativeLayout.class);
        serviceIcon10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // my_rapair and the fields below keep their snake_case and spelling because the
        // description strings and field names must match the fragment's declarations exactly.
        view = Utils.findRequiredView(source, R.id.my_rapair, "field 'my_rapair' and method 'OnClick'");
        target.my_rapair = Utils.castView(view, R.id.my_rapair, "field 'my_rapair'", RelativeLayout.class);
        myRapairView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_tieDou, "field 'goTieDou' and method 'OnClick'");
        target.goTieDou = Utils.castView(view, R.id.go_tieDou, "field 'goTieDou'", LinearLayout.class);
        goTieDouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_jifen, "field 'layoutJifen' and method 'OnClick'");
        target.layoutJifen = Utils.castView(view, R.id.layout_jifen, "field 'layoutJifen'", LinearLayout.class);
        layoutJifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_home, "field 'checkHome' and method 'OnClick'");
        target.checkHome = Utils.castView(view, R.id.check_home, "field 'checkHome'", RelativeLayout.class);
        checkHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_car, "field 'my_car' and method 'OnClick'");
        target.my_car = Utils.castView(view, R.id.my_car, "field 'my_car'", RelativeLayout.class);
        myCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.all_order, "field 'allOrder' and method 'OnClick'");
        target.allOrder = Utils.castView(view, R.id.all_order, "field 'allOrder'", LinearLayout.class);
        allOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_doscount, "field 'layout_doscount' and method 'OnClick'");
        target.layout_doscount = Utils.castView(view, R.id.layout_doscount, "field 'layout_doscount'", LinearLayout.class);
        layoutDoscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // These two text views are bound without listeners between clickable bindings, which shows
        // that lookup order does not matter. Each binding depends only on source and its own id.
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.tv_discounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tv_discounts'", TextView.class);
        view = Utils.findRequiredView(source, R.id.person_info, "field 'person_info' and method 'OnClick'");
        target.person_info = Utils.castView(view, R.id.person_info, "field 'person_info'", ImageView.class);
        personInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_level, "field 'img_level' and method 'OnClick'");
        target.img_level = Utils.castView(view, R.id.img_level, "field 'img_level'", ImageView.class);
        imgLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // refreshLayout is the last binding, so construction finishes only after all 28 fragment
        // fields are set.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Clears the fragment's view fields and listeners so the fragment does not keep views alive
     * after they are destroyed. Butterknife's Unbinder contract expects one call per binding.
     */
    @Override
    public void unbind() {
        // Copied into a local variable because the field is nulled before the fragment's view
        // fields are cleared, which are still reached through this copy.
        Edu_FragmentDCopy target = this.target;
        // A second unbind, or one after a failed clear, finds null here and throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first means that if any later step throws, the binding still counts
        // as released and will not be cleared twice.
        this.target = null;

        // All 28 fragment fields set by the constructor are nulled here, including the nine bound
        // without listeners. After this, fragment code that touches them gets a
        // NullPointerException.
        target.settingImg = null;
        target.ivNotice = null;
        target.numRed = null;
        target.layoutTitle = null;
        target.tvCommunityName = null;
        target.ivPersonIcon = null;
        target.tvNumtiedou = null;
        target.tvJifen = null;
        target.ivMeMyServiceIcon1 = null;
        target.ivMeMyServiceIcon2 = null;
        target.ivMeMyServiceIcon3 = null;
        target.ivMeMyServiceIcon4 = null;
        target.ivMeMyServiceIcon6 = null;
        target.ivMeMyServiceIcon8 = null;
        target.ivMeMyServiceIcon9 = null;
        target.ivMeMyServiceIcon10 = null;
        target.my_rapair = null;
        target.goTieDou = null;
        target.layoutJifen = null;
        target.checkHome = null;
        target.my_car = null;
        target.allOrder = null;
        target.layout_doscount = null;
        target.tvPersonName = null;
        target.tv_discounts = null;
        target.person_info = null;
        target.img_level = null;
        target.refreshLayout = null;

        // Removing each listener breaks the view, listener and fragment reference chain created in
        // the constructor. The stored View references are used because the fragment fields were
        // just cleared.
        settingImgView.setOnClickListener(null);
        settingImgView = null;
        ivNoticeView.setOnClickListener(null);
        ivNoticeView = null;
        serviceIcon1View.setOnClickListener(null);
        serviceIcon1View = null;
        serviceIcon2View.setOnClickListener(null);
        serviceIcon2View = null;
        serviceIcon3View.setOnClickListener(null);
        serviceIcon3View = null;
        serviceIcon4View.setOnClickListener(null);
        serviceIcon4View = null;
        serviceIcon6View.setOnClickListener(null);
        serviceIcon6View = null;
        serviceIcon8View.setOnClickListener(null);
        serviceIcon8View = null;
        serviceIcon9View.setOnClickListener(null);
        serviceIcon9View = null;
        serviceIcon10View.setOnClickListener(null);
        serviceIcon10View = null;
        myRapairView.setOnClickListener(null);
        myRapairView = null;
        goTieDouView.setOnClickListener(null);
        goTieDouView = null;
        layoutJifenView.setOnClickListener(null);
        layoutJifenView = null;
        checkHomeView.setOnClickListener(null);
        checkHomeView = null;
        myCarView.setOnClickListener(null);
        myCarView = null;
        allOrderView.setOnClickListener(null);
        allOrderView = null;
        layoutDoscountView.setOnClickListener(null);
        layoutDoscountView = null;
        personInfoView.setOnClickListener(null);
        personInfoView = null;
        // Each stored view is nulled after its listener is removed, so this object stops holding
        // any view once unbind completes.
        imgLevelView.setOnClickListener(null);
        imgLevelView = null;
    }
}

/*
 * Shows the user's own services in a grid above a list of all services grouped by category, and
 * lets the user move services between the two while editing. getData loads both lists in one
 * request. It removes from each category the services already in myServices, and records every
 * service's category in categoryOf so a removed one can be put back. Taps and long presses arrive
 * as EventBus events carrying the service and a type string; Event adds, removes or opens the
 * service depending on that type and on isEdit. Ending edit mode posts the current order of ids to
 * the server.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.MenuParentAdapter;
import com.zaltetra.beautyHomemhj.adapter.MyAdapter;
import com.zaltetra.beautyHomemhj.bean.Model.CommRepanonsBean;
import com.zaltetra.beautyHomemhj.bean.Tian.AllServiceBean;
import com.zaltetra.beautyHomemhj.bean.Tian.MenuEntity;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;
import com.zaltetra.beautyHomemhj.widget.drag.MyGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全部服务：上方“我的服务”（MyAdapter），下方按分类的全部服务（MenuParentAdapter / MenuChildAdapter）。
 * 编辑状态下点分类中的服务加入我的服务，点我的服务移回原分类；完成时保存为常用服务并刷新首页服务栏。
 */
public class All_ServicesActivity extends UIActivity {

    private Button btnEdit;
    private MyAdapter myAdapter;
    private MenuParentAdapter parentAdapter;
    /**
     * The grid's data: getData, Event and saveMyService read and change this list in place and
     * then notify myAdapter, and its order is the order sent to the server.
     */
    private final List<AllServiceBean.DataBean.UserServiceBean> myServices = new ArrayList<>();
    // 每个服务所在的分类，移出我的服务时放回这里
    private final Map<Integer, MenuEntity> categoryOf = new HashMap<>();
    /**
     * Decides whether a type "2" event removes the service or opens it, and whether a type "3"
     * event may start edit mode.
     */
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_services;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("全部服务");
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(All_ServicesActivity.class));
        btnEdit = topbar.addRightTextButton("编辑", R.id.topbar_right_service_button);
        // The same button both enters and leaves edit mode; leaving it also saves through
        // setEdit(false).
        btnEdit.setOnClickListener(v -> setEdit(!isEdit));
        MyGridView gvMyService = findViewById(R.id.gv_my_service);
        // The grid is only ever refreshed by notifyDataSetChanged after myServices changes; a new
        // list is never passed to it.
        myAdapter = new MyAdapter(this, myServices);
        gvMyService.setAdapter(myAdapter);
        RecyclerView recycleAllService = findViewById(R.id.recycle_all_service);
        CommTools.InitRecyclerView(this, recycleAllService, 1);
        // Starts empty and is filled by setNewData once the service list arrives.
        parentAdapter = new MenuParentAdapter(R.layout.item_all_services_parent, new ArrayList<>());
        recycleAllService.setAdapter(parentAdapter);
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy; without the unregister, the bus would
        // keep delivering events to this finished activity.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getData() {
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().serviceAll, new HttpParams(), new DialogCallback<AllServiceBean>(this, AllServiceBean.class) {
            @Override
            public void onSuccess(Response<AllServiceBean> response) {
                super.onSuccess(response);
                // Any status other than 1 shows the server's message and leaves both lists as they
                // were.
                if (response.body().getStatus() != 1) {
                    ToastUtils.showShort(response.body().getMessage());
                    return;
                }
                // Clearing before addAll replaces the contents, so loading a second time does not
                // duplicate entries.
                myServices.clear();
                myServices.addAll(response.body().getData().getUser_service());
                List<Integer> myIds = new ArrayList<>();
                for (AllServiceBean.DataBean.UserServiceBean item : myServices) {
                    myIds.add(item.getId());
                }
                // 已在我的服务中的不再在分类中出现
                for (MenuEntity category : response.body().getData().getAll_service()) {
                    // Loops over a copy because removing from the list being iterated would throw
                    // ConcurrentModificationException. Example: children [5, 7, 9] with myIds [7]
                    // map all three ids to this category and leave the children [5, 9].
                    for (AllServiceBean.DataBean.UserServiceBean item : new ArrayList<>(category.getChilds())) {
                        // Every child is mapped, including ones removed just below, so a service
                        // that starts in my services can later return to its category. If an id
                        // appears in two categories, the later category wins.
                        categoryOf.put(item.getId(), category);
                        if (myIds.contains(item.getId())) {
                            category.getChilds().remove(item);
                        }
                    }
                }
                parentAdapter.setNewData(response.body().getData().getAll_service());
                myAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * "1"：编辑中从分类点出（MenuChildAdapter 已把它移出分类）；"2"：点了我的服务；"3"：长按分类中的服务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(AllServiceBean.DataBean.UserServiceBean item) {
        // Type "1" is appended at the end whatever isEdit is, so it is saved in last place.
        if ("1".equals(item.getType())) {
            myServices.add(item);
            refresh();
        } else if ("2".equals(item.getType())) {
            if (isEdit) {
                // Removes the first entry equal to item, then returns it to the end of its
                // recorded category. The contains check stops a second copy, and a service with no
                // recorded category only leaves the grid.
                myServices.remove(item);
                MenuEntity category = categoryOf.get(item.getId());
                if (category != null && !category.getChilds().contains(item)) {
                    category.getChilds().add(item);
                }
                refresh();
            } else {
                // Outside edit mode, a tap on a service opens it instead of moving it.
                open(item);
            }
        } else if ("3".equals(item.getType()) && !isEdit) {
            // A long press can only start edit mode; it is ignored while editing.
            setEdit(true);
        }
    }

    /**
     * Both adapters are notified because every move changes one list in each.
     */
    private void refresh() {
        myAdapter.notifyDataSetChanged();
        parentAdapter.notifyDataSetChanged();
    }

    private void open(AllServiceBean.DataBean.UserServiceBean item) {
        // A service without url data does nothing when opened.
        if (item.getUrl() == null) {
            return;
        }
        // Url type "1" opens url_value in WebActivity, type "2" passes url_type and url_value to
        // CommTools.AllJumpActivity, and any other type does nothing.
        if ("1".equals(item.getUrl().getType())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", item.getUrl().getUrl_value());
            ActivityUtils.startActivity(bundle, WebActivity.class);
        } else if ("2".equals(item.getUrl().getType())) {
            CommTools.AllJumpActivity(this, item.getUrl().getUrl_type(), item.getUrl().getUrl_value(), 0, null, true);
        }
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        btnEdit.setText(edit ? "完成" : "编辑");
        if (edit) {
            myAdapter.setEdit();
            parentAdapter.setEdit();
        } else {
            myAdapter.endEdit();
            parentAdapter.endEdit();
            // Saving runs each time edit mode ends, even when nothing was moved.
            saveMyService();
        }
    }

    private void saveMyService() {
        List<String> ids = new ArrayList<>();
        for (AllServiceBean.DataBean.UserServiceBean item : myServices) {
            ids.add(String.valueOf(item.getId()));
        }
        HttpParams params = new HttpParams();
        // Ids are sent comma-joined in grid order, e.g. services 3, 8 and 12 give "3,8,12"; an
        // empty grid sends an empty string.
        params.put("ids", TextUtils.join(",", ids));
        OkGoUtils.post(CommTools.getUrlConstant().setMyselfService, params, new DialogCallback<CommRepanonsBean>(this, CommRepanonsBean.class) {
            @Override
            public void onSuccess(Response<CommRepanonsBean> response) {
                super.onSuccess(response);
                // On success a MessageEventBus with REFRESH_SERVICE and 3 is posted so the home
                // page reloads its service bar; on failure the server's message is shown and
                // nothing is posted.
                if (response.body().getStatus() == 1) {
                    ToastUtils.showShort("保存成功");
                    // 首页服务栏重新加载
                    EventBus.getDefault().post(new MessageEventBus<>(REFRESH_SERVICE, 3));
                } else {
                    ToastUtils.showShort(response.body().getMessage());
                }
            }
        });
    }
}

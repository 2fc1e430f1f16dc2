/*
 * Shows the house numbers of one project as a single-select list and passes the chosen number on
 * to the next step. initData reads the project id, title and type from the launching extras, shows
 * the title, then requests the list with the id sent as projectId. The response fills both the
 * adapter and data. On selection, the chosen string from data is packed into extras with the same
 * id and type, and those extras start AddHouseActivityThree.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.AddHouseTwoAdapter;
import com.zaltetra.beautyHomemhj.bean.AddHomeTwoBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class AddHouseActivityTwo extends UIActivity {

    @BindView(R.id.toolbar)
    QMUITopBarLayout toolbar;
    @BindView(R.id.tv_addhouse_group)
    TextView tvAddhouseGroup;
    @BindView(R.id.recycle_check_group)
    RecyclerView recycleCheckGroup;
    private AddHouseTwoAdapter adapter;
    private View view;
    /**
     * Forwarded unchanged to the next screen; Bundle.getInt returns 0 when the launcher gave no
     * type.
     */
    private int type;
    private int page1 = 1;
    private int page = 12;
    private int count = 0;
    /**
     * Holds the same list the adapter shows, so a selected position indexes the string displayed
     * in that row.
     */
    private List<String> data;
    private String homeid;//获取楼盘ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addhouse;
    }

    @Override
    protected void initView() {

        initTop();
        initRecyclerView();
        view = LayoutInflater.from(this).inflate(R.layout.layout_emptyview, null);
    }

    private void initRecyclerView() {

        adapter = new AddHouseTwoAdapter(R.layout.item_add_house_common, new ArrayList<>());
        CommTools.InitRecyclerView(this, recycleCheckGroup, 1);
        recycleCheckGroup.setAdapter(adapter);

        adapter.setSelectMode(AddHouseTwoAdapter.SelectMode.SINGLE_SELECT);
    }

    private void initTop() {
        toolbar.setTitle(getString(R.string.mybindhome_txt2));
        toolbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ActivityUtils finishes every running instance of this activity class,
                        // not just this one.
                        ActivityUtils.finishActivity(AddHouseActivityTwo.class);
                    }
                });
    }

    @Override
    protected void initData() {

        Bundle bundle = getIntent().getExtras();
        // With no extras no request is made, and the list keeps the empty ArrayList it was built
        // with.
        if (bundle != null) {
            homeid = bundle.getString("homeid");
            String title = bundle.getString("title");
            type = bundle.getInt("type");
            tvAddhouseGroup.setText(title);
            // Passing true lets the callback's base onStart run for this first load.
            gethomeType(homeid,true);
        }
    }

    private void gethomeType(String homeid, final boolean showLoading) {
         HttpParams params = new HttpParams();
        params.put("projectId",homeid);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().houseNumber, params, new DialogCallback<AddHomeTwoBean>(this, AddHomeTwoBean.class) {

            @Override
            public void onStart(Request<AddHomeTwoBean, ? extends Request> request) {
                // The base onStart runs only when showLoading is true; other loads skip it.
                if (showLoading){
                    super.onStart(request);
                }
            }

            @Override
            public void onSuccess(Response<AddHomeTwoBean> response) {
                super.onSuccess(response);
                // data and the adapter receive the same body list, which keeps positions aligned
                // for onSelected.
                data = response.body().getData();
                adapter.setNewData(response.body().getData());

            }
        });
    }

    @Override
    protected void initListener() {

        adapter.setOnItemSingleSelectListener(new AddHouseTwoAdapter.OnItemSingleSelectListener() {
            @Override
            public void onSelected(int position, boolean isSelected) {
                // Example: if the list is ["1", "2"] and the second row is chosen, position 1
                // sends title "2" together with the homeid and type this screen received.
                Bundle bundle = new Bundle();
                bundle.putString("homeid",homeid);
                bundle.putInt("type", type);
                bundle.putString("title",data.get(position));
                ActivityUtils.startActivity(bundle, com.zaltetra.beautyHomemhj.ui.AddHouseActivityThree.class);
            }
        });


    }
}

/*
 * Shows, in a RecyclerView, the child categories fetched for one parent id. newInstance stores the
 * pid in the fragment arguments. initView builds the adapter and list, and initData then requests
 * the category tree with that pid, so the arguments must be set before either runs. A response
 * with status 1 fills the adapter, or shows the empty layout when its list is empty. Any other
 * status leaves the list as it was.
 */
package com.zaltetra.beautyHomemhj.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.NearByShips4Adapter;
import com.zaltetra.beautyHomemhj.bean.AllShipsMenuChildBean;
import com.zaltetra.beautyHomemhj.common.UIFragment;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;

public class AllShipsMenuFragment extends UIFragment {
    @BindView(R.id.list_ships)
    RecyclerView listShips;
    private NearByShips4Adapter adapter;

    /**
     * Create the fragment here rather than with the constructor, because getData reads "pid" from
     * the arguments and getArguments() returns null when none were set.
     */
    public static AllShipsMenuFragment newInstance(int pid) {
        Bundle bundle = new Bundle();
        AllShipsMenuFragment fragment = new AllShipsMenuFragment();
        bundle.putInt("pid", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new NearByShips4Adapter(R.layout.item_nearby_ships3, new ArrayList<>());
        CommTools.InitRecyclerView(getAttachActivity(), listShips, 4);
        listShips.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("pid", getArguments().getInt("pid"));
        // The pid is sent twice: in the query parameters and, as a String, as the third argument
        // of getRequest.
        OkGoUtils.getRequest(CommTools.getUrlConstant().category_tree, httpParams, Integer.toString(getArguments().getInt("pid")), new DialogCallback<AllShipsMenuChildBean>(getAttachActivity(), AllShipsMenuChildBean.class) {
            @Override
            public void onSuccess(Response<AllShipsMenuChildBean> response) {
                super.onSuccess(response);
                // Only status 1 is acted on. The adapter starts with an empty list, so any other
                // status leaves it empty and shows no empty view.
                if (response.body().getStatus() == 1) {
                    if (response.body().getData().size() == 0) {
                        adapter.setEmptyView(R.layout.layout_emptyview, (ViewGroup) listShips.getParent());
                    } else {
                        adapter.setNewData(response.body().getData());
                    }

                }
            }

            // The empty body replaces DialogCallback's own start handling, so none of it runs for
            // this request.
            @Override
            public void onStart(Request<AllShipsMenuChildBean, ? extends Request> request) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_allshipsmenu;
    }

    @Override
    protected void initListener() {

    }
}

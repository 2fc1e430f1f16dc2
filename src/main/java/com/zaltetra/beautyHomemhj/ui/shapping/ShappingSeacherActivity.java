/*
 * Runs a goods search whose results replace the fl_content area once a keyword is submitted.
 * search checks the trimmed text, notifies the registered listener, resets page to 1 and calls
 * getGoods for a fresh list. The adapter's load-more callback raises page and calls getGoods in
 * append mode. keyword and page are the state these calls share, and a failed append lowers page
 * again so the same page is retried. Emptying the search box brings the fl_content area back.
 */
package com.zaltetra.beautyHomemhj.ui.shapping;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zaltetra.base.inter.SeacherOKInterface;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.adapter.ShapSeacherListAdapter;
import com.zaltetra.beautyHomemhj.bean.SeacherShapListBean;
import com.zaltetra.beautyHomemhj.common.UIActivity;
import com.zaltetra.beautyHomemhj.http.DialogCallback;
import com.zaltetra.beautyHomemhj.http.OkGoUtils;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.fragment.ShopSeacherOneFragment;

import java.util.ArrayList;

/**
 * Shop search: history and hot words (ShopSeacherOneFragment) until a search is made, then the
 * goods found by goods/query. The fragment registers itself to record each searched word.
 */
public class ShappingSeacherActivity extends UIActivity {

    private EditText etSearch;
    private View flContent;
    private RecyclerView seacherList;
    private ShapSeacherListAdapter adapter;
    /**
     * Null until registered; search skips the notice while it is null.
     */
    private SeacherOKInterface seacherOKListener;
    /**
     * The last submitted key; load-more reuses it, so text typed but not submitted does not change
     * which pages are fetched.
     */
    private String keyword;
    /**
     * One-based page number: search resets it to 1, load-more raises it before the request, and a
     * failed request lowers it again.
     */
    private int page = 1;

    public void setSeacherOKListener(SeacherOKInterface listener) {
        seacherOKListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shapping_seacher;
    }

    @Override
    protected void initView() {
        etSearch = findViewById(R.id.et_search);
        flContent = findViewById(R.id.fl_content);
        seacherList = findViewById(R.id.seacher_list);
        adapter = new ShapSeacherListAdapter(R.layout.item_ship_more, new ArrayList<>());
        CommTools.InitRecyclerView(this, seacherList, 3);
        seacherList.setAdapter(adapter);
        // The fragment fills fl_content from the start and is only hidden, not removed, while
        // results show.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, ShopSeacherOneFragment.newInstance())
                .commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key does the same as the search button; other actions return
            // false so default handling goes on.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty box swaps the fragment back; typing other text leaves the old
                // results shown.
                if (s.length() == 0) {
                    seacherList.setVisibility(View.GONE);
                    flContent.setVisibility(View.VISIBLE);
                }
            }
        });
        adapter.setOnLoadMoreListener(() -> {
            // Raised before fetching, e.g. after page 1 is shown, the next scroll to the end
            // requests page 2.
            page++;
            getGoods(true);
        }, seacherList);
    }

    private void search() {
        String key = etSearch.getText().toString().trim();
        // Trimmed input such as three spaces counts as empty: a toast shows and no state changes.
        if (TextUtils.isEmpty(key)) {
            ToastUtils.showShort("请输入搜索内容");
            return;
        }
        if (seacherOKListener != null) {
            // The listener hears the word before the request goes out, so it is recorded even if
            // the fetch fails.
            seacherOKListener.OnSeacherSuccess(key);
        }
        keyword = key;
        page = 1;
        flContent.setVisibility(View.GONE);
        seacherList.setVisibility(View.VISIBLE);
        getGoods(false);
    }

    /**
     * more selects append mode: true adds the page to the adapter and updates the load-more state,
     * false replaces the whole list.
     */
    private void getGoods(boolean more) {
        HttpParams params = new HttpParams();
        params.put("sort", 1);
        params.put("name", keyword);
        params.put("page", page);
        OkGoUtils.getNoRequest(CommTools.getUrlConstant().query, params, new DialogCallback<SeacherShapListBean>(this, SeacherShapListBean.class) {
            @Override
            public void onSuccess(Response<SeacherShapListBean> response) {
                super.onSuccess(response);
                // A non-1 status during load-more rolls page back so the same page is tried next
                // time; for a first page the list keeps what it showed.
                if (response.body().getStatus() != 1) {
                    if (more) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    return;
                }
                if (more) {
                    adapter.addData(response.body().getData().getData());
                    // Ends paging once the list holds the server total, e.g. total 25 with 25
                    // loaded calls loadMoreEnd, while 20 loaded allows another page.
                    if (adapter.getData().size() >= response.body().getData().getMeta().getTotal()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    if (response.body().getData().getData().isEmpty()) {
                        // The empty view is set before setNewData receives the empty list.
                        adapter.setEmptyView(R.layout.layout_empty_seahershap, (ViewGroup) seacherList.getParent());
                    }
                    adapter.setNewData(response.body().getData().getData());
                }
            }

            @Override
            public void onError(Response<SeacherShapListBean> response) {
                super.onError(response);
                // Errors undo a load-more the same way a bad status does.
                if (more) {
                    page--;
                    adapter.loadMoreFail();
                }
            }
        });
    }
}

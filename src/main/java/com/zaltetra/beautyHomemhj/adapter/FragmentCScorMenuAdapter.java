/*
 * Binds a list of home-page sections whose view type picks one of four layouts: type 1 is a
 * clickable cover image, and types 2 to 4 each build a nested RecyclerView filled from the item's
 * goods list. Types 3 and 4 also show a title and a "more" link. Every click leaves the list
 * through ActivityUtils.startActivity with a Bundle: goods go to ShipDetailActivity under "g_id",
 * topic pages go to SpecialtopicActivity under "id", and web links go to WebActivity under "url".
 * Each convert call creates a new nested adapter and new listeners, so a recycled row never keeps
 * the previous item's goods or click targets.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.DataPointBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.ui.SpecialtopicActivity;
import com.zaltetra.beautyHomemhj.ui.WebActivity;
import com.zaltetra.beautyHomemhj.ui.shapping.ShipDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The int view type each item reports selects its layout, and every row uses ProductViewHolder as
 * its holder.
 */
public class FragmentCScorMenuAdapter extends BaseMultiItemQuickAdapter<MultipleItem_FragmentC, FragmentCScorMenuAdapter.ProductViewHolder> {
    /**
     * Holds the nested adapter built for the most recently bound type-3 row; each type-3 bind
     * replaces it, so with several such rows it refers only to the last one.
     */
    private FragmentC_Happy_CopyAdapter happyAdapter;


    /**
     * Timers keyed by int; cancelAllTimers walks every entry in it and cancels the ones that are
     * not null.
     */
    private SparseArray<CountDownTimer> timerArray = new SparseArray<>();


    /**
     * Maps view types 1 to 4 to their layouts; convert handles exactly these four types and does
     * nothing for any other.
     */
    public FragmentCScorMenuAdapter(List<MultipleItem_FragmentC> data) {
        super(data);
        addItemType(1, R.layout.item_menu_f);
        addItemType(2, R.layout.item_fragmentc_menu_a);
        addItemType(3, R.layout.item_fragmentc_menu_b);
        addItemType(4, R.layout.item_fragmentc_menu_c);
    }

    @Override
    protected void convert(ProductViewHolder helper, MultipleItem_FragmentC item) {
        // Each case reads only the item fields its own layout needs; for example, the cover image
        // appears only in type 1.
        switch (helper.getItemViewType()) {
            case 1:
                ImageView imageView = helper.getView(R.id.round_img);
                CommTools.showImg(mContext, item.getSubEntryBean().getCover_image(), imageView, 1);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Maps the server's string type to a local jump code: "1" → 0 (web page),
                        // "2" → 1 (native screen), "3" → 2, "4" → 3 (topic page). Any other string
                        // leaves -1, which matches no case below, so the tap does nothing.
                        int jumpType = -1;
                        switch (item.getSubEntryBean().getUrl().getType()) {
                            case "1":
                                jumpType = 0;
                                break;
                            case "2":
                                jumpType = 1;//Android跳原生
                                break;
                            case "3":
                                jumpType = 2;//IOS跳原生
                                break;
                            case "4":
                                jumpType = 3;//精选

                                break;
                        }
                        switch (jumpType) {
                            case 0://h5
                                Bundle bundlea = new Bundle();
                                // Prefixing "" turns the url value into a String whatever its
                                // declared type.
                                bundlea.putString("url", "" + item.getSubEntryBean().getUrl().getUrl_value());
                                ActivityUtils.startActivity(bundlea, WebActivity.class);
                                break;
                            case 1://Android 原生内部跳转 urtype -->跳转所需的id
                                // Hands the url type and the url value, as text, to
                                // CommTools.AllJumpActivity along with the fixed arguments 0, 0
                                // and false.
                                CommTools.AllJumpActivity(mContext, item.getSubEntryBean().getUrl().getUrl_type(), item.getSubEntryBean().getUrl().getUrl_value() + "", 0, 0, false);

                                break;
                            // Code 2 is matched here but starts no screen.
                            case 2://ios 原生内部跳转
                                break;
                            case 3://精选页面
                                Bundle bundle = new Bundle();
                                // The url value is turned into text and parsed as an int, so a
                                // value of "12" opens topic 12.
                                bundle.putInt("id", Integer.parseInt(String.valueOf(item.getSubEntryBean().getUrl().getUrl_value())));
                                ActivityUtils.startActivity(bundle, SpecialtopicActivity.class);
                                break;
                        }

                    }
                });
                break;
            case 2:
                RecyclerView recycle_view_rush_buy = helper.getView(R.id.recycle_view_rush_buy);
                EduATadayCopyAdapter adapter = new EduATadayCopyAdapter(R.layout.item_fragmentc_taday, new ArrayList<>());
                CommTools.InitRecyclerView(mContext, recycle_view_rush_buy, 2);
                recycle_view_rush_buy.setAdapter(adapter);
                // The nested adapter shows the same goods list that the listener below indexes, so
                // a clicked position maps directly to one goods entry.
                adapter.setNewData(item.getGoods_lists());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        // Reads the id from the outer item's list at the clicked position, for
                        // example position 0 → the first goods entry's id.
                        bundle.putInt("g_id", item.getGoods_lists().get(position).getId());
                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);

                    }
                });

                break;


            case 3:
                QMUIRadiusImageView bg_img = helper.getView(R.id.bg_img);

                // Type 3 shows the section's background image and title above its nested goods
                // list.
                CommTools.showImg(mContext, item.getBgimg_url(), bg_img, 1);
                TextView tv_text_3 = helper.getView(R.id.tv_text_3);
                tv_text_3.setText(item.getTitles());
                RecyclerView recycle_view_eat = helper.getView(R.id.recycle_view_eat);
                happyAdapter = new FragmentC_Happy_CopyAdapter(R.layout.item_fragmentc_happy_copy, new ArrayList<>());
                CommTools.InitRecyclerView(mContext, recycle_view_eat, 2);
                recycle_view_eat.setAdapter(happyAdapter);
                happyAdapter.setNewData(item.getGoods_lists());
                helper.getView(R.id.tv_more_diner).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataPointBean dataPointBean = new DataPointBean();
                        dataPointBean.custom_page_id = item.getComponent_id();
                        // Records a "custom_page" data point for the component id, then opens the
                        // topic page with that same id.
                        CommModer.SellingPoints(mContext, "custom_page", "", dataPointBean);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getComponent_id());
                        ActivityUtils.startActivity(bundle, SpecialtopicActivity.class);

                    }
                });
                break;
            case 4:
                TextView tv_text_3_title = helper.getView(R.id.tv_text_3_title);
                tv_text_3_title.setText(item.getTitles());
                RecyclerView recycle_view_eat_2 = helper.getView(R.id.recycle_view_eat_2);
                FragmentC_Happy_Copy_2Adapter adapter2 = new FragmentC_Happy_Copy_2Adapter(R.layout.item_fragmentc_menu2, new ArrayList<>());
                // Same flow as type 2, but with its own row layout and 4 passed to
                // InitRecyclerView instead of 2.
                CommTools.InitRecyclerView(mContext, recycle_view_eat_2, 4);
                recycle_view_eat_2.setAdapter(adapter2);
                adapter2.setNewData(item.getGoods_lists());
                adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("g_id", item.getGoods_lists().get(position).getId());
                        ActivityUtils.startActivity(bundle, ShipDetailActivity.class);

                    }
                });
                // Same as the type-3 "more" link: logs the component id, then opens its topic
                // page.
                helper.getView(R.id.tv_more_diner).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DataPointBean dataPointBean = new DataPointBean();
                        dataPointBean.custom_page_id = item.getComponent_id();
                        CommModer.SellingPoints(mContext, "custom_page", "", dataPointBean);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getComponent_id());
                        ActivityUtils.startActivity(bundle, SpecialtopicActivity.class);
                    }
                });
                break;

        }
    }


    /**
     * Pads the number to at least two digits: 5 → "05", 12 → "12", 123 → "123".
     */
    private String fomatData(long data) {
        return String.format("%02d", data);
    }

    /**
     * Cancels timers by walking the keys by index; entries are not removed, so the array keeps its
     * size after the call.
     */
    public void cancelAllTimers() {
        if (timerArray == null) {
            return;
        }
        // The size is read once before the loop, which is sound because nothing inside the loop
        // adds or removes entries.
        for (int i = 0, length = timerArray.size(); i < length; i++) {
            CountDownTimer cdt = timerArray.get(timerArray.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }

    /**
     * Row holder for all four view types; it adds one CountDownTimer slot to each row.
     */
    public static class ProductViewHolder extends BaseViewHolder {
        private CountDownTimer timer;

        public ProductViewHolder(View view) {
            super(view);
        }
    }
}

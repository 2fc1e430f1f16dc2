/*
 * Grid adapter for a drag-to-reorder set of user services. It binds each UserServiceBean's icon
 * and name into a reused view_item cell, and it implements DragAdapterInterface so a drag widget
 * can move entries through reOrder. setEdit and endEdit toggle a flag that shows or hides the
 * delete badge in every cell. Taps on the icon or the badge do not change the list here. They set
 * the item's type to "2" and post the bean on the default EventBus, leaving the response to
 * subscribers.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.Tian.AllServiceBean;
import com.zaltetra.beautyHomemhj.tools.CommTools;
import com.zaltetra.beautyHomemhj.widget.drag.DragAdapterInterface;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyAdapter extends BaseAdapter implements DragAdapterInterface {
	
	private Context context;
	//是否处于编辑状态
	private boolean IsEdit = false;
	private List<AllServiceBean.DataBean.UserServiceBean> datas  = new ArrayList<>();
	
	public MyAdapter(Context context, List<AllServiceBean.DataBean.UserServiceBean> datas) {
		this.context = context;
		this.datas = datas;
	}

	/**
	 * Copies the items into the adapter's current list object rather than replacing the reference.
	 * It does not call notifyDataSetChanged, so callers must refresh the view themselves.
	 */
	public void setDatas(List<AllServiceBean.DataBean.UserServiceBean> datas){
		this.datas.clear();
		this.datas.addAll(datas);
	}
	
	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		View view = convertView;
		AllServiceBean.DataBean.UserServiceBean data = datas.get(position);
		// A new cell is inflated and its child views are looked up once, then the holder is stored
		// as the view's tag and reused when the cell is recycled.
		if (convertView == null) {
			holder = new Holder();
			view = LayoutInflater.from(context).inflate(R.layout.view_item,
					null);
			holder.deleteImg = (ImageView) view
					.findViewById(R.id.delete_img);
			holder.iconImg = view.findViewById(R.id.icon_img);
			holder.nameTv = view.findViewById(R.id.name_tv);
			holder.container = view
					.findViewById(R.id.item_container);
			view.setTag(holder);
		} else {
			holder = (Holder) view.getTag();
		}
		// Listeners are reattached on every bind and look up datas at click time by the captured
		// position, so they act on whatever item sits at that index when tapped.
		holder.iconImg.setOnClickListener(v -> {
			AllServiceBean.DataBean.UserServiceBean data1 = datas
					.get(position);
			 data1.setType("2");
			EventBus.getDefault().post(data1);
		});
		holder.deleteImg.setOnClickListener(v -> {
			AllServiceBean.DataBean.UserServiceBean data2 = datas
					.get(position);
			 data2.setType("2");
			EventBus.getDefault().post(data2);
		});
		if (IsEdit) {
			holder.deleteImg.setVisibility(View.VISIBLE);
		}else {
			holder.deleteImg.setVisibility(View.GONE);
		}
		// If getPic returns null, the resulting exception is caught and printed, and the cell
		// still gets its name and background.
		try {
			CommTools.showImg(context,data.getPic().getUrl(),holder.iconImg,3);
		} catch (Exception e) {

			e.printStackTrace();
		}
		holder.nameTv.setText(data.getName());
		
		holder.container.setBackgroundColor(Color.WHITE);
		
		return view;
	}


	@Override
	public void reOrder(int startPostion, int endPosition) {
		// Moves one entry. For [A,B,C,D], reOrder(0, 2) removes A to give [B,C,D], then inserts it
		// at index 2 to give [B,C,A,D]. An end position at or past the size leaves the list
		// untouched.
		if (endPosition < datas.size()) {
			AllServiceBean.DataBean.UserServiceBean each = datas.remove(startPostion);//之前的位置移除
			datas.add(endPosition, each);//指定位置添加
			notifyDataSetChanged();
		}
	}


	
	class Holder {
		public View container;
		public ImageView deleteImg;
		public ImageView iconImg;
		public TextView nameTv;
	}
	
	public void setEdit() {
		IsEdit = true;
		notifyDataSetChanged();
	}
	
	public void getDatas() {

		for (AllServiceBean.DataBean.UserServiceBean data : datas) {
		}
	}
	
	public void endEdit() {
		IsEdit = false;
		notifyDataSetChanged();
	}
	
	public boolean getEditStatue() {
		return IsEdit;
	}


}

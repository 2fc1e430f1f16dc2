/*
 * Backs a RecyclerView grid of picked media, adding an add tile while fewer than selectMax items
 * are held. Tapping the add tile calls the listener given at construction. Tapping a delete icon
 * removes that entry, notifies the RecyclerView and posts a REFRESH_VIDEO_LIST event on the
 * default EventBus. The list is shared by reference through setList and getData, and both view
 * types inflate one layout that differs only in how onBindViewHolder fills it.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.DateUtils;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;


public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Upper bound on picked items; once list.size() reaches it, getItemCount drops the add tile.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Removes an entry and animates it out. The range change rebinds the later tiles so their
     * handlers match the shorter list. NO_POSITION and out-of-range indexes are ignored.
     */
    public void delete(int position) {
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position,list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, so removals made through the adapter show up in the caller's
     * list and the reverse; no notify is sent here.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    /**
     * A null list yields a fresh empty list, so adding to that result does not reach the adapter.
     */
    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<LocalMedia>() : list;
    }

    /**
     * Unlike delete, this sends no notification, so the caller must refresh the RecyclerView
     * itself.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9 and 3 items, the count is 4 and position 3 is the add tile;
        // with 9 items, the count is 9 and no add tile appears.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The add tile is the slot just past the last media entry, which exists only while
     * getItemCount has added it.
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.drawable.repair_content_icon_addpicture);
            // The listener is called without a null check, so the constructor must receive a
            // non-null one.
            holder.mImg.setOnClickListener(v -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
            holder.itemView.findViewById(R.id.iv_del_text).setVisibility(View.INVISIBLE);
        } else {
            holder.mIvDel.setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.iv_del_text).setVisibility(View.VISIBLE);
            holder.mIvDel.setOnClickListener(v -> {
                // The position is read at click time rather than taken from the bind, since
                // earlier removals can shift this tile's index.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                    list.remove(adapterPosition);
                    notifyItemRemoved(adapterPosition);
                    notifyItemRangeChanged(adapterPosition, list.size());

                    CommEventBusBean commEventBusBean = new CommEventBusBean();
                    // The event carries the index the entry held before it was removed.
                    commEventBusBean.selet_position = adapterPosition;
                    EventBus.getDefault().post(new MessageEventBus<>(EventType.REFRESH_VIDEO_LIST, commEventBusBean));
                }
            });


            LocalMedia media = list.get(position);

            // Entries with no path leave the image and duration untouched, so a recycled holder
            // keeps what it showed last; the delete handler above is already attached.
            if (media == null
                    || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path = "";
            int chooseModel = media.getChooseModel();
            // Path choice works like this: a cut but uncompressed item uses the cut path, any
            // compressed item uses the compress path, and all others use the original path. For
            // example, an item that is both cut and compressed loads from getCompressPath.
            if (media.isCut() && !media.isCompressed()) {
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Integer division gives whole kilobytes, e.g. 2600 bytes logs as 2k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();

            // Visibility follows the MIME type first. Audio picks are then forced visible with the
            // audio icon, and every other pick gets the video icon even when the label is hidden.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == PictureMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.color.fragmenta_txt29)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .apply(options)
                        .into(holder.mImg);
            }
            // The click listener is attached only if one was set before this bind, so calling
            // setOnItemClickListener later affects only tiles bound afterwards.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvDuration;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);

        }
    }


    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener mItemLongClickListener) {
        this.mItemLongClickListener = mItemLongClickListener;
    }

}

// Small replacement for BGAPhotoPicker's BGASortableNinePhotoLayout, written for this project: a 3-column grid of picked photos with delete badges, a "+" cell and optional drag sorting.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class BGASortableNinePhotoLayout extends RecyclerView {

    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    private final ArrayList<String> data = new ArrayList<>();
    private int maxItemCount = 9;
    private boolean editable = true;
    private boolean plusEnable = true;
    private boolean sortable = true;
    private Delegate delegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Always three columns, and no layout attributes are read here; the library's view takes
        // its column count, maximum count, plus and delete drawables and the editable and sortable
        // switches from its XML attributes.
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
        setAdapter(new PhotoAdapter());
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean isLongPressDragEnabled() {
                return sortable && editable;
            }

            @Override
            public int getDragDirs(@NonNull RecyclerView recyclerView, @NonNull ViewHolder holder) {
                return holder.getItemViewType() == TYPE_PHOTO ? super.getDragDirs(recyclerView, holder) : 0;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
                if (to.getItemViewType() != TYPE_PHOTO) {
                    return false;
                }
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                Collections.swap(data, fromPosition, toPosition);
                getAdapter().notifyItemMoved(fromPosition, toPosition);
                if (delegate != null) {
                    delegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, data);
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull ViewHolder holder, int direction) {
            }
        }).attachToRecyclerView(this);
    }

    public void setData(ArrayList<String> photos) {
        data.clear();
        if (photos != null) {
            data.addAll(photos);
        }
        getAdapter().notifyDataSetChanged();
    }

    /** The shown paths (the grid's own list). */
    public ArrayList<String> getData() {
        return data;
    }

    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            data.addAll(photos);
            getAdapter().notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        data.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    /** Number of photos (the "+" cell is not counted). */
    public int getItemCount() {
        return data.size();
    }

    public int getMaxItemCount() {
        return maxItemCount;
    }

    public void setMaxItemCount(int maxItemCount) {
        this.maxItemCount = maxItemCount;
        getAdapter().notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        getAdapter().notifyDataSetChanged();
    }

    public void setPlusEnable(boolean plusEnable) {
        this.plusEnable = plusEnable;
        getAdapter().notifyDataSetChanged();
    }

    public void setSortable(boolean sortable) {
        this.sortable = sortable;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    /** A cell as tall as it is wide. */
    private static class SquareCell extends FrameLayout {
        SquareCell(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private class PhotoAdapter extends Adapter<ViewHolder> {

        private boolean showPlus() {
            return editable && plusEnable && data.size() < maxItemCount;
        }

        @Override
        public int getItemCount() {
            return data.size() + (showPlus() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < data.size() ? TYPE_PHOTO : TYPE_ADD;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int gap = (int) (4 * context.getResources().getDisplayMetrics().density);
            SquareCell cell = new SquareCell(context);
            cell.setPadding(gap, gap, gap, gap);
            ImageView image = new ImageView(context);
            image.setScaleType(viewType == TYPE_PHOTO ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.CENTER);
            cell.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            if (viewType == TYPE_ADD) {
                image.setBackgroundColor(Color.parseColor("#EEEEEE"));
                image.setImageResource(android.R.drawable.ic_input_add);
            } else {
                ImageView delete = new ImageView(context);
                delete.setImageResource(android.R.drawable.ic_delete);
                int size = gap * 6;
                cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            SquareCell cell = (SquareCell) holder.itemView;
            if (holder.getItemViewType() == TYPE_ADD) {
                cell.setOnClickListener(v -> {
                    if (delegate != null) {
                        delegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v, holder.getAdapterPosition(), data);
                    }
                });
                return;
            }
            String path = data.get(position);
            Glide.with(cell.getContext()).load(path).centerCrop().into((ImageView) cell.getChildAt(0));
            cell.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (delegate != null && at >= 0 && at < data.size()) {
                    delegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, data.get(at), data);
                }
            });
            View delete = cell.getChildAt(1);
            delete.setVisibility(editable ? View.VISIBLE : View.GONE);
            delete.setOnClickListener(v -> {
                int at = holder.getAdapterPosition();
                if (delegate != null && at >= 0 && at < data.size()) {
                    delegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, at, data.get(at), data);
                }
            });
        }
    }
}

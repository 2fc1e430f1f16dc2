/*
 * Shows an editable list of vehicle-info forms. Their eight text fields are written back into the
 * matching bean in the adapter's data list as the user types, so the list itself holds the entered
 * values. convert fills each field from its bean, copies the shown text back, and attaches a
 * TextWatcher once per EditText. onBindViewHolder then sets up the delete icon, which is hidden on
 * the first row and removes the row it belongs to. The firstBind tag keeps watchers from piling up
 * as holders are recycled.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddCarInfoBean;

import java.util.List;

public class AddCarAdapter extends BaseQuickAdapter<AddCarInfoBean, BaseViewHolder> {
    public AddCarAdapter(int layoutResId, List<AddCarInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Returns true only the first time it sees a given EditText, marking it with Boolean.TRUE
     * under a tag keyed by its own view id. Later calls on the same view, such as after recycling,
     * return false. The tag lives on the view, so a new holder with fresh views starts over.
     */
    private static boolean firstBind(EditText edit) {
        if (edit.getTag(edit.getId()) != null) {
            return false;
        }
        edit.setTag(edit.getId(), Boolean.TRUE);
        return true;
    }

    @Override
    protected void convert(final BaseViewHolder helper, AddCarInfoBean item) {
        // Filling the fields fires any watcher already attached from an earlier bind. That watcher
        // writes the same value into the bean at this holder's position, so these calls keep the
        // data matching what is shown.
        helper
                .setText(R.id.car_num, item.car_num)
                .setText(R.id.car_type, item.car_type)
                .setText(R.id.car_name, item.car_name)
                .setText(R.id.car_color, item.car_color)
                .setText(R.id.car_run_num, item.car_run_num)
                .setText(R.id.car_id_num, item.car_id_num)
                .setText(R.id.car_outin_num, item.car_outin_num)
                .setText(R.id.other, item.other);
        EditText input_car_num = helper.getView(R.id.car_num);
        // Reading the text back after setText stores exactly what the field shows; a null bean
        // field is shown as empty text, so it is stored as "" here.
        mData.get(helper.getAdapterPosition()).car_num = input_car_num.getText().toString();
        // addTextChangedListener adds rather than replaces, so each EditText gets its watcher only
        // on its first bind and a recycled row keeps that one. It writes to the bean at the
        // holder's current position.
        if (firstBind(input_car_num)) input_car_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // helper is the holder that owns this EditText for its whole life, so
                // getAdapterPosition here finds whichever row the view currently shows, not the
                // row it was first bound to.
                mData.get(helper.getAdapterPosition()).car_num = s.toString();
            }
        });

        // The remaining seven fields repeat the same steps as car_num: read back the shown text,
        // then on first bind attach a watcher that keeps the matching bean field updated.
        EditText input_car_type = helper.getView(R.id.car_type);
        mData.get(helper.getAdapterPosition()).car_type = input_car_type.getText().toString();
        if (firstBind(input_car_type)) input_car_type.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).car_type = s.toString();
            }
        });

        EditText input_car_name = helper.getView(R.id.car_name);
        mData.get(helper.getAdapterPosition()).car_name = input_car_name.getText().toString();
        if (firstBind(input_car_name)) input_car_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).car_name = s.toString();
            }
        });

        EditText input_car_color = helper.getView(R.id.car_color);
        mData.get(helper.getAdapterPosition()).car_color = input_car_color.getText().toString();
        if (firstBind(input_car_color)) input_car_color.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).car_color = s.toString();
            }
        });

        EditText input_car_run_num = helper.getView(R.id.car_run_num);
        mData.get(helper.getAdapterPosition()).car_run_num = input_car_run_num.getText().toString();
        if (firstBind(input_car_run_num)) input_car_run_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).car_run_num = s.toString();
            }
        });

        EditText input_car_id_num = helper.getView(R.id.car_id_num);
        mData.get(helper.getAdapterPosition()).car_id_num = input_car_id_num.getText().toString();
        if (firstBind(input_car_id_num)) input_car_id_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).car_id_num = s.toString();
            }
        });

        EditText input_car_outin_num = helper.getView(R.id.car_outin_num);
        mData.get(helper.getAdapterPosition()).car_outin_num = input_car_outin_num.getText().toString();
        if (firstBind(input_car_outin_num)) input_car_outin_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).car_outin_num = s.toString();
            }
        });

        EditText input_other = helper.getView(R.id.other);
        mData.get(helper.getAdapterPosition()).other = input_other.getText().toString();
        if (firstBind(input_other)) input_other.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).other = s.toString();
            }
        });
    }

    /**
     * Runs the library's bind, which calls convert, before adjusting the delete controls, so the
     * icon state set here is what the row ends up with.
     */
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ImageView delete_img = holder.getView(R.id.img_delet);
        // The icon is hidden on the row bound at position 0 and shown on every other row, so the
        // first form is not offered for deletion.
        if (position == 0) {
            delete_img.setVisibility(View.GONE);
        } else {
            delete_img.setVisibility(View.VISIBLE);
        }
        // The text label copies the icon's visibility, so both appear or vanish together.
        holder.getView(R.id.img_delet_text).setVisibility(delete_img.getVisibility());
        // setOnClickListener replaces the previous listener, so each bind leaves one click handler
        // on the icon.
        delete_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the bound position goes stale once earlier rows are removed
                int current = holder.getAdapterPosition();
                // getAdapterPosition returns a negative value while the holder has no position,
                // for example during a pending removal; such clicks are ignored.
                if (current >= 0) {
                    remove(current);
                }
            }
        });
    }
}

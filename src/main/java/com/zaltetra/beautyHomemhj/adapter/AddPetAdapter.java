/*
 * Binds one editable pet form row per AddPetInfoBean and keeps that bean in step with what the
 * user types, so the backing list holds the current form values whenever it is read. convert fills
 * seven EditText fields from the bean, copies each field's text back into mData at the holder's
 * adapter position, and then attaches a watcher that keeps writing later edits into the same bean
 * field. The watchers map holds one watcher per EditText, so a recycled view does not collect
 * listeners from earlier rows. onBindViewHolder adds the per-row delete control after the
 * library's own binding has run convert.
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
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddPetInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddPetAdapter extends BaseQuickAdapter<AddPetInfoBean, BaseViewHolder> {

    /**
     * Keyed by the EditText instance rather than by row, because recycled views move between rows
     * and the watcher from the previous row must be found and detached.
     */
    private final Map<EditText, TextWatcher> watchers = new HashMap<>();

    public AddPetAdapter(int layoutResId, List<AddPetInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Attaches watcher and detaches any watcher this adapter placed on the same view before, so
     * each field carries at most one watcher from this adapter; on the first bind put returns null
     * and only the add happens.
     */
    private void watch(EditText editText, TextWatcher watcher) {
        TextWatcher old = watchers.put(editText, watcher);
        if (old != null) {
            editText.removeTextChangedListener(old);
        }
        editText.addTextChangedListener(watcher);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPetInfoBean item) {
        // Each of these ids must be an EditText in the row layout, since the code below assigns
        // helper.getView for every one of them to an EditText.
        helper.setText(R.id.pet_type, item.pet_type)
                .setText(R.id.pet_type2, item.pet_type2)
                .setText(R.id.pet_name, item.pet_name)
                .setText(R.id.pet_color, item.pet_color)
                .setText(R.id.pet_trait, item.pet_trait)
                .setText(R.id.pet_trait_info, item.pet_trait_info)
                .setText(R.id.other, item.other);

        EditText pet_type = helper.getView(R.id.pet_type);
        // Reads back the text just set and stores it in the list entry at the holder's current
        // adapter position, so the bean field always matches the view's String form; a null field
        // becomes an empty string, because TextView shows null as empty text.
        mData.get(helper.getAdapterPosition()).pet_type = pet_type.getText().toString();
        watch(pet_type, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The row is looked up through helper.getAdapterPosition() when the edit happens,
                // not through the item passed to convert, so the text lands on whichever entry the
                // holder shows at that moment; the other six watchers follow the same pattern.
                mData.get(helper.getAdapterPosition()).pet_type = s.toString();
            }
        });
        EditText pet_type2 = helper.getView(R.id.pet_type2);
        mData.get(helper.getAdapterPosition()).pet_type2 = pet_type2.getText().toString();
        watch(pet_type2, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).pet_type2 = s.toString();
            }
        });
        EditText pet_name = helper.getView(R.id.pet_name);
        mData.get(helper.getAdapterPosition()).pet_name = pet_name.getText().toString();
        watch(pet_name, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).pet_name = s.toString();
            }
        });
        EditText pet_color = helper.getView(R.id.pet_color);
        mData.get(helper.getAdapterPosition()).pet_color = pet_color.getText().toString();
        watch(pet_color, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).pet_color = s.toString();
            }
        });
        EditText pet_trait = helper.getView(R.id.pet_trait);
        mData.get(helper.getAdapterPosition()).pet_trait = pet_trait.getText().toString();
        watch(pet_trait, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).pet_trait = s.toString();
            }
        });
        EditText pet_trait_info = helper.getView(R.id.pet_trait_info);
        mData.get(helper.getAdapterPosition()).pet_trait_info = pet_trait_info.getText().toString();
        watch(pet_trait_info, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).pet_trait_info = s.toString();
            }
        });
        EditText other = helper.getView(R.id.other);
        mData.get(helper.getAdapterPosition()).other = other.getText().toString();
        watch(other, new TextWatcher() {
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
     * The super call runs the library binding, including convert, before the delete control is
     * configured; position is the position this row was bound at.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ImageView img_delet = holder.getView(R.id.img_delet);
        // The first row gets no delete control, so it cannot be removed through this button.
        if (position == 0) {
            img_delet.setVisibility(View.GONE);
        } else {
            img_delet.setVisibility(View.VISIBLE);
        }
        // The text label next to the delete icon copies the icon's visibility, so the two always
        // appear or disappear together.
        holder.getView(R.id.img_delet_text).setVisibility(img_delet.getVisibility());
        img_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the item at the position captured when this row was bound, using
                // BaseQuickAdapter's remove on the adapter data.
                remove(position);
            }
        });

    }
}

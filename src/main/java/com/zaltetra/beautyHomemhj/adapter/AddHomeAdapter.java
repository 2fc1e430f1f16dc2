/*
 * Binds a list of editable person-entry forms, one AddHomeInfoBean per row, and keeps each bean in
 * step with what the user types or picks. convert fills the row's views from the bean and copies
 * the shown text back into the bean. It then attaches text watchers that write every later edit
 * into the bean at the holder's current adapter position. Sex and birth date are chosen through
 * bottom sheets whose callbacks update both the view and the bean. The date sheet shares its
 * chosen month and day through the mouth, mouthss and day fields, which its listeners and submit
 * handler read and write.
 */
package com.zaltetra.beautyHomemhj.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.bean.CheckHome.AddHomeInfoBean;
import com.zaltetra.beautyHomemhj.bean.Model.CommModer;
import com.zaltetra.beautyHomemhj.tools.CommTools;

import java.util.ArrayList;
import java.util.List;

public class AddHomeAdapter extends BaseQuickAdapter<AddHomeInfoBean, BaseViewHolder> {

    /**
     * Option list for the sex sheet; rebuilt each time that sheet opens.
     */
    private List<String> sex_list;
    /**
     * The date sheet currently shown, kept as a field so the cancel and submit handlers can
     * dismiss it.
     */
    private QMUIBottomSheet bottomSheet;
    /**
     * Month number chosen on the month wheel; reset to 1 each time the date picker opens.
     */
    private int mouth;
    /**
     * Day label last chosen on the day wheel, such as "1日"; appended to the date string on submit.
     */
    private String day = "1日";
    /**
     * Month label last chosen on the month wheel; mouth holds its parsed number.
     */
    private String mouthss = "1月";
    public AddHomeAdapter(int layoutResId, List<AddHomeInfoBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on every bind of a row, including rebinds of recycled holders, so each field step
     * re-reads the view and replaces the previous watcher instead of adding another.
     */
    @Override
    protected void convert(BaseViewHolder helper, AddHomeInfoBean item) {
       // An empty sex shows "男" by default, and the read-back further down then stores "男" in the
       // bean, so an untouched row ends up with that value rather than an empty one.
       if (TextUtils.isEmpty(item.sex)){
           helper.setText(R.id.consignor_sex,"男");
       }else {
           helper.setText(R.id.consignor_sex,item.sex);
       }
       // The empty-date text is only a prompt and is never copied into the bean; time reaches the
       // bean only through the date sheet's submit.
       if (TextUtils.isEmpty(item.time)){
           helper.setText(R.id.time,"请选择出生日期");
       }else {
           helper.setText(R.id.time,item.time);
       }
        helper.setText(R.id.name,item.name)
                .setText(R.id.et_title,item.title)
                .setText(R.id.et_city,item.city)
                .setText(R.id.id_code,item.id_code)
                .setText(R.id.et_address,item.address)
                .setText(R.id.work_address,item.work_address)
                .setText(R.id.et_work,item.work)
                .setText(R.id.et_phone,item.phone);

        // Click listeners are set on each bind, replacing those left on the recycled view.
        helper.getView(R.id.consignor_sex).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCheckPeiSongDialog(helper,helper.getView(R.id.consignor_sex));
            }
        });
        helper.getView(R.id.time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog(helper,helper.getView(R.id.time));
            }
        });
        // Each text field follows the same pattern: copy the view text into the bean, then attach
        // a watcher that writes later edits back. The bean is looked up through
        // helper.getAdapterPosition() when the event fires, not captured here, so edits go to
        // whichever row the holder shows at that moment.
        EditText name = helper.getView(R.id.name);
        mData.get(helper.getAdapterPosition()).name=name.getText().toString();
        watch(name, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).name = s.toString();

            }
        });
        // sex is a TextView with no watcher; it changes only through the sex sheet, whose callback
        // updates the bean itself.
        TextView sex =helper.getView(R.id.consignor_sex);
        mData.get(helper.getAdapterPosition()).sex=sex.getText().toString();
        EditText title =helper.getView(R.id.et_title);
        mData.get(helper.getAdapterPosition()).title=title.getText().toString();

        watch(title, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).title = s.toString();

            }
        });
        EditText city =helper.getView(R.id.et_city);
        mData.get(helper.getAdapterPosition()).city=city.getText().toString();
        watch(city, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).city = s.toString();

            }
        });

        EditText id_code =helper.getView(R.id.id_code);
        mData.get(helper.getAdapterPosition()).id_code=id_code.getText().toString();
        watch(id_code, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).id_code = s.toString();

            }
        });
        EditText address =helper.getView(R.id.et_address);
        mData.get(helper.getAdapterPosition()).address=address.getText().toString();
        watch(address, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).address = s.toString();

            }
        });
        EditText work_address =helper.getView(R.id.work_address);
        mData.get(helper.getAdapterPosition()).work_address=work_address.getText().toString();
        watch(work_address, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).work_address = s.toString();

            }
        });
        EditText work =helper.getView(R.id.et_work);
        mData.get(helper.getAdapterPosition()).work=work.getText().toString();
        watch(work, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).work = s.toString();

            }
        });
        EditText phone =helper.getView(R.id.et_phone);
        mData.get(helper.getAdapterPosition()).phone=phone.getText().toString();
        watch(phone, new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mData.get(helper.getAdapterPosition()).phone = s.toString();

            }
        });
    }

    /**
     * Keeps at most one adapter watcher per EditText: the previous one is stored as a tag under
     * the key R.id.name and removed before the new one is added. Without this, a recycled EditText
     * would gain one more watcher on every bind, each writing to the bean on every keystroke.
     */
    private void watch(EditText et, TextWatcher w) {
        Object old = et.getTag(R.id.name);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
        }
        et.addTextChangedListener(w);
        et.setTag(R.id.name, w);
    }

    /**
     * Adds the delete control after the base binding. Row 0 gets no delete icon, and the text
     * label beside the icon copies its visibility, so the first row cannot be removed through this
     * control.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView img_delet =holder.getView(R.id.img_delet);
       if (position==0){
           img_delet.setVisibility(View.GONE);
       }else {
           img_delet.setVisibility(View.VISIBLE);
       }
       holder.getView(R.id.img_delet_text).setVisibility(img_delet.getVisibility());
       // The click removes the row at the position passed to this bind.
       img_delet.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               remove(position);
           }
       });
    }

    /**
     * Opens a two-item list sheet ("男", "女"). The picked label is shown in the sex view and stored
     * in the bean at the holder's adapter position.
     */
    private void showCheckPeiSongDialog(BaseViewHolder helper, TextView sex) {
        sex_list = new ArrayList<>();
        sex_list.add("男");
        sex_list.add("女");
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        for (String option : sex_list) {
            builder.addItem(option);
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String currentChecked) {
                dialog.dismiss();
                sex.setText(currentChecked);
                mData.get(helper.getAdapterPosition()).sex = currentChecked;
            }
        })
                .build()
                .show();
    }

    /**
     * Builds a three-wheel bottom sheet for year, month and day, and on submit writes the chosen
     * date into the time view and the bean. Only the month and day picks are tracked in fields;
     * the year is read from the year wheel's current position at submit time.
     */
    private void showShareDialog(BaseViewHolder helper, TextView time) {
        View bottomSheetView;
        bottomSheetView = LayoutInflater.from(mContext).inflate(R.layout.dialog_fangke1, null);
        WheelPicker wheel = bottomSheetView.findViewById(R.id.wheel);
        WheelPicker whee2 = bottomSheetView.findViewById(R.id.whee2);
        WheelPicker whee3 = bottomSheetView.findViewById(R.id.whee3);
        whee3.setVisibility(View.VISIBLE);
        // Resets the shared month and day to the first entries. A submit without scrolling those
        // wheels then yields "1月" and "1日", matching the wheels' initial data.
        mouth = 1;
        mouthss = "1月";
        day = "1日";
        TextView tv_cancel = bottomSheetView.findViewById(R.id.tv_cancel);
        TextView tv_submit = bottomSheetView.findViewById(R.id.tv_submit);
        bottomSheet = new QMUIBottomSheet(mContext);
        bottomSheet.addContentView(bottomSheetView);
        bottomSheet.show();
        setwheel(wheel);
        setwheel(whee2);
        setwheel(whee3);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        // Each read from CommModer in this sheet is preceded by a call to
        // CommTools.getModerData(); keep that pairing when adding reads.
        CommTools.getModerData();
        // The day wheel starts with the day list for month 1, in line with the reset month.
        whee3.setData(CommModer.getDaylist(1));
        CommTools.getModerData();
        whee2.setData(CommModer.getMouthlist());
        CommTools.getModerData();
        wheel.setData(CommModer.getYearlist());
        // A month change parses the number by stripping "月", so "2月" becomes 2. It then reloads
        // the day wheel with that month's list and re-reads the day at the day wheel's current
        // position, so day always comes from the list now shown.
        whee2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                CommTools.getModerData();
                mouthss = CommModer.getMouthlist().get(position);
                mouth=Integer.parseInt(mouthss.replace("月",""));
                CommTools.getModerData();
                whee3.setData(CommModer.getDaylist(mouth));
                CommTools.getModerData();
                day = CommModer.getDaylist(mouth).get(whee3.getCurrentItemPosition());
            }
        });
        // Day picks are looked up in the list for the current mouth, which is the same list the
        // month handler loaded.
        whee3.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                CommTools.getModerData();
                day = CommModer.getDaylist(mouth).get(position);
            }
        });
        // The date string is the year item followed by mouthss and day; with month "2月" and day
        // "3日" it ends in "2月3日". The same string goes to the view and to the bean.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommTools.getModerData();
                time.setText(CommModer.getYearlist().get(wheel.getCurrentItemPosition())+mouthss+day);
                CommTools.getModerData();
                mData.get(helper.getAdapterPosition()).time=CommModer.getYearlist().get(wheel.getCurrentItemPosition())+mouthss+day;
                bottomSheet.dismiss();
            }
        });
    }

    /**
     * Gives all three wheels the same look: an indicator line, item spacing, ten visible items,
     * 20sp text converted to pixels, grey items and the main color for the selected item.
     */
    private void setwheel(WheelPicker wheel) {
        wheel.setIndicator(true);
        wheel.setIndicatorColor(mContext.getResources().getColor(R.color.text_color_999999));
        wheel.setIndicatorSize(3);
        wheel.setItemSpace(50);
        wheel.setVisibleItemCount(10);
        wheel.setItemTextSize(ConvertUtils.sp2px(20));
        wheel.setItemTextColor(mContext.getResources().getColor(R.color.text_color_999999));
        wheel.setSelectedItemTextColor(mContext.getResources().getColor(R.color.main_color));
        wheel.setCurtain(false);//是否有幕布
        wheel.setAtmospheric(true);//是否有大气效果
        wheel.setCurved(true);//是否有弯曲的效果
    }
}

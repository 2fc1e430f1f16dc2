package com.zaltetra.beautyHomemhj.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zaltetra.beautyHomemhj.bean.EventBasBean.CommEventBusBean;
import com.zaltetra.beautyHomemhj.tools.EventType;
import com.zaltetra.beautyHomemhj.tools.MessageEventBus;

import org.greenrobot.eventbus.EventBus;

/**
 * One box of {@link VerificationCodeView}: holds a single character. Its paste menu item posts the
 * clipboard text as {@link EventType#SEND_PASTE} in place of pasting it; the code screen spreads it
 * over the six boxes.
 */
public class EditTextView extends AppCompatEditText {

    public EditTextView(Context context) {
        super(context);
    }

    public EditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id != android.R.id.paste) return super.onTextContextMenuItem(id);
        CharSequence clip = ((ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE)).getText();
        CommEventBusBean bean = new CommEventBusBean();
        bean.contentzhantie = clip == null ? "" : clip.toString();
        EventBus.getDefault().post(new MessageEventBus<>(EventType.SEND_PASTE, bean));
        return true;
    }
}

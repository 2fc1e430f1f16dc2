// Small replacement for BGABaseAdapter's BGABaseAdapterUtil, written for this project.
package cn.bingoogolapple.baseadapter;

import android.content.res.Resources;

public class BGABaseAdapterUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}

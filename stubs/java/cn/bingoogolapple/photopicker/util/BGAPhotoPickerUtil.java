// Small replacement for BGAPhotoPicker's BGAPhotoPickerUtil, written for this project.
package cn.bingoogolapple.photopicker.util;

import com.blankj.utilcode.util.ToastUtils;

public class BGAPhotoPickerUtil {

    public static void show(int resId) {
        ToastUtils.showShort(resId);
    }
}

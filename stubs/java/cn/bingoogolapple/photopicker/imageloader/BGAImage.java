// Small replacement for BGAPhotoPicker's BGAImage loader, written for this project (loads through Glide).
package cn.bingoogolapple.photopicker.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class BGAImage {

    /** Shows the image at path (file path or URL) scaled to size x size pixels. */
    public static void display(ImageView imageView, int placeholderResId, String path, int size) {
        Glide.with(imageView.getContext()).load(path).placeholder(placeholderResId)
                .error(placeholderResId).override(size, size).into(imageView);
    }
}

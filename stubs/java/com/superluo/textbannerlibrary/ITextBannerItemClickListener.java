// Small replacement for TextBannerView's ITextBannerItemClickListener, written for this project.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}

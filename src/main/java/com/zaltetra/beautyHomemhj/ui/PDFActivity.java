/*
 * Downloads the PDF at the url extra with OkHttp into a fixed cache file, then on the main thread
 * renders each page with PdfRenderer into a screen-wide bitmap and stacks the pages as ImageViews
 * in llPages. The download callback runs off the main thread; it writes and closes the file before
 * posting showPdf through runOnUiThread, so rendering never starts on a partly written file. A
 * network error, a non-success HTTP code and an unreadable file all end in the same short toast.
 */
package com.zaltetra.beautyHomemhj.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zaltetra.beautyHomemhj.R;
import com.zaltetra.beautyHomemhj.common.UIActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 显示网络上的 PDF（"url"，标题 "title"）：下载到缓存后用 PdfRenderer 逐页渲染成图片
 */
public class PDFActivity extends UIActivity {

    /**
     * Filled by showPdf with one ImageView per page, in page order.
     */
    private LinearLayout llPages;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftImageButton(R.drawable.introduction_nav_icon_back, R.id.topbar_left_back_button)
                .setOnClickListener(v -> ActivityUtils.finishActivity(PDFActivity.class));
        llPages = findViewById(R.id.ll_pages);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        // Without a url nothing is requested and the screen shows only its title.
        if (url == null) {
            return;
        }
        // Every open uses the same file name, so each download overwrites the previous document.
        File file = new File(getCacheDir(), "document.pdf");
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> ToastUtils.showShort("文件加载失败"));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // Non-success replies are closed and handed to onFailure, so they give the same
                // toast as a network error; e.g. a 404 becomes IOException "HTTP 404".
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // try-with-resources closes both streams, and with them the response body, before
                // showPdf reads the file.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // Views may only be changed on the main thread, hence the hop back before
                // rendering.
                runOnUiThread(() -> showPdf(file));
            }
        });
    }

    private void showPdf(File file) {
        // The download can finish after the user has left; rendering is skipped then.
        if (isFinishing()) {
            return;
        }
        int width = getResources().getDisplayMetrics().widthPixels;
        // The renderer takes ownership of the descriptor and closes it when the renderer itself is
        // closed.
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                // PdfRenderer allows only one open page at a time, so each page is closed by its
                // own try before the next one opens.
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Height keeps the page's aspect ratio by integer math, e.g. a 612×792 page on
                    // a 1080 px wide screen gives 1080 × (1080·792/612) = 1080×1397, the fraction
                    // truncated.
                    Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // The new bitmap starts transparent and page.render draws only the page
                    // content, so without the white fill blank areas would show the background.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView imageView = new ImageView(this);
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageBitmap(bitmap);
                    llPages.addView(imageView);
                }
            }
        } catch (IOException e) {
            // Pages already added before the failure stay on screen.
            ToastUtils.showShort("文件加载失败");
        }
    }
}

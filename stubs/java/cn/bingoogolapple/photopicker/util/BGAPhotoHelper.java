// Small replacement for BGAPhotoPicker's BGAPhotoHelper, written for this project: builds the camera, gallery and crop intents and keeps their output files.
package cn.bingoogolapple.photopicker.util;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BGAPhotoHelper {

    private final File cameraFileDir;
    private String cameraFilePath;
    private String cropFilePath;

    public BGAPhotoHelper(File cameraFileDir) {
        this.cameraFileDir = cameraFileDir;
    }

    /** A camera intent writing into a new file in the camera folder. */
    public Intent getTakePhotoIntent() {
        File file = newFile("IMG_");
        cameraFilePath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public Intent getChooseSystemGalleryIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /** A system crop intent for the image at inputFilePath, writing a width x height JPEG into a new file. */
    public Intent getCropIntent(String inputFilePath, int width, int height) {
        File out = newFile("CROP_");
        cropFilePath = out.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(UriUtils.file2Uri(new File(inputFilePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.file2Uri(out));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public String getCameraFilePath() {
        return cameraFilePath;
    }

    public String getCropFilePath() {
        return cropFilePath;
    }

    public void deleteCameraFile() {
        cameraFilePath = delete(cameraFilePath);
    }

    public void deleteCropFile() {
        cropFilePath = delete(cropFilePath);
    }

    /** The file path behind a file:// or content:// Uri (null if it cannot be found). */
    public static String getFilePathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }

    private File newFile(String prefix) {
        if (!cameraFileDir.exists() && !cameraFileDir.mkdirs()) {
            throw new IllegalStateException("cannot create " + cameraFileDir);
        }
        String name = prefix + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(cameraFileDir, name);
        try {
            file.createNewFile();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    private static String delete(String path) {
        if (path != null) {
            new File(path).delete();
        }
        return null;
    }
}

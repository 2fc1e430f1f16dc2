// Small replacement for Tencent COS's COSXMLUploadTask, written for this project: uploads one file with OkHttp on a worker thread (multipart POST to the stand-in server, or PUT to COS) and reports on the main looper.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class COSXMLUploadTask {

    private static final String TAG = "COSXMLUploadTask";
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CosXmlService service;
    private final CosXmlRequest request;
    private final String srcPath;
    private CosXmlProgressListener progressListener;
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;
    private boolean started;

    COSXMLUploadTask(CosXmlService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    /** Starts the upload; later calls do nothing. */
    public synchronized void resume() {
        // Only a first call starts the upload; there is no pause or cancel, so unlike the SDK,
        // resume never continues a paused transfer.
        if (started) {
            return;
        }
        started = true;
        state(TransferState.WAITING);
        new Thread(this::run, "cos-upload").start();
    }

    private void run() {
        // States go WAITING, IN_PROGRESS, then COMPLETED or FAILED; the SDK's PAUSED and CANCELED
        // are never set.
        state(TransferState.IN_PROGRESS);
        String url = service.objectUrl(request.bucket, request.cosPath);
        File file = srcPath == null ? null : new File(srcPath);
        if (file == null || !file.isFile()) {
            fail(new CosXmlClientException(CosXmlClientException.FILE_NOT_FOUND, "no such file: " + srcPath, null), null);
            return;
        }
        String token;
        try {
            QCloudLifecycleCredentials credentials = service.credentialProvider.getCredentials();
            token = credentials.getToken();
        } catch (QCloudClientException e) {
            fail(new CosXmlClientException(CosXmlClientException.INVALID_CREDENTIALS, e.getMessage(), e), null);
            return;
        }
        RequestBody fileBody = new FileBody(file);
        Request.Builder builder = new Request.Builder().url(url);
        if (System.getProperty("beautyhome.server") != null) {
            builder.post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), fileBody).build());
        } else {
            // The whole file goes in one PUT; the SDK switches to multipart upload for large
            // files.
            builder.put(fileBody);
        }
        if (token != null) {
            // No request signature is sent, only the session token; the SDK signs each request
            // with an Authorization header built from the credentials.
            builder.header("x-cos-security-token", token);
        }
        if (service.config.isDebuggable()) {
            Log.d(TAG, "upload " + srcPath + " -> " + url);
        }
        try (Response response = service.client().newCall(builder.build()).execute()) {
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                fail(null, new CosXmlServiceException(response.code(), body));
                return;
            }
            CosXmlResult result = new CosXmlResult();
            result.httpCode = response.code();
            result.httpMessage = response.message();
            result.accessUrl = urlOf(body, url);
            state(TransferState.COMPLETED);
            main.post(() -> {
                if (resultListener != null) {
                    resultListener.onSuccess(request, result);
                }
            });
        } catch (IOException e) {
            fail(new CosXmlClientException(CosXmlClientException.IO_ERROR, e.toString(), e), null);
        }
    }

    /** The "url" of a JSON answer, else the address uploaded to. */
    private static String urlOf(String body, String uploadedTo) {
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject()) {
                JsonObject answer = json.getAsJsonObject();
                if (answer.has("url") && answer.get("url").isJsonPrimitive()) {
                    return answer.get("url").getAsString();
                }
            }
        } catch (RuntimeException ignored) {
            // not JSON
        }
        return uploadedTo;
    }

    private void fail(CosXmlClientException client, CosXmlServiceException service) {
        if (this.service.config.isDebuggable()) {
            Log.d(TAG, "upload failed: " + (client != null ? client : service));
        }
        state(TransferState.FAILED);
        main.post(() -> {
            if (resultListener != null) {
                resultListener.onFail(request, client, service);
            }
        });
    }

    private void state(TransferState state) {
        main.post(() -> {
            if (stateListener != null) {
                stateListener.onStateChanged(state);
            }
        });
    }

    private void progress(long complete, long target) {
        main.post(() -> {
            if (progressListener != null) {
                progressListener.onProgress(complete, target);
            }
        });
    }

    /** Streams the file and reports progress at each whole percent. */
    private class FileBody extends RequestBody {
        private final File file;

        FileBody(File file) {
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return OCTET;
        }

        @Override
        public long contentLength() {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = file.length();
            long done = 0;
            long lastPercent = -1;
            byte[] buf = new byte[8192];
            try (InputStream in = new FileInputStream(file)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    sink.write(buf, 0, n);
                    done += n;
                    long percent = total == 0 ? 100 : done * 100 / total;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progress(done, total);
                    }
                }
            }
        }
    }
}

// Small replacement for Tencent COS's CosXmlProgressListener, written for this project.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}

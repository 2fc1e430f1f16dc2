// Small replacement for Tencent COS's TransferStateListener, written for this project.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}

// Small replacement for Tencent COS's TransferConfig (no options are used by the app), written for this project.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}

// Small replacement for Tencent COS's CosXmlServiceConfig, written for this project.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    final String appid;
    final String region;
    final boolean debuggable;

    private CosXmlServiceConfig(Builder builder) {
        appid = builder.appid;
        region = builder.region;
        debuggable = builder.debuggable;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    /**
     * Keeps only appid, region and debug flag; the SDK builder also offers isHttps.
     */
    public static class Builder {
        private String appid;
        private String region;
        private boolean debuggable;

        public Builder setAppidAndRegion(String appid, String region) {
            this.appid = appid;
            this.region = region;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}

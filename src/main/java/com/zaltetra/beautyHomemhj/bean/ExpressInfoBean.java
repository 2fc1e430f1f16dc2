package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/** Answer of expressInfo: the tracking steps of one package, newest first. */
public class ExpressInfoBean {
    public int status;
    public String message;
    public List<TraceBean> data;

    public static class TraceBean {
        public String time;
        public String context;
    }
}

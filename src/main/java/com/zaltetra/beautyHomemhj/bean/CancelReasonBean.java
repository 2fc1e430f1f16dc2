package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/** Answer of order/cancel/reason: the refund reasons a user can pick. */
public class CancelReasonBean {
    public int status;
    public String message;
    public List<String> data;
}

/*
 * Carries a status, a message and a list of message groups whose created_at is kept as an unparsed
 * string. The class declares getters only, so its fields can be filled solely by code that writes
 * them directly, such as reflection; otherwise they stay 0 or null.
 */
package com.zaltetra.beautyHomemhj.bean;

import java.util.List;

/**
 * 消息中心的消息分组（message/index）：分组类型、名称、未读数和最新一条消息
 */
public class MessageGroupBean {
    private int status;
    private String message;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String name;
        private int count;
        private String content;
        private String created_at;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getCount() {
            return count;
        }

        public String getContent() {
            return content;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}

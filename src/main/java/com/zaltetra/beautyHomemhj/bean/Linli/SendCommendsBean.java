package com.zaltetra.beautyHomemhj.bean.Linli;

import java.util.List;

/**
 * Request body for publishing a post. content_type is 1 for pictures, 2 for video, 3 for a share.
 */
public class SendCommendsBean {
    public String api_token;
    public String content;
    public List<String> pics;
    public int topic_id;
    public int content_type;
    public String share_type;
    public int share_id;
    private Video video;

    public void setVideo(Video video) {
        this.video = video;
    }

    public static class Video {
        public String cover;
        public String url;
    }
}

/*
 * Holds fields parsed from WeChat OAuth JSON responses: token-exchange values plus the avatar URL
 * and nickname from user info.
 */
package com.zaltetra.beautyHomemhj.wxapi;

public class WXAccessTokenBean {

        public String access_token;
        public String expires_in;
        public String refresh_token;
        public String openid;
        public String scope;
        public String unionid;


        public String headimgurl;
        public String nickname;

}

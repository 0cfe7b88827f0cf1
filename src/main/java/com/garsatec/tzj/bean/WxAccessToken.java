package com.garsatec.tzj.bean;

/**
 * WeChat OAuth token answer; field names are the JSON keys.
 */
public class WxAccessToken {
    /**
     * Renaming either field breaks reading the answer, since the names are the JSON keys.
     */
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}

package com.garsatec.tzj.bean;

/**
 * WeChat user info answer; field names are the JSON keys. sex is kept as text (1 male, 2 female,
 * 0 unknown).
 */
public class WxUserInfo {
    /**
     * Field names are the JSON keys, so renaming any of them breaks reading the answer.
     */
    private String openid;
    private String nickname;
    /**
     * This is kept as a String, so compare it against "1", "2" or "0" rather than numbers.
     */
    private String sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}

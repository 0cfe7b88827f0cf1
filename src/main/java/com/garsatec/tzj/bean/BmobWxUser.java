/*
 * Plain Bmob row with no logic. Setters cover the profile fields copied from WeChat plus channel
 * and version, while getters exist only for what is read back: nickname, avatar address, VIP flag,
 * VIP type and expiry date.
 */
package com.garsatec.tzj.bean;

import cn.bmob.v3.BmobObject;

/**
 * WeChat user row kept in Bmob. Field names are the column names (LoginActivity queries
 * "unionid"), so renaming a field breaks the mapping. deathDate is "yyyy-MM-dd"; vipType 3 is a
 * permanent membership.
 */
public class BmobWxUser extends BmobObject {
    /**
     * openid and unionid have setters only, so this class writes them but never reads them back.
     */
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;//头像
    private String sex;
    private String city;
    private String province;
    private String country;
    /**
     * false on a freshly built object until set.
     */
    private boolean vip;//是否会员
    /**
     * No setter: the type only arrives through rows loaded from Bmob.
     */
    private int vipType;//会员类型，3为永久
    /**
     * Kept as text; nothing in this class parses or checks its format.
     */
    private String deathDate;//会员到期日期
    private String chanel;//渠道
    private String version;//版本号

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getVipType() {
        return vipType;
    }

    public String getDeathDate() {
        return deathDate;
    }

    public void setDeathDate(String deathDate) {
        this.deathDate = deathDate;
    }

    public void setChanel(String chanel) {
        this.chanel = chanel;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}

package com.garsatec.tzj.bean;

import java.io.Serializable;

/**
 * One WeChat-moments cover set: the cover image (card), a matching avatar, a name and a memo to
 * copy. Passed to the detail screen as a Serializable extra.
 */
public class WxCircle implements Serializable {
    /**
     * Every field must stay a Serializable type, or passing the object as an extra fails.
     */
    private String card;//封面图
    private String avatar;//头像
    private String name;//昵称
    private String memo;//签名

    public String getCard() {
        return card;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getMemo() {
        return memo;
    }
}

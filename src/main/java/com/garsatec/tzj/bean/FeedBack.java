package com.garsatec.tzj.bean;

import cn.bmob.v3.BmobObject;

/**
 * Feedback row saved to Bmob; the content already carries channel, version and contact.
 */
public class FeedBack extends BmobObject {
    private String content;

    public void setContent(String content) {
        this.content = content;
    }
}

/*
 * Keeps two boolean flags, one per payment option, on a BmobObject subclass; as primitives, both
 * read false until they are set or loaded.
 */
package com.garsatec.tzj.bean;

import cn.bmob.v3.BmobObject;

public class PayType extends BmobObject {
    private boolean showWechat;
    private boolean showZfb;

    public boolean isShowWechat() {
        return showWechat;
    }

    public void setShowWechat(boolean showWechat) {
        this.showWechat = showWechat;
    }

    public boolean isShowZfb() {
        return showZfb;
    }

    public void setShowZfb(boolean showZfb) {
        this.showZfb = showZfb;
    }
}

/*
 * Holds one remote configuration record as a Bmob cloud object, whose fields match the stored
 * columns by name. It carries a global ad switch, ten per-store ad switches, six per-store VIP
 * display switches, several counters and two key strings. Each field has only a plain getter and
 * setter, and none of them check or convert values.
 */
package com.garsatec.tzj.bean;

import cn.bmob.v3.BmobObject;

public class Config extends BmobObject {
    /**
     * Until values are set, every boolean here reads false, each int reads 0 and both key strings
     * read null, as Java defaults give.
     */
    private boolean useable;
    private int loadCpCount;
    /**
     * Global ad switch; the per-store flags below sit beside it, and nothing in this class
     * combines them, so callers decide how the two levels interact.
     */
    private boolean openAd;//开启广告
    private int count;//次数
    /**
     * The ten per-store ad flags from here to buglyOpenAd are independent booleans; turning one on
     * does not touch the global switch or any other store.
     */
    private boolean huaweiOpenAd;//华为开启广告
    private boolean meizuOpenAd;//魅族开启广告
    private boolean vivoOpenAd;//vivo开启广告
    private boolean xiaomiOpenAd;//小米开启广告
    private boolean m360OpenAd;//360开启广告
    private boolean yingyongbaoOpenAd;//应用宝开启广告
    private boolean wandoujiaOpenAd;//豌豆荚开启广告
    private boolean oppoOpenAd;//oppo开启广告
    private boolean guanwangOpenAd;//官网开启广告
    private boolean buglyOpenAd;//bugly开启广告
    private int feedcount;
    /**
     * Only six stores have a VIP display flag; meizu, vivo, yingyongbao and bugly have an ad flag
     * but no matching VIP flag.
     */
    private boolean m360ShowVip;
    private boolean xiaomiShowVip;
    private boolean huaweiShowVip;
    private boolean wandoujiaShowVip;
    private boolean oppoShowVip;
    private boolean guanwangShowVip;
    /**
     * Stored as a plain int with no range check, so zero or negative values pass through unchanged
     * to whatever compares against them.
     */
    private int mustVipCount;
    /**
     * Plain strings with no format check; null until set.
     */
    private String dynamicKey;
    private String staticKey;

    /**
     * The accessors below only read and write their field, so any validation or defaulting has to
     * happen in the code that uses this object.
     */
    public String getDynamicKey() {
        return dynamicKey;
    }

    public void setDynamicKey(String dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public String getStaticKey() {
        return staticKey;
    }

    public void setStaticKey(String staticKey) {
        this.staticKey = staticKey;
    }

    public int getMustVipCount() {
        return mustVipCount;
    }

    public void setMustVipCount(int mustVipCount) {
        this.mustVipCount = mustVipCount;
    }

    /**
     * Boolean accessors use the is prefix and int and String ones use get, matching JavaBeans
     * naming for each property.
     */
    public boolean isM360ShowVip() {
        return m360ShowVip;
    }

    public void setM360ShowVip(boolean m360ShowVip) {
        this.m360ShowVip = m360ShowVip;
    }

    public boolean isXiaomiShowVip() {
        return xiaomiShowVip;
    }

    public void setXiaomiShowVip(boolean xiaomiShowVip) {
        this.xiaomiShowVip = xiaomiShowVip;
    }

    public boolean isHuaweiShowVip() {
        return huaweiShowVip;
    }

    public void setHuaweiShowVip(boolean huaweiShowVip) {
        this.huaweiShowVip = huaweiShowVip;
    }

    public boolean isWandoujiaShowVip() {
        return wandoujiaShowVip;
    }

    public void setWandoujiaShowVip(boolean wandoujiaShowVip) {
        this.wandoujiaShowVip = wandoujiaShowVip;
    }

    public boolean isOppoShowVip() {
        return oppoShowVip;
    }

    public void setOppoShowVip(boolean oppoShowVip) {
        this.oppoShowVip = oppoShowVip;
    }

    public boolean isGuanwangShowVip() {
        return guanwangShowVip;
    }

    public void setGuanwangShowVip(boolean guanwangShowVip) {
        this.guanwangShowVip = guanwangShowVip;
    }

    public int getFeedcount() {
        return feedcount;
    }

    public void setFeedcount(int feedcount) {
        this.feedcount = feedcount;
    }

    public boolean isUseable() {
        return useable;
    }

    public void setUseable(boolean useable) {
        this.useable = useable;
    }

    public int getLoadCpCount() {
        return loadCpCount;
    }

    public void setLoadCpCount(int loadCpCount) {
        this.loadCpCount = loadCpCount;
    }

    public boolean isOpenAd() {
        return openAd;
    }

    public void setOpenAd(boolean openAd) {
        this.openAd = openAd;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isYingyongbaoOpenAd() {
        return yingyongbaoOpenAd;
    }

    public void setYingyongbaoOpenAd(boolean yingyongbaoOpenAd) {
        this.yingyongbaoOpenAd = yingyongbaoOpenAd;
    }

    public boolean isVivoOpenAd() {
        return vivoOpenAd;
    }

    public void setVivoOpenAd(boolean vivoOpenAd) {
        this.vivoOpenAd = vivoOpenAd;
    }

    public boolean isM360OpenAd() {
        return m360OpenAd;
    }

    public void setM360OpenAd(boolean m360OpenAd) {
        this.m360OpenAd = m360OpenAd;
    }

    public boolean isXiaomiOpenAd() {
        return xiaomiOpenAd;
    }

    public void setXiaomiOpenAd(boolean xiaomiOpenAd) {
        this.xiaomiOpenAd = xiaomiOpenAd;
    }

    public boolean isHuaweiOpenAd() {
        return huaweiOpenAd;
    }

    public void setHuaweiOpenAd(boolean huaweiOpenAd) {
        this.huaweiOpenAd = huaweiOpenAd;
    }

    public boolean isMeizuOpenAd() {
        return meizuOpenAd;
    }

    public void setMeizuOpenAd(boolean meizuOpenAd) {
        this.meizuOpenAd = meizuOpenAd;
    }

    public boolean isWandoujiaOpenAd() {
        return wandoujiaOpenAd;
    }

    public void setWandoujiaOpenAd(boolean wandoujiaOpenAd) {
        this.wandoujiaOpenAd = wandoujiaOpenAd;
    }

    public boolean isOppoOpenAd() {
        return oppoOpenAd;
    }

    public void setOppoOpenAd(boolean oppoOpenAd) {
        this.oppoOpenAd = oppoOpenAd;
    }

    public boolean isGuanwangOpenAd() {
        return guanwangOpenAd;
    }

    public void setGuanwangOpenAd(boolean guanwangOpenAd) {
        this.guanwangOpenAd = guanwangOpenAd;
    }

    public boolean isBuglyOpenAd() {
        return buglyOpenAd;
    }

    public void setBuglyOpenAd(boolean buglyOpenAd) {
        this.buglyOpenAd = buglyOpenAd;
    }
}

package com.garsatec.tzj.bean;

import cn.bmob.v3.BmobObject;

/**
 * VIP price row read from Bmob. money is in yuan (VipOrderActivity multiplies by 100 for fen);
 * vipType 3 is the permanent membership.
 */
public class PriceNew extends BmobObject {
    private int money;
    private String name;
    private String per;//每月折合价格说明
    private int vipType;

    public int getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getPer() {
        return per;
    }

    public int getVipType() {
        return vipType;
    }
}

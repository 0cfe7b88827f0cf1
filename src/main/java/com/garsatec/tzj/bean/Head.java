package com.garsatec.tzj.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Avatar from the avatar list, stored with LitePal when collected and passed whole as an Intent
 * extra. Copies are matched by sid, so it is a primitive and compares by value.
 */
public class Head extends LitePalSupport implements Serializable {
    private int sid;
    private String pic;//图片地址

    public int getSid() {
        return sid;
    }

    public String getPic() {
        return pic;
    }
}

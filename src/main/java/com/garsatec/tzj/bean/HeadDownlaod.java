package com.garsatec.tzj.bean;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Record of a downloaded avatar, kept with LitePal; only the picture address is stored.
 */
public class HeadDownlaod extends LitePalSupport implements Serializable {
    private String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}

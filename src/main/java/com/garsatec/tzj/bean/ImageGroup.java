package com.garsatec.tzj.bean;

import java.io.Serializable;

/**
 * One image of a still wallpaper's image_group; Serializable because the papers holding it travel
 * as Intent extras.
 */
public class ImageGroup implements Serializable {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}

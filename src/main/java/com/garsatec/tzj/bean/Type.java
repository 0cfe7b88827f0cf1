package com.garsatec.tzj.bean;

import java.util.List;

import cn.bmob.v3.BmobObject;

/**
 * Category row read from Bmob: a title and three image/word pairs at the same indices.
 */
public class Type extends BmobObject {
    private String title;
    /**
     * imgs and words pair by index, so keep both lists the same length and order.
     */
    private List<String> imgs;
    private List<String> words;

    public String getTitle() {
        return title;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<String> getWords() {
        return words;
    }
}

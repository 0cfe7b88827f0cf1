package com.garsatec.tzj.bean;

import java.util.List;

/**
 * Answer of the static wallpaper lists (recommend, search, banner). status 0 means ok; data_list
 * holds one page and is empty past the last page.
 */
public class StaticPaperResult {
    private int status;
    /**
     * Null whenever the answer carries no data object, so check it before calling getData_list.
     */
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<StaticPaper> data_list;

        public List<StaticPaper> getData_list() {
            return data_list;
        }
    }
}

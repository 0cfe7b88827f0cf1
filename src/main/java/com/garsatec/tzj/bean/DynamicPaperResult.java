package com.garsatec.tzj.bean;

import java.util.List;

/**
 * Answer of the video wallpaper lists (recommend, search, banner). status 0 means ok; data_list
 * holds one page and is empty past the last page.
 */
public class DynamicPaperResult {
    private int status;
    private DataDTO data;

    public int getStatus() {
        return status;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<DynamicPaper> data_list;

        public List<DynamicPaper> getData_list() {
            return data_list;
        }
    }
}

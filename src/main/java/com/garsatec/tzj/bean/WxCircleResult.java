package com.garsatec.tzj.bean;

import java.util.List;

/**
 * Answer of one moments-cover range. code 0 means ok; a range past the end comes without a list,
 * which ends load-more.
 */
public class WxCircleResult {
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * This is null, not empty, past the last range, and a missing list ends load-more.
         */
        private List<WxCircle> list;

        public List<WxCircle> getList() {
            return list;
        }
    }
}

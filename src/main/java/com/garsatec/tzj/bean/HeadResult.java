package com.garsatec.tzj.bean;

import java.util.List;

/**
 * Answer of one avatar range. code 0 means ok; a range past the end comes without a list, which
 * ends load-more.
 */
public class HeadResult {
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<Head> list;

        public List<Head> getList() {
            return list;
        }
    }
}

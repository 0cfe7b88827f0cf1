package com.garsatec.tzj.bean;

import java.util.List;

/**
 * Category list answer, used for both the avatar and the moments-cover categories. code 0 means
 * ok; each category has a cid for its item list and a title for its tab.
 */
public class HeadCategory {
    private int code;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<CategoryListDTO> categoryList;

        public List<CategoryListDTO> getCategoryList() {
            return categoryList;
        }

        public static class CategoryListDTO {
            private String cid;
            private String title;

            public String getCid() {
                return cid;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}

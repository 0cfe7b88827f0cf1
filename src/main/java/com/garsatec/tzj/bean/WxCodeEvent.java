/*
 * Holds one code string that only the constructor sets; it has a getter and no setter.
 */
package com.garsatec.tzj.bean;

public class WxCodeEvent {
    private String code;

    public WxCodeEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

}

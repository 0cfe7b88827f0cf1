package com.garsatec.tzj.bean;

/**
 * Answer of the pay request. status "ok" means the order was created; aoid is its id and info.qr
 * the payment link. A created order is not yet paid.
 */
public class PayOrder {
    private String status;
    private String aoid;
    private InfoDTO info;

    public String getStatus() {
        return status;
    }

    public String getAoid() {
        return aoid;
    }

    public InfoDTO getInfo() {
        return info;
    }

    public static class InfoDTO {
        private String qr;

        public String getQr() {
            return qr;
        }
    }
}

package com.lorvomex.meetsup.biz.entity;

/**
 * Reply of api/paybill/createAppBill: the new bill and what the chosen payment needs to start.
 */
public class BuyChannelEntity {

    private BillBean bill;
    private AliAppPayBean aliAppPay;
    private WeixinAppPayBean weixinAppPay;

    public BillBean getBill() {
        return bill;
    }

    public AliAppPayBean getAliAppPay() {
        return aliAppPay;
    }

    public WeixinAppPayBean getWeixinAppPay() {
        return weixinAppPay;
    }

    /**
     * The signed order string handed to the Alipay SDK.
     */
    public static class AliAppPayBean {

        private String orderString;

        public String getOrderString() {
            return orderString;
        }
    }

    /**
     * The inputs of a WeChat SDK PayReq.
     */
    public static class WeixinAppPayBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageValue;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}

package com.lorvomex.meetsup.biz.entity;

import java.util.List;

/**
 * Reply of api/weblink/getLinkDetail: the counts of one product line and its links. showLinks is
 * never null.
 */
public class ProductsDetailsResp {

    private Integer effective;
    private Integer intime;
    private Integer outtime;
    private List<ShowLinksBean> showLinks;

    public Integer getEffective() {
        return effective;
    }

    public Integer getIntime() {
        return intime;
    }

    public Integer getOuttime() {
        return outtime;
    }

    public List<ShowLinksBean> getShowLinks() {
        return showLinks;
    }

    /**
     * One link (channel) of the product line.
     */
    public static class ShowLinksBean {

        private String appName;
        private String deviceMid;
        private String endTime;
        /**
         * 0 expired, 1 nearly expired, 2 available (Consts.TIME_STATE_*).
         */
        private int timeState;

        public String getAppName() {
            return appName;
        }

        public String getDeviceMid() {
            return deviceMid;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getTimeState() {
            return timeState;
        }
    }
}

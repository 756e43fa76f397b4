/*
 * String constants used as event bus tags, so that senders and subscribers match on the same text;
 * each value equals its constant's name.
 */
package com.lorvomex.meetsup.biz.event;

/**
 * @desc 事件总线的标签
 */
public class EventTag {

    /**
     * Subscribers match on the tag text, so two constants with the same value would send one event
     * to both groups of subscribers; keep the values unique.
     */
    public static final String DEVICE_ADDED = "DEVICE_ADDED";
    public static final String DEVICE_MODIFIED = "DEVICE_MODIFIED";
    public static final String USERINFO_UPDATE = "USERINFO_UPDATE";
    public static final String DEVICE_LOCUPDATED = "DEVICE_LOCUPDATED";
    public static final String DEVICE_CHANGED = "DEVICE_CHANGED";
    public static final String EVENT_REFRESH_LANGUAGE = "EVENT_REFRESH_LANGUAGE";

    //产品号相关
    public static final String NO_PRODUCTS_TIP_REFRESH = "NO_PRODUCTS_TIP_REFRESH";//没有产品提示刷新
    /**
     * Marks the end of an order payment action, whether or not it succeeded.
     */
    public static final String PAY_FINISH = "PAY_FINISH";//订单支付动作结束
    public static final String UNHANDLE_PAYMENT_REFRESH = "UNHANDLE_PAYMENT_REFRESH";//待处理支付订单刷新
    public static final String UNHANDLE_APPLY_REFRESH = "UNHANDLE_APPLY_REFRESH";//待处理申请刷新
    /**
     * AccessApplicationFragment subscribes to this tag and reloads its list through
     * presenter.refresh whenever an event with this tag is posted.
     */
    public static final String ACCESS_APPLICATION_REFRESH = "ACCESS_APPLICATION_REFRESH";//访问应用列表刷新

    //刷新
    public static final String APPLICATION_REFRESH = "APPLICATION_REFRESH";
    public static final String MEMBER_REFRESH = "MEMBER_REFRESH";

    //pc页面
    public static final String DEVICE_REFRESH="DEVICE_REFRESH";
    public static final String USERINFO_REFRESH="USERINFO_REFRESH";
    public static final String MEETING_REFRESH="MEETING_REFRESH";

    /**
     * 传递PC信息
     */
    public static final String DEVICE_CHOOSE = "DEVICE_CHOOSE";

    //evbus 刷新子manager
    public static final String REFRESH_LULUCHAIN_NOTICE = "REFRESH_LULUCHAIN_NOTICE";
    public static final String REFRESH_MEETING_NOTICE = "REFRESH_MEETING_NOTICE";

    /**
     * Like the other tags, it only takes effect once some subscriber registers for this exact
     * text.
     */
    public static final String REFRESH_COMMENT = "REFRESH_COMMENT";
}

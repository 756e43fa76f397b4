package com.lorvomex.meetsup.biz.adapter;

/**
 * Each adapter sends one fixed code per control; callers switch on operatetype.
 */
public interface OnAdapterOperateListener {
    /**
     * 参照各adapter
     * int operatetype： 操作类型（ 0.订单查看、1.应用信息分享、2.会议关闭、3.会议成员管理、4.会议房间详情）
     * @param operatetype
     */
    void onOperate(int position, int operatetype);
}

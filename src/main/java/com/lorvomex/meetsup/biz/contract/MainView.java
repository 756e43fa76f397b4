/*
 * Declares a single callback that takes a boxed Integer count, which can be null.
 */
package com.lorvomex.meetsup.biz.contract;

public interface MainView {

    void fillUnHandleNum(Integer num);
}

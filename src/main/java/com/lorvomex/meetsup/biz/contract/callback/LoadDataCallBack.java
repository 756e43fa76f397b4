/*
 * Receives one load's outcome: either data with the server's message, or an error message.
 */
package com.lorvomex.meetsup.biz.contract.callback;

public interface LoadDataCallBack<T> {
    void success(T data, String msg);

    void error(String msg);
}

package com.lorvomex.meetsup.net;

/**
 * The envelope of every main-server reply: {"code": 200, "msg": "OK", "data": ...}. Only code 200
 * counts as success.
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public HttpResult() {
    }

    /**
     * The result code is the JSON "code"; there is no separate "result" key.
     */
    public int getResult() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }
}

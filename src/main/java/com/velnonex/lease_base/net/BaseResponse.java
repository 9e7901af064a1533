package com.velnonex.lease_base.net;

/**
 * The server's reply envelope: code 200 is success, 401 an unknown login token.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}

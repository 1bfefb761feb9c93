package com.th.kjjl.api;

import com.fenterex.app.librarycore.http.Page;

/**
 * 对应json串整体,即服务器返回信息
 *
 * @param <T> 数据部分
 */

public class HttpResult<T> {

    /**
     * Paging details travel beside the payload, outside the generic result.
     */
    public Page page;
    public T result; //数据

    /**
     * errorcode：错误码
     */
    public int errorCode;
    /**
     * errorMessage：错误code描述
     */
    public String errorMessage;

}

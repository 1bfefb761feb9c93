package com.zx.zxjy.http;

import com.fenterex.app.librarycore.http.Page;

/**
 * What the back end answers to every request: {errorCode, errorMessage, result, page}.
 * errorCode 0 is success; -2 means the session has ended (see ApiCallback).
 */
public class ApiResponse<T> {
    private int errorCode;
    private String errorMessage;
    private T result;
    private Page page;

    public boolean success() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getResult() {
        return result;
    }

    public Page getPage() {
        return page;
    }
}

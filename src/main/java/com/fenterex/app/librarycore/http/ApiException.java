package com.fenterex.app.librarycore.http;

/**
 * A request the server answered with an error code: the code and the server's message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

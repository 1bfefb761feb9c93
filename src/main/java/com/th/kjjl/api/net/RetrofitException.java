package com.th.kjjl.api.net;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A failed request: the server answered with an HTTP error status, the network failed, or
 * something else went wrong. The original failure is the cause (for an HTTP error, a
 * {@link HttpException} of the response), so observers can still look at it.
 */
public class RetrofitException extends RuntimeException {

    RetrofitException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The server answered with a status outside 200-299, e.g. "404 Not Found (url)".
     */
    public static RetrofitException httpError(String url, Response response, Retrofit retrofit) {
        String message = response.code() + " " + response.message() + " (" + url + ")";
        return new RetrofitException(message, new HttpException(response));
    }

    /**
     * An I/O failure on the way to or from the server.
     */
    public static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), exception);
    }
}

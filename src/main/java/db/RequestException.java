package db;

/**
 * A failed request as the callbacks see it: a message fit for the user and the cause.
 */
public class RequestException extends Exception {

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}

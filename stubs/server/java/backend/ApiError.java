// Stand-in for the app's back ends (stubs/server): an answer with a non-zero errorCode.
package backend;

/** Thrown by a handler: the reply carries this errorCode and message instead of a result. */
final class ApiError extends RuntimeException {
    /** The code the app's observers read as "no login, or the login has expired". */
    static final int NO_LOGIN = -2;

    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }

    ApiError(String message) {
        this(1, message);
    }
}

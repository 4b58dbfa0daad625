package com.dalvaza.apollo.api;

/**
 * A failed API call: either the server answered with a non-2xx status, or the call itself failed.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The HTTP status of the answer, 0 when no answer came.
     */
    private final int code;

    /**
     * The body of the error answer, may be null.
     */
    private final String responseBody;

    public ApiException(int code, String responseBody) {
        super("HTTP " + code + (responseBody == null ? "" : ": " + responseBody));
        this.code = code;
        this.responseBody = responseBody;
    }

    public ApiException(Throwable cause) {
        super(cause);
        this.code = 0;
        this.responseBody = null;
    }

    public int getCode() {
        return code;
    }

    public String getResponseBody() {
        return responseBody;
    }
}

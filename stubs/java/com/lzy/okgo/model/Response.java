// Stand-in for OkGo's Response (com.lzy.okgo), a small replacement written for this project.
package com.lzy.okgo.model;

/** The converted body of an answer, or the exception that ended the request. */
public final class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) {
        this.body = body;
        this.exception = exception;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}

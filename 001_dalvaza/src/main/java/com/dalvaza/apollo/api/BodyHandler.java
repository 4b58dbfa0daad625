package com.dalvaza.apollo.api;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;

/**
 * Reads a streamed answer. The stream is closed once the handler returns, so the handler reads
 * all it needs before that.
 *
 * @param <T> the type of what the handler makes of the answer.
 */
@FunctionalInterface
public interface BodyHandler<T> {

    T handle(HttpResponse response, InputStream body) throws IOException;
}

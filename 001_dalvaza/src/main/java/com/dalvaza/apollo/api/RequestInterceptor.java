/*
 * Defines a single-method hook that takes an outgoing Apache HTTP request and its client context.
 */
package com.dalvaza.apollo.api;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;

/**
 * Request {@link HttpUriRequest} and {@link HttpClientContext} interceptor.
 */
@FunctionalInterface
public interface RequestInterceptor {
    /**
     * Returns an HttpUriRequest, which may be the given one or a different one, or throws
     * ApiException.
     */
    HttpUriRequest intercept(HttpUriRequest request, HttpClientContext context) throws ApiException;
}

package com.dalvaza.sgi.api;

import com.dalvaza.apollo.api.ApiException;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.HttpClientContext;

/**
 * An interceptor allowing to alter HTTP requests.
 */
@FunctionalInterface
public interface RequestInterceptor
{
    /**
     * Intercept and alter an HTTP request.
     * A new request may be returned.
     * @param request the request to intercept.
     * @param context the request context.
     * @return alterated request or the provided unmodified request.
     * @throws ApiException when something wrong happened.
     */
    HttpUriRequest intercept(HttpUriRequest request, HttpClientContext context) throws ApiException;
}

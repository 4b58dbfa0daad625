package com.dalvaza.sgi.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.client.LaxRedirectStrategy;

/**
 * Settings shared by the builders of the consolidated clients.
 *
 * @param <B> the concrete builder, returned by the with methods.
 */
public abstract class BaseHttpClientBuilder<B extends BaseHttpClientBuilder<B>> {

    protected final String protocol;
    protected final String host;
    protected final int port;
    /**
     * Handed to every sub-client, which runs them in this order on each request.
     */
    protected final List<RequestInterceptor> defaultRequestInterceptors = new ArrayList<>();
    protected RedirectStrategy redirectStrategy = RedirectStrategy.DEFAULT;
    /**
     * Prefix of every API path, for a server behind a proxy path; empty by default.
     */
    protected String basePath = "";

    protected BaseHttpClientBuilder(String protocol, String host, int port) {
        this.protocol = Objects.requireNonNull(protocol);
        this.host = Objects.requireNonNull(host);
        this.port = port;
    }

    @SuppressWarnings("unchecked")
    public B withRequestInterceptors(RequestInterceptor... requestInterceptors) {
        this.defaultRequestInterceptors.addAll(Arrays.asList(requestInterceptors));
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B withBasePath(String basePath) {
        this.basePath = Objects.requireNonNull(basePath);
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B withRedirectStrategy(RedirectStrategy redirectStrategy) {
        this.redirectStrategy = Objects.requireNonNull(redirectStrategy);
        return (B) this;
    }

    /**
     * DEFAULT keeps HttpClient's own policy (redirects GET and HEAD only), ALWAYS also redirects
     * POST, NEVER follows no redirect.
     */
    protected CloseableHttpClient buildHttpClient() {
        HttpClientBuilder builder = HttpClients.custom();
        if (redirectStrategy == RedirectStrategy.ALWAYS) {
            builder.setRedirectStrategy(LaxRedirectStrategy.INSTANCE);
        } else if (redirectStrategy == RedirectStrategy.NEVER) {
            builder.disableRedirectHandling();
        }
        return builder.build();
    }
}

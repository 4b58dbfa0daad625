package com.dalvaza.apollo.api;

import com.dalvaza.apollo.api.dataquery.DataQueryApiClient;
import com.dalvaza.apollo.api.dataquery.DataQueryEditApiClient;
import com.dalvaza.apollo.api.expression.ExpressionEditApiClient;
import com.dalvaza.apollo.datafusion.api.DataFusionApiClient;
import com.dalvaza.apollo.datafusion.api.DataFusionEditApiClient;
import com.dalvaza.apollo.instance.expand.api.ExpandClient;
import com.dalvaza.apollo.instance.expand.api.NavigationClient;
import com.dalvaza.apollo.transientstore.api.TransientStoreApiClient;

import java.io.Closeable;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.http.impl.client.CloseableHttpClient;

/**
 * Consolidated client for all the apollo query APIs.
 *
 */
public class QueryHttpClient implements Closeable {
    /**
     * Each sub-client gets one of these fixed paths, on the same protocol, host and port as this
     * object.
     */
    private static final String DATAFUSION_EDIT_API_PATH = "/api/datafusionedit";
    private static final String DATAFUSION_API_PATH = "/api/datafusion";
    private static final String DATAQUERY_API_PATH = "/api/dataquery";
    private static final String TRANSIENT_STORE_API_PATH = "/api/transientstore";
    private static final String DATAQUERY_EDIT_API_PATH = "/api/dataqueryedit";
    private static final String EXPRESSION_EDIT_API_PATH = "/api/expressionedit";
    private static final String EXPAND_API_PATH = "/api/expand";
    private static final String NAVIGATION_API_PATH = "/api/navigation";

    private final String protocol;
    private final String host;
    private final int port;
    private final List<RequestInterceptor> defaultRequestInterceptors;
    /**
     * When true, close() leaves httpClient open, and whoever supplied it has to close it.
     */
    private final boolean sharedHttpClient;
    private final CloseableHttpClient httpClient;


    /**
     * Creates a client using the default HTTP client and default request interceptors.
     *
     * @param protocol "http" or "https".
     * @param host API host name.
     * @param port API TCP port.
     * @return a query HTTP client instance.
     */
    public static QueryHttpClient of(String protocol, String host, int port) {
        return builder(protocol, host, port).build();
    }

    /**
     * Creates a client using the default HTTP client and default request interceptors.
     *
     * @param url API host URL.
     * @return a query HTTP client instance.
     */
    public static QueryHttpClient of(URL url) {
        return builder(url).build();
    }

    /**
     * Creates a builder for {@link QueryHttpClient}.
     *
     * @param protocol "http" or "https".
     * @param host API host name.
     * @param port API TCP port.
     * @return a query HTTP client builder.
     */
    public static Builder builder(String protocol, String host, int port) {
        return new Builder(protocol, host, port);
    }

    /**
     * Creates a builder for {@link QueryHttpClient}.
     *
     * @param url API host URL.
     * @return a query HTTP client builder.
     */
    public static Builder builder(URL url) {
        // Only the protocol, host and port are taken from the URL, so any path or query in it is
        // dropped. getPort() returns -1 when the URL names no port, and that -1 is passed on as
        // is.
        return builder(url.getProtocol(), url.getHost(), url.getPort());
    }

    /**
     * Builder for {@link QueryHttpClient}.
     *
     */
    public static class Builder extends BaseHttpClientBuilder<Builder> {
        /**
         * Private, so the static builder(...) factories are the only way to get an instance.
         */
        private Builder(String protocol, String host, int port) {
            super(protocol, host, port);
        }

        /**
         * Builds a {@link QueryHttpClient} instance using the current builder state.
         *
         * @return a query HTTP client instance.
         */
        public QueryHttpClient build() {
            // Passing false marks the client returned by buildHttpClient() as owned, so close() on
            // the result also closes it.
            return new QueryHttpClient(
                    protocol,
                    host,
                    port,
                    defaultRequestInterceptors,
                    false,
                    buildHttpClient());
        }
    }

    /**
     * Constructor.
     *
     * @param protocol the API protocol.
     * @param host the API host name.
     * @param port the API port number.
     * @param defaultRequestInterceptors the list of default request interceptors.
     * @param sharedHttpClient true if the underlying HTTP client is shared, false if it's owned by this object.
     * @param httpClient the underlying HTTP client.
     */
    QueryHttpClient(
            String protocol,
            String host,
            int port,
            List<RequestInterceptor> defaultRequestInterceptors,
            boolean sharedHttpClient,
            CloseableHttpClient httpClient) {
        // The port is not checked, so any int is stored, including -1 from a URL without a port.
        this.protocol = Objects.requireNonNull(protocol);
        this.host = Objects.requireNonNull(host);
        this.port = port;
        // The list is copied so later changes to the caller's list do not reach this client. A
        // null list throws NullPointerException here.
        this.defaultRequestInterceptors = new ArrayList<>(defaultRequestInterceptors);
        this.sharedHttpClient = sharedHttpClient;
        this.httpClient = Objects.requireNonNull(httpClient);
    }

    /**
     * This builds with only the settings from the builder method below.
     */
    public ExpressionEditApiClient newExpressionEditApiClient() {
        return newExpressionEditApiClientBuilder().build();
    }

    /**
     * Every builder here gets the same httpClient, so all sub-clients made from this object depend
     * on it staying open. The default interceptors are handed to the builder, and the caller can
     * still adjust it before build().
     */
    public ExpressionEditApiClient.Builder newExpressionEditApiClientBuilder() {
        return ExpressionEditApiClient.builder(
                protocol,
                host,
                port,
                EXPRESSION_EDIT_API_PATH,
                httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    public DataQueryApiClient newDataQueryApiClient() {
        return newDataQueryApiClientBuilder().build();
    }

    public DataQueryApiClient.Builder newDataQueryApiClientBuilder() {
        return DataQueryApiClient.builder(
                protocol,
                host,
                port,
                DATAQUERY_API_PATH,
                httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    public DataQueryEditApiClient newDataQueryEditApiClient() {
        return newDataQueryEditApiClientBuilder().build();
    }

    public DataQueryEditApiClient.Builder newDataQueryEditApiClientBuilder() {
        return DataQueryEditApiClient.builder(
                protocol,
                host,
                port,
                DATAQUERY_EDIT_API_PATH,
                httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    public DataFusionEditApiClient newDataFusionEditApiClient() {
        return newDataFusionEditApiClientBuilder().build();
    }

    public DataFusionApiClient newDataFusionApiClient() {
        return newDataFusionApiClientBuilder().build();
    }

    public DataFusionEditApiClient.Builder newDataFusionEditApiClientBuilder() {
        return DataFusionEditApiClient.builder(
                protocol,
                host,
                port,
                DATAFUSION_EDIT_API_PATH,
                httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    public DataFusionApiClient.Builder newDataFusionApiClientBuilder() {
        return DataFusionApiClient.builder(
                protocol,
                host,
                port,
                DATAFUSION_API_PATH,
                httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    public TransientStoreApiClient newTransientStoreApiClient() {
        return newTransientStoreApiClientBuilder().build();
    }

    public TransientStoreApiClient.Builder newTransientStoreApiClientBuilder() {
        return TransientStoreApiClient.builder(
                protocol,
                host,
                port,
                TRANSIENT_STORE_API_PATH,
                httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    public ExpandClient newExpandApiClient() {
        return newExpandApiClientBuilder().build();
    }

    public ExpandClient.Builder newExpandApiClientBuilder() {
        return ExpandClient.builder(
                protocol,
                host,
                port,
                EXPAND_API_PATH,
                httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    public NavigationClient newNavigationApiClient() {
        return newNavigationApiClientBuilder().build();
    }

    public NavigationClient.Builder newNavigationApiClientBuilder() {
        return NavigationClient.builder(
                protocol,
                host,
                port,
                NAVIGATION_API_PATH,
                httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }


    @Override
    public void close() throws IOException {
        // A shared client is left for its owner to close. An owned one is closed here, which also
        // cuts off every sub-client built from this object.
        if (!sharedHttpClient) {
            httpClient.close();
        }
    }
}

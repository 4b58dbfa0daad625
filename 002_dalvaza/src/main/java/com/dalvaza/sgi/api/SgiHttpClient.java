package com.dalvaza.sgi.api;

import java.io.Closeable;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.http.impl.client.CloseableHttpClient;

/**
 * Java HTTP client to remotely manage data spaces.
 */
public class SgiHttpClient implements Closeable {

    /**
     * Every API path below includes this level, so changing it moves all calls, e.g. to
     * "/sgi-manager/api/4/kafka".
     */
    private static final int API_LEVEL = 4;
    private static final String PATH_PREFIX = "/sgi-manager/api/"+API_LEVEL;
    private static final String INDEX_API_PATH = PATH_PREFIX + "/index";
    private static final String KAFKA_API_PATH = PATH_PREFIX + "/kafka";
    private static final String DATAQUERY_API_PATH = PATH_PREFIX + "/dataquery";
    private static final String DATAQUERY_EDIT_API_PATH = PATH_PREFIX + "/dataqueryedit";
    private static final String EXPRESSION_EDIT_API_PATH = PATH_PREFIX + "/expressionedit";

    private final String protocol;
    private final String host;
    private final int port;
    private final String basePath;
    private final List<RequestInterceptor> defaultRequestInterceptors;
    private final CloseableHttpClient httpClient;

    /**
     * Create a client.
     * @param protocol the service protocol.
     * @param host the service host.
     * @param port the service port.
     * @return client
     */
    public static SgiHttpClient of(String protocol, String host, int port){
        return SgiHttpClient.builder(protocol, host, port).build();
    }

    /**
     * Create a client.
     * @param baseUrl base URL.
     * @return client
     */
    public static SgiHttpClient of(URL baseUrl){
        return SgiHttpClient.builder(baseUrl).build();
    }

    /**
     * Create a builder.
     * @param protocol the service protocol.
     * @param host the service host.
     * @param port the service port.
     * @return builder.
     */
    public static Builder builder(String protocol, String host, int port){
        return new SgiHttpClient.Builder(protocol, host, port);
    }

    /**
     * Create a builder.
     * @param baseUrl base URL.
     * @return builder.
     */
    public static Builder builder(URL baseUrl){
        // Only the protocol, host and port are taken from the URL, and its path and query are
        // ignored. getPort() returns -1 when the URL names no port, and that value is passed on
        // unchanged.
        return SgiHttpClient.builder(baseUrl.getProtocol(), baseUrl.getHost(), baseUrl.getPort());
    }

    /**
     * Builder for {@link SgiHttpClient} instances.
     */
    public static class Builder extends BaseHttpClientBuilder<Builder>
    {
        private Builder(String protocol, String host, int port) {
            super(protocol, host, port);
        }


        public SgiHttpClient build(){
            return new SgiHttpClient(this.protocol, this.host, this.port, this.basePath,
                    this.defaultRequestInterceptors, buildHttpClient());
        }

    }

    protected SgiHttpClient(String protocol, String host, int port, String basePath,
                           List<RequestInterceptor> defaultRequestInterceptors, CloseableHttpClient httpClient) {
        this.protocol = Objects.requireNonNull(protocol);
        this.host = Objects.requireNonNull(host);
        // The port is not checked, so -1 from a URL without a port reaches every sub-client.
        this.port = port;
        this.basePath = Objects.requireNonNull(basePath);
        // Copied, so later changes to the builder's list do not affect this client.
        this.defaultRequestInterceptors = new ArrayList<>(defaultRequestInterceptors);
        this.httpClient = Objects.requireNonNull(httpClient);
    }

    /**
     * Get API level.
     *
     * @return API level.
     */
    public int getApiLevel() {
        return API_LEVEL;
    }

    /**
     * Create a new {@link ExpressionEditApiClient}.
     *
     * @return ExpressionEditApiClient
     */
    public ExpressionEditApiClient newExpressionEditApiClient() {
        return this.newExpressionEditApiClientBuilder().build();
    }

    /**
     * Create a new {@link ExpressionEditApiClient.Builder}.
     *
     * @return ExpressionEditApiClient Builder
     */
    public ExpressionEditApiClient.Builder newExpressionEditApiClientBuilder() {
        // Each sub-client path is basePath plus the API prefix and its area. For example, basePath
        // "/base" gives "/base/sgi-manager/api/4/expressionedit". Default interceptors are added
        // first, so any added to the returned builder run after them.
        return ExpressionEditApiClient.builder(this.protocol, this.host, this.port, this.basePath+EXPRESSION_EDIT_API_PATH, this.httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    /**
     * Create a new {@link DataQueryApiClient}.
     *
     * @return DataQueryApiClient
     */
    public DataQueryApiClient newDataQueryApiClient() {
        return this.newDataQueryApiClientBuilder().build();
    }

    /**
     * Create a new {@link DataQueryApiClient.Builder}.
     *
     * @return DataQueryApiClient Builder
     */
    public DataQueryApiClient.Builder newDataQueryApiClientBuilder() {
        return DataQueryApiClient.builder(this.protocol, this.host, this.port, this.basePath+DATAQUERY_API_PATH, this.httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    /**
     * Create a new {@link DataQueryEditApiClient}.
     *
     * @return DataQueryEditApiClient
     */
    public DataQueryEditApiClient newDataQueryEditApiClient() {
        return this.newDataQueryEditApiClientBuilder().build();
    }

    /**
     * Create a new {@link DataQueryEditApiClient.Builder}.
     *
     * @return DataQueryEditApiClient Builder
     */
    public DataQueryEditApiClient.Builder newDataQueryEditApiClientBuilder() {
        return DataQueryEditApiClient.builder(this.protocol, this.host, this.port, this.basePath+DATAQUERY_EDIT_API_PATH, this.httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    /**
     * Create a new {@link IndexApiClient}.
     *
     * @return IndexApiClient
     */
    public IndexApiClient newIndexApiClient() {
        return this.newIndexApiClientBuilder().build();
    }

    /**
     * Create a new {@link IndexApiClient.Builder}.
     *
     * @return IndexApiClient Builder
     */
    public IndexApiClient.Builder newIndexApiClientBuilder() {
        return IndexApiClient.builder(this.protocol, this.host, this.port, this.basePath+INDEX_API_PATH, this.httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    /**
     * Create a new {@link KafkaApiClient}.
     *
     * @return {@link KafkaApiClient}
     */
    public KafkaApiClient newKafkaApiClient() {
        return this.newKafkaApiClientBuilder().build();
    }

    /**
     * Create a new {@link KafkaApiClient.Builder}.
     *
     * @return {@link KafkaApiClient} Builder
     */
    public KafkaApiClient.Builder newKafkaApiClientBuilder() {
        // Shares this client's httpClient. Each operation name is appended to this path, e.g.
        // "/base/sgi-manager/api/4/kafka/getKafkaSpace".
        return KafkaApiClient.builder(this.protocol, this.host, this.port, this.basePath+KAFKA_API_PATH, this.httpClient)
                .withRequestInterceptors(defaultRequestInterceptors);
    }

    @Override
    public void close() throws IOException {
        // All sub-clients share this HttpClient, so none of them can make calls once this client
        // is closed.
        this.httpClient.close();
    }
}

package com.dalvaza.eco;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.protocol.HttpContext;

/** Basic client for Dalvaza Cloud.
 * This client provides a way to interact with an Dalvaza Cloud component: basically it makes the
 * connection with an Dalvaza Cloud server component, and exposes REST operations for this server.
 *
 * Sub classes should provide specialized APIs
 *
 * Any exception happening at the network level is returned as an IOException.
 *
 */
@Deprecated
public abstract class BaseClient implements Closeable {

    /** Internal HTTP protocol, for example HTTP */
    private final String protocol;
    /** Internal host name or IP */
    private final String host;
    /** Internal port */
    private final int port;

    /** Common path for this services. This client will add the specific sub path for the operation to execute. */
    private final String path;

    /** Marshaller */
    private final ObjectMapper mapper;

    /** Common executor for this client. If null async operations will be executed on a default task queue */
    private final Executor executor;

    /** HTTP client */
    private final CloseableHttpClient httpClient;

    /** Cookie store */
    private final CookieStore cookieStore;

    /** Extra parameters */
    private final List<NameValuePair> extraParameters;

    /** Creates a new client for a given server component.
     *
     * @param protocol protocol, for instance HTTP
     * @param host internal host name or IP of the server
     * @param port internal port
     * @param path base HTTP path of the component, for example '/', to which the sub path of operations will be added
     */
    protected BaseClient(String protocol, String host, int port, String path, Executor executor, CookieStore cookieStore) {
        this.protocol = protocol;
        this.host = host;
        this.port = port;
        this.path = path;
        this.executor = executor;
        // The retry handler gets the count of failed executions, starting at 1. With ec <= 3 that
        // allows three retries, so four attempts in all. Only NoHttpResponseException is retried;
        // other IOExceptions reach the caller at once.
        this.mapper = new ObjectMapper();
        // Retries up to 3 times when the server sent no response
        this.httpClient = HttpClients
                .custom()
                .setRetryHandler((IOException exception, int ec, HttpContext context) -> ec <= 3
                        && exception instanceof NoHttpResponseException)
                .build();
        // The cookie store is not attached to the HTTP client. execute sets it on each request's
        // context, so all requests from this client share its cookies.
        this.cookieStore = cookieStore;
        this.extraParameters = new ArrayList<>();
    }

    /** Creates a new client for a given server component.
     *
     * @param protocol protocol, for instance HTTP
     * @param host internal host name or IP of the server
     * @param port internal port
     * @param path base HTTP path of the component, for example '/', to which the sub path of operations will be added
     */
    protected BaseClient(String protocol, String host, int port, String path, Executor executor) {
        // Each client built this way gets its own empty cookie store, so cookies are not shared
        // with other clients.
        this(protocol, host, port, path, executor, new BasicCookieStore());
    }


    @Deprecated
    public List<NameValuePair> getExtraParameters() {
        // This returns the live list, not a copy. Parameters added to it are sent with every later
        // request from this client.
        return extraParameters;
    }

    @Deprecated
    public CookieStore getCookieStore() {
        return cookieStore;
    }

    /** Executes a synchronous HTTP operation to the REST API but does not analyze the response in any way,
     * the response stream will have to be closed at the end.
     *
     * @param subPath sub path of the operation (will be added to the base client's path
     * @param body body (if any) to sent in the HTTP body. May be null.
     * @return the response at the HTTP level
     */
    @Deprecated
    protected CloseableHttpResponse execute(String subPath, Object body) throws IOException {
        // Sends no extra headers and no query parameters beyond extraParameters.
        return execute(subPath, body, null, null);
    }

    protected CloseableHttpResponse execute(String subPath, Object body, List<Header> headers, List<NameValuePair> queryParameters) throws IOException {
        URIBuilder builder = new URIBuilder();
        builder.setScheme(protocol);
        builder.setHost(host);
        builder.setPort(port);
        // path and subPath are joined with no separator: "/api" plus "search" gives "/apisearch".
        // One of them must carry the slash, as in "/api/" plus "search".
        builder.setPath(path + subPath);
        // extraParameters come before the per-call parameters. A name present in both is sent
        // twice, not replaced.
        builder.addParameters(extraParameters);
        if(queryParameters != null) {
            builder.addParameters(queryParameters);
        }

        // Every operation is a POST, even when there is no body.
        HttpPost post = new HttpPost(builder.toString());
        if(headers != null) {
            for(Header header : headers) {
                post.addHeader(header);
            }
        }
        if(body != null) {
            // The body is serialized with this client's mapper and sent as UTF-8. The entity
            // carries a text/plain content type.
            post.setEntity(new StringEntity(mapper.serialize(body), StandardCharsets.UTF_8));
        }
        // A fresh context is made for each call, so the cookie store is the only state carried
        // between requests.
        HttpClientContext context = HttpClientContext.create();
        context.setCookieStore(cookieStore);
        // The caller owns the response and must close it to release the connection. The status
        // code is not checked, so HTTP error statuses come back as ordinary responses.
        return httpClient.execute(post, context);
    }

    /** Runs the supplier asynchronously, on the client's executor if one is set
     */
    protected <R> CompletableFuture<R> supply(Supplier<R> supplier) {
        if(executor == null) {
            // Without an executor the task runs on the common ForkJoinPool.
            return CompletableFuture.supplyAsync(supplier);
        } else {
            return CompletableFuture.supplyAsync(supplier, executor);
        }
    }

    protected <T> T readAnswer(HttpResponse response, Class<T> clazz) throws IOException {
        if(response.getEntity() == null) {
            return null;
        }
        // Closing the content stream consumes the entity but does not close the response.
        try(InputStream inputStream = response.getEntity().getContent()) {
            return mapper.deserialize(inputStream, clazz);
        }
    }

    @Override
    public void close() throws IOException { httpClient.close(); }
}

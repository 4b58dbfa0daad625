/*
 * Builds and sends the HTTP requests for the config clients. A URL is contextPath/route, plus
 * /command when one is given, on the stored protocol, host and port, with an optional form-encoded
 * query. simpleRequest sends it and turns a non-2xx reply into an exception through handleError,
 * which decodes the ConfigError body from the error stream.
 */
package com.dalvaza.apollo.instance.config.client;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

class RequestBuilder {
    private final String           protocol;
    private final String           host;
    private final int              port;
    private final Path             contextPath;

    RequestBuilder(final String protocol, final String host, final int port, final Path contextPath) {
        // contextPath is not checked here, yet buildPath resolves against it, so requests need it
        // to be non-null.
        this.protocol = Objects.requireNonNull(protocol);
        this.host = Objects.requireNonNull(host);
        this.port = port;
        this.contextPath = contextPath;
    }

    HttpURLConnection connect(final Route cmd, final Command action, final Map<String, String> params)
            throws ConnectException, MalformedURLException {
        final Path path = buildPath(cmd, action);
        final URL url = buildUrl(path, params);
        return connect(url);
    }

    static HttpURLConnection connect(final URL url) throws ConnectException {
        try {
            return (HttpURLConnection) url.openConnection();
        } catch (final IOException e) {
            throw new ConnectException("Error while sending the request to '" + url.toString() + "'");
        }
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw handleError(conn).
     * INTERNAL and any other type fall through to RuntimeException.
     */
    static Exception handleError(final HttpURLConnection conn) throws IOException {
        final ConfigError error = ConfigError.read(conn.getErrorStream());
        switch (error.getExceptionType()) {
        case FILE_NOT_FOUND:
            return new FileNotFoundException(error.getMessage());
        case IO:
            return new IOException(error.getMessage());
        case ILLEGAL:
            return new IllegalStateException(error.getMessage());
        default:
            return new RuntimeException(error.getMessage());
        }
    }

    /**
     * contextPath /cfg with staging and getFile gives /cfg/staging/getFile, and a null action, as
     * for version, gives /cfg/version.
     */
    private Path buildPath(final Route cmd, final Command action) {
        Path p = contextPath.resolve(cmd.name());
        if (action != null) {
            p = p.resolve(action.name());
        }
        return p;
    }

    private URL buildUrl(final Path path, final Map<String, String> params) {
        // Rebuilding from the name elements keeps the path rooted and '/'-separated on any
        // platform.
        final String pStr = "/" + StreamSupport.stream(path.spliterator(), false)
                .map(p -> p.toString())
                .collect(Collectors.joining("/"));
        String ps = null;
        if (params != null && params.size() > 0) {
            // Keys and values are form-encoded, so '&', '=' and '+' inside them stay part of the pair.
            ps = params.entrySet().stream()
                    .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&"));
        }
        try {
            // The multi-argument URI constructor quotes illegal path characters. The query is
            // already form-encoded, so it is appended afterwards and not encoded twice:
            // path=conf/app becomes ?path=conf%2Fapp.
            final URI base = new URI(protocol, null, host, port, pStr, null, null);
            return ps == null ? base.toURL() : new URL(base.toString() + "?" + ps);
        } catch (URISyntaxException | MalformedURLException e) {
            throw new RuntimeException(e);
        }

    }

    HttpURLConnection simpleRequest(final Route cmd, final Command action, final String method, final Map<String, String> params)
            throws Exception {
        final HttpURLConnection conn = connect(cmd, action, params);
        conn.setDoOutput(true);
        conn.setRequestMethod(method);
        // getResponseCode sends the request. Statuses 200 to 299 pass, so 204 succeeds and 304
        // raises, and the open connection is returned for the caller to read.
        final int code = conn.getResponseCode();
        if (code < 200 || code > 299) {
            throw handleError(conn);
        }
        return conn;
    }
}

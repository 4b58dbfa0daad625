/*
 * Entry point for a remote configuration service. It keeps one RequestBuilder and shares it with a
 * read-only client on the applied route and an edit client on the staging route. Its own methods
 * call the version, download, revert and apply routes with no command segment, and RequestBuilder
 * raises any non-2xx reply as an exception.
 */
package com.dalvaza.apollo.instance.config.client;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;
import java.util.zip.ZipInputStream;

public class ConfigManager {

    private final RequestBuilder requestBuilder;

    public ConfigManager(final String protocol, final String host, final int port, final Path contextPath) {
        this.requestBuilder = new RequestBuilder(protocol, host, port, contextPath);
    }

    /**
     * Same as the four-argument form, with the protocol fixed to http.
     */
    public ConfigManager(final String host, final int port, final Path basePath) {
        this("http", host, port, basePath);
    }

    public ReadClient getLatest() {
        return new ReadClient(Route.applied, requestBuilder);
    }

    public EditClient getStaging() {
        return new EditClient(requestBuilder);
    }

    /**
     * Reads the whole body as UTF-8 in 1024-character chunks, then parses it as a decimal int. A
     * body of "12" gives 12, while whitespace or other text makes parseInt throw
     * NumberFormatException.
     */
    public int getLatestVersion() throws Exception {
        final HttpURLConnection response = requestBuilder.simpleRequest(Route.version, null, "GET", null);
        final char[] buffer = new char[1024];
        final StringBuilder sb = new StringBuilder();
        try (final Reader in = new InputStreamReader(response.getInputStream(), StandardCharsets.UTF_8)) {
            int result;
            while ((result = in.read(buffer, 0, buffer.length)) >= 0) {
                sb.append(buffer, 0, result);
            }
        }
        return Integer.parseInt(sb.toString());
    }

    /**
     * The stream reads straight from the open connection, so the caller owns it and must close it.
     */
    public ZipInputStream downloadVersion(final int version) throws Exception {
        final HttpURLConnection response = requestBuilder.simpleRequest(Route.download, null, "GET",
                Collections.singletonMap("version", Integer.toString(version)));
        return new ZipInputStream(response.getInputStream());
    }

    public void revert(final int version) throws Exception {
        requestBuilder.simpleRequest(Route.revert, null, "POST", Collections.singletonMap("version", Integer.toString(version)));
    }

    public void apply() throws Exception {
        requestBuilder.simpleRequest(Route.apply, null, "POST", null);
    }
}

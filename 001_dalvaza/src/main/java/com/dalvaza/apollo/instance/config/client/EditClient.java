/*
 * Write side of the staging route: it inherits the read methods and adds storing objects, storing
 * raw files and deleting. set adds the same .eco.json suffix that get adds, so both take the bare
 * path, while setFile sends to the path exactly as given.
 */
package com.dalvaza.apollo.instance.config.client;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Collections;

public class EditClient extends ReadClient {

    EditClient(final RequestBuilder requestBuilder) {
        super(Route.staging, requestBuilder);
    }

    public <T> void set(final Path path, final T object) throws Exception {

        final Path fPath = addEcoExt(path);
        final HttpURLConnection conn = requestBuilder.connect(route, Command.setFile, Collections.singletonMap("path", pathToString(fPath)));
        // Headers, output mode and method must all be set before getOutputStream, because
        // HttpURLConnection refuses such changes once connected.
        conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        conn.getOutputStream().write(serializer.serialize(object).getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits. Here only exactly 200 counts as success,
        // whereas simpleRequest accepts any 2xx.
        final int code = conn.getResponseCode();
        if (code != 200) {
            throw RequestBuilder.handleError(conn);
        }

    }

    public <T> void setFile(final Path path, final InputStream file, final String contentType) throws Exception {

        final HttpURLConnection conn = requestBuilder.connect(route, Command.setFile, Collections.singletonMap("path", pathToString(path)));
        if (contentType != null) {
            conn.setRequestProperty("Content-Type", contentType);
        }
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        final OutputStream os = conn.getOutputStream();
        final byte[] buffer = new byte[8192];
        int count = 0;
        // Copies 8 KB at a time until read reports end of stream. The input stream is left open
        // for the caller to close.
        while ((count = file.read(buffer)) > 0) {
            os.write(buffer, 0, count);
        }
        final int code = conn.getResponseCode();
        if (code != 200) {
            throw RequestBuilder.handleError(conn);
        }
    }

    public void deleteFile(final Path path) throws Exception {
        simpleRequest(Command.deleteFile, "POST", path);
    }

    public void deleteFolder(final Path path) throws Exception {
        simpleRequest(Command.deleteFolder, "POST", path);
    }

}

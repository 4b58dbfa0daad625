/*
 * Reads from one route of the config server: ConfigManager uses it as is for the applied route,
 * and EditClient extends it for staging. Each call turns its Path into a slash-separated "path"
 * query parameter and goes through the shared RequestBuilder, which raises on any non-2xx reply.
 * Reply bodies are decoded by the serializer.
 */
package com.dalvaza.apollo.instance.config.client;

import com.dalvaza.eco.ObjectMapper;

import java.net.HttpURLConnection;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

public class ReadClient {

    final RequestBuilder requestBuilder;
    final ObjectMapper   serializer;
    final Route          route;

    ReadClient(final Route route, final RequestBuilder requestBuilder) {
        this.route = route;
        this.requestBuilder = requestBuilder;
        this.serializer = new ObjectMapper(true);
    }

    /**
     * Joins the name elements with '/' whatever the platform separator, and drops any root:
     * "/conf/app", and "conf\app" on Windows, both give "conf/app".
     */
    protected static String pathToString(final Path path) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < path.getNameCount(); ++i) {
            if (i > 0) {
                sb.append("/");
            }
            sb.append(path.getName(i));
        }
        return sb.toString();
    }

    void simpleRequest(final Command cmd, final String method, final Path path) throws Exception {
        requestBuilder.simpleRequest(route, cmd, method, Collections.singletonMap("path", pathToString(path)));
    }

    /**
     * Renames only the last element: "conf/app" becomes "conf/app.eco.json".
     */
    static Path addEcoExt(final Path path) {
        return path.getParent().resolve(path.getFileName().toString() + ".eco.json");
    }

    /**
     * Requests the suffixed path, so a value stored with EditClient.set under the same bare path
     * is read back here.
     */
    public <T> T get(final Path path, final Class<T> clazz) throws Exception {
        final Path fPath = addEcoExt(path);
        final HttpURLConnection conn = requestBuilder.simpleRequest(route, Command.getFile, "GET",
                Collections.singletonMap("path", pathToString(fPath)));
        return serializer.deserialize(conn.getInputStream(), clazz);
    }

    public List<String> listFiles(final Path path) throws Exception {

        final HttpURLConnection conn = requestBuilder.simpleRequest(route, Command.listFiles, "GET",
                Collections.singletonMap("path", pathToString(path)));
        return serializer.deserialize(conn.getInputStream(), List.class);
    }

    public List<String> listFolders(final Path path) throws Exception {
        final HttpURLConnection conn = requestBuilder.simpleRequest(route, Command.listFolders, "GET",
                Collections.singletonMap("path", pathToString(path)));
        return serializer.deserialize(conn.getInputStream(), List.class);
    }

    /**
     * Posts createFolder on this client's own route, whichever route that is.
     */
    public void createDirectory(final Path path) throws Exception {
        simpleRequest(Command.createFolder, "POST", path);
    }

}

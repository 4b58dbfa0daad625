package com.dalvaza.standin;

import com.dalvaza.apollo.instance.config.client.ConfigError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * STAND-IN: the instance configuration store, under the context path /config. Files live in a
 * temporary folder: staging/ takes the writes, apply copies it to applied/ and keeps a copy per
 * version, revert brings a version back, download zips one.
 */
final class ConfigStoreApi {

    static final String CONTEXT = "/config";

    private final Path root;
    private final AtomicInteger version = new AtomicInteger();

    private ConfigStoreApi() throws IOException {
        root = Files.createTempDirectory("standin-config");
        Files.createDirectories(root.resolve("staging"));
        Files.createDirectories(root.resolve("applied"));
    }

    static void register(StandInServer s) throws IOException {
        ConfigStoreApi store = new ConfigStoreApi();
        for (String route : new String[] {"staging", "applied"}) {
            String base = CONTEXT + "/" + route;
            on(s, base, "getFile", call -> new StandInServer.Raw(200, "application/json", Files.readAllBytes(store.file(route, call))));
            on(s, base, "listFiles", call -> store.list(route, call, false));
            on(s, base, "listFolders", call -> store.list(route, call, true));
        }
        String staging = CONTEXT + "/staging";
        on(s, staging, "setFile", call -> {
            Path file = store.path("staging", call);
            Files.createDirectories(file.getParent());
            Files.write(file, call.body);
            return "";
        });
        on(s, staging, "createFolder", call -> {
            Files.createDirectories(store.path("staging", call));
            return null;
        });
        on(s, staging, "deleteFile", call -> {
            Files.delete(store.file("staging", call));
            return null;
        });
        on(s, staging, "deleteFolder", call -> {
            delete(store.folder("staging", call));
            return null;
        });
        on(s, CONTEXT, "version", call -> new StandInServer.Raw(200, "text/plain", String.valueOf(store.version.get()).getBytes(StandardCharsets.UTF_8)));
        on(s, CONTEXT, "apply", call -> {
            int next = store.version.get() + 1;
            copy(store.root.resolve("staging"), store.root.resolve("versions/" + next));
            delete(store.root.resolve("applied"));
            copy(store.root.resolve("staging"), store.root.resolve("applied"));
            store.version.set(next);
            return null;
        });
        on(s, CONTEXT, "revert", call -> {
            Path saved = store.saved(call);
            for (String route : new String[] {"staging", "applied"}) {
                delete(store.root.resolve(route));
                copy(saved, store.root.resolve(route));
            }
            return null;
        });
        on(s, CONTEXT, "download", call -> new StandInServer.Raw(200, "application/zip", zip(store.saved(call))));
    }

    /** Registers an operation whose I/O failures answer a ConfigError of type IO, as the client reads errors. */
    private static void on(StandInServer s, String basePath, String operation, StandInServer.Handler handler) {
        s.register(basePath, operation, call -> {
            try {
                return handler.handle(call);
            } catch (IOException e) {
                throw error(ConfigError.ExceptionType.IO, 500, e.toString());
            }
        });
    }

    /** The file or folder a request names, kept inside the route's folder. */
    private Path path(String route, StandInServer.Call call) throws StandInServer.Failure {
        Path base = root.resolve(route);
        Path path = base.resolve(call.query("path") == null ? "" : call.query("path")).normalize();
        if (!path.startsWith(base)) {
            throw error(ConfigError.ExceptionType.ILLEGAL, 400, "path out of the store: " + call.query("path"));
        }
        return path;
    }

    private Path file(String route, StandInServer.Call call) throws StandInServer.Failure {
        Path path = path(route, call);
        if (!Files.isRegularFile(path)) {
            throw error(ConfigError.ExceptionType.FILE_NOT_FOUND, 404, "no file " + call.query("path"));
        }
        return path;
    }

    private Path folder(String route, StandInServer.Call call) throws StandInServer.Failure {
        Path path = path(route, call);
        if (!Files.isDirectory(path)) {
            throw error(ConfigError.ExceptionType.FILE_NOT_FOUND, 404, "no folder " + call.query("path"));
        }
        return path;
    }

    private Path saved(StandInServer.Call call) throws StandInServer.Failure {
        Path saved = root.resolve("versions/" + call.query("version"));
        if (!Files.isDirectory(saved)) {
            throw error(ConfigError.ExceptionType.FILE_NOT_FOUND, 404, "no version " + call.query("version"));
        }
        return saved;
    }

    private List<String> list(String route, StandInServer.Call call, boolean folders) throws Exception {
        try (Stream<Path> children = Files.list(folder(route, call))) {
            return children.filter(p -> Files.isDirectory(p) == folders)
                    .map(p -> p.getFileName().toString()).sorted().collect(Collectors.toList());
        }
    }

    private static StandInServer.Failure error(ConfigError.ExceptionType type, int status, String message) {
        ConfigError error = new ConfigError();
        error.setExceptionType(type);
        error.setMessage(message);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ConfigError.write(error, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new StandInServer.Failure(new StandInServer.Raw(status, "application/json", out.toByteArray()));
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target);
                }
            }
        }
    }

    private static void delete(Path path) throws IOException {
        try (Stream<Path> paths = Files.walk(path)) {
            for (Path p : paths.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                Files.delete(p);
            }
        } catch (NoSuchFileException e) {
            // already gone
        }
    }

    private static byte[] zip(Path folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> paths = Files.walk(folder)) {
            for (Path p : (Iterable<Path>) paths.filter(Files::isRegularFile).sorted()::iterator) {
                zip.putNextEntry(new ZipEntry(folder.relativize(p).toString().replace('\\', '/')));
                zip.write(Files.readAllBytes(p));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}

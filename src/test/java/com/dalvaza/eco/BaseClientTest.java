/*
 * Tests BaseClient through a small subclass, KafkaSpaces, which posts to one operation and decodes
 * the answer with readAnswer. The first test checks that extra query parameters and cookie-store
 * cookies added to the client after it is built reach the server. The second uses a bare
 * ServerSocket that reads and drops the first two requests without answering and answers only the
 * third. It expects the call to succeed on that third connection.
 */
package com.dalvaza.eco;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalvaza.sgi.api.KafkaSpace;
import com.dalvaza.standin.StandInServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicNameValuePair;
import org.junit.jupiter.api.Test;

class BaseClientTest {

    /** A caller's client: the Kafka-space operations of the data-space manager. */
    static class KafkaSpaces extends BaseClient {
        KafkaSpaces(int port) {
            super("http", "127.0.0.1", port, "/sgi-manager/api/4/kafka", null);
        }

        KafkaSpace create(String pipeline) throws IOException {
            // The pipeline name is sent as the single body argument. The try block closes the
            // response once readAnswer has decoded it into a KafkaSpace.
            try (CloseableHttpResponse response = execute("/createKafkaSpace", List.of(pipeline))) {
                return readAnswer(response, KafkaSpace.class);
            }
        }
    }

    @Test
    void subclassPostsBodiesWithExtraParametersAndCookies() throws Exception {
        try (StandInServer server = StandInServer.start(0); KafkaSpaces client = new KafkaSpaces(server.getPort())) {
            // The server is expected to see tenant=acme in the query string, even though the
            // parameter was added after construction.
            client.getExtraParameters().add(new BasicNameValuePair("tenant", "acme"));
            BasicClientCookie cookie = new BasicClientCookie("session", "s1");
            // Domain and path match the request host and the root path, so the cookie store sends
            // the cookie. The server must then see exactly session=s1.
            cookie.setDomain("127.0.0.1");
            cookie.setPath("/");
            client.getCookieStore().addCookie(cookie);

            KafkaSpace space = client.create("orders");

            assertEquals("orders-topic", space.getKafkaTopic());
            assertEquals("acme", server.lastCall().query("tenant"));
            assertEquals("session=s1", server.lastCall().header("Cookie"));
        }
    }

    @Test
    void aServerThatClosesWithoutAnswerIsRetried() throws Exception {
        // The socket is bound to loopback with a backlog of 10, and port 0 picks a free port.
        try (ServerSocket silent = new ServerSocket(0, 10, java.net.InetAddress.getByName("127.0.0.1"));
             KafkaSpaces client = new KafkaSpaces(silent.getLocalPort())) {
            // This thread plays the server. It accepts three connections in turn and reads each
            // full request. It closes connections 0 and 1 without writing anything, and only
            // connection 2 gets a 200 with a JSON body.
            Thread peer = new Thread(() -> {
                try {
                    for (int i = 0; i < 3; i++) {
                        try (Socket socket = silent.accept()) {
                            readHead(socket.getInputStream());
                            if (i == 2) {
                                byte[] body = "{\"kafkaTopic\":\"late\"}".getBytes(StandardCharsets.UTF_8);
                                OutputStream out = socket.getOutputStream();
                                // An exact Content-Length and Connection: close let the client
                                // read the whole body without waiting for more bytes.
                                out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                                out.write(body);
                                out.flush();
                            }
                        }
                    }
                } catch (IOException e) {
                    // The exception is wrapped because a Runnable lambda cannot throw a checked
                    // IOException.
                    throw new RuntimeException(e);
                }
            });
            peer.start();
            assertEquals("late", client.create("orders").getKafkaTopic());
            // Joining ensures the peer has finished all three accepts before the try block closes
            // the socket.
            peer.join();
        }
    }

    /** Reads the request head and its body, whose length the head gives. */
    private static void readHead(InputStream in) throws IOException {
        StringBuilder head = new StringBuilder();
        // Reading one byte at a time consumes the head and nothing past it, so the body can then
        // be drained by its exact length.
        while (!head.toString().endsWith("\r\n\r\n")) {
            head.append((char) in.read());
        }
        // The case-insensitive, dot-all pattern keeps only the digits after the header name. For a
        // head containing "Content-Length: 8" it yields "8".
        String length = head.toString().replaceAll("(?is).*content-length: *(\\d+).*", "$1");
        // The body is drained so that the whole request has been read before the peer closes or
        // answers.
        in.readNBytes(Integer.parseInt(length));
    }
}

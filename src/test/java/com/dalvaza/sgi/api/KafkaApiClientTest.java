/*
 * Checks the Kafka client of an SgiHttpClient built with the base path /tenant and three
 * interceptors: a header, a query parameter and a cookie store. A Kafka space is created, read
 * back, purged and deleted. The broker URL lists are compared with the server's own address. The
 * purge request is inspected to confirm that the base path, header, parameter and cookie all
 * reached it.
 */
package com.dalvaza.sgi.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalvaza.apollo.api.ApiException;
import com.dalvaza.standin.StandInServer;

import java.util.List;
import java.util.Map;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.message.BasicNameValuePair;
import org.junit.jupiter.api.Test;

class KafkaApiClientTest {

    @Test
    void kafkaSpacesAreCreatedReadPurgedAndDeletedThroughTheInterceptors() throws Exception {
        BasicCookieStore cookies = new BasicCookieStore();
        BasicClientCookie cookie = new BasicClientCookie("session", "s1");
        // Domain and path match the request host and the root path, so the interceptor's store
        // sends the cookie.
        cookie.setDomain("127.0.0.1");
        cookie.setPath("/");
        cookies.addCookie(cookie);
        try (StandInServer server = StandInServer.start(0);
             SgiHttpClient sgi = SgiHttpClient.builder("http", "127.0.0.1", server.getPort())
                     .withBasePath("/tenant")
                     .withRequestInterceptors(Interceptors.addHeaders(Map.of("X-Tenant", "acme")),
                             Interceptors.addGetParameters(List.of(new BasicNameValuePair("trace", "t1"))),
                             Interceptors.setCookieStore(cookies))
                     .build()) {
            KafkaApiClient kafka = sgi.newKafkaApiClient();

            KafkaSpace space = kafka.createKafkaSpace("orders");
            assertEquals("orders-topic", space.getKafkaTopic());
            assertEquals(space, kafka.getKafkaSpace("orders"));
            String broker = "127.0.0.1:" + server.getPort();
            assertEquals(List.of("PLAINTEXT://" + broker), kafka.getKafkaUrlList());
            assertEquals(List.of("SSL://" + broker), kafka.getKafkaSecureUrlList());
            kafka.purgeKafkaSpace("orders");

            // The most recent request at this point is the purge.
            StandInServer.Call call = server.lastCall();
            // The base path /tenant precedes the fixed API path and the operation name.
            assertEquals("/tenant/sgi-manager/api/4/kafka/purgeKafkaSpace", call.getPath());
            assertEquals("acme", call.header("X-Tenant"));
            assertEquals("t1", call.query("trace"));
            assertEquals("session=s1", call.header("Cookie"));

            kafka.deleteKafkaSpace("orders");
            assertEquals(404, assertThrows(ApiException.class, () -> kafka.getKafkaSpace("orders")).getCode());
            // After the only space is deleted, the URL list is expected to be empty.
            assertEquals(List.of(), kafka.getKafkaUrlList());
        }
    }
}

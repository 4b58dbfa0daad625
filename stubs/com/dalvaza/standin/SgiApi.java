package com.dalvaza.standin;

import com.dalvaza.sgi.api.KafkaSpace;

import java.util.List;
import java.util.stream.Collectors;

/**
 * STAND-IN: the data-space manager's operations (positional-array bodies), on
 * /sgi-manager/api/4/... Kafka spaces are kept per base path.
 */
final class SgiApi {

    static final String PREFIX = "/sgi-manager/api/4";
    private static final String KAFKA = PREFIX + "/kafka";

    private SgiApi() {
    }

    static void register(StandInServer s) {
        s.register(KAFKA, "createKafkaSpace", call -> {
            String pipeline = call.text(0);
            KafkaSpace space = new KafkaSpace().withKafkaTopic(pipeline + "-topic").withKafkaUrl("PLAINTEXT://" + call.header("Host"));
            s.scope("kafka", call.basePath).put(pipeline, space);
            return space;
        });
        s.register(KAFKA, "getKafkaSpace", call -> s.get("kafka", call.basePath, call.text(0)));
        s.register(KAFKA, "deleteKafkaSpace", call -> {
            s.remove("kafka", call.basePath, call.text(0));
            return null;
        });
        s.register(KAFKA, "purgeKafkaSpace", call -> {
            s.get("kafka", call.basePath, call.text(0));
            return null;
        });
        s.register(KAFKA, "getKafkaUrlList", call -> urls(s, call.basePath, "PLAINTEXT://"));
        s.register(KAFKA, "getKafkaSecureUrlList", call -> urls(s, call.basePath, "SSL://"));
    }

    /** The brokers of the spaces kept, one URL each, with the given scheme. */
    private static List<String> urls(StandInServer s, String basePath, String scheme) {
        return s.scope("kafka", basePath).values().stream()
                .map(space -> scheme + ((KafkaSpace) space).getKafkaUrl().replaceFirst("^[A-Z]+://", ""))
                .distinct().sorted().collect(Collectors.toList());
    }
}

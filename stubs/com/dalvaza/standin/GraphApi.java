package com.dalvaza.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN: graph exploration, streamed answers. The 001 ExpandClient and NavigationClient (on
 * /api/expand and /api/navigation, over the index units of a namespace); the index-unit host's
 * ExpandV2Client and ExpandClient (on /iu, over the units mounted there: the graph's nodes are the
 * physical ids whose matrix is kept); the sgi Expand, Navigation and Fetch clients (on
 * /sgi-manager/api/4/graph: each expand or navigation answer is kept under an id, which fetch
 * gives back).
 */
final class GraphApi {

    static final String EXPAND = "/api/expand";
    static final String NAVIGATION = "/api/navigation";
    static final String SGI_GRAPH = SgiApi.PREFIX + "/graph";
    /** Matrices by physical id; scope: the base path and the index unit. */
    private static final String MATRICES = "matrix";
    /** sgi query answers by id; scope: the base path. */
    private static final String QUERIES = "graphQuery";

    private GraphApi() {
    }

    static void register(StandInServer s) {
        for (String[] api : new String[][] {{EXPAND, "expandQuery"}, {NAVIGATION, "navigationQuery"}}) {
            s.register(api[0], api[1], call -> {
                IndexApi.Unit unit = (IndexApi.Unit) s.get(IndexApi.UNITS, call.text("namespace"), call.text("indexUnit"));
                return call.echo("classes", unit.classes());
            });
        }
        registerIndexUnitHost(s);
        for (String operation : new String[] {"expandQuery", "navigationQuery"}) {
            s.register(SGI_GRAPH, operation, call -> {
                String id = operation + "-" + (s.names(QUERIES, call.basePath).size() + 1);
                StandInServer.Raw answer = call.echo("id", id, "parameters", call.query);
                s.scope(QUERIES, call.basePath).put(id, answer);
                return answer;
            });
        }
        s.register(SGI_GRAPH, "fetchQuery", call -> s.get(QUERIES, call.basePath, call.text(0)));
    }

    private static void registerIndexUnitHost(StandInServer s) {
        String iu = IndexApi.IU;
        s.register(iu, "updateMatrix", call -> {
            IndexApi.mounted(s, call);
            return call.echo("previous", s.scope(MATRICES, scope(call)).put(call.text("physicalid"), call.text("matrix")));
        });
        s.register(iu, "getMatrix", call -> {
            IndexApi.mounted(s, call);
            return call.echo("matrix", s.get(MATRICES, scope(call), call.text("physicalid")));
        });
        for (String operation : new String[] {"expandQuery", "expandQueryExperimental", "fetchGraph"}) {
            s.register(iu, operation, call -> call.echo("nodes", nodes(s, call, false)));
        }
        s.register(iu, "fetchInitialGraph", call -> {
            List<String> nodes = nodes(s, call, false);
            Integer top = call.arg("topShapes", Integer.class);
            return call.echo("nodes", top == null ? nodes : nodes.subList(0, Math.min(top, nodes.size())));
        });
        for (String operation : new String[] {"fetchReverseGraphPage", "fetchReverseGraphPageV2", "fetchReverseGraphPageV3"}) {
            s.register(iu, operation, call -> {
                List<String> nodes = nodes(s, call, true);
                Integer start = call.arg("start", Integer.class);
                Integer count = call.arg("count", Integer.class);
                int from = Math.min(start == null ? 0 : start, nodes.size());
                int to = count == null ? nodes.size() : Math.min(from + count, nodes.size());
                return call.echo("nodes", nodes.subList(from, to));
            });
        }
        s.register(iu, "fetchPhysicalIds", call -> call.echo("physicalIds", physicalIds(s, call).keySet()));
        s.register(iu, "fetchDraco", call -> call.echo("matrices", physicalIds(s, call)));
    }

    /** Where the matrices of the unit a request names are kept. */
    private static String scope(StandInServer.Call call) throws Exception {
        return call.basePath + "/" + call.text("indexUnit");
    }

    /** The nodes of a mounted unit's graph: the physical ids with a matrix, sorted or reversed. */
    private static List<String> nodes(StandInServer s, StandInServer.Call call, boolean reverse) throws Exception {
        IndexApi.mounted(s, call);
        List<String> nodes = new ArrayList<>(s.names(MATRICES, scope(call)));
        if (reverse) {
            Collections.reverse(nodes);
        }
        return nodes;
    }

    /** The physical ids of the document ids sent ("indexUnit:did"), with their matrix if kept. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> physicalIds(StandInServer s, StandInServer.Call call) throws Exception {
        IndexApi.mounted(s, call);
        Map<String, Object> ids = new LinkedHashMap<>();
        List<Integer> dids = call.arg("did", List.class);
        for (Integer did : dids == null ? List.<Integer>of() : dids) {
            String id = call.text("indexUnit") + ":" + did;
            ids.put(id, s.scope(MATRICES, scope(call)).get(id));
        }
        return ids;
    }
}

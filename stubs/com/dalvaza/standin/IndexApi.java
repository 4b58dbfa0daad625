package com.dalvaza.standin;

import com.dalvaza.apollo.datamodel.api.AttributeDefinition;
import com.dalvaza.apollo.datamodel.api.DataModelFragment;
import com.dalvaza.apollo.datamodel.api.SubstitutionClassDefinition;
import com.dalvaza.apollo.datamodel.api.TypeDefinition;
import com.dalvaza.apollo.datamodel.introspection.ClassAttribute;
import com.dalvaza.apollo.datamodel.introspection.ClassInformation;
import com.dalvaza.apollo.datamodel.patch.AddClassAttributeDefinition;
import com.dalvaza.apollo.datamodel.patch.AddTypeDefinition;
import com.dalvaza.apollo.datamodel.patch.DataModelPatch;
import com.dalvaza.apollo.datamodel.patch.DataModelPatchList;
import com.dalvaza.apollo.datamodel.patch.RemoveClassAttributeDefinition;
import com.dalvaza.apollo.datamodel.patch.RemoveTypeDefinition;
import com.dalvaza.apollo.index.ApolloStatus;
import com.dalvaza.apollo.index.ClassDocCount;
import com.dalvaza.apollo.index.ClassStats;
import com.dalvaza.apollo.iu.status.IndexUnitState;
import com.dalvaza.apollo.iu.status.InstanceState;
import com.dalvaza.apollo.iu.status.PushAPIStatus;
import com.dalvaza.apollo.iu.status.SlotTag;
import com.dalvaza.apollo.iu.status.SourceStatus;
import com.dalvaza.apollo.iu.status.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Collectors;

/**
 * STAND-IN: index administration. The 001 IndexApiClient on /api/index (index units per
 * namespace), the sgi IndexApiClient on /sgi-manager/api/4/index (per base path) and the index-unit
 * cluster client on /iu (units mounted there, per base path). A unit keeps its data model
 * fragments, mount state and item counts per class; an unknown one answers 404.
 */
final class IndexApi {

    static final String INDEX = "/api/index";
    static final String SGI_INDEX = SgiApi.PREFIX + "/index";
    static final String IU = "/iu";
    /** Index units; scope: the namespace (001) or the base path (sgi). */
    static final String UNITS = "indexUnit";
    /** Index units mounted on the index-unit host; scope: the base path. */
    static final String MOUNTED = "mountedIndexUnit";
    private static final String NAMESPACES = "namespace";
    private static final String APOLLO_STATUS = "apolloStatus";
    private static final long STARTED = System.currentTimeMillis();

    private IndexApi() {
    }

    /** One index unit. */
    static final class Unit {
        String name;
        final String namespace;
        String path;
        String zkPath;
        boolean mounted;
        boolean readOnly;
        long mountedAt;
        List<DataModelFragment> fragments = new ArrayList<>();
        /** Items per fully qualified class name (or per source on the index-unit host). */
        final Map<String, Long> items = new TreeMap<>();

        Unit(String name, String namespace) {
            this.name = name;
            this.namespace = namespace;
        }

        long count() {
            return items.values().stream().mapToLong(Long::longValue).sum();
        }

        /** The classes of the data model and those holding items, fully qualified, sorted. */
        List<String> classes() {
            TreeSet<String> names = new TreeSet<>(items.keySet());
            names.addAll(types(fragments).keySet());
            return new ArrayList<>(names);
        }

        ClassStats stats() {
            return new ClassStats().withEntries(classes().stream()
                    .map(c -> new ClassDocCount().withFqClassName(c).withCount(items.getOrDefault(c, 0L)))
                    .collect(Collectors.toList()));
        }

        String mountStatus() {
            return !mounted ? "UNMOUNTED" : readOnly ? "MOUNTED_READ_ONLY" : "MOUNTED";
        }

        IndexUnitState state() {
            return new IndexUnitState().withName(name).withNamespace(namespace).withReadOnly(readOnly);
        }
    }

    /** How one client names its arguments: the 001 client by name, the sgi client by position. */
    private static final class Side {
        final StandInServer s;
        final String base;
        final boolean positional;

        Side(StandInServer s, String base, boolean positional) {
            this.s = s;
            this.base = base;
            this.positional = positional;
        }

        Object key(String name, int position) {
            return positional ? position : name;
        }

        String scope(StandInServer.Call call) throws Exception {
            return positional ? call.basePath : call.text("namespace");
        }

        Unit unit(StandInServer.Call call, int position) throws Exception {
            return (Unit) s.get(UNITS, scope(call), call.text(key("indexUnit", position)));
        }

        @SuppressWarnings("unchecked")
        List<DataModelFragment> fragments(StandInServer.Call call, int position) throws Exception {
            List<DataModelFragment> fragments = call.arg(key("fragments", position), List.class);
            return fragments == null ? new ArrayList<>() : fragments;
        }
    }

    static void register(StandInServer s) {
        registerIndex(s);
        registerSgiIndex(s);
        registerShared(new Side(s, INDEX, false));
        registerShared(new Side(s, SGI_INDEX, true));
        registerCluster(s);
    }

    /** The operations both index clients call, under the same names. */
    private static void registerShared(Side side) {
        StandInServer s = side.s;
        s.register(side.base, "setDataModel", call -> {
            side.unit(call, 1).fragments = side.fragments(call, 0);
            return null;
        });
        s.register(side.base, "applyDataModelPatchList", call -> {
            apply(side.unit(call, 0), call.arg(side.key("patchList", 1), DataModelPatchList.class));
            return null;
        });
        s.register(side.base, "listIndexUnits", call -> s.names(UNITS, side.scope(call)));
        s.register(side.base, "count", call -> side.unit(call, 0).count());
        s.register(side.base, "getClassDocCount", call -> side.unit(call, 0).items.getOrDefault(call.text(side.key("className", 1)), 0L));
        s.register(side.base, "getClassStats", call -> side.unit(call, 0).stats());
        s.register(side.base, "getDataModel", call -> side.unit(call, 0).fragments);
        s.register(side.base, "getDataModelDiffs", call -> diffs(side.unit(call, 0), side.fragments(call, 1), false));
        s.register(side.base, "getApplicableDataModelDiffs", call -> diffs(side.unit(call, 0), side.fragments(call, 1), true));
        s.register(side.base, "clear", call -> {
            side.unit(call, 0).items.clear();
            return null;
        });
    }

    private static void registerIndex(StandInServer s) {
        Side side = new Side(s, INDEX, false);
        s.register(INDEX, "create", call -> {
            Unit unit = new Unit(call.text("indexUnit"), call.text("namespace"));
            unit.path = call.text("path");
            unit.fragments = side.fragments(call, 0);
            s.scope(UNITS, unit.namespace).put(unit.name, unit);
            s.scope(NAMESPACES, "").put(unit.namespace, unit.namespace);
            return null;
        });
        s.register(INDEX, "rename", call -> {
            Unit unit = (Unit) s.remove(UNITS, call.text("namespace"), call.text("indexUnit"));
            unit.name = call.text("dstIndexUnit");
            unit.path = call.text("dstPath");
            s.scope(UNITS, unit.namespace).put(unit.name, unit);
            return null;
        });
        s.register(INDEX, "mount", call -> {
            mount(side.unit(call, 0), call);
            return null;
        });
        s.register(INDEX, "mountHa", call -> {
            mount(side.unit(call, 0), call).zkPath = call.text("zkPath");
            return null;
        });
        s.register(INDEX, "unmount", call -> {
            side.unit(call, 0).mounted = false;
            return null;
        });
        s.register(INDEX, "setApolloStatus", call -> {
            s.scope(APOLLO_STATUS, call.basePath).put("status", call.arg("request", ApolloStatus.class));
            return null;
        });

        s.register(INDEX, "getInstanceState", call -> {
            List<Object> units = new ArrayList<>();
            for (String namespace : s.names(NAMESPACES, "")) {
                units.addAll(s.scope(UNITS, namespace).values());
            }
            return instanceState(units);
        });
        s.register(INDEX, "getIndexUnitSlotTags", call -> {
            Unit unit = side.unit(call, 0);
            return unit.mounted ? List.of(new SlotTag().withSlotName(unit.path).withSlotTag(unit.mountStatus())) : List.of();
        });
        s.register(INDEX, "getMountStatus", call -> side.unit(call, 0).mountStatus());
        s.register(INDEX, "getApolloStatus", call -> s.scope(APOLLO_STATUS, call.basePath).getOrDefault("status", ApolloStatus.UNSET));
        s.register(INDEX, "getClassInformation", call -> {
            String className = call.text("fullyQualifiedClassName");
            for (TypeDefinition type : types(s, call).getOrDefault(className, List.of())) {
                if (type instanceof SubstitutionClassDefinition) {
                    return new ClassInformation().withName(className).withAttributes(copies(((SubstitutionClassDefinition) type).getAttributeDefinitions()));
                }
            }
            throw StandInServer.Failure.notFound("unknown class '" + className + "'");
        });
        s.register(INDEX, "getReferencingAttribute", call -> {
            // The attributes of the substitution classes whose target is the class named.
            List<ClassAttribute> attributes = new ArrayList<>();
            for (Map.Entry<String, List<TypeDefinition>> entry : types(s, call).entrySet()) {
                for (TypeDefinition type : entry.getValue()) {
                    if (type instanceof SubstitutionClassDefinition && Objects.equals(((SubstitutionClassDefinition) type).getTarget(), call.text("fullyQualifiedClassName"))) {
                        for (AttributeDefinition attribute : copies(((SubstitutionClassDefinition) type).getAttributeDefinitions())) {
                            attributes.add(new ClassAttribute().withFullyQualifiedClassName(entry.getKey()).withAttributeDefinition(attribute));
                        }
                    }
                }
            }
            return attributes;
        });

        s.register(INDEX, "delete", call -> {
            s.remove(UNITS, call.text("namespace"), call.text("indexUnit"));
            return null;
        });
        s.register(INDEX, "deleteItemsByQuery", call -> {
            // The query is not evaluated: all the items of the class go.
            side.unit(call, 0).items.remove(call.text("itemClass"));
            return null;
        });

        s.register(INDEX, "validateDataModel", call -> {
            validate(side.fragments(call, 0));
            return null;
        });

        s.register(INDEX, "status", call -> null);
        s.register(INDEX, "getIndexModel", call -> {
            Unit unit = side.unit(call, 0);
            return call.echo("indexUnit", unit.name, "classes", unit.classes());
        });
        s.register(INDEX, "getProfile", call -> {
            Unit unit = side.unit(call, 0);
            return call.echo("mountStatus", unit.mountStatus(), "count", unit.count());
        });
        s.register(INDEX, "addOrcTable", call -> {
            // The file is not read: each table added counts as one item of its class.
            Unit unit = side.unit(call, 0);
            String className = call.text("classPkg") + "." + call.text("className");
            return call.echo("class", className, "count", unit.items.merge(className, 1L, Long::sum));
        });
    }

    private static void registerSgiIndex(StandInServer s) {
        s.register(SGI_INDEX, "createIndexUnit", call -> {
            Unit unit = new Unit(call.text(0), null);
            unit.mounted = true;
            s.scope(UNITS, call.basePath).put(unit.name, unit);
            return null;
        });
        s.register(SGI_INDEX, "healthcheck", call -> instanceState(s.scope(UNITS, call.basePath).values()));
        s.register(SGI_INDEX, "listIndexUnitStates", call -> s.scope(UNITS, call.basePath).values().stream()
                .map(unit -> ((Unit) unit).state()).sorted((a, b) -> a.getName().compareTo(b.getName())).collect(Collectors.toList()));
        s.register(SGI_INDEX, "deleteIndexUnit", call -> {
            s.remove(UNITS, call.basePath, call.text(0));
            return null;
        });
        s.register(SGI_INDEX, "deleteItemsByQuery", call -> {
            // The query is not evaluated, and the unit keeps its items.
            s.get(UNITS, call.basePath, call.text(0));
            return null;
        });
    }

    private static void registerCluster(StandInServer s) {
        s.register(IU, "mount", call -> {
            Unit unit = (Unit) s.scope(MOUNTED, call.basePath).computeIfAbsent(call.text("indexUnit"), name -> new Unit(name, null));
            unit.mounted = true;
            unit.mountedAt = System.currentTimeMillis();
            return null;
        });
        s.register(IU, "unmount", call -> {
            s.remove(MOUNTED, call.basePath, call.text("indexUnit"));
            return null;
        });
        s.register(IU, "clear", call -> {
            mounted(s, call).items.clear();
            return null;
        });
        s.register(IU, "clearSource", call -> {
            mounted(s, call).items.remove(call.text("source"));
            return null;
        });
        for (String operation : new String[] {"compactIndex", "fullCompactIndex", "forceCommit", "runGC"}) {
            s.register(IU, operation, call -> {
                mounted(s, call);
                return null;
            });
        }

        s.register(IU, "getStatus", call -> {
            Unit unit = mounted(s, call);
            List<SourceStatus> sources = unit.items.entrySet().stream()
                    .map(e -> new SourceStatus().withSource(e.getKey()).withTotalIndexedDocuments(e.getValue().intValue())).collect(Collectors.toList());
            return new Status().withStartTimeInMS(unit.mountedAt).withTotalIndexedDocuments((int) unit.count())
                    .withPushAPIStatus(new PushAPIStatus().withSources(sources));
        });

        for (String operation : new String[] {"getProbeValues", "getProbeValuesCluster", "metrics"}) {
            s.register(IU, operation, call -> call.echo("indexUnits", s.names(MOUNTED, call.basePath)));
        }
        s.register(IU, "fetchClassStats", call -> {
            Unit unit = (Unit) s.get(UNITS, call.text("namespace"), call.text("indexUnit"));
            return call.echo("classes", unit.classes(), "count", unit.count());
        });
    }

    /** A unit mounted on the index-unit host. */
    static Unit mounted(StandInServer s, StandInServer.Call call) throws Exception {
        return (Unit) s.get(MOUNTED, call.basePath, call.text("indexUnit"));
    }

    private static Unit mount(Unit unit, StandInServer.Call call) throws Exception {
        unit.path = call.text("path");
        unit.readOnly = Boolean.TRUE.equals(call.arg("readonly", Boolean.class));
        unit.mounted = true;
        return unit;
    }

    private static InstanceState instanceState(Collection<Object> units) {
        return new InstanceState().withUptime(System.currentTimeMillis() - STARTED)
                .withIndexUnits(units.stream().map(u -> (Unit) u).filter(u -> u.mounted)
                        .sorted((a, b) -> a.name.compareTo(b.name)).map(Unit::state).collect(Collectors.toList()));
    }

    /** The types of the index units a request names, by fully qualified name. */
    @SuppressWarnings("unchecked")
    private static Map<String, List<TypeDefinition>> types(StandInServer s, StandInServer.Call call) throws Exception {
        Map<String, List<TypeDefinition>> types = new TreeMap<>();
        List<String> names = call.arg("indexUnits", List.class);
        for (String name : names == null ? List.<String>of() : names) {
            Unit unit = (Unit) s.get(UNITS, call.text("namespace"), name);
            types(unit.fragments).forEach((className, type) -> types.computeIfAbsent(className, c -> new ArrayList<>()).add(type));
        }
        return types;
    }

    /** The types of some fragments, by fully qualified name. */
    static Map<String, TypeDefinition> types(List<DataModelFragment> fragments) {
        Map<String, TypeDefinition> types = new TreeMap<>();
        for (DataModelFragment fragment : fragments) {
            for (TypeDefinition type : fragment.getTypeDefinitions()) {
                types.put(fragment.getPkg() + "." + type.getName(), type);
            }
        }
        return types;
    }

    private static List<AttributeDefinition> copies(List<AttributeDefinition> attributes) {
        return attributes.stream().map(AttributeDefinition::copy).collect(Collectors.toList());
    }

    /** A 400 answer when the fragments are missing, or one has no package or a type no name. */
    private static void validate(List<DataModelFragment> fragments) throws Exception {
        String issue = fragments.isEmpty() ? "no data model fragments" : null;
        for (DataModelFragment fragment : fragments) {
            if (fragment.getPkg() == null) {
                issue = "a data model fragment has no package";
            }
            for (TypeDefinition type : fragment.getTypeDefinitions()) {
                if (type.getName() == null) {
                    issue = "a type of package " + fragment.getPkg() + " has no name";
                }
            }
        }
        if (issue != null) {
            throw StandInServer.Failure.of(400, issue);
        }
    }

    /**
     * The patches that turn the unit's data model into the fragments given. The applicable ones
     * leave out the removals from classes that hold items.
     */
    static DataModelPatchList diffs(Unit unit, List<DataModelFragment> fragments, boolean applicableOnly) {
        Map<String, TypeDefinition> current = types(unit.fragments);
        Map<String, TypeDefinition> wanted = types(fragments);
        List<DataModelPatch> patches = new ArrayList<>();
        TreeSet<String> impacted = new TreeSet<>();
        TreeSet<String> classes = new TreeSet<>(current.keySet());
        classes.addAll(wanted.keySet());
        for (String className : classes) {
            String pkg = className.substring(0, className.lastIndexOf('.'));
            TypeDefinition before = current.get(className);
            TypeDefinition after = wanted.get(className);
            boolean removable = !applicableOnly || unit.items.getOrDefault(className, 0L) == 0;
            List<DataModelPatch> found = new ArrayList<>();
            if (before == null) {
                found.add(new AddTypeDefinition().withTypeDefinition(after.copy()).withPkg(pkg));
            } else if (after == null) {
                if (removable) {
                    found.add(new RemoveTypeDefinition().withTypeName(before.getName()).withPkg(pkg));
                }
            } else if (before instanceof SubstitutionClassDefinition && after instanceof SubstitutionClassDefinition) {
                Map<String, AttributeDefinition> had = attributes((SubstitutionClassDefinition) before);
                Map<String, AttributeDefinition> has = attributes((SubstitutionClassDefinition) after);
                for (AttributeDefinition attribute : has.values()) {
                    if (!had.containsKey(attribute.getName())) {
                        found.add(new AddClassAttributeDefinition().withClassName(after.getName()).withAttributeDefinition(attribute.copy()).withPkg(pkg));
                    }
                }
                for (String name : had.keySet()) {
                    if (!has.containsKey(name) && removable) {
                        found.add(new RemoveClassAttributeDefinition().withClassName(before.getName()).withAttributeName(name).withPkg(pkg));
                    }
                }
            }
            if (!found.isEmpty()) {
                impacted.add(className);
                patches.addAll(found);
            }
        }
        return new DataModelPatchList().withImpactedClasses(new ArrayList<>(impacted)).withPatches(patches);
    }

    private static Map<String, AttributeDefinition> attributes(SubstitutionClassDefinition type) {
        Map<String, AttributeDefinition> attributes = new TreeMap<>();
        type.getAttributeDefinitions().forEach(a -> attributes.put(a.getName(), a));
        return attributes;
    }

    /** Applies the patches to the unit's data model; a patch on an unknown type answers 404. */
    static void apply(Unit unit, DataModelPatchList patchList) throws StandInServer.Failure {
        for (DataModelPatch patch : patchList.getPatches()) {
            DataModelFragment fragment = unit.fragments.stream().filter(f -> Objects.equals(f.getPkg(), patch.getPkg())).findFirst().orElse(null);
            boolean added = fragment == null;
            if (added) {
                fragment = new DataModelFragment().withPkg(patch.getPkg());
            }
            String unknown = patch.accept(new Patcher(fragment.getTypeDefinitions()));
            if (unknown != null) {
                throw StandInServer.Failure.notFound("unknown type '" + patch.getPkg() + "." + unknown + "'");
            }
            if (added) {
                unit.fragments.add(fragment);
            }
        }
    }

    /** Applies one patch to the types of a fragment; answers the unknown type named, if any. */
    private static final class Patcher implements DataModelPatch.Visitor<String> {
        private final List<TypeDefinition> types;

        Patcher(List<TypeDefinition> types) {
            this.types = types;
        }

        @Override
        public String visitAddTypeDefinition(AddTypeDefinition patch) {
            types.removeIf(t -> Objects.equals(t.getName(), patch.getTypeDefinition().getName()));
            types.add(patch.getTypeDefinition());
            return null;
        }

        @Override
        public String visitRemoveTypeDefinition(RemoveTypeDefinition patch) {
            return types.removeIf(t -> Objects.equals(t.getName(), patch.getTypeName())) ? null : patch.getTypeName();
        }

        @Override
        public String visitAddClassAttributeDefinition(AddClassAttributeDefinition patch) {
            SubstitutionClassDefinition type = type(patch.getClassName());
            if (type == null) {
                return patch.getClassName();
            }
            type.getAttributeDefinitions().removeIf(a -> Objects.equals(a.getName(), patch.getAttributeDefinition().getName()));
            type.getAttributeDefinitions().add(patch.getAttributeDefinition());
            return null;
        }

        @Override
        public String visitRemoveClassAttributeDefinition(RemoveClassAttributeDefinition patch) {
            SubstitutionClassDefinition type = type(patch.getClassName());
            if (type == null) {
                return patch.getClassName();
            }
            type.getAttributeDefinitions().removeIf(a -> Objects.equals(a.getName(), patch.getAttributeName()));
            return null;
        }

        private SubstitutionClassDefinition type(String name) {
            return (SubstitutionClassDefinition) types.stream()
                    .filter(t -> t instanceof SubstitutionClassDefinition && Objects.equals(t.getName(), name)).findFirst().orElse(null);
        }
    }
}

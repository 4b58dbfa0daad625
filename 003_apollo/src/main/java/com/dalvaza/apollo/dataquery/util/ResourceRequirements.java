/*
 * Collects the index units that an expression context, processing graph, data query or build
 * request touches, with the modes needed on each, plus the names of the shared graphs it
 * references. The of factories fill a Builder, either directly or through a ResourceCollector
 * listener driven by Traverser. The Builder merges repeated index unit names into one entry whose
 * mode set grows. Shared graph names stay unresolved until resolveIndexUnitRequirements asks a
 * ResourceResolver for each graph's own requirements and folds them in recursively, which yields
 * one flat list of index unit requirements.
 */
package com.dalvaza.apollo.dataquery.util;

import com.dalvaza.apollo.dataquery.Constant;
import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.IUWriter;
import com.dalvaza.apollo.dataquery.IndexUnitParameter;
import com.dalvaza.apollo.dataquery.IndexUnitParameterBinding;
import com.dalvaza.apollo.dataquery.IndexUnitRequirementMode;
import com.dalvaza.apollo.dataquery.ProcessingGraph;
import com.dalvaza.apollo.dataquery.ReferenceGraphContainer;
import com.dalvaza.apollo.dataquery.SchemaQuery;
import com.dalvaza.apollo.dataquery.Search;
import com.dalvaza.apollo.dataquery.SearchTransition;
import com.dalvaza.apollo.dataquery.Traverser;
import com.dalvaza.apollo.dataquery.TraverserListener;
import com.dalvaza.apollo.dataquery.request.AbstractRequestParameter;
import com.dalvaza.apollo.dataquery.request.BuildRequest;
import com.dalvaza.apollo.dataquery.request.RequestIndexUnitParameter;
import com.dalvaza.apollo.expression.ExpressionContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/**
 * Summarizes the index units and shared graphs a query or request requires
 */
public class ResourceRequirements {

    /**
     * One entry per distinct index unit name, in the order each name was first added.
     */
    private final List<IndexUnitRequirement> indexUnitRequirements;

    /**
     * Names of referenced shared graphs, without duplicates. They turn into index unit
     * requirements only when resolved.
     */
    private final List<String> sharedGraphRequirements;

    /**
     * Wraps the builder's lists instead of copying them, so additions made through the same
     * Builder after build() also appear in this instance.
     */
    private ResourceRequirements(List<IndexUnitRequirement> indexUnitRequirements, List<String> sharedGraphRequirements) {
        this.indexUnitRequirements = Collections.unmodifiableList(indexUnitRequirements);
        this.sharedGraphRequirements = Collections.unmodifiableList(sharedGraphRequirements);
    }

    public List<IndexUnitRequirement> getIndexUnitRequirements() {
        return indexUnitRequirements;
    }

    public List<String> getSharedGraphRequirements() {
        return sharedGraphRequirements;
    }

    /**
     * Returns a new instance and changes neither side. An index unit present in both gets the
     * union of its modes, e.g. X{READ} merged with X{WRITE} gives X{READ, WRITE}, and shared graph
     * names appear once.
     */
    public ResourceRequirements merge(ResourceRequirements other) {
        return ResourceRequirements.builder()
                .addResourceRequirements(this)
                .addResourceRequirements(other)
                .build();
    }

    private static boolean isNullOrEmptyString(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Names the expression reads get READ and names it introspects get SCHEMA_READ. A name in both
     * lists ends up as one entry holding both modes.
     */
    public static ResourceRequirements of(ExpressionContext expressionContext) {
        Builder builder = builder();

        for (String indexUnitName : expressionContext.getIndexUnits()) {
            builder.addIndexUnitRequirement(indexUnitName, IndexUnitRequirementMode.READ);
        }

        for (String indexUnitName : expressionContext.getIntrospectedIndexUnits()) {
            builder.addIndexUnitRequirement(indexUnitName, IndexUnitRequirementMode.SCHEMA_READ);
        }

        return builder.build();
    }

    /**
     * The traversal calls the collector's enter hooks on matching nodes, and each hook adds to
     * this builder.
     */
    public static ResourceRequirements of(ProcessingGraph query) {
        Builder resourceRequirements = builder();
        Traverser.traverseProcessingGraph(query, new ResourceCollector(resourceRequirements));
        return resourceRequirements.build();
    }

    public static ResourceRequirements of(DataQuery query) {
        Builder resourceRequirements = builder();
        Traverser.traverseDataQuery(query, new ResourceCollector(resourceRequirements));
        return resourceRequirements.build();
    }

    /**
     * Only non-empty index unit parameters count, each as READ. A null request or a null parameter
     * list gives empty requirements.
     */
    public static ResourceRequirements of(BuildRequest request) {
        Builder builder = builder();

        if (request == null || request.getParameters() == null) {
            return builder.build();
        }

        for (AbstractRequestParameter parameter : request.getParameters()) {
            if (parameter instanceof RequestIndexUnitParameter) {
                RequestIndexUnitParameter indexUnitParameter = (RequestIndexUnitParameter) parameter;
                if (!isNullOrEmptyString(indexUnitParameter.getIndexUnit())) {
                    builder.addIndexUnitRequirement(indexUnitParameter.getIndexUnit(), IndexUnitRequirementMode.READ);
                }
            }
        }

        return builder.build();
    }

    /**
     * Flattens shared graph references into index unit requirements. Graphs for which the resolver
     * returns nothing simply add nothing.
     */
    public List<IndexUnitRequirement> resolveIndexUnitRequirements(ResourceResolver resourceResolver) {
        Builder builder = builder();
        resolveIndexUnitRequirements(this, resourceResolver, builder);
        return builder.build().getIndexUnitRequirements();
    }

    /**
     * The expression-context factory records no shared graphs, so a resolver that knows none is
     * enough and the result is just the merged READ and SCHEMA_READ list.
     */
    public static List<IndexUnitRequirement> resolveIndexUnitRequirements(ExpressionContext expressionContext) {
        return of(expressionContext).resolveIndexUnitRequirements(indexUnitName -> Optional.empty());
    }

    public static List<IndexUnitRequirement> resolveIndexUnitRequirements(DataQuery query, ResourceResolver resourceResolver) {
        return of(query).resolveIndexUnitRequirements(resourceResolver);
    }

    /**
     * Query and request resolve into one builder, so a name used by both is merged. For example,
     * READ and WRITE on X from the query plus READ on X from the request still give a single
     * X{READ, WRITE}. A null request is skipped.
     */
    public static List<IndexUnitRequirement> resolveIndexUnitRequirements(DataQuery processingGraph, BuildRequest buildRequest, ResourceResolver resourceResolver) {
        Builder builder = builder();
        resolveIndexUnitRequirements(of(processingGraph), resourceResolver, builder);

        if (buildRequest != null) {
            resolveIndexUnitRequirements(of(buildRequest), resourceResolver, builder);
        }

        return builder.build().getIndexUnitRequirements();
    }

    public static List<IndexUnitRequirement> resolveIndexUnitRequirements(ProcessingGraph processingGraph, ResourceResolver resourceResolver) {
        return of(processingGraph).resolveIndexUnitRequirements(resourceResolver);
    }

    /**
     * Copies the direct requirements, then descends into each shared graph's requirements as
     * returned by the resolver. Nothing records graphs already visited, so resolver results must
     * not lead back to a graph that is still being resolved. A graph reached twice is merged
     * harmlessly.
     */
    private static void resolveIndexUnitRequirements(ResourceRequirements requirements, ResourceResolver resourceResolver, Builder builder) {

        // copy all index unit requirements
        builder.addIndexUnitRequirements(requirements.getIndexUnitRequirements());

        // Resolve each shared graph
        for (String sharedGraphRequirement : requirements.getSharedGraphRequirements()) {
            // An empty Optional means the resolver does not know the graph, and that graph
            // contributes nothing.
            resourceResolver.getSharedGraphRequirements(sharedGraphRequirement)
                    .ifPresent(subRequirements -> resolveIndexUnitRequirements(subRequirements, resourceResolver, builder));
        }
    }

    /**
     * Retrieve the high-level requirements for a visited query
     */
    private static class ResourceCollector implements TraverserListener {

        /**
         * Builder shared with the factory that created this listener. Every hook writes into it.
         */
        private final Builder resourceRequirements;

        public ResourceCollector(Builder resourceRequirements) {
            this.resourceRequirements = Objects.requireNonNull(resourceRequirements);
        }

        /**
         * The target of an index unit writer needs WRITE. A null or empty target is ignored.
         */
        @Override
        public void enterIUWriter(IUWriter iuWriter) {
            if (!isNullOrEmptyString(iuWriter.getTargetIndexUnit())) {
                resourceRequirements.addIndexUnitRequirement(iuWriter.getTargetIndexUnit(), IndexUnitRequirementMode.WRITE);
            }
        }

        /**
         * The fully qualified type is needed because this package's own IndexUnitRequirement has
         * the same simple name. Each non-null mode listed on the node is added, and a node with an
         * empty name or null modes adds nothing.
         */
        @Override
        public void enterIndexUnitRequirement(com.dalvaza.apollo.dataquery.IndexUnitRequirement iuRequirement) {
            if (!isNullOrEmptyString(iuRequirement.getName()) && iuRequirement.getModes() != null) {
                for (IndexUnitRequirementMode mode : iuRequirement.getModes()) {
                    if (mode != null) {
                        resourceRequirements.addIndexUnitRequirement(iuRequirement.getName(), mode);
                    }
                }
            }
        }

        /**
         * A null constant or an empty value adds nothing. Otherwise the named index unit gets
         * READ.
         */
        @Override
        public void enterSearch(Search search) {

            Constant iuConstant = search.getIndexUnit();
            if (iuConstant != null) {

                String iuName = iuConstant.getValue();

                if (!isNullOrEmptyString(iuName)) {
                    resourceRequirements.addIndexUnitRequirement(iuName, IndexUnitRequirementMode.READ);
                }
            }
        }

        @Override
        public void enterSearchTransition(SearchTransition searchTransition) {

            if (!isNullOrEmptyString(searchTransition.getIndexUnit())) {
                resourceRequirements.addIndexUnitRequirement(searchTransition.getIndexUnit(), IndexUnitRequirementMode.READ);
            }
        }

        /**
         * Schema queries need only SCHEMA_READ on their index unit.
         */
        @Override
        public void enterSchemaQuery(SchemaQuery schema) {
            if (!isNullOrEmptyString(schema.getIndexUnit())) {
                resourceRequirements.addIndexUnitRequirement(schema.getIndexUnit(), IndexUnitRequirementMode.SCHEMA_READ);
            }
        }

        @Override
        public void enterReferenceGraphContainer(ReferenceGraphContainer referenceGraphContainer) {

            String graphName = referenceGraphContainer.getName();
            // Names starting with $ are not recorded. Any other non-null name, including an empty
            // one, becomes a shared graph requirement.
            if (graphName != null && !graphName.startsWith("$")) {
                resourceRequirements.addSharedGraphRequirement(graphName);
            }
        }

        @Override
        public void enterIndexUnitParameterBinding(IndexUnitParameterBinding parameterBinding) {

            // A bound index unit with a non-empty value needs READ.
            if (parameterBinding.getIndexUnit() != null && !isNullOrEmptyString(parameterBinding.getIndexUnit().getValue())) {
                resourceRequirements.addIndexUnitRequirement(parameterBinding.getIndexUnit().getValue(), IndexUnitRequirementMode.READ);
            }
        }

        @Override
        public void enterIndexUnitParameter(IndexUnitParameter indexUnitParameter) {

            // A parameter's default index unit needs READ even if a binding later supplies another
            // one.
            if (!isNullOrEmptyString(indexUnitParameter.getDefaultIndexUnit())) {
                resourceRequirements.addIndexUnitRequirement(indexUnitParameter.getDefaultIndexUnit(), IndexUnitRequirementMode.READ);
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private final List<IndexUnitRequirement> indexUnitRequirements;
        private final List<String> sharedGraphRequirements;

        private Builder() {
            this.indexUnitRequirements = new ArrayList<>();
            this.sharedGraphRequirements = new ArrayList<>();
        }

        /**
         * A linear search by name keeps one entry per index unit, and a matched entry keeps its
         * position. For example, adding (X, READ), then (Y, WRITE), then (X, SCHEMA_READ) gives
         * [X{READ, SCHEMA_READ}, Y{WRITE}]. Re-adding an existing mode changes nothing. A null
         * name never matches, and building its new entry throws NullPointerException.
         */
        public Builder addIndexUnitRequirement(String indexUnitName, IndexUnitRequirementMode mode) {
            int index = 0;
            for (int size = indexUnitRequirements.size(); index < size; index++) {
                IndexUnitRequirement indexUnitRequirement = indexUnitRequirements.get(index);
                if (indexUnitRequirement.getIndexUnitName().equals(indexUnitName)) {
                    if (!indexUnitRequirement.getModes().contains(mode)) {
                        // Entries hold unmodifiable sets, so the union goes into a fresh set and a
                        // new entry replaces the old one.
                        Set<IndexUnitRequirementMode> modes = new HashSet<>();
                        modes.addAll(indexUnitRequirement.getModes());
                        modes.add(mode);

                        indexUnitRequirements.set(index, new IndexUnitRequirement(indexUnitName, modes));
                    }

                    return this;
                }
            }

            Set<IndexUnitRequirementMode> modes = new HashSet<>();
            modes.add(mode);
            indexUnitRequirements.add(new IndexUnitRequirement(indexUnitName, modes));
            return this;
        }

        /**
         * Adds one mode at a time so that each mode goes through the merge logic in
         * addIndexUnitRequirement.
         */
        public Builder addIndexUnitRequirements(List<IndexUnitRequirement> indexUnitRequirements) {
            for (IndexUnitRequirement indexUnitRequirement : indexUnitRequirements) {
                for (IndexUnitRequirementMode mode : indexUnitRequirement.getModes()) {
                    addIndexUnitRequirement(indexUnitRequirement.getIndexUnitName(), mode);
                }
            }

            return this;
        }

        /**
         * A list with a contains check keeps insertion order and drops repeated names.
         */
        public Builder addSharedGraphRequirement(String graphName) {
            if (!sharedGraphRequirements.contains(graphName)) {
                sharedGraphRequirements.add(graphName);
            }

            return this;
        }

        public Builder addSharedGraphRequirements(List<String> graphRequirements) {

            for (String graphName : graphRequirements) {
                addSharedGraphRequirement(graphName);
            }

            return this;
        }

        public Builder addResourceRequirements(ResourceRequirements resourceRequirements) {
            addIndexUnitRequirements(resourceRequirements.getIndexUnitRequirements());
            addSharedGraphRequirements(resourceRequirements.getSharedGraphRequirements());
            return this;
        }

        public ResourceRequirements build() {
            return new ResourceRequirements(indexUnitRequirements, sharedGraphRequirements);
        }
    }
}

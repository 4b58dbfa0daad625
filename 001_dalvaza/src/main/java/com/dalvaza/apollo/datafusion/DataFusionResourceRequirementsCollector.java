/*
 * Works out which resources a data fusion needs by walking its source dataset and its recipe of
 * operations. The public entry points split a fusion into its dataset and its recipe. The dataset
 * walk turns index units into read requirements and resolves named queries through the
 * QueryProvider. The recipe walk descends into every operation that carries a nested recipe or
 * another dataset. The two private walkers call each other, and the set of fusion names already
 * entered is copied at each branch, so it holds only the fusions on the current path from the root
 * and stops a fusion that leads back to itself.
 */
package com.dalvaza.apollo.datafusion;

import com.dalvaza.apollo.dataquery.DataQuery;
import com.dalvaza.apollo.dataquery.IndexUnitRequirementMode;
import com.dalvaza.apollo.dataquery.request.QueryId;
import com.dalvaza.apollo.dataquery.util.ResourceRequirements;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class DataFusionResourceRequirementsCollector {
    /**
     * Resolves query names to their ids and loads the data query or data fusion behind a name;
     * every walk shares it.
     */
    private final QueryProvider queryProvider;

    /**
     * Gathers what one recipe needs into a single builder. A null recipe gives empty requirements,
     * and any recipe that is not an InlineRecipe throws IllegalStateException. Operations with no
     * nested recipe or dataset add nothing.
     */
    private ResourceRequirements collectRequirements(Recipe recipe, final Set<String> existings) {
        ResourceRequirements.Builder builder = ResourceRequirements.builder();
        if (recipe == null) {
            return builder.build();
        }
        if (!(recipe instanceof InlineRecipe)) {
            throw new IllegalStateException("expecting an inlineRecipe");
        }
        // Each nested call gets its own copy of the visited names, so a fusion met in one
        // operation does not hide the same fusion in a sibling operation; both are walked and both
        // results are added to the builder.
        for (Operation op : ((InlineRecipe) recipe).getOperations()) {
            op.accept(new Operation.Visitor<Void>() {

                @Override
                public Void visitAggregate(Aggregate aggregate) {
                    // Each aggregation's recipe is walked separately, and a null aggregation
                    // recipe yields empty requirements through the null check at the top of this
                    // method.
                    aggregate.getAggregations().forEach(aggregation -> builder.addResourceRequirements(collectRequirements(aggregation.getRecipe(), new HashSet<>(existings))));
                    return null;
                }

                @Override
                public Void visitConvertColumnType(ConvertColumnType convertColumnType) {
                    return null;
                }

                @Override
                public Void visitCreateNewColumn(CreateNewColumn createNewColumn) {
                    return null;
                }

                @Override
                public Void visitDeleteColumns(DeleteColumns deleteEntries) {
                    return null;
                }

                @Override
                public Void visitDistinct(Distinct distinct) {
                    return null;
                }

                @Override
                public Void visitFilterOnColumn(FilterOnColumn filterOnColumn) {
                    return null;
                }

                @Override
                public Void visitFilterOnRow(FilterOnRow filterOnRow) {
                    return null;
                }

                @Override
                public Void visitFlattenColumn(FlattenColumn flattenColumn) {
                    return null;
                }

                @Override
                public Void visitGroupByColumns(GroupByColumns groupByColumns) {
                    // There is no null test here, unlike the operation group case; a null group
                    // recipe is handled by the early return at the top of the recipe walk.
                    builder.addResourceRequirements(collectRequirements(groupByColumns.getRecipe(), new HashSet<>(existings)));
                    return null;
                }

                @Override
                public Void visitJoin(Join join) {
                    // A join reaches another dataset, which may be an index unit or a named query,
                    // so the dataset walker is used rather than the recipe walker.
                    builder.addResourceRequirements(collectRequirements(join.getDataset(), new HashSet<>(existings)));
                    return null;
                }

                @Override
                public Void visitJoinColumns(JoinColumns joinColumns) {
                    builder.addResourceRequirements(collectRequirements(joinColumns.getDatasetToJoin(), new HashSet<>(existings)));
                    return null;
                }

                @Override
                public Void visitLimit(Limit limit) {
                    return null;
                }

                @Override
                public Void visitMoveColumn(MoveColumn moveColumn) {
                    return null;
                }

                @Override
                public Void visitNoCodeTransformColumn(NoCodeTransformColumn noCodeTransformColumn) {
                    return null;
                }

                @Override
                public Void visitOperationGroup(OperationGroup operationGroup) {
                    if (operationGroup.getRecipe() != null) {
                        builder.addResourceRequirements(collectRequirements(operationGroup.getRecipe(), new HashSet<>(existings)));
                    }
                    return null;
                }

                @Override
                public Void visitRenameColumn(RenameColumn renameColumn) {
                    return null;
                }

                @Override
                public Void visitSort(Sort sort) {
                    return null;
                }

                @Override
                public Void visitTransformColumn(TransformColumn transformColumn) {
                    return null;
                }

                @Override
                public Void visitTransformRow(TransformRow transformRow) {
                    return null;
                }

                @Override
                public Void visitUnion(Union union) {
                    builder.addResourceRequirements(collectRequirements(union.getDataset(), new HashSet<>(existings)));
                    return null;
                }
            });
        }

        return builder.build();
    }

    /**
     * Dispatches on the dataset type. The set passed in is changed in place when a fusion name is
     * added, so every caller in this class hands over a copy.
     */
    private ResourceRequirements collectRequirements(Dataset dataset, Set<String> existings) {
        return dataset.accept(new Dataset.Visitor<ResourceRequirements>() {
            @Override
            public ResourceRequirements visitIndexUnitDataset(IndexUnitDataset indexUnitDataset) {
                return ResourceRequirements.builder()
                        .addIndexUnitRequirement(indexUnitDataset.getIndexUnit(), IndexUnitRequirementMode.READ)
                        .build();
            }

            @Override
            public ResourceRequirements visitQueryDataset(QueryDataset queryDataset) {
                // A name the provider does not know, or whose type is neither DATAQUERY nor
                // DATAFUSION, gives empty requirements.
                Optional<QueryId> queryId = queryProvider.getQuery(queryDataset.getQueryName());
                if (queryId.isPresent()) {
                    switch (queryId.get().getType()) {
                        case DATAQUERY:
                            // Optional.get throws NoSuchElementException if the provider resolves
                            // the name but then returns no data query.
                            return collectRequirements(queryProvider.getDataQuery(queryDataset.getQueryName()).get());
                        case DATAFUSION:
                            // already visited fusions are skipped to stop cycles
                            if (existings.contains(queryId.get().getName())) {
                                return ResourceRequirements.builder().build();
                            }

                            // The name is recorded before recursing, so a fusion reachable from
                            // itself is cut off one level down. Example: starting from fusion A
                            // with an empty set, a dataset naming query A adds A and walks A
                            // again; when that walk meets query A once more, A is already in the
                            // set and empty requirements come back.
                            existings.add(queryId.get().getName());
                            return collectRequirements(queryProvider.getDataFusion(queryDataset.getQueryName()).get(),
                                    existings);
                        default:
                            break;
                    }
                }
                return ResourceRequirements.builder().build();
            }

        });
    }

    /**
     * Requirements of a plain data query are derived entirely by ResourceRequirements.of.
     */
    private ResourceRequirements collectRequirements(DataQuery dataQuery) {
        return ResourceRequirements.of(dataQuery);
    }

    /**
     * The caller's set is copied for both halves, so it is never modified and the dataset walk
     * cannot hide fusions from the recipe walk. The fusion's own name is not added to the set,
     * which is why the example at the fusion branch walks A twice. The two results are combined
     * with merge.
     */
    public ResourceRequirements collectRequirements(DataFusion dataFusion, Set<String> existings) {
        return collectRequirements(dataFusion.getDataset(), new HashSet<>(existings)).merge(collectRequirements(dataFusion.getRecipe(), new HashSet<>(existings)));
    }

    /**
     * Starts with no visited fusions.
     */
    public ResourceRequirements collectRequirements(DataFusion dataFusion) {
        return collectRequirements(dataFusion, new HashSet<>());
    }

}

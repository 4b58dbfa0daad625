/*
 * Extends the base view with tree-specific settings: aggregation and field instances, a count
 * flag, a leaf flag, an optional result window, sorters, the field instance for the tree path, and
 * tree path filters. The copy constructor deep copies all of these after the base constructor
 * copies the inherited parts, and copy() just calls it. The with* methods set state and return
 * this; those redeclared from View call the parent version and return this again so a chain keeps
 * the TreeView type. accept dispatches to visitTreeView.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TreeView
    extends View
{

    /**
     * List fields start as empty lists and both flags as false, while resultWindow and
     * treePathFieldInstance start null.
     */
    List<AggregationInstance> aggregationInstances = new ArrayList<>();
    Boolean computeCount = false;
    List<FieldInstance> fieldInstances = new ArrayList<>();
    Boolean flagLeaves = false;
    ResultWindow resultWindow;
    List<ViewSorter> sorters = new ArrayList<>();
    FieldInstance treePathFieldInstance;
    List<TreePathFilter> treePathFilters = new ArrayList<>();

    public TreeView() {
    }

    /**
     * Only the inherited parts come from other; every tree-specific field keeps its initializer
     * value, e.g. computeCount false and treePathFilters empty.
     */
    public TreeView(View other) {
        super(other);
    }

    /**
     * Each list is rebuilt with per-element copy() calls, keeping nulls in their slots and a null
     * list as null; the two single objects are copied the same way, and the Boolean flags are
     * shared since Boolean is immutable.
     */
    public TreeView(TreeView other) {
        super(other);
        if (other.getAggregationInstances() != null) {
            aggregationInstances = new ArrayList<>();
            for (AggregationInstance _i: other.getAggregationInstances()) {
                aggregationInstances.add(_i != null ? _i.copy() : null);
            }
        } else {
            aggregationInstances = null;
        }
        this.computeCount = other.isComputeCount();
        if (other.getFieldInstances() != null) {
            fieldInstances = new ArrayList<>();
            for (FieldInstance _i: other.getFieldInstances()) {
                fieldInstances.add(_i != null ? _i.copy() : null);
            }
        } else {
            fieldInstances = null;
        }
        this.flagLeaves = other.isFlagLeaves();
        // The null check is needed because calling copy() on a missing window would throw; a null
        // window stays null in the copy.
        this.resultWindow = (other.getResultWindow()!= null? other.getResultWindow().copy(): null);
        if (other.getSorters() != null) {
            sorters = new ArrayList<>();
            for (ViewSorter _i: other.getSorters()) {
                sorters.add(_i != null ? _i.copy() : null);
            }
        } else {
            sorters = null;
        }
        this.treePathFieldInstance = (other.getTreePathFieldInstance()!= null? other.getTreePathFieldInstance().copy(): null);
        if (other.getTreePathFilters() != null) {
            treePathFilters = new ArrayList<>();
            for (TreePathFilter _i: other.getTreePathFilters()) {
                treePathFilters.add(_i != null ? _i.copy() : null);
            }
        } else {
            treePathFilters = null;
        }
    }

    public List<AggregationInstance> getAggregationInstances() {
        return aggregationInstances;
    }

    public void setAggregationInstances(List<AggregationInstance> aggregationInstances) {
        this.aggregationInstances = aggregationInstances;
    }

    /**
     * Returns the Boolean wrapper, which a setter can make null; unboxing it in a condition would
     * then throw NullPointerException.
     */
    public Boolean isComputeCount() {
        return computeCount;
    }

    public void setComputeCount(Boolean computeCount) {
        this.computeCount = computeCount;
    }

    public List<FieldInstance> getFieldInstances() {
        return fieldInstances;
    }

    public void setFieldInstances(List<FieldInstance> fieldInstances) {
        this.fieldInstances = fieldInstances;
    }

    public Boolean isFlagLeaves() {
        return flagLeaves;
    }

    public void setFlagLeaves(Boolean flagLeaves) {
        this.flagLeaves = flagLeaves;
    }

    public ResultWindow getResultWindow() {
        return resultWindow;
    }

    public void setResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
    }

    public List<ViewSorter> getSorters() {
        return sorters;
    }

    public void setSorters(List<ViewSorter> sorters) {
        this.sorters = sorters;
    }

    public FieldInstance getTreePathFieldInstance() {
        return treePathFieldInstance;
    }

    public void setTreePathFieldInstance(FieldInstance treePathFieldInstance) {
        this.treePathFieldInstance = treePathFieldInstance;
    }

    public List<TreePathFilter> getTreePathFilters() {
        return treePathFilters;
    }

    public void setTreePathFilters(List<TreePathFilter> treePathFilters) {
        this.treePathFilters = treePathFilters;
    }

    /**
     * Returns an independent view whose lists and nested objects can be edited without touching
     * this one.
     */
    public TreeView copy() {
        return new TreeView(this);
    }

    /**
     * Builds a new list from the arguments, so the caller can reuse the varargs array; the List
     * overload below instead keeps the passed list itself, and later edits to it show through this
     * view.
     */
    public TreeView withAggregationInstances(AggregationInstance... aggregationInstances) {
        this.aggregationInstances = new ArrayList<>();
        for (AggregationInstance _i: aggregationInstances) {
            this.aggregationInstances.add(_i);
        }
        return this;
    }

    public TreeView withAggregationInstances(List<AggregationInstance> aggregationInstances) {
        this.aggregationInstances = aggregationInstances;
        return this;
    }

    public TreeView withComputeCount(Boolean computeCount) {
        this.computeCount = computeCount;
        return this;
    }

    public TreeView withFieldInstances(FieldInstance... fieldInstances) {
        this.fieldInstances = new ArrayList<>();
        for (FieldInstance _i: fieldInstances) {
            this.fieldInstances.add(_i);
        }
        return this;
    }

    public TreeView withFieldInstances(List<FieldInstance> fieldInstances) {
        this.fieldInstances = fieldInstances;
        return this;
    }

    public TreeView withFlagLeaves(Boolean flagLeaves) {
        this.flagLeaves = flagLeaves;
        return this;
    }

    public TreeView withResultWindow(ResultWindow resultWindow) {
        this.resultWindow = resultWindow;
        return this;
    }

    public TreeView withSorters(ViewSorter... sorters) {
        this.sorters = new ArrayList<>();
        for (ViewSorter _i: sorters) {
            this.sorters.add(_i);
        }
        return this;
    }

    public TreeView withSorters(List<ViewSorter> sorters) {
        this.sorters = sorters;
        return this;
    }

    public TreeView withTreePathFieldInstance(FieldInstance treePathFieldInstance) {
        this.treePathFieldInstance = treePathFieldInstance;
        return this;
    }

    public TreeView withTreePathFilters(TreePathFilter... treePathFilters) {
        this.treePathFilters = new ArrayList<>();
        for (TreePathFilter _i: treePathFilters) {
            this.treePathFilters.add(_i);
        }
        return this;
    }

    public TreeView withTreePathFilters(List<TreePathFilter> treePathFilters) {
        this.treePathFilters = treePathFilters;
        return this;
    }

    /**
     * Redeclared only to narrow the return type: View.withAggregations returns View, so without
     * these overrides a chain such as new TreeView().withName(n).withFlagLeaves(true) would not
     * compile. The same holds for each override down to withName.
     */
    public TreeView withAggregations(BaseAggregation... aggregations) {
        super.withAggregations(aggregations);
        return this;
    }

    public TreeView withAggregations(List<BaseAggregation> aggregations) {
        super.withAggregations(aggregations);
        return this;
    }

    public TreeView withDimensions(Dimension... dimensions) {
        super.withDimensions(dimensions);
        return this;
    }

    public TreeView withDimensions(List<Dimension> dimensions) {
        super.withDimensions(dimensions);
        return this;
    }

    public TreeView withFields(Field... fields) {
        super.withFields(fields);
        return this;
    }

    public TreeView withFields(List<Field> fields) {
        super.withFields(fields);
        return this;
    }

    public TreeView withFilters(ViewFilter... filters) {
        super.withFilters(filters);
        return this;
    }

    public TreeView withFilters(List<ViewFilter> filters) {
        super.withFilters(filters);
        return this;
    }

    public TreeView withIgnoreFiltersFromDimensions(String... ignoreFiltersFromDimensions) {
        super.withIgnoreFiltersFromDimensions(ignoreFiltersFromDimensions);
        return this;
    }

    public TreeView withIgnoreFiltersFromDimensions(List<String> ignoreFiltersFromDimensions) {
        super.withIgnoreFiltersFromDimensions(ignoreFiltersFromDimensions);
        return this;
    }

    public TreeView withIgnoreFiltersFromFields(String... ignoreFiltersFromFields) {
        super.withIgnoreFiltersFromFields(ignoreFiltersFromFields);
        return this;
    }

    public TreeView withIgnoreFiltersFromFields(List<String> ignoreFiltersFromFields) {
        super.withIgnoreFiltersFromFields(ignoreFiltersFromFields);
        return this;
    }

    public TreeView withLabels(Label... labels) {
        super.withLabels(labels);
        return this;
    }

    public TreeView withLabels(List<Label> labels) {
        super.withLabels(labels);
        return this;
    }

    public TreeView withName(String name) {
        super.withName(name);
        return this;
    }

    /**
     * Double dispatch: the visitor learns the concrete type without an instanceof chain, and View
     * declares this method abstract so each concrete subtype must supply it.
     */
    public <T> T accept(View.Visitor<T> visitor) {
        return visitor.visitTreeView(this);
    }

    /**
     * Mixes the parent's hash with the hash of the eight tree fields; since equals compares the
     * same fields after super.equals, equal views always hash alike.
     */
    public int hashCode() {
        return 61
            * super.hashCode()
            + Objects.hash(aggregationInstances, computeCount, fieldInstances, flagLeaves, resultWindow, sorters, treePathFieldInstance, treePathFilters);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The base comparison runs first and covers the inherited lists and name; the class check
        // above has already ensured the cast below succeeds.
        if (!super.equals(obj))
            return false;
        TreeView other = ((TreeView) obj);
        // Lists compare element by element in order, so the same sorters in a different order make
        // two views unequal.
        return Objects.equals(aggregationInstances, other.aggregationInstances)
            && Objects.equals(computeCount, other.computeCount)
            && Objects.equals(fieldInstances, other.fieldInstances)
            && Objects.equals(flagLeaves, other.flagLeaves)
            && Objects.equals(resultWindow, other.resultWindow)
            && Objects.equals(sorters, other.sorters)
            && Objects.equals(treePathFieldInstance, other.treePathFieldInstance)
            && Objects.equals(treePathFilters, other.treePathFilters);
    }

    /**
     * The inherited fields are read directly because they are package-private in View, and the
     * keys from both levels are merged in alphabetical order.
     */
    public String toString() {
        return "TreeView{aggregationInstances=" + aggregationInstances
            + ", aggregations=" + aggregations
            + ", computeCount=" + computeCount
            + ", dimensions=" + dimensions
            + ", fieldInstances=" + fieldInstances
            + ", fields=" + fields
            + ", filters=" + filters
            + ", flagLeaves=" + flagLeaves
            + ", ignoreFiltersFromDimensions=" + ignoreFiltersFromDimensions
            + ", ignoreFiltersFromFields=" + ignoreFiltersFromFields
            + ", labels=" + labels
            + ", name=" + name
            + ", resultWindow=" + resultWindow
            + ", sorters=" + sorters
            + ", treePathFieldInstance=" + treePathFieldInstance
            + ", treePathFilters=" + treePathFilters
            + "}";
    }

}

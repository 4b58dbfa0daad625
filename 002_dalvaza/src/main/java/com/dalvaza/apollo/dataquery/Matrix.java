/*
 * Wraps a list of Double values and provides copy, equality, hashing and a text form.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Matrix
{
   
    /**
     * List of values in the embedding vector
     */
    List<Double> values;


    /**
     * Unlike the other classes here, values has no initializer, so a new Matrix holds null until
     * values are set.
     */
    public Matrix(){}

    public Matrix(Matrix matrix){
        // Double is immutable, so the copy adds the same boxed values to a new list; null entries
        // are kept.
        if (matrix.getValues() != null) {
            this.values = new ArrayList<>();
            for (Double val : matrix.getValues()) {
                this.values.add(val);
            }
        } else {
            this.values = null;
        }

    }

    public List<Double> getValues(){
        return this.values;
    }

    public void setValues(List<Double> values){
        this.values = values;
    }

    public Matrix copy(){
        return new Matrix(this);
    }

    /**
     * Replaces the whole list, adding each argument in order, null included.
     */
    public Matrix withValues(Double... values){
        this.values = new ArrayList<>();
        for (Double part : values) {
            this.values.add(part);
        }
        return this;
    }

    public Matrix withValues(List<Double> values){
        this.values = values;
        return this;
    }


    @Override
    public int hashCode() {
        // A null list and an empty list hash differently: Objects.hash gives 31 for null and 32
        // for an empty list.
        return Objects.hash(this.values);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        final Matrix other = ((Matrix)o);
        return (Objects.equals(this.values, other.values));
    }


    @Override
    public String toString() {
        return "Matrix" +"{values=" + this.values +"}";
    }

}

/*
 * Holds two lists that make up a map operator's execution state: variable definitions forming the
 * context, and variable updates to apply to them. It has no parent type and no accept method. copy
 * rebuilds both lists, and equals and hashCode compare the lists by List equality.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The state during the execution of a Map operator
 */
public class MapState
{
   
    /**
     * Variables to use in the context
     */
    List<VariableDefinition> context = new ArrayList<>();
    /**
     * Updates to apply to the variables from the context according to source element
     */
    List<VariableUpdate> contextUpdates = new ArrayList<>();


    public MapState(){}

    public MapState(MapState mapState){
        // The context list is rebuilt: a null list stays null, null entries stay null, and every
        // other definition is duplicated with its own copy().
        if (mapState.getContext() != null) {
            this.context = new ArrayList<>();
            for (VariableDefinition variableDefinition : mapState.getContext()) {
                this.context.add((variableDefinition != null ? (variableDefinition.copy()):null));
            }
        } else {
            this.context = null;
        }
        // contextUpdates is handled the same way and independently of context, so either list may
        // be null on its own.
        if (mapState.getContextUpdates() != null) {
            this.contextUpdates = new ArrayList<>();
            for (VariableUpdate variableUpdate : mapState.getContextUpdates()) {
                this.contextUpdates.add((variableUpdate != null ? (variableUpdate.copy()):null));
            }
        } else {
            this.contextUpdates = null;
        }

    }

    public List<VariableDefinition> getContext(){
        // Returns the live list, so a caller adding to it changes this state directly.
        return this.context;
    }

    public void setContext(List<VariableDefinition> context){
        this.context = context;
    }

    public List<VariableUpdate> getContextUpdates(){
        return this.contextUpdates;
    }

    public void setContextUpdates(List<VariableUpdate> contextUpdates){
        this.contextUpdates = contextUpdates;
    }

    public MapState copy(){
        return new MapState(this);
    }

    /**
     * Replaces the context with a new list of the arguments in order. No arguments leaves it
     * empty, and a null array throws NullPointerException.
     */
    public MapState withContext(VariableDefinition... context){
        this.context = new ArrayList<>();
        for (VariableDefinition part : context) {
            this.context.add(part);
        }
        return this;
    }

    /**
     * Keeps the caller's list reference; a null argument is accepted and makes the field null.
     */
    public MapState withContext(List<VariableDefinition> context){
        this.context = context;
        return this;
    }

    /**
     * The update list follows the same replace rule, and the list overload below shares the
     * caller's list in the same way.
     */
    public MapState withContextUpdates(VariableUpdate... contextUpdates){
        this.contextUpdates = new ArrayList<>();
        for (VariableUpdate part : contextUpdates) {
            this.contextUpdates.add(part);
        }
        return this;
    }

    public MapState withContextUpdates(List<VariableUpdate> contextUpdates){
        this.contextUpdates = contextUpdates;
        return this;
    }


    @Override
    public int hashCode() {
        // With no parent class, the hash is just Objects.hash of the two lists; a fresh MapState
        // with two empty lists hashes to 993.
        return Objects.hash(this.context, this.contextUpdates);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        // There is no super.equals call because MapState extends only Object, but an exact class
        // match is still required.
        if (getClass() != o.getClass()) return false;
        final MapState other = ((MapState)o);
        return (Objects.equals(this.context, other.context))
               && (Objects.equals(this.contextUpdates, other.contextUpdates));
    }


    @Override
    public String toString() {
        return "MapState" +"{context=" + this.context
               +", contextUpdates=" + this.contextUpdates
               +"}";
    }

}

package com.dalvaza.apollo.expression;

/**
 * The answer to an expression tokenization request of the expression-edit clients. Nothing in the
 * program reads a member of it, so it holds none: two instances are equal when their classes are.
 */
public class SemanticTokenizationResult {

    public SemanticTokenizationResult() {
    }

    public SemanticTokenizationResult(SemanticTokenizationResult original) {
    }

    public SemanticTokenizationResult copy() {
        return new SemanticTokenizationResult(this);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj != null && getClass() == obj.getClass();
    }

    @Override
    public String toString() {
        return "SemanticTokenizationResult{}";
    }

}

package com.dalvaza.apollo.datamodel.api;

import java.util.Objects;

/**
 * Apollo Datamodel: Tokenization of the values of a string attribute.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class Tokenize extends ApolloAnnotation {
    // Full variables
    /** Name of the tokenizer used to parse input values of the attribute. */
    String tokenizer;

    // Full constructors
    public Tokenize() {
    }

    /**
     * Converting constructor: takes only the inherited annotation state; tokenizer stays null.
     */
    public Tokenize(final ApolloAnnotation _original) {
        super(_original);
    }

    public Tokenize(final Annotation _original) {
        super(_original);
    }

    // Full copy constructors
    public Tokenize(final Tokenize _original) {
        super(_original);
        // The tokenizer name is an immutable String, so sharing it is a full copy.
        this.tokenizer = _original.getTokenizer();
    }

    /**
     * @return Name of the tokenizer used to parse input values of the attribute.
     */
    public String getTokenizer() {
        return tokenizer;
    }

    public void setTokenizer(final String tokenizer) {
        this.tokenizer = tokenizer;
    }

    @Override
    public Tokenize copy() {
        return new Tokenize(this);
    }

    // Full builder
    public Tokenize withTokenizer(final String tokenizer) {
        this.tokenizer = tokenizer;
        return this;
    }

    @Override
    public <T> T accept(final Annotation.Visitor<T> visitor) {
        // Answers to both visitor hierarchies, so a Tokenize reaches visitTokenize whichever
        // visitor walks it.
        return visitor.visitTokenize(this);
    }

    @Override
    public <T> T accept(final ApolloAnnotation.Visitor<T> visitor) {
        return visitor.visitTokenize(this);
    }

    @Override
    public int hashCode() {
        final int hash = super.hashCode();
        // Combines the inherited hash with tokenizer, matching the fields equals compares.
        return 61 * hash + Objects.hash(tokenizer);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            // Exact class match: a subclass is never equal to a Tokenize.
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final Tokenize other = (Tokenize)obj;
        // Two null tokenizers compare equal.
        return Objects.equals(tokenizer, other.tokenizer);
    }

    @Override
    public String toString() {
        return "Tokenize{tokenizer=" + tokenizer + "}";
    }
}

/*
 * Holds a named type definition made of annotations, attribute definitions, a description and a
 * target name, with accessors, chainable with* methods, a deep copy, visitor dispatch and
 * value-based equality. Copying goes through the copy constructor, which clones each annotation
 * and attribute definition through its own copy() while the two strings are shared. Each with*
 * call changes and returns this same instance, so a builder chain edits the object in place rather
 * than producing new ones. Equality and hashing first take the parent's result, then add the four
 * fields declared here.
 */
package com.dalvaza.apollo.datamodel.api;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Apollo Data Model: Type Representing a class of substituted attributes.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public class SubstitutionClassDefinition extends TypeDefinition {
    // Full variables
    /** List of annotations on the substitution class. */
    List<Annotation> annotations = new ArrayList<>();

    /** Attribute definitions of the substitution class. */
    List<AttributeDefinition> attributeDefinitions = new ArrayList<>();

    /** Free text description for human consumption. */
    String description;

    /** Name of the element with which the substitution equivalence applies. */
    String target;
    
    
    // Full constructors
    public SubstitutionClassDefinition() {
    }
    
    
    // Full copy constructors
    public SubstitutionClassDefinition(TypeDefinition _original) {
        // Only the parent's state is taken: annotations and attributeDefinitions keep the empty
        // lists from their field initializers, and description and target stay null.
        super(_original);
    }
    
    public SubstitutionClassDefinition(SubstitutionClassDefinition _original) {
        super(_original);
        
        // A fresh list is built and each element is copied, so later edits to the copy's list or
        // its annotations leave the original untouched; null entries stay null in place, and a
        // null list stays null instead of becoming empty.
        if (_original.getAnnotations() != null) {
            this.annotations = new ArrayList<>();
            for (final Annotation elem : _original.getAnnotations()) {
                this.annotations.add(elem != null ? elem.copy() : null);
            }
        } else {
            this.annotations = null;
        }
        // Same deep copy as for annotations, so a list [a, null] becomes [a.copy(), null].
        if (_original.getAttributeDefinitions() != null) {
            this.attributeDefinitions = new ArrayList<>();
            for (final AttributeDefinition elem : _original.getAttributeDefinitions()) {
                this.attributeDefinitions.add(elem != null ? elem.copy() : null);
            }
        } else {
            this.attributeDefinitions = null;
        }
        // Strings are immutable, so sharing them between original and copy is enough.
        this.description = _original.getDescription();
        this.target = _original.getTarget();
    }
    
    /**
     * @return List of annotations on the substitution class.
     */
    public List<Annotation> getAnnotations() {
        return annotations;
    }
    
    /**
     * Stores the caller's list itself, so later changes made through that list show up in this
     * object.
     */
    public void setAnnotations(final List<Annotation> annotations) {
        this.annotations = annotations;
    }
    
    /**
     * @return Attribute definitions of the substitution class.
     */
    public List<AttributeDefinition> getAttributeDefinitions() {
        return attributeDefinitions;
    }
    
    public void setAttributeDefinitions(final List<AttributeDefinition> attributeDefinitions) {
        this.attributeDefinitions = attributeDefinitions;
    }
    
    /**
     * @return Free text description for human consumption.
     */
    public String getDescription() {
        return description;
    }
    
    public void setDescription(final String description) {
        this.description = description;
    }
    
    /**
     * @return Name of the element with which the substitution equivalence applies.
     */
    public String getTarget() {
        return target;
    }
    
    public void setTarget(final String target) {
        this.target = target;
    }
    
    @Override
    public SubstitutionClassDefinition copy() {
        return new SubstitutionClassDefinition(this);
    }
    
    // Full builder
    public SubstitutionClassDefinition withAnnotations(final Annotation... annotations) {
        // The varargs form always starts a new ArrayList and replaces the previous list instead of
        // appending to it; calling it with no arguments leaves an empty list.
        this.annotations = new ArrayList<>();
        for(final Annotation elem : annotations) {
            this.annotations.add(elem);
        }
        return this;
    }
    
    /**
     * Unlike the varargs form, this keeps the given list object itself, which may be null.
     */
    public SubstitutionClassDefinition withAnnotations(final List<Annotation> annotations) {
        this.annotations = annotations;
        return this;
    }
    
    public SubstitutionClassDefinition withAttributeDefinitions(final AttributeDefinition... attributeDefinitions) {
        this.attributeDefinitions = new ArrayList<>();
        for(final AttributeDefinition elem : attributeDefinitions) {
            this.attributeDefinitions.add(elem);
        }
        return this;
    }
    
    public SubstitutionClassDefinition withAttributeDefinitions(final List<AttributeDefinition> attributeDefinitions) {
        this.attributeDefinitions = attributeDefinitions;
        return this;
    }
    
    public SubstitutionClassDefinition withDescription(final String description) {
        this.description = description;
        return this;
    }
    
    public SubstitutionClassDefinition withTarget(final String target) {
        this.target = target;
        return this;
    }
    
    /**
     * Returning this subtype keeps a chain such as withName(..).withTarget(..) compiling, since
     * the parent's withName would return the parent type.
     */
    @Override
    public SubstitutionClassDefinition withName(final String name) {
        super.withName(name);
        return this;
    }
    
    /**
     * Double dispatch: the visitor method is picked by this runtime type, so visitors need no
     * instanceof checks or casts.
     */
    @Override
    public <T> T accept(final TypeDefinition.Visitor<T> visitor) {
        return visitor.visitSubstitutionClassDefinition(this);
    }
    
    @Override
    public int hashCode() {
        // A null list and an empty list hash differently here, because Objects.hash counts a null
        // element as 0 and an empty ArrayList hashes to 1.
        final int hash = super.hashCode();
        return 61 * hash + Objects.hash(annotations, attributeDefinitions, description, target);
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match means a subclass instance never equals an instance of this class,
        // even with identical field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Parent state is compared first, and any difference there ends the check before the local
        // fields are read.
        if (!super.equals(obj)) {
            return false;
        }
        final SubstitutionClassDefinition other = (SubstitutionClassDefinition)obj;
        // List equality is ordered and element by element, so the same annotations in a different
        // order make two definitions unequal.
        return Objects.equals(annotations, other.annotations) && Objects.equals(attributeDefinitions, other.attributeDefinitions) && Objects.equals(description, other.description) && Objects.equals(target, other.target);
    }
    
    @Override
    public String toString() {
        // name is the inherited field from the parent type, printed between the local fields.
        return "SubstitutionClassDefinition{annotations=" + annotations + ", attributeDefinitions=" + attributeDefinitions + ", description=" + description + ", name=" + name  + ", target=" + target + "}";
    }
}

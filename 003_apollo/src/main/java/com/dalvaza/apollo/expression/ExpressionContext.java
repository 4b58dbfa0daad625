/*
 * Holds thirteen nullable settings, twelve lists and one Boolean flag, each with a getter, a
 * setter and fluent with methods that return this for chaining. The copy constructor, reached
 * through copy(), builds fresh lists and calls copy() on each non-null element of the non-string
 * lists. Setters and list-taking with methods instead keep the caller's list itself. Varargs with
 * methods always build a new ArrayList from their arguments. equals, hashCode and toString all
 * read the same thirteen fields in the same order, so two contexts are equal only when every field
 * matches.
 */
package com.dalvaza.apollo.expression;

import com.dalvaza.apollo.expression.type.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fields are package-private, so classes in this package can read and write them without going
 * through the accessors. Every field starts as null, not as an empty list.
 */
@SuppressWarnings("unused")
public class ExpressionContext {
  /**
   * Like every list field here, null and an empty list are separate states: equals treats them as
   * unequal, and the copy constructor keeps null as null.
   */
  List<VariableDeclaration> aliasTypes;

  List<Catalog> catalogs;

  List<String> declaredMatchingAnnotations;

  List<DataType> expectedReturnTypes;

  List<GraphIndexUnitParameterDescriptor> graphIndexUnitParameters;

  List<GraphParameterDescriptor> graphParameters;

  List<VariableDeclaration> graphTypeParameters;

  List<VariableDeclaration> graphVariables;

  List<String> indexUnits;

  List<String> introspectedIndexUnits;

  List<VariableDeclaration> parameters;

  List<VariableDeclaration> stateVariables;

  /**
   * Boxed, so the flag has three states: true, false and unset (null).
   */
  Boolean supportIndexFunctions;

  /**
   * Leaves all thirteen fields null; chain the with methods on the result to fill only the ones
   * needed.
   */
  public ExpressionContext() {
  }

  /**
   * Throws NullPointerException when other is null. Each list is read through other's getters, so
   * a subclass that overrides a getter changes what is copied. For example, a parameters list [p,
   * null] becomes a new list [p.copy(), null], and adding to the copy's list leaves other's list
   * unchanged.
   */
  public ExpressionContext(ExpressionContext other) {
    if (other.getAliasTypes() != null) {
      // A fresh ArrayList makes the copy's list independent of other's list, even when that list
      // is immutable or shared with a caller.
      this.aliasTypes = new ArrayList<>();
      for (VariableDeclaration aliasTypeU: other.getAliasTypes()) {
        // Null elements are kept in place rather than dropped, so the copied list has the same
        // size and positions as the source.
        this.aliasTypes.add(aliasTypeU != null ? aliasTypeU.copy() : null);
      }
    } else {
      // Null stays null instead of becoming empty, which keeps the null-versus-empty distinction
      // that equals relies on.
      this.aliasTypes = null;
    }
    if (other.getCatalogs() != null) {
      this.catalogs = new ArrayList<>();
      for (Catalog catalogU: other.getCatalogs()) {
        this.catalogs.add(catalogU != null ? catalogU.copy() : null);
      }
    } else {
      this.catalogs = null;
    }
    if (other.getDeclaredMatchingAnnotations() != null) {
      this.declaredMatchingAnnotations = new ArrayList<>();
      for (String declaredMatchingAnnotationU: other.getDeclaredMatchingAnnotations()) {
        // Strings are immutable, so the same instances are added without copying.
        this.declaredMatchingAnnotations.add(declaredMatchingAnnotationU);
      }
    } else {
      this.declaredMatchingAnnotations = null;
    }
    if (other.getExpectedReturnTypes() != null) {
      this.expectedReturnTypes = new ArrayList<>();
      for (DataType expectedReturnTypeU: other.getExpectedReturnTypes()) {
        // DataType elements are copied through their own copy() method, like the other non-string
        // element types.
        this.expectedReturnTypes.add(expectedReturnTypeU != null ? expectedReturnTypeU.copy() : null);
      }
    } else {
      this.expectedReturnTypes = null;
    }
    if (other.getGraphIndexUnitParameters() != null) {
      this.graphIndexUnitParameters = new ArrayList<>();
      for (GraphIndexUnitParameterDescriptor graphIndexUnitParameterU: other.getGraphIndexUnitParameters()) {
        this.graphIndexUnitParameters.add(graphIndexUnitParameterU != null ? graphIndexUnitParameterU.copy() : null);
      }
    } else {
      this.graphIndexUnitParameters = null;
    }
    if (other.getGraphParameters() != null) {
      this.graphParameters = new ArrayList<>();
      for (GraphParameterDescriptor graphParameterU: other.getGraphParameters()) {
        this.graphParameters.add(graphParameterU != null ? graphParameterU.copy() : null);
      }
    } else {
      this.graphParameters = null;
    }
    if (other.getGraphTypeParameters() != null) {
      this.graphTypeParameters = new ArrayList<>();
      for (VariableDeclaration graphTypeParametersU: other.getGraphTypeParameters()) {
        this.graphTypeParameters.add(graphTypeParametersU != null ? graphTypeParametersU.copy() : null);
      }
    } else {
      this.graphTypeParameters = null;
    }
    if (other.getGraphVariables() != null) {
      this.graphVariables = new ArrayList<>();
      for (VariableDeclaration graphVariablesU: other.getGraphVariables()) {
        this.graphVariables.add(graphVariablesU != null ? graphVariablesU.copy() : null);
      }
    } else {
      this.graphVariables = null;
    }
    if (other.getIndexUnits() != null) {
      this.indexUnits = new ArrayList<>();
      for (String indexUnitU: other.getIndexUnits()) {
        this.indexUnits.add(indexUnitU);
      }
    } else {
      this.indexUnits = null;
    }
    if (other.getIntrospectedIndexUnits() != null) {
      this.introspectedIndexUnits = new ArrayList<>();
      for (String introspectedIndexUnitU: other.getIntrospectedIndexUnits()) {
        this.introspectedIndexUnits.add(introspectedIndexUnitU);
      }
    } else {
      this.introspectedIndexUnits = null;
    }
    if (other.getParameters() != null) {
      this.parameters = new ArrayList<>();
      for (VariableDeclaration parameterU: other.getParameters()) {
        this.parameters.add(parameterU != null ? parameterU.copy() : null);
      }
    } else {
      this.parameters = null;
    }
    if (other.getStateVariables() != null) {
      this.stateVariables = new ArrayList<>();
      for (VariableDeclaration stateVariableU: other.getStateVariables()) {
        this.stateVariables.add(stateVariableU != null ? stateVariableU.copy() : null);
      }
    } else {
      this.stateVariables = null;
    }
    // Boolean is immutable, so sharing the reference is enough; an unset flag carries over as
    // null.
    this.supportIndexFunctions = other.isSupportIndexFunctions();
  }

  /**
   * Returns the stored list itself, not a copy, so changes made through it alter this context and
   * its hashCode.
   */
  public List<VariableDeclaration> getAliasTypes() {
    return this.aliasTypes;
  }

  /**
   * Stores the given list by reference, so later changes by the caller show up here. Use copy()
   * when the context must stay independent of the caller.
   */
  public void setAliasTypes(List<VariableDeclaration> aliasTypes) {
    this.aliasTypes = aliasTypes;;
  }

  public List<Catalog> getCatalogs() {
    return this.catalogs;
  }

  public void setCatalogs(List<Catalog> catalogs) {
    this.catalogs = catalogs;;
  }

  public List<String> getDeclaredMatchingAnnotations() {
    return this.declaredMatchingAnnotations;
  }

  public void setDeclaredMatchingAnnotations(List<String> declaredMatchingAnnotations) {
    this.declaredMatchingAnnotations = declaredMatchingAnnotations;;
  }

  public List<DataType> getExpectedReturnTypes() {
    return this.expectedReturnTypes;
  }

  public void setExpectedReturnTypes(List<DataType> expectedReturnTypes) {
    this.expectedReturnTypes = expectedReturnTypes;;
  }

  public List<GraphIndexUnitParameterDescriptor> getGraphIndexUnitParameters() {
    return this.graphIndexUnitParameters;
  }

  public void setGraphIndexUnitParameters(List<GraphIndexUnitParameterDescriptor> graphIndexUnitParameters) {
    this.graphIndexUnitParameters = graphIndexUnitParameters;;
  }

  public List<GraphParameterDescriptor> getGraphParameters() {
    return this.graphParameters;
  }

  public void setGraphParameters(List<GraphParameterDescriptor> graphParameters) {
    this.graphParameters = graphParameters;;
  }

  public List<VariableDeclaration> getGraphTypeParameters() {
    return this.graphTypeParameters;
  }

  public void setGraphTypeParameters(List<VariableDeclaration> graphTypeParameters) {
    this.graphTypeParameters = graphTypeParameters;;
  }

  public List<VariableDeclaration> getGraphVariables() {
    return this.graphVariables;
  }

  public void setGraphVariables(List<VariableDeclaration> graphVariables) {
    this.graphVariables = graphVariables;;
  }

  public List<String> getIndexUnits() {
    return this.indexUnits;
  }

  public void setIndexUnits(List<String> indexUnits) {
    this.indexUnits = indexUnits;;
  }

  public List<String> getIntrospectedIndexUnits() {
    return this.introspectedIndexUnits;
  }

  public void setIntrospectedIndexUnits(List<String> introspectedIndexUnits) {
    this.introspectedIndexUnits = introspectedIndexUnits;;
  }

  public List<VariableDeclaration> getParameters() {
    return this.parameters;
  }

  public void setParameters(List<VariableDeclaration> parameters) {
    this.parameters = parameters;;
  }

  public List<VariableDeclaration> getStateVariables() {
    return this.stateVariables;
  }

  public void setStateVariables(List<VariableDeclaration> stateVariables) {
    this.stateVariables = stateVariables;;
  }

  /**
   * Returns the boxed value, which may be null. Unboxing it in a condition throws
   * NullPointerException when the flag is unset.
   */
  public Boolean isSupportIndexFunctions() {
    return this.supportIndexFunctions;
  }

  public void setSupportIndexFunctions(Boolean supportIndexFunctions) {
    this.supportIndexFunctions = supportIndexFunctions;;
  }

  /**
   * Delegates to the copy constructor, so the result has new lists and per-element copies, but
   * shares the Boolean and the strings.
   */
  public ExpressionContext copy() {
    return new ExpressionContext(this);
  }

  /**
   * Replaces any previous list with a new ArrayList holding the arguments in order. Calling it
   * with no arguments gives an empty list, not null. Elements are added without calling copy(),
   * and a null array makes the loop throw NullPointerException.
   */
  public ExpressionContext withAliasTypes(VariableDeclaration... aliasTypes) {
    this.aliasTypes = new ArrayList<>();
    for (VariableDeclaration aliasTypeU: aliasTypes) {
      this.aliasTypes.add(aliasTypeU);
    }
    return this;
  }

  /**
   * Stores the list by reference, the same as setAliasTypes, but returns this so calls can be
   * chained. A null list resets the field to null.
   */
  public ExpressionContext withAliasTypes(List<VariableDeclaration> aliasTypes) {
    this.aliasTypes = aliasTypes;
    return this;
  }

  /**
   * Same pattern as the varargs withAliasTypes: the previous list is discarded, not appended to.
   */
  public ExpressionContext withCatalogs(Catalog... catalogs) {
    this.catalogs = new ArrayList<>();
    for (Catalog catalogU: catalogs) {
      this.catalogs.add(catalogU);
    }
    return this;
  }

  public ExpressionContext withCatalogs(List<Catalog> catalogs) {
    this.catalogs = catalogs;
    return this;
  }

  public ExpressionContext withDeclaredMatchingAnnotations(String... declaredMatchingAnnotations) {
    this.declaredMatchingAnnotations = new ArrayList<>();
    for (String declaredMatchingAnnotationU: declaredMatchingAnnotations) {
      this.declaredMatchingAnnotations.add(declaredMatchingAnnotationU);
    }
    return this;
  }

  public ExpressionContext withDeclaredMatchingAnnotations(List<String> declaredMatchingAnnotations) {
    this.declaredMatchingAnnotations = declaredMatchingAnnotations;
    return this;
  }

  public ExpressionContext withExpectedReturnTypes(DataType... expectedReturnTypes) {
    this.expectedReturnTypes = new ArrayList<>();
    for (DataType expectedReturnTypeU: expectedReturnTypes) {
      this.expectedReturnTypes.add(expectedReturnTypeU);
    }
    return this;
  }

  public ExpressionContext withExpectedReturnTypes(List<DataType> expectedReturnTypes) {
    this.expectedReturnTypes = expectedReturnTypes;
    return this;
  }

  public ExpressionContext withGraphIndexUnitParameters(GraphIndexUnitParameterDescriptor... graphIndexUnitParameters) {
    this.graphIndexUnitParameters = new ArrayList<>();
    for (GraphIndexUnitParameterDescriptor graphIndexUnitParameterU: graphIndexUnitParameters) {
      this.graphIndexUnitParameters.add(graphIndexUnitParameterU);
    }
    return this;
  }

  public ExpressionContext withGraphIndexUnitParameters(List<GraphIndexUnitParameterDescriptor> graphIndexUnitParameters) {
    this.graphIndexUnitParameters = graphIndexUnitParameters;
    return this;
  }

  public ExpressionContext withGraphParameters(GraphParameterDescriptor... graphParameters) {
    this.graphParameters = new ArrayList<>();
    for (GraphParameterDescriptor graphParameterU: graphParameters) {
      this.graphParameters.add(graphParameterU);
    }
    return this;
  }

  public ExpressionContext withGraphParameters(List<GraphParameterDescriptor> graphParameters) {
    this.graphParameters = graphParameters;
    return this;
  }

  public ExpressionContext withGraphTypeParameters(VariableDeclaration... graphTypeParameters) {
    this.graphTypeParameters = new ArrayList<>();
    for (VariableDeclaration graphTypeParametersU: graphTypeParameters) {
      this.graphTypeParameters.add(graphTypeParametersU);
    }
    return this;
  }

  public ExpressionContext withGraphTypeParameters(List<VariableDeclaration> graphTypeParameters) {
    this.graphTypeParameters = graphTypeParameters;
    return this;
  }

  public ExpressionContext withGraphVariables(VariableDeclaration... graphVariables) {
    this.graphVariables = new ArrayList<>();
    for (VariableDeclaration graphVariablesU: graphVariables) {
      this.graphVariables.add(graphVariablesU);
    }
    return this;
  }

  public ExpressionContext withGraphVariables(List<VariableDeclaration> graphVariables) {
    this.graphVariables = graphVariables;
    return this;
  }

  /**
   * Each string is added as given; duplicates are kept, because a list does not remove them.
   */
  public ExpressionContext withIndexUnits(String... indexUnits) {
    this.indexUnits = new ArrayList<>();
    for (String indexUnitU: indexUnits) {
      this.indexUnits.add(indexUnitU);
    }
    return this;
  }

  public ExpressionContext withIndexUnits(List<String> indexUnits) {
    this.indexUnits = indexUnits;
    return this;
  }

  public ExpressionContext withIntrospectedIndexUnits(String... introspectedIndexUnits) {
    this.introspectedIndexUnits = new ArrayList<>();
    for (String introspectedIndexUnitU: introspectedIndexUnits) {
      this.introspectedIndexUnits.add(introspectedIndexUnitU);
    }
    return this;
  }

  public ExpressionContext withIntrospectedIndexUnits(List<String> introspectedIndexUnits) {
    this.introspectedIndexUnits = introspectedIndexUnits;
    return this;
  }

  public ExpressionContext withParameters(VariableDeclaration... parameters) {
    this.parameters = new ArrayList<>();
    for (VariableDeclaration parameterU: parameters) {
      this.parameters.add(parameterU);
    }
    return this;
  }

  public ExpressionContext withParameters(List<VariableDeclaration> parameters) {
    this.parameters = parameters;
    return this;
  }

  public ExpressionContext withStateVariables(VariableDeclaration... stateVariables) {
    this.stateVariables = new ArrayList<>();
    for (VariableDeclaration stateVariableU: stateVariables) {
      this.stateVariables.add(stateVariableU);
    }
    return this;
  }

  public ExpressionContext withStateVariables(List<VariableDeclaration> stateVariables) {
    this.stateVariables = stateVariables;
    return this;
  }

  /**
   * Accepts null, which puts the flag back into its unset state.
   */
  public ExpressionContext withSupportIndexFunctions(Boolean supportIndexFunctions) {
    this.supportIndexFunctions = supportIndexFunctions;
    return this;
  }

  @Override
  public int hashCode() {
    // Combines all thirteen fields in declaration order, the same fields equals compares, so equal
    // contexts give equal hashes. List hashes depend on element order.
    return Objects.hash(aliasTypes, catalogs, declaredMatchingAnnotations, expectedReturnTypes, graphIndexUnitParameters, graphParameters, graphTypeParameters, graphVariables, indexUnits, introspectedIndexUnits, parameters, stateVariables, supportIndexFunctions);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    // Using getClass rather than instanceof means a subclass instance never equals a plain
    // ExpressionContext, which keeps equals symmetric.
    if (getClass() != obj.getClass()) {
      return false;
    }
    ExpressionContext other = (ExpressionContext) obj;
    // Lists compare element by element in order, so [a, b] and [b, a] differ, and a null list
    // differs from an empty one.
    return Objects.equals(aliasTypes, other.aliasTypes) && Objects.equals(catalogs, other.catalogs) && Objects.equals(declaredMatchingAnnotations, other.declaredMatchingAnnotations) && Objects.equals(expectedReturnTypes, other.expectedReturnTypes) && Objects.equals(graphIndexUnitParameters, other.graphIndexUnitParameters) && Objects.equals(graphParameters, other.graphParameters) && Objects.equals(graphTypeParameters, other.graphTypeParameters) && Objects.equals(graphVariables, other.graphVariables) && Objects.equals(indexUnits, other.indexUnits) && Objects.equals(introspectedIndexUnits, other.introspectedIndexUnits) && Objects.equals(parameters, other.parameters) && Objects.equals(stateVariables, other.stateVariables) && Objects.equals(supportIndexFunctions, other.supportIndexFunctions);
  }

  @Override
  public String toString() {
    // Lists print through their own toString, for example parameters=[x, y], and unset fields
    // print as null.
    return "ExpressionContext{aliasTypes=" + aliasTypes + ", catalogs=" + catalogs + ", declaredMatchingAnnotations=" + declaredMatchingAnnotations + ", expectedReturnTypes=" + expectedReturnTypes + ", graphIndexUnitParameters=" + graphIndexUnitParameters + ", graphParameters=" + graphParameters + ", graphTypeParameters=" + graphTypeParameters + ", graphVariables=" + graphVariables + ", indexUnits=" + indexUnits + ", introspectedIndexUnits=" + introspectedIndexUnits + ", parameters=" + parameters + ", stateVariables=" + stateVariables + ", supportIndexFunctions=" + supportIndexFunctions + "}";
  }
}

/*
 * Holds one suggestion as nine nullable fields: two insert texts, a count of characters to
 * replace, description, documentation, snippet and title strings, a SuggestionKind and a DataType.
 * Values come in through setters or chained with methods, which store them by reference. copy()
 * returns a new instance with a separately copied DataType. The other fields, all strings, an
 * Integer or an enum constant, are shared. equals, hashCode and toString cover all nine fields.
 */
package com.dalvaza.apollo.expression;

import com.dalvaza.apollo.expression.type.DataType;

import java.util.Objects;

/**
 * Every field starts as null and none has a default, so readers of charNumberToReplace, kind or
 * type must handle null.
 */
@SuppressWarnings("unused")
public class Suggestion {
  String afterInsertText;

  String beforeInsertText;

  /**
   * Boxed Integer: null is distinct from zero, and unboxing a null value throws
   * NullPointerException.
   */
  Integer charNumberToReplace;

  String description;

  String documentation;

  SuggestionKind kind;

  String snippet;

  String title;

  DataType type;

  public Suggestion() {
  }

  /**
   * Only type needs its own copy() call; the other eight fields hold immutable values that can
   * safely be shared. Throws NullPointerException when other is null.
   */
  public Suggestion(Suggestion other) {
    this.afterInsertText = other.getAfterInsertText();
    this.beforeInsertText = other.getBeforeInsertText();
    this.charNumberToReplace = other.getCharNumberToReplace();
    this.description = other.getDescription();
    this.documentation = other.getDocumentation();
    this.kind = other.getKind();
    this.snippet = other.getSnippet();
    this.title = other.getTitle();
    // The null check skips copy() when no type is set, so a missing type stays null in the copy.
    this.type = other.getType() != null ? other.getType().copy() : null;
  }

  public String getAfterInsertText() {
    return this.afterInsertText;
  }

  public void setAfterInsertText(String afterInsertText) {
    this.afterInsertText = afterInsertText;;
  }

  public String getBeforeInsertText() {
    return this.beforeInsertText;
  }

  public void setBeforeInsertText(String beforeInsertText) {
    this.beforeInsertText = beforeInsertText;;
  }

  public Integer getCharNumberToReplace() {
    return this.charNumberToReplace;
  }

  public void setCharNumberToReplace(Integer charNumberToReplace) {
    this.charNumberToReplace = charNumberToReplace;;
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;;
  }

  public String getDocumentation() {
    return this.documentation;
  }

  public void setDocumentation(String documentation) {
    this.documentation = documentation;;
  }

  public SuggestionKind getKind() {
    return this.kind;
  }

  public void setKind(SuggestionKind kind) {
    this.kind = kind;;
  }

  public String getSnippet() {
    return this.snippet;
  }

  public void setSnippet(String snippet) {
    this.snippet = snippet;;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;;
  }

  /**
   * Returns the stored DataType itself, not the separate copy that copy() would make.
   */
  public DataType getType() {
    return this.type;
  }

  /**
   * Stores the DataType by reference without copying it, unlike the copy constructor.
   */
  public void setType(DataType type) {
    this.type = type;;
  }

  public Suggestion copy() {
    return new Suggestion(this);
  }

  public Suggestion withAfterInsertText(String afterInsertText) {
    this.afterInsertText = afterInsertText;
    return this;
  }

  public Suggestion withBeforeInsertText(String beforeInsertText) {
    this.beforeInsertText = beforeInsertText;
    return this;
  }

  public Suggestion withCharNumberToReplace(Integer charNumberToReplace) {
    this.charNumberToReplace = charNumberToReplace;
    return this;
  }

  public Suggestion withDescription(String description) {
    this.description = description;
    return this;
  }

  public Suggestion withDocumentation(String documentation) {
    this.documentation = documentation;
    return this;
  }

  public Suggestion withKind(SuggestionKind kind) {
    this.kind = kind;
    return this;
  }

  public Suggestion withSnippet(String snippet) {
    this.snippet = snippet;
    return this;
  }

  public Suggestion withTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * Like setType, keeps the caller's DataType instance rather than a copy, and returns this for
   * chaining.
   */
  public Suggestion withType(DataType type) {
    this.type = type;
    return this;
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal suggestions produce equal hashes.
    return Objects.hash(afterInsertText, beforeInsertText, charNumberToReplace, description, documentation, kind, snippet, title, type);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    Suggestion other = (Suggestion) obj;
    // kind compares by enum identity through Objects.equals, and type compares through DataType's
    // own equals.
    return Objects.equals(afterInsertText, other.afterInsertText) && Objects.equals(beforeInsertText, other.beforeInsertText) && Objects.equals(charNumberToReplace, other.charNumberToReplace) && Objects.equals(description, other.description) && Objects.equals(documentation, other.documentation) && Objects.equals(kind, other.kind) && Objects.equals(snippet, other.snippet) && Objects.equals(title, other.title) && Objects.equals(type, other.type);
  }

  @Override
  public String toString() {
    // Unset fields print as null, and kind prints its constant name, for example kind=FUNCTION.
    return "Suggestion{afterInsertText=" + afterInsertText + ", beforeInsertText=" + beforeInsertText + ", charNumberToReplace=" + charNumberToReplace + ", description=" + description + ", documentation=" + documentation + ", kind=" + kind + ", snippet=" + snippet + ", title=" + title + ", type=" + type + "}";
  }
}

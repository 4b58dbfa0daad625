/*
 * CSV settings for a SerializationFormat: the escape, quote and separator characters plus the line
 * ending, each held as a String. The defaults are a double quote for escape and quote, a comma as
 * separator and a line feed as line end. With-methods replace these values in place and return
 * this for chaining. Visitors reach the class through visitCsvFormat, and equality and hashing
 * cover the four settings together with the inherited state.
 */
package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

public class CsvFormat extends SerializationFormat {


  String escapeCharacter = "\"";
  String lineEnd = "\n";
  String quoteCharacter = "\"";
  String separatorCharacter = ",";

  public CsvFormat() {

  }

  /**
   * Strings are immutable, so sharing the source's values gives an independent copy.
   */
  public CsvFormat(final CsvFormat object) {
    super(object);
    escapeCharacter = object.getEscapeCharacter();
    lineEnd = object.getLineEnd();
    quoteCharacter = object.getQuoteCharacter();
    separatorCharacter = object.getSeparatorCharacter();
  }

  /**
   * Copies only the inherited state. The field initializers run after super(object), so the four
   * CSV settings keep their defaults.
   */
  public CsvFormat(final SerializationFormat object) {
    super(object);

  }

  public String getEscapeCharacter() {
    return escapeCharacter;
  }

  public void setEscapeCharacter(final String escapeCharacter) {
    this.escapeCharacter = escapeCharacter;
  }

  public String getLineEnd() {
    return lineEnd;
  }

  public void setLineEnd(final String lineEnd) {
    this.lineEnd = lineEnd;
  }

  public String getQuoteCharacter() {
    return quoteCharacter;
  }

  public void setQuoteCharacter(final String quoteCharacter) {
    this.quoteCharacter = quoteCharacter;
  }

  public String getSeparatorCharacter() {
    return separatorCharacter;
  }

  public void setSeparatorCharacter(final String separatorCharacter) {
    this.separatorCharacter = separatorCharacter;
  }

  @Override
  public CsvFormat copy() {
    return new CsvFormat(this);
  }


  public CsvFormat withEscapeCharacter(final String escapeCharacter) {
    this.escapeCharacter = escapeCharacter;
    return this;
  }

  public CsvFormat withLineEnd(final String lineEnd) {
    this.lineEnd = lineEnd;
    return this;
  }

  public CsvFormat withQuoteCharacter(final String quoteCharacter) {
    this.quoteCharacter = quoteCharacter;
    return this;
  }

  public CsvFormat withSeparatorCharacter(final String separatorCharacter) {
    this.separatorCharacter = separatorCharacter;
    return this;
  }

  @Override
  public <T> T accept(final Visitor<T> visitor) {
    return visitor.visitCsvFormat(this);
  }

  @Override
  public int hashCode() {
    // Multiplying the inherited hash by 61 before adding this class's hash keeps the result
    // consistent with equals, which also checks super.equals.
    return 61 * super.hashCode() + Objects.hash(escapeCharacter, lineEnd, quoteCharacter, separatorCharacter);
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    if (!super.equals(obj)) {
      return false;
    }
    final CsvFormat other = (CsvFormat) obj;
    return Objects.equals(escapeCharacter, other.escapeCharacter) && Objects.equals(lineEnd, other.lineEnd) && Objects
      .equals(quoteCharacter, other.quoteCharacter) && Objects.equals(separatorCharacter, other.separatorCharacter);

  }

  @Override
  public String toString() {
    // Lists only the four CSV settings, not the inherited state.
    return "CsvFormat{" + "escapeCharacter=" + escapeCharacter + ", lineEnd=" + lineEnd + ", quoteCharacter=" +
      quoteCharacter + ", separatorCharacter=" + separatorCharacter + '}';
  }

}

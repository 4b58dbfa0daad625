package com.dalvaza.apollo.dataquery.request;

import java.util.Objects;

/**
 * Serialization options for CSV output. The defaults are a comma separator, a double quote as both
 * the quote and the escape character, a line feed line ending and no footer.
 */
public class CsvFormat extends SerializationFormat {

  /** Escape character used inside quoted cells. */
  String escapeCharacter;
  /** End of line separator */
  String lineEnd;
  /** Limiter of the values. */
  String quoteCharacter;
  /** If <code>true</code>, a footer contains the number of received lines. */
  Boolean responseFooter;
  /** Separator between the values (, by default). */
  String separatorCharacter;

  public CsvFormat() {
    escapeCharacter = "\"";
    lineEnd = "\n";
    quoteCharacter = "\"";
    responseFooter = false;
    separatorCharacter = ",";
  }

  /**
   * Keeps the base fields of any SerializationFormat but always resets the CSV fields to their
   * defaults. A CsvFormat passed with static type SerializationFormat comes here, not to the copy
   * constructor, and loses its CSV settings.
   */
  public CsvFormat(SerializationFormat serializationFormat) {
    super(serializationFormat);
    escapeCharacter = "\"";
    lineEnd = "\n";
    quoteCharacter = "\"";
    responseFooter = false;
    separatorCharacter = ",";
  }

  /**
   * Every CSV field is a String or a Boolean, both immutable, so sharing them leaves the copy
   * independent of the source.
   */
  public CsvFormat(CsvFormat csvFormat) {
    super(csvFormat);
    escapeCharacter = csvFormat.getEscapeCharacter();
    lineEnd = csvFormat.getLineEnd();
    quoteCharacter = csvFormat.getQuoteCharacter();
    responseFooter = csvFormat.isResponseFooter();
    separatorCharacter = csvFormat.getSeparatorCharacter();

  }

  /**
   * Returns the current value of the character used in the escape sequences.
   *
   * @return The character escape sequence.
   */
  public String getEscapeCharacter() {
    return this.escapeCharacter;
  }

  /**
   * Sets a new value to the escape character. This value is used as a character escape character
   * inside quoted cells.
   *
   * @param escapeCharacter New character escape sequence.
   */
  public void setEscapeCharacter(String escapeCharacter) {
    this.escapeCharacter = escapeCharacter;
  }

  /**
   * Returns the current end of line marker. The default is a line feed.
   *
   * @return Current end of line marker.
   */
  public String getLineEnd() {
    return this.lineEnd;
  }

  /**
   * Sets a new value for the end of line marker.
   *
   * @param lineEnd End of line marker.
   */
  public void setLineEnd(String lineEnd) {
    this.lineEnd = lineEnd;
  }

  /**
   * Returns the current value of the character used to quote cell values.
   *
   * @return The character surrounding quoted cell values.
   */
  public String getQuoteCharacter() {
    return this.quoteCharacter;
  }

  /**
   * Sets a new value of the character used to quote cell values.
   *
   * @param quoteCharacter Quote character.
   */
  public void setQuoteCharacter(String quoteCharacter) {
    this.quoteCharacter = quoteCharacter;
  }

  /**
   * Gets <code>true</code> if a footer is added to the response.
   *
   * @return <code>true</code> if a footer is expected after the CSV table.
   */
  public Boolean isResponseFooter() {
    return this.responseFooter;
  }

  /**
   * Sets <code>true</code> if a footer is expected after the CSV table.
   *
   * @param responseFooter <code>true</code> if a footer is expected after the CSV table.
   */
  public void setResponseFooter(Boolean responseFooter) {
    this.responseFooter = responseFooter;
  }

  /**
   * Returns the current value of the column separator.
   *
   * @return The character that must delimit the cells.
   */
  public String getSeparatorCharacter() {
    return this.separatorCharacter;
  }

  /**
   * Sets a new value of the column separator.
   *
   * @param separatorCharacter Cell separator value.
   */
  public void setSeparatorCharacter(String separatorCharacter) {
    this.separatorCharacter = separatorCharacter;
  }

  @Override
  public CsvFormat copy() {
    return new CsvFormat(this);
  }

  public CsvFormat withEscapeCharacter(String escapeCharacter) {
    this.escapeCharacter = escapeCharacter;
    return this;
  }

  public CsvFormat withLineEnd(String lineEnd) {
    this.lineEnd = lineEnd;
    return this;
  }

  public CsvFormat withQuoteCharacter(String quoteCharacter) {
    this.quoteCharacter = quoteCharacter;
    return this;
  }

  public CsvFormat withResponseFooter(Boolean responseFooter) {
    this.responseFooter = responseFooter;
    return this;
  }

  public CsvFormat withSeparatorCharacter(String separatorCharacter) {
    this.separatorCharacter = separatorCharacter;
    return this;
  }

  @Override
  public <T> T accept(SerializationFormat.Visitor<T> visitor) {
    return visitor.visitCsvFormat(this);
  }

  @Override
  public int hashCode() {
    // Combines the base hash with the CSV fields. This matches equals, which requires super.equals
    // and then every CSV field to be equal.
    return 61 * super.hashCode() + Objects.hash(escapeCharacter, lineEnd, quoteCharacter, responseFooter,
        separatorCharacter);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    final CsvFormat other = (CsvFormat) o;
    return Objects.equals(this.escapeCharacter, other.escapeCharacter) && Objects.equals(this.lineEnd, other.lineEnd)
        && Objects.equals(this.quoteCharacter, other.quoteCharacter) && Objects.equals(this.responseFooter,
        other.responseFooter) && Objects.equals(this.separatorCharacter, other.separatorCharacter);
  }

  @Override
  public String toString() {
    return "CsvFormat"
      + "{escapeCharacter="
      + escapeCharacter
      + ", lineEnd="
      + lineEnd
      + ", quoteCharacter="
      + quoteCharacter
      + ", responseFooter="
      + responseFooter
      + ", separatorCharacter="
      + separatorCharacter
      + "}";
  }

}

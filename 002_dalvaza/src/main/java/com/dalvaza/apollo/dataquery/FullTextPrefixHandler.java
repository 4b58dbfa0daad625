package com.dalvaza.apollo.dataquery;

import java.util.Objects;

/**
 * Prefix handler for a full-text match. Every field except fieldName and key starts with a default
 * (no auto wildcard, phrase exact search, lang "xx", normalized matching), so these are only null
 * if a setter passes null.
 */
public class FullTextPrefixHandler extends PrefixHandler {

    Boolean autoWildcard = false;
    ExactSearchMode exactSearchMode = ExactSearchMode.SEARCH_PHRASE;
    String fieldName;
    String key;
    String lang = "xx";
    MatchingMode matchingMode = MatchingMode.NORMALIZED;

    public FullTextPrefixHandler() {
        super();
    }

    /**
     * Only the PrefixHandler state is taken. The fields of this class keep their defaults and are
     * not read from other.
     */
    public FullTextPrefixHandler(PrefixHandler other) {
        super(other);
    }

    public FullTextPrefixHandler(FullTextPrefixHandler other) {
        // Every field here is copied by reference. None goes through copy(), unlike the nested
        // objects in Generator or GraphCall.
        super(other);
        this.autoWildcard = other.isAutoWildcard();
        this.exactSearchMode = other.getExactSearchMode();
        this.fieldName = other.getFieldName();
        this.key = other.getKey();
        this.lang = other.getLang();
        this.matchingMode = other.getMatchingMode();
    }

    /**
     * Get the value of autoWildcard.
     *
     * @return the value of autoWildcard.
     */
    public Boolean isAutoWildcard() {
        // This returns the Boolean wrapper, so a null passed to setAutoWildcard comes back as
        // null. Unboxing it into a boolean then throws NullPointerException.
        return this.autoWildcard;
    }

    /**
     * Set the value of autoWildcard.
     *
     * @param autoWildcard the new value of autoWildcard.
     */
    public void setAutoWildcard(Boolean autoWildcard) {
        this.autoWildcard = autoWildcard;
    }

    /**
     * Get the value of exactSearchMode.
     *
     * @return the value of exactSearchMode.
     */
    public ExactSearchMode getExactSearchMode() {
        return this.exactSearchMode;
    }

    /**
     * Set the value of exactSearchMode.
     *
     * @param exactSearchMode the new value of exactSearchMode.
     */
    public void setExactSearchMode(ExactSearchMode exactSearchMode) {
        this.exactSearchMode = exactSearchMode;
    }

    /**
     * Get the value of fieldName.
     *
     * @return the value of fieldName.
     */
    public String getFieldName() {
        return this.fieldName;
    }

    /**
     * Set the value of fieldName.
     *
     * @param fieldName the new value of fieldName.
     */
    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Get the value of key.
     *
     * @return the value of key.
     */
    public String getKey() {
        return this.key;
    }

    /**
     * Set the value of key.
     *
     * @param key the new value of key.
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Get the value of lang.
     *
     * @return the value of lang.
     */
    public String getLang() {
        return this.lang;
    }

    /**
     * Set the value of lang.
     *
     * @param lang the new value of lang.
     */
    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Get the value of matchingMode.
     *
     * @return the value of matchingMode.
     */
    public MatchingMode getMatchingMode() {
        return this.matchingMode;
    }

    /**
     * Set the value of matchingMode.
     *
     * @param matchingMode the new value of matchingMode.
     */
    public void setMatchingMode(MatchingMode matchingMode) {
        this.matchingMode = matchingMode;
    }

    @Override
    public FullTextPrefixHandler copy() {
        return new FullTextPrefixHandler(this);
    }

    /**
     * Fluent setter for autoWildcard.
     *
     * @param autoWildcard the new value of autoWildcard.
     * @return this.
     */
    public FullTextPrefixHandler withAutoWildcard(Boolean autoWildcard) {
        this.autoWildcard = autoWildcard;
        return this;
    }

    /**
     * Fluent setter for exactSearchMode.
     *
     * @param exactSearchMode the new value of exactSearchMode.
     * @return this.
     */
    public FullTextPrefixHandler withExactSearchMode(ExactSearchMode exactSearchMode) {
        this.exactSearchMode = exactSearchMode;
        return this;
    }

    /**
     * Fluent setter for fieldName.
     *
     * @param fieldName the new value of fieldName.
     * @return this.
     */
    public FullTextPrefixHandler withFieldName(String fieldName) {
        this.fieldName = fieldName;
        return this;
    }

    /**
     * Fluent setter for key.
     *
     * @param key the new value of key.
     * @return this.
     */
    public FullTextPrefixHandler withKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Fluent setter for lang.
     *
     * @param lang the new value of lang.
     * @return this.
     */
    public FullTextPrefixHandler withLang(String lang) {
        this.lang = lang;
        return this;
    }

    /**
     * Fluent setter for matchingMode.
     *
     * @param matchingMode the new value of matchingMode.
     * @return this.
     */
    public FullTextPrefixHandler withMatchingMode(MatchingMode matchingMode) {
        this.matchingMode = matchingMode;
        return this;
    }

    /**
     * This override only narrows the return type, so chained calls stay typed as
     * FullTextPrefixHandler and can reach its own with-setters. withOperator below does the same.
     */
    @Override
    public FullTextPrefixHandler withId(String id) {
        super.withId(id);
        return this;
    }
    @Override
    public FullTextPrefixHandler withOperator(PrefixHandlerOperator operator) {
        super.withOperator(operator);
        return this;
    }

    @Override
    public <T> T accept(PrefixHandler.Visitor<T> visitor) {
        return visitor.visitFullTextPrefixHandler(this);
    }

    @Override
    public int hashCode() {
        // The six fields hash in this order, and reordering them changes every stored hash. The
        // parent's hash is weighted by 61 before the field hash is added.
        return (61 * super.hashCode()) + Objects.hash(
            this.autoWildcard,
            this.exactSearchMode,
            this.fieldName,
            this.key,
            this.lang,
            this.matchingMode
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class match, so a subclass instance is never equal to this one. The parent's
        // fields are compared next through super.equals.
        if (getClass() != obj.getClass()) {
          return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        final FullTextPrefixHandler other = (FullTextPrefixHandler) obj;
        return java.util.Objects.equals(this.autoWildcard, other.autoWildcard)
            && java.util.Objects.equals(this.exactSearchMode, other.exactSearchMode)
            && java.util.Objects.equals(this.fieldName, other.fieldName)
            && java.util.Objects.equals(this.key, other.key)
            && java.util.Objects.equals(this.lang, other.lang)
            && java.util.Objects.equals(this.matchingMode, other.matchingMode);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FullTextPrefixHandler{");
        sb.append("autoWildcard=").append(this.autoWildcard);
        sb.append(", exactSearchMode=").append(this.exactSearchMode);
        sb.append(", fieldName=").append(this.fieldName);
        // id and operator are inherited fields. They are printed here so the string shows the
        // whole state, not just this class's fields.
        sb.append(", id=").append(this.id);
        sb.append(", key=").append(this.key);
        sb.append(", lang=").append(this.lang);
        sb.append(", matchingMode=").append(this.matchingMode);
        sb.append(", operator=").append(this.operator);
        sb.append("}");
        return sb.toString();
    }

}

/*
 * Describes a date-oriented prefix handler: a list of date format strings, a field name, a key and
 * a language code, added to the id and operator held by the parent. Setters and with* methods
 * change this instance. The withId and withOperator overrides only narrow the return type, so a
 * chain stays typed as DatePrefixHandler. copy() runs the copy constructor, and accept() calls the
 * visitor's date-specific method.
 */
package com.dalvaza.apollo.dataquery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DatePrefixHandler extends PrefixHandler {

	public DatePrefixHandler() {
		super();
	}

	/**
	 * Copies parent state only. dateFormat starts as a fresh empty list, lang stays at its
	 * initializer, and fieldName and key stay null.
	 */
	public DatePrefixHandler(PrefixHandler other) {
		super(other);
	}

	public DatePrefixHandler(DatePrefixHandler other) {
		super(other);
		// The format list is rebuilt as a new ArrayList, so adding to or removing from either list
		// later leaves the other alone; the strings themselves are immutable. A null list stays
		// null rather than becoming empty, so the copy still equals its source.
		if (other.getDateFormat() != null) {
			dateFormat = new ArrayList<>();
			for (String value : other.getDateFormat()) {
				dateFormat.add(value);
			}
		} else {
			dateFormat = null;
		}
		fieldName = other.getFieldName();
		key = other.getKey();
		lang = other.getLang();
	}

	/* default */
	List<String> dateFormat = new ArrayList<>();

	/* default */
	String fieldName;

	/* default */
	String key;

	/* default */
	String lang = "xx";

	/**
	 * Returns the stored list itself, so a caller that modifies it changes this handler's state
	 * and its equals result.
	 */
	public List<String> getDateFormat() {
		return this.dateFormat;
	}

	public void setDateFormat(List<String> dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getFieldName() {
		return this.fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getKey() {
		return this.key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getLang() {
		return this.lang;
	}

	public void setLang(String lang) {
		this.lang = lang;
	}

	@Override
	public DatePrefixHandler copy() {
		return new DatePrefixHandler(this);
	}

	/**
	 * Always builds a new list from the arguments. With no arguments the list is empty, and a null
	 * array throws NullPointerException in the loop.
	 */
	public DatePrefixHandler withDateFormat(String... dateFormat) {
		this.dateFormat = new ArrayList<>();
		for (String value : dateFormat) {
			this.dateFormat.add(value);
		}
		return this;
	}

	/**
	 * Stores the caller's list reference as is, null allowed, so later changes to that list show
	 * up here.
	 */
	public DatePrefixHandler withDateFormat(List<String> dateFormat) {
		this.dateFormat = dateFormat;
		return this;
	}

	public DatePrefixHandler withFieldName(String fieldName) {
		this.fieldName = fieldName;
		return this;
	}

	public DatePrefixHandler withKey(String key) {
		this.key = key;
		return this;
	}

	public DatePrefixHandler withLang(String lang) {
		this.lang = lang;
		return this;
	}

	/**
	 * Delegates to the parent, then returns this with the narrower type. For example, new
	 * DatePrefixHandler().withId(a).withKey(b) compiles without a cast.
	 */
	@Override
	public DatePrefixHandler withId(String id) {
		super.withId(id);
		return this;
	}

	@Override
	public DatePrefixHandler withOperator(PrefixHandlerOperator operator) {
		super.withOperator(operator);
		return this;
	}

	@Override
	public <T> T accept(PrefixHandler.Visitor<T> visitor) {
		return visitor.visitDatePrefixHandler(this);
	}

	@Override
	public int hashCode() {
		int hashCode = super.hashCode();
		// A list's hash depends on its elements and their order. Two handlers holding the same
		// formats in a different order therefore hash apart, and equals rejects them too.
		return 61 * hashCode + Objects.hash(dateFormat, fieldName, key, lang);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		// Requires an exact class match, so no other PrefixHandler type with the same parent state
		// is equal to this.
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final DatePrefixHandler other = (DatePrefixHandler) obj;
		if (!Objects.equals(this.dateFormat, other.dateFormat)) {
			return false;
		}
		if (!Objects.equals(this.fieldName, other.fieldName)) {
			return false;
		}
		if (!Objects.equals(this.key, other.key)) {
			return false;
		}
		if (!Objects.equals(this.lang, other.lang)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DatePrefixHandler{");
		sb.append("dateFormat=").append(dateFormat);
		sb.append(", fieldName=").append(fieldName);
		// id and operator are read straight from the parent's fields and are listed alphabetically
		// among this class's own fields.
		sb.append(", id=").append(id);
		sb.append(", key=").append(key);
		sb.append(", lang=").append(lang);
		sb.append(", operator=").append(operator);
		sb.append('}');
		return sb.toString();
	}

}

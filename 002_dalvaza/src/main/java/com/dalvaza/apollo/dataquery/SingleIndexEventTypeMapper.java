/*
 * Index event mapper holding a mapper string and an event type. The event type defaults to
 * ADD_OR_REPLACE_ITEM. With-methods mutate and return this, copy() duplicates both fields, and
 * accept dispatches to visitSingleIndexEventTypeMapper. equals and hashCode extend the inherited
 * ones with these two fields.
 */
package com.dalvaza.apollo.dataquery;

import java.util.Objects;

public class SingleIndexEventTypeMapper extends IndexEventMapper {
	public SingleIndexEventTypeMapper() { 
	}
	
	/**
	 * Only inherited state is copied: eventMapper stays null and eventType keeps
	 * ADD_OR_REPLACE_ITEM.
	 */
	public SingleIndexEventTypeMapper(IndexEventMapper copy) {
		super(copy);
	}
	
	public SingleIndexEventTypeMapper(SingleIndexEventTypeMapper copy) {
		super(copy);
		// A string and an enum value need no deep copy, so both are shared directly.
		this.eventMapper = copy.getEventMapper();
		this.eventType = copy.getEventType();
	}
	
	String eventMapper;
	IndexEventType eventType = IndexEventType.ADD_OR_REPLACE_ITEM;
	
	public String getEventMapper() {
		return eventMapper;
	}
	
	public void setEventMapper(String eventMapper) {
		this.eventMapper = eventMapper;
	}
	
	public IndexEventType getEventType() {
		return eventType;
	}
	
	public void setEventType(IndexEventType eventType) {
		this.eventType = eventType;
	}
	
	@Override
	public SingleIndexEventTypeMapper copy() {
		return new SingleIndexEventTypeMapper(this);
	}
	
	public SingleIndexEventTypeMapper withEventMapper(String eventMapper) {
		this.eventMapper = eventMapper;
		return this;
	}
	
	public SingleIndexEventTypeMapper withEventType(IndexEventType eventType) {
		this.eventType = eventType;
		return this;
	}
	
	@Override
	public <T> T accept(Visitor<T> visitor) {
		return visitor.visitSingleIndexEventTypeMapper(this);
	}
	
	@Override
	public int hashCode() {
		// Inherited hash times 61 plus Objects.hash of eventMapper and eventType, so equal mappers
		// hash alike.
		return 61 * super.hashCode() + Objects.hash(eventMapper, eventType);
	}
	
	@Override
	public boolean equals(Object obj) {
		// Exact class match is required, so instances of a subclass never compare equal to this
		// class.
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		final SingleIndexEventTypeMapper other = (SingleIndexEventTypeMapper)obj;
		return Objects.equals(this.eventMapper, other.eventMapper) && Objects.equals(this.eventType, other.eventType);
	}
	
	@Override
	public String toString() {
		return "SingleIndexEventTypeMapper{eventMapper=" + eventMapper + ", eventType=" + eventType + "}";
	}
}

package com.dalvaza.apollo.datamodel.api;

/**
 * Apollo Datamodel: Time zones used for date-time attributes.
 * 
 * <pre>
 * Contexts:
 *  - Public API
 * </pre>
 */
public enum TimeZoneEnum {
    /** Assume dates are expressed in the client time zone. */
    Local,
    /** Dates are expressed with a time zone offset to UTC. */
    Offset
}

package com.dalvaza.apollo.dataquery;

/**
 * Type of join
 */

public enum JoinType {

    
    /**
     * When the set matching the join criterion is empty, the default element is set.
     */
    LEFT,
    
    /**
     * Inner join : only keeps element when the binding set matches the join criterion
     */
    INNER,
    
    /**
     * Full outer join : combines left and right elements into the output set
     */
    FULL_OUTER,
    
    /**
     * Only keeps the left ressource when the binding set matches the join criterion
     */
    LEFT_EXCLUDING;
}

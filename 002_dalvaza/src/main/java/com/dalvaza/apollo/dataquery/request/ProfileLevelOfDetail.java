package com.dalvaza.apollo.dataquery.request;

/**
 * ProfileRequest defaults to LOGICAL. Constants compare by identity in its equals.
 */
public enum ProfileLevelOfDetail
{
    /**
     * Show the execution plan, in the order chosen by the optimizer.
     */
    LOGICAL,

    /**
     * Show the execution plan, in the order chosen by the optimizer,
     * with per-operator expected resource costs
     * (invocations, traversals, nbrOutputs...)
     * and real statistics: invocations.
     */
    PHYSICAL,

    /**
     * Display the physical operator tree with resource usage for each operator.
     */
    RUNTIME
}

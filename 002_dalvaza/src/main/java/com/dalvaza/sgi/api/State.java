package com.dalvaza.sgi.api;

/**
 * Remote data space states.
 */
public enum State {
    /**
     * Data space is up and running and ready for requests.
     */
    LIVE,
    /**
     * Data space is being deleted, it cannot accept requests anymore.
     */
    DELETING,
    /**
     * Data space is being created. It is not usable yet.
     */
    CREATING,
    /**
     * Data space is up and running and ready for requests.
     */
    STANDBY_LIVE,
    /**
     * Data space is being deleted, it cannot accept requests anymore.
     */
    STANDBY_DELETING,
    /**
     * Data space is being created. It is not usable yet.
     */
    STANDBY_CREATING
}

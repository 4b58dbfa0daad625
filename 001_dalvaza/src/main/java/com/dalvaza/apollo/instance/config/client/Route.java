/*
 * Top-level URL segments placed right under the context path.
 */
package com.dalvaza.apollo.instance.config.client;

public enum Route {
    staging, applied, apply, version, revert, download;
}

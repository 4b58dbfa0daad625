/*
 * Names the two severity levels of a ValidationIssue. The lower-case constants make name() return
 * "error" or "warning".
 */
package com.dalvaza.apollo.dataquery.validation;

public enum Severity {

    error,
    warning,

}

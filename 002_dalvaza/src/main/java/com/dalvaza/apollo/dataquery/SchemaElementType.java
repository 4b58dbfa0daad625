/*
 * Six kinds of schema element; SchemaQuery stores one as its type.
 */
package com.dalvaza.apollo.dataquery;

public enum SchemaElementType {
	CLASS_DEFINITION,
	CLASS_DEFINITION_ANNOTATION,
	ATTRIBUTE_DEFINITION,
	ATTRIBUTE,
	ATTRIBUTE_ANNOTATION,
	ANNOTATION_DEFINITION
}

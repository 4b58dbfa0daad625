package com.dalvaza.eco;

import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Modifier;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.jsontype.BasicPolymorphicTypeValidator;

/**
 * The JSON mapper of all clients and readers. Model objects are read and written through their
 * fields, and every object whose class is a non-final model class, or whose declared type is
 * Object, says its class in an "@class" property, so that polymorphic fields and lists read
 * without an element type come back as the classes that were written.
 */
public class ObjectMapper {

    private static final String MODEL_PACKAGE = "com.dalvaza.";

    private final com.fasterxml.jackson.databind.ObjectMapper mapper;

    public ObjectMapper() {
        this(false);
    }

    /**
     * @param indent true to write indented JSON, as in configuration files.
     */
    public ObjectMapper(boolean indent) {
        this.mapper = new com.fasterxml.jackson.databind.ObjectMapper()
                .setVisibility(PropertyAccessor.ALL, Visibility.NONE)
                .setVisibility(PropertyAccessor.FIELD, Visibility.ANY)
                .setSerializationInclusion(JsonInclude.Include.NON_NULL)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                // An object without "@class" is read as the declared type (plain JSON for Object).
                .configure(MapperFeature.USE_BASE_TYPE_AS_DEFAULT_IMPL, true)
                .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                .configure(SerializationFeature.INDENT_OUTPUT, indent)
                // A Writer given to serialize stays open: callers write around the value.
                .configure(JsonGenerator.Feature.AUTO_CLOSE_TARGET, false)
                .setDefaultTyping(new ModelTyping());
    }

    public void serialize(Writer writer, Object value) throws IOException {
        mapper.writeValue(writer, value);
    }

    public String serialize(Object value) throws IOException {
        return mapper.writeValueAsString(value);
    }

    public <T> T deserialize(InputStream input, Class<T> type) throws IOException {
        return mapper.readValue(input, type);
    }

    /**
     * Type ids for Object and for the project's non-final classes; none for JDK types and enums.
     * A type id read back must name one of the project's or the JDK's classes, or an array.
     */
    private static final class ModelTyping extends com.fasterxml.jackson.databind.ObjectMapper.DefaultTypeResolverBuilder {

        private static final long serialVersionUID = 1L;

        ModelTyping() {
            super(com.fasterxml.jackson.databind.ObjectMapper.DefaultTyping.NON_FINAL, BasicPolymorphicTypeValidator.builder()
                    .allowIfSubType(MODEL_PACKAGE)
                    .allowIfSubType("java.")
                    .allowIfSubTypeIsArray()
                    .build());
            init(JsonTypeInfo.Id.CLASS, null);
            inclusion(JsonTypeInfo.As.PROPERTY);
            typeProperty("@class");
        }

        @Override
        public boolean useForType(JavaType type) {
            while (type.isArrayType()) {
                type = type.getContentType();
            }
            if (type.isJavaLangObject()) {
                return true;
            }
            Class<?> raw = type.getRawClass();
            return raw.getName().startsWith(MODEL_PACKAGE) && !raw.isEnum() && !Modifier.isFinal(raw.getModifiers());
        }
    }
}

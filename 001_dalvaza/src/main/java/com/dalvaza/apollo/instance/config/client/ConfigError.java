/*
 * Error body exchanged with the config server as JSON, holding a message and an exception type.
 * RequestBuilder.handleError reads it from a failed reply to pick which Java exception to raise.
 */
package com.dalvaza.apollo.instance.config.client;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ConfigError {
    public static enum ExceptionType {
        IO, FILE_NOT_FOUND, INTERNAL, ILLEGAL;
    }

    private String        message;
    private ExceptionType type;

    public void setMessage(final String messages) {
        this.message = messages;
    }

    public String getMessage() {
        return message;
    }

    public ExceptionType getExceptionType() {
        return type;
    }

    public void setExceptionType(final ExceptionType type) {
        this.type = type;
    }

    /**
     * Each call makes a new Jackson mapper. The type travels as the exceptionType property, named
     * after its getter and setter.
     */
    public static ConfigError read(final InputStream inputStream) throws JsonParseException, JsonMappingException, IOException {
        return new ObjectMapper().readValue(inputStream, ConfigError.class);
    }

    public static void write(final ConfigError error, final OutputStream outputStream)
            throws JsonProcessingException, IOException {
        outputStream.write(new ObjectMapper().writeValueAsBytes(error));
    }
}

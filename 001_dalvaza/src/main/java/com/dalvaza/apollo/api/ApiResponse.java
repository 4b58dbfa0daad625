package com.dalvaza.apollo.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/**
 * The answer of an API call: its headers and its value, if any.
 *
 * @param <T> the type of the value.
 */
public class ApiResponse<T> {

    private final Map<String, String> headers;
    private final T value;

    private ApiResponse(Map<String, String> headers, T value) {
        this.headers = headers;
        this.value = value;
    }

    public static <T> Builder<T> builder() {
        return new Builder<>();
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Empty when the answer had no content.
     */
    public Optional<T> getValue() {
        return Optional.ofNullable(value);
    }

    public static class Builder<T> {

        private final Map<String, String> headers = new LinkedHashMap<>();

        private Builder() {
        }

        public Builder<T> headers(Map<String, ?> headers) {
            headers.forEach((name, value) -> this.headers.put(name, String.valueOf(value)));
            return this;
        }

        public ApiResponse<T> ok(T value) {
            return new ApiResponse<>(Collections.unmodifiableMap(headers), value);
        }

        public ApiResponse<T> noContent() {
            return ok(null);
        }
    }
}

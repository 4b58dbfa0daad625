/*
 * Wraps the outcome of validating a data query action: an ActionStatus result and a list of
 * DataQueryActionValidationError messages. The messages list starts null. copy() copies each
 * message through its own copy() and carries the result over as the same reference. equals and
 * hashCode compare both fields, and the list is compared by element order.
 */
package com.dalvaza.apollo.dataquery.contentassist;

import com.dalvaza.apollo.dataquery.ActionStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DataQueryActionValidationResponse {

    List<DataQueryActionValidationError> messages;
    ActionStatus result;

    public DataQueryActionValidationResponse() {
    }

    /**
     * Each non-null message is copied with DataQueryActionValidationError.copy(), which also
     * copies its path, so the two responses share no list. Null messages and a null list are kept
     * as null.
     */
    public DataQueryActionValidationResponse(DataQueryActionValidationResponse r) {
        if (r.getMessages() != null) {
            this.messages = new ArrayList<>();
            for (DataQueryActionValidationError x : r.getMessages()) {
                this.messages.add(x != null ? x.copy() : null);
            }
        } else {
            this.messages = null;
        }
        this.result = r.getResult();
    }

    public List<DataQueryActionValidationError> getMessages() {
        return this.messages;
    }

    public void setMessages(List<DataQueryActionValidationError> messages) {
        this.messages = messages;
    }

    public ActionStatus getResult() {
        return this.result;
    }

    public void setResult(ActionStatus result) {
        this.result = result;
    }

    public DataQueryActionValidationResponse copy() {
        return new DataQueryActionValidationResponse(this);
    }

    /**
     * Builds a new list from the arguments. Passing one error makes a one-element list.
     */
    public DataQueryActionValidationResponse withMessages(DataQueryActionValidationError... messages) {
        this.messages = new ArrayList<>();
        for (DataQueryActionValidationError x : messages) {
            this.messages.add(x);
        }
        return this;
    }

    /**
     * Stores the caller's list directly, with no copy, so the caller and this response share it.
     */
    public DataQueryActionValidationResponse withMessages(List<DataQueryActionValidationError> messages) {
        this.messages = messages;
        return this;
    }

    public DataQueryActionValidationResponse withResult(ActionStatus result) {
        this.result = result;
        return this;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal responses share a hash.
        return Objects.hash(messages, result);
    }

    @Override
    public boolean equals(Object x) {
        if (x == null) {
            return false;
        }
        if (getClass() != x.getClass()) {
            return false;
        }
        final DataQueryActionValidationResponse other = (DataQueryActionValidationResponse) x;
        return Objects.equals(this.messages, other.messages)
                && Objects.equals(this.result, other.result);
    }

    @Override
    public String toString() {
        return "DataQueryActionValidationResponse{"
        +   "messages=" + messages
        +   ", result=" + result
        +   "}";
    }

}

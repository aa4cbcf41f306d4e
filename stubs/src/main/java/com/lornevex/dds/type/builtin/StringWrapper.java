/* Stand-in for the middleware's Java binding: not the middleware. */
package com.lornevex.dds.type.builtin;

/**
 * Holds one sample of the builtin String type while it is (de)serialized.
 */
public class StringWrapper {

    public String value;

    public StringWrapper() {
    }

    public StringWrapper(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }
}

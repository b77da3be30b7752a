/*
 * Innermost step of the chain: holds the string under the JSON key "value", which is null if the
 * key is absent.
 */
package com.telnetro.bruynzeelkeukens.data.response;

import com.google.gson.annotations.SerializedName;

public final class ValueResponse {

    @SerializedName("value")
    private String value;

    public ValueResponse() {
    }

    public String getValue() {
        return value;
    }
}

/*
 * Receives a server response whose payload Gson reads from the top-level data key.
 */
package com.telnetro.bruynzeelkeukens.data;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> {

    @SerializedName("data")
	private T data;
    
    public final T getData() {
		return data;
	}

	public boolean equals(Object other) {
		// Equality and hashCode depend on data alone. A null payload equals another null payload
		// and hashes to 0.
		return this != other ? (other instanceof ApiResponse ? Intrinsics.areEqual(this.data, ((ApiResponse)other).data) : false) : true;
	}

	public int hashCode() {
		return (this.data != null ? this.data.hashCode() : 0);
	}

	public String toString() {
		return "ApiResponse(data=" + this.data + ")";
	}
}

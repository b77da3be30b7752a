/*
 * Generic envelope that Gson writes as an object holding one data key, so every request body nests
 * under data.
 */
package com.telnetro.bruynzeelkeukens.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ToApi<T> {

	@SerializedName("data")
	private final T data;

	public ToApi(T data) {
		this.data = data;
	}

	/**
	 * Equality and hash follow the wrapped value only; a null value hashes to 0.
	 */
	public boolean equals(Object other) {
		return this != other ? (other instanceof ToApi ? Intrinsics.areEqual(this.data, ((ToApi)other).data) : false) : true;
	}

	public int hashCode() {
		Object data = this.data;
		return data != null ? data.hashCode() : 0;
	}

	public String toString() {
		return "ToApi(data=" + this.data + ")";
	}
}

package com.telnetro.bruynzeelkeukens.data.model;

import b.c.b.g;

import com.google.gson.a.c_2;

/**
 * Top-level envelope that puts the payload under "data". Equality and hash follow the payload
 * only.
 */
public final class ToApi<T> {

	@c_2(a = "data")
	private final T data;

	public ToApi(T data) {
		this.data = data;
	}

	public boolean equals(Object other) {
		return this != other ? (other instanceof ToApi ? g.a(this.data, ((ToApi)other).data) : false) : true;
	}

	public int hashCode() {
		Object data = this.data;
		return data != null ? data.hashCode() : 0;
	}

	public String toString() {
		return "ToApi(data=" + this.data + ")";
	}
}

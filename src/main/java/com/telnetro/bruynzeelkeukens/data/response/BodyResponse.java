/*
 * Middle step of the chain: maps the JSON key "body" to a ValueResponse, and getBody is null if
 * the key is absent.
 */
package com.telnetro.bruynzeelkeukens.data.response;

import com.google.gson.annotations.SerializedName;

public final class BodyResponse {

	@SerializedName("body")
	private ValueResponse body;

	public BodyResponse() {
	}

	public ValueResponse getBody() {
		return body;
	}
}

/*
 * Top of a response chain that Gson fills in: attributes holds a BodyResponse, whose body holds a
 * ValueResponse with the final string. Getters return null when a key is absent.
 */
package com.telnetro.bruynzeelkeukens.data.response;

import com.google.gson.annotations.SerializedName;

public final class AttributesResponse {

	@SerializedName("attributes")
	private BodyResponse attributes;

	public AttributesResponse() {
	}

	public BodyResponse getAttributes() {
		return attributes;
	}
}

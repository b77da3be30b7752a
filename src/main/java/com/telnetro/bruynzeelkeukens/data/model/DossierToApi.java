/*
 * Pairs a JSON:API resource type with its attributes for dossier creation. It is immutable, and
 * equality requires both type and attributes to match.
 */
package com.telnetro.bruynzeelkeukens.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DossierToApi {

	@SerializedName("type")
	private final String type;
	@SerializedName("attributes")
	private final DossierAttributesToApi attributes;

	public DossierToApi(String type, DossierAttributesToApi attributes) {
		this.type = type;
		this.attributes = attributes;
	}


	public boolean equals(Object other) {
		return this != other ? (other instanceof DossierToApi ? Intrinsics.areEqual(this.type, ((DossierToApi)other).type) && Intrinsics.areEqual(this.attributes, ((DossierToApi)other).attributes) : false) : true;
	}

	/**
	 * Computes 31 * hash(type) + hash(attributes), counting a null part as 0. With both null the
	 * result is 0; with only type set it is 31 times the type's hash.
	 */
	public int hashCode() {
		String type = this.type;
		int result = (type != null ? type.hashCode() : 0) * 31;
		DossierAttributesToApi attributes = this.attributes;
		return result + (attributes != null ? attributes.hashCode() : 0);
	}

	public String toString() {
		return "DossierToApi(type=" + this.type + ", attributes=" + this.attributes + ")";
	}
}

/*
 * Carries the title attribute of a new dossier, which Gson writes under the key title.
 */
package com.telnetro.bruynzeelkeukens.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DossierAttributesToApi {

	@SerializedName("title")
	private final String title;


	public DossierAttributesToApi(String title) {
		this.title = title;
	}

	/**
	 * Equality compares only title; two instances with null titles are equal.
	 */
	public boolean equals(Object other) {
		return this != other ? (other  instanceof DossierAttributesToApi ? Intrinsics.areEqual(this.title, ((DossierAttributesToApi)other).title) : false) : true;
	}

	/**
	 * A null title hashes to 0, matching the null case in equals.
	 */
	public int hashCode() {
		String title = this.title;
		return title != null ? title.hashCode() : 0;
	}

	public String toString() {
		return "DossierAttributesToApi(title=" + this.title + ")";
	}
}

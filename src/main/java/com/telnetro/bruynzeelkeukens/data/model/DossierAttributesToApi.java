package com.telnetro.bruynzeelkeukens.data.model;

import b.c.b.g;

import com.google.gson.a.c_2;

/**
 * Carries only a title. A null title is allowed and hashes to 0, and equality compares title
 * alone.
 */
public final class DossierAttributesToApi {

	@c_2(a = "title")
	private final String title;


	public DossierAttributesToApi(String title) {
		this.title = title;
	}

	public boolean equals(Object other) {
		return this != other ? (other  instanceof DossierAttributesToApi ? g.a((Object) this.title, (Object) ((DossierAttributesToApi)other).title) : false) : true;
	}

	public int hashCode() {
		String title = this.title;
		return title != null ? title.hashCode() : 0;
	}

	public String toString() {
		return "DossierAttributesToApi(title=" + this.title + ")";
	}
}

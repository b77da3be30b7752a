package com.telnetro.bruynzeelkeukens.data.model;

import b.c.b.g;

import com.google.gson.a.c_2;

public final class ImageToApi {
	@c_2(a = "type")
	private String type;

	@c_2(a = "attributes")
	private final ImageAttributesToApi attributes;

	public ImageToApi(ImageAttributesToApi attributes) {
		this.attributes = attributes;
		// Type is always file--image and is left out of equals, hashCode and toString, so two
		// instances match on attributes alone.
		type = "file--image";
	}

	public boolean equals(Object other) {
		return this != other ? (other instanceof ImageToApi ? g.a(this.attributes, ((ImageToApi)other).attributes) : false) : true;
	}

	public int hashCode() {
		ImageAttributesToApi attributes = this.attributes;
		return attributes != null ? attributes.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "ImageToApi(attributes=" + attributes + ')';
	}
}

/*
 * Wraps image attributes as a file resource for the upload request.
 */
package com.telnetro.bruynzeelkeukens.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageToApi {
	@SerializedName("type")
	private String type;

	@SerializedName("attributes")
	private final ImageAttributesToApi attributes;

	public ImageToApi(ImageAttributesToApi attributes) {
		this.attributes = attributes;
		// The type is set here to file--image, and no member of this class changes it. equals,
		// hashCode and toString ignore it and use attributes alone.
		type = "file--image";
	}

	public boolean equals(Object other) {
		return this != other ? (other instanceof ImageToApi ? Intrinsics.areEqual(this.attributes, ((ImageToApi)other).attributes) : false) : true;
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

/*
 * Holds the attributes of an uploaded image: the image content and its uri. Both are immutable
 * strings compared field by field in equals and hashCode.
 */
package com.telnetro.bruynzeelkeukens.data.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ImageAttributesToApi {

	/**
	 * The Java field encodedImage is written to JSON under the key data, not under its own name.
	 */
	@SerializedName("data")
	private final String encodedImage;


	@SerializedName("uri")
	private final String uri;


	public ImageAttributesToApi(String encodedImage, String uri) {
		this.encodedImage = encodedImage;
		this.uri = uri;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof ImageAttributesToApi) {
				ImageAttributesToApi that = (ImageAttributesToApi)other;
				// Both fields must match, and a null field matches only null.
				if (Intrinsics.areEqual(this.encodedImage, that.encodedImage) && Intrinsics.areEqual(this.uri, that.uri)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Combines as 31 * hash(encodedImage) + hash(uri), treating null as 0. For example, a null
	 * image with a non-null uri hashes to the uri's hash.
	 */
	public int hashCode() {
		String value = this.encodedImage;
		int result = (value != null ? value.hashCode() : 0) * 31;
		value = this.uri;
		return result + (value != null ? value.hashCode() : 0);
	}

	public String toString() {
		return "ImageAttributesToApi(encodedImage=" + this.encodedImage + ", uri=" + this.uri + ")";
	}
}

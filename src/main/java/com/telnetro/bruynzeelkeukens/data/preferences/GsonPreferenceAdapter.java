/*
 * Lets rx-preferences keep any object of class clazz in SharedPreferences as a JSON string. It
 * converts with the given Gson on each read and write.
 */
package com.telnetro.bruynzeelkeukens.data.preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

public final class GsonPreferenceAdapter<T> implements Preference.Adapter<T> {

	private final Gson gson;
	private final Class<T> clazz;

	public GsonPreferenceAdapter(Gson gson,
	                             Class<T> clazz) {
		Intrinsics.checkParameterIsNotNull(gson,
		        "gson");
		Intrinsics.checkParameterIsNotNull(clazz,
		        "clazz");
		this.gson = gson;
		this.clazz = clazz;
	}

	@Override
	public T get(String key,
	           SharedPreferences preferences) {
		Intrinsics.checkParameterIsNotNull(key,
		        "key");
		Intrinsics.checkParameterIsNotNull(preferences,
		        "preferences");
		// A missing key yields null from getString, and Gson.fromJson returns null for null input,
		// so an absent entry reads as null. Malformed stored JSON makes Gson throw instead.
		return this.gson.fromJson(preferences.getString(key,
		        null),
		        this.clazz);
	}

	@Override
	public void set(String key,
	              T value,
	              SharedPreferences.Editor editor) {
		Intrinsics.checkParameterIsNotNull(key,
		        "key");
		Intrinsics.checkParameterIsNotNull(editor,
		        "editor");
		// value is not null-checked; Gson writes null as the text "null", which get later parses
		// back to null.
		editor.putString(key,
		        this.gson.toJson(value));
	}
}

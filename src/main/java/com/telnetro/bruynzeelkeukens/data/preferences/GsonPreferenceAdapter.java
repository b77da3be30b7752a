package com.telnetro.bruynzeelkeukens.data.preferences;

import android.content.SharedPreferences;

import b.c.b.g;

import com.d.a.a.c_2;
import com.google.gson.Gson;

/**
 * Stores any T as a JSON string. Clazz is required because T is erased at run time and Gson needs
 * the concrete class to parse.
 */
public final class GsonPreferenceAdapter<T> implements c_2.a_2<T> {

	private final Gson gson;
	private final Class<T> clazz;

	public GsonPreferenceAdapter(Gson gson,
	                             Class<T> clazz) {
		g.b(gson,
		        "gson");
		g.b(clazz,
		        "clazz");
		this.gson = gson;
		this.clazz = clazz;
	}

	@Override
	public T a(String key,
	           SharedPreferences preferences) {
		g.b(key,
		        "key");
		g.b(preferences,
		        "preferences");
		// A missing key yields a null string, and Gson turns that into null rather than an empty
		// object.
		return this.gson.fromJson(preferences.getString(key,
		        null),
		        this.clazz);
	}

	@Override
	public void a(String key,
	              T value,
	              SharedPreferences.Editor editor) {
		g.b(key,
		        "key");
		g.b(editor,
		        "editor");
		// The value is written as JSON text under key; nothing is saved until the editor is
		// applied or committed.
		editor.putString(key,
		        this.gson.toJson(value));
	}
}

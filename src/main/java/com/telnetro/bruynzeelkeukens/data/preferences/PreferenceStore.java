/*
 * Wraps the app's default SharedPreferences in RxSharedPreferences and exposes four entries: a
 * file path, a dossier UUID, a States object kept as JSON through GsonPreferenceAdapter, and an
 * onboarding flag. The key strings are fixed in the static initializer and reached through the
 * nested Keys helper, which the constructor uses to bind each Preference. A missing States reads
 * as a fresh object and a missing flag reads as false. clear removes the dossier-related entries
 * and, on request, the onboarding flag.
 */
package com.telnetro.bruynzeelkeukens.data.preferences;

import android.content.Context;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.telnetro.bruynzeelkeukens.data.state.States;
import com.google.gson.Gson;

public final class PreferenceStore {

	/**
	 * Shared Keys instance, handed to Keys' static lookups when the constructor binds each
	 * Preference.
	 */
	public static final Keys keys;

	/**
	 * KEYS FOR THE PREFERENCES
	 */
	private static String        mySpacePathKey;
	private static String        statesKey;
	private static String        dossierUuidKey;
	private static String        onboardingKey;

	private Preference<String>                            mySpacePathPref;
	private Preference<String>                               dossierUuidPref;
	private Preference<States>                        statesPref;
	private Preference<Boolean>                       onboardingPref;

	static {
		mySpacePathKey = "my_space_file_path";
		statesKey = "states";
		dossierUuidKey = "dossier_uuid";
		onboardingKey = "onboarding";
		keys = new Keys(null);
	}

	public PreferenceStore(Context context) {
		Intrinsics.checkParameterIsNotNull(context, "context");
		// All four entries live in the context's default shared preferences file, so any other
		// code using that file sees the same keys.
		RxSharedPreferences rxPreferences = RxSharedPreferences.create(PreferenceManager
				.getDefaultSharedPreferences(context));

		// keyOfMySpacePath goes through the instance's private getter to the static accessor, so
		// the key text comes from the static block.
		this.mySpacePathPref = rxPreferences.getString(Keys.keyOfMySpacePath(keys));
		this.dossierUuidPref = rxPreferences.getString(Keys.keyOfDossierUuid(keys));

		// A new Gson with default settings, so States is stored and read by its field names.
		GsonPreferenceAdapter<States> statesAdapter = new GsonPreferenceAdapter<>(new Gson(), States.class);
		this.statesPref = rxPreferences.getObject(Keys.keyOfStates(keys), statesAdapter);
		this.onboardingPref = rxPreferences.getBoolean(Keys.keyOfOnboarding(keys));
	}

	public static final String accessMySpacePathKey() {
		return mySpacePathKey;
	}

	public static final String accessStatesKey() {
		return statesKey;
	}

	public static final String accessDossierUuidKey() {
		return dossierUuidKey;
	}

	public static final String accessOnboardingKey() {
		return onboardingKey;
	}

	/**
	 * Key lookup helper. Each public static method takes a Keys instance and returns the matching
	 * static key string through a private getter. The DefaultConstructorMarker constructor only
	 * forwards to the private one.
	 */
	public static final class Keys {

		private Keys() {
		}

		public Keys(DefaultConstructorMarker marker) {
			this();
		}

		private String getMySpacePathKey() { return PreferenceStore.accessMySpacePathKey(); }

		private String getStatesKey() { return PreferenceStore.accessStatesKey(); }

		private String getDossierUuidKey() { return PreferenceStore.accessDossierUuidKey(); }

		private String getOnboardingKey() { return PreferenceStore.accessOnboardingKey(); }

		public static final String keyOfMySpacePath(Keys instance) { return instance.getMySpacePathKey(); }

		public static final String keyOfDossierUuid(Keys instance) { return instance.getDossierUuidKey(); }

		public static final String keyOfStates(Keys instance) { return instance.getStatesKey(); }

		public static final String keyOfOnboarding(Keys instance) { return instance.getOnboardingKey(); }
	}


	public final Preference<String> getMySpacePathPref() {
		return mySpacePathPref;
	}

	public final Preference<String> getDossierUuidPref() {
		return dossierUuidPref;
	}

	/**
	 * Returns null when the Preference field is null; otherwise it returns whatever the Preference
	 * reports for the stored entry.
	 */
	public final String getDossierUuid() {
		Preference<String> dossierUuidPref = this.dossierUuidPref;
		return dossierUuidPref != null ? dossierUuidPref.get() : null;
	}

	public final String getMySpacePath() {
		Preference<String> mySpacePathPref = this.mySpacePathPref;
		return mySpacePathPref != null ? mySpacePathPref.get() : null;
	}

	/**
	 * Never returns null. When nothing is stored, it returns a new States with all four values 0,
	 * and that object is not saved unless passed to setStates.
	 */
	public final States getStates() {
		Preference<States> statesPref = this.statesPref;
		States currentStates  =  statesPref != null ? statesPref.get() : null;
		if (currentStates == null) {
			currentStates = new States();
		}
		Intrinsics.checkExpressionValueIsNotNull(currentStates, "currentStates");
		return currentStates;
	}

	/**
	 * Writes the whole object as JSON. Changes made to a States from getStates persist only once
	 * it is passed back here.
	 */
	public final void setStates(States states) {
		Intrinsics.checkParameterIsNotNull(states, "states");
		Preference<States> statesPref = this.statesPref;
		if (statesPref != null) {
			statesPref.set(states);
		}
	}


	public final boolean isOnboarding() {
		Boolean onboarding;
		Preference<Boolean> onboardingPref = this.onboardingPref;
		if (onboardingPref != null) {
            onboarding = onboardingPref.get();
		} else {
            onboarding = null;
		}

		// A missing or null stored flag reads as false.
		return onboarding != null ? onboarding : false;
	}

	public final void setOnboarding(boolean onboarding) {
		Preference<Boolean> onboardingPref = this.onboardingPref;
		if (onboardingPref != null) {
			onboardingPref.set(onboarding);
		}
	}


	/**
	 * Clears the dossier uuid, my space path and states preferences.
	 *
	 * @param forOnboarding should it clear the onboarding preference too?
	 */
	public final void clear(boolean forOnboarding) {
		Preference<String> dossierUuidPref = this.dossierUuidPref;
		if (dossierUuidPref != null) {
			dossierUuidPref.delete();
		}

		Preference<String> mySpacePathPref = this.mySpacePathPref;
		if (mySpacePathPref != null) {
			mySpacePathPref.delete();
		}
		Preference<States> statesPref = this.statesPref;
		if (statesPref != null) {
			statesPref.delete();
		}
		// The onboarding flag survives unless forOnboarding is true, so an ordinary clear keeps
		// isOnboarding's answer.
		if (forOnboarding) {
			Preference<Boolean> onboardingPref = this.onboardingPref;
			if (onboardingPref != null) {
				onboardingPref.delete();
			}
		}
	}

}

package com.telnetro.bruynzeelkeukens.data.preferences;

import android.content.Context;
import android.preference.PreferenceManager;

import b.c.b.e_2;
import b.c.b.g;

import com.d.a.a.c_2;
import com.d.a.a.d_2;
import com.telnetro.bruynzeelkeukens.data.state.States;
import com.google.gson.Gson;

/**
 * Wraps the app's default shared preferences, so these keys share one file with any other code
 * that uses that file.
 */
public final class PreferenceStore {

	public static final Keys keys;

	/**
	 * KEYS FOR THE PREFERENCES
	 */
	private static String        mySpacePathKey;
	private static String        statesKey;
	private static String        dossierUuidKey;
	private static String        onboardingKey;

	private c_2<String>                            mySpacePathPref;
	private c_2<String>                               dossierUuidPref;
	private c_2<States>                        statesPref;
	private c_2<Boolean>                       onboardingPref;

	static {
		// These strings are the names the values are stored under. Changing one leaves existing
		// data behind under the old name.
		mySpacePathKey = "my_space_file_path";
		statesKey = "states";
		dossierUuidKey = "dossier_uuid";
		onboardingKey = "onboarding";
		keys = new Keys(null);
		mySpacePathKey = "my_space_file_path";
		statesKey = "states";
		dossierUuidKey = "dossier_uuid";
		onboardingKey = "onboarding";
	}

	public PreferenceStore(Context context) {
		g.b(context, "context");
		d_2 rxPreferences = d_2.a(PreferenceManager
				.getDefaultSharedPreferences(context));

		this.mySpacePathPref = rxPreferences.b(Keys.keyOfMySpacePath(keys));
		this.dossierUuidPref = rxPreferences.b(Keys.keyOfDossierUuid(keys));

		// States goes through the Gson adapter as a JSON string, while the other three preferences
		// are stored as plain types.
		GsonPreferenceAdapter<States> statesPrefKey = new GsonPreferenceAdapter<>(new Gson(), States.class);
		this.statesPref = rxPreferences.a(Keys.keyOfStates(keys), statesPrefKey);
		this.onboardingPref = rxPreferences.a(Keys.keyOfOnboarding(keys));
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

	public static final class Keys {

		private Keys() {
		}

		/**
		 * The marker argument is ignored; both constructors produce the same empty holder.
		 */
		public Keys(e_2 marker) {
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


	public final c_2<String> getMySpacePathPref() {
		return mySpacePathPref;
	}

	public final c_2<String> getDossierUuidPref() {
		return dossierUuidPref;
	}

	public final String getDossierUuid() {
		c_2<String> dossierUuidPref = this.dossierUuidPref;
		return dossierUuidPref != null ? (String) dossierUuidPref.a() : null;
	}

	public final String getMySpacePath() {
		c_2<String> mySpacePathPref = this.mySpacePathPref;
		String spacePath = mySpacePathPref != null ? (String) mySpacePathPref.a() : null;
		return spacePath;
	}

	/**
	 * This method never returns null. When nothing is stored, a fresh States with all four values
	 * at 0 comes back, and it is not saved until setStates is called.
	 */
	public final States getStates() {
		c_2<States> statesPref = this.statesPref;
		States currentStates  =  statesPref != null ? (States) statesPref.a() : null;
		if (currentStates == null) {
			currentStates = new States();
		}
		g.a(currentStates, "currentStates");
		return currentStates;
	}

	public final void setStates(States currentstates) {
		g.b(currentstates, "currentstates");
		c_2<States> statesPref = this.statesPref;
		if (statesPref != null) {
			statesPref.a(currentstates);
		}
	}


	/**
	 * A missing onboarding value reads as false.
	 */
	public final boolean isOnboarding() {
		Boolean onboarding;
		c_2<Boolean> onboardingPref = this.onboardingPref;
		if (onboardingPref != null) {
            onboarding = (Boolean) onboardingPref.a();
		} else {
            onboarding = null;
		}

		return onboarding != null ? (boolean) (Boolean) onboarding : false;
	}

	public final void setOnboarding(boolean onboarding) {
		c_2<Boolean> onboardingPref = this.onboardingPref;
		if (onboardingPref != null) {
			onboardingPref.a( (Boolean) onboarding);
		}
	}


	/**
	 * Clears the dossier uuid, my space path and states preferences.
	 *
	 * @param forOnboarding should it clear the onboarding preference too?
	 */
	public final void clear(boolean forOnboarding) {
		// The onboarding flag is kept unless forOnboarding is true, so a reset can clear the
		// dossier data without showing onboarding again.
		c_2<String> dossierUuidPref = this.dossierUuidPref;
		if (dossierUuidPref != null) {
			dossierUuidPref.b();
		}

		c_2<String> mySpacePathPref = this.mySpacePathPref;
		if (mySpacePathPref != null) {
			mySpacePathPref.b();
		}
		c_2<States> statesPref = this.statesPref;
		if (statesPref != null) {
			statesPref.b();
		}
		if (forOnboarding) {
			c_2<Boolean> onboardingPref = this.onboardingPref;
			if (onboardingPref != null) {
				onboardingPref.b();
			}
		}
	}

}

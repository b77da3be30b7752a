package com.telnetro.bruynzeelkeukens.data.realm.checklist;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model holding one option text. realmGet$text reads it, realmSet$text writes it, and the public
 * accessors use only these two.
 */
public class ChecklistOption extends RealmObject {

	private String text;

	public ChecklistOption() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}


	public void realmSet$text(final String text) {
		this.text = text;
	}

	public final String getText() {
		return this.realmGet$text();
	}

	public final void setText(final String text) {
		this.realmSet$text(text);
	}

	public String realmGet$text() {
		return this.text;
	}
}

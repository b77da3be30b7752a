package com.telnetro.bruynzeelkeukens.data.realm.checklist;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model holding one option text. The no-argument b() reads it, b(String) writes it, and the
 * public accessors use only these two.
 */
public class ChecklistOption extends RealmObject {

	private String text;

	public ChecklistOption() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}


	public void b(final String text) {
		this.text = text;
	}

	public final String getText() {
		return this.b();
	}

	public final void setText(final String text) {
		this.b(text);
	}

	public String b() {
		return this.text;
	}
}

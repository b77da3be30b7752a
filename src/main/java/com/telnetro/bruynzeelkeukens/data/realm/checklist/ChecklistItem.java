package com.telnetro.bruynzeelkeukens.data.realm.checklist;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for one checklist entry. The public getters and setters go through the overridable
 * accessors below rather than the fields, so a Realm proxy subclass can supply stored values.
 */
public class ChecklistItem extends RealmObject {

	@PrimaryKey
	private int position;
	private String title;
	private String subtitle;
	private String comment;
	/**
	 * Nullable, so null means no score has been set. Position is a primitive and starts at 0.
	 */
	private Integer score;
	private RealmList<ChecklistOption> options;

	public ChecklistItem() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		// Starts with an empty list, so a freshly built unmanaged item returns no options rather
		// than null.
		a(new RealmList<ChecklistOption>());
	}


	public final int getPosition() {
		return g();
	}

	public final void setPosition(final int position) {
		b(position);
	}

	public void a(final RealmList options) {
		this.options = options;
	}

	public final void setScore(final Integer score) {
		// This call resolves to b(Integer). An int argument would pick b(int) and overwrite
		// position instead.
		b(score);
	}

	public final void setTitle(final String title) {
		d(title);
	}

	public final String getTitle() {
		return h();
	}

	public void b(final int position) {
		this.position = position;
	}

	public void b(final Integer score) {
		this.score = score;
	}

	public final void setSubtitle(final String subtitle) {
		e(subtitle);
	}

	public final String getSubtitle() {
		return i();
	}

	public final void setComment(final String comment) {
		f(comment);
	}

	public final String getComment() {
		return j();
	}

	public void d(final String title) {
		this.title = title;
	}

	public final Integer getScore() {
		return k();
	}

	public void e(final String subtitle) {
		this.subtitle = subtitle;
	}

	public final RealmList<ChecklistOption> getOptions() {
		return l();
	}

	public void f(final String comment) {
		this.comment = comment;
	}

	public int g() {
		return this.position;
	}

	public String h() {
		return this.title;
	}

	public String i() {
		return this.subtitle;
	}

	public String j() {
		return this.comment;
	}

	public Integer k() {
		return this.score;
	}

	public RealmList l() {
		return this.options;
	}
}

/*
 * Realm-persisted checklist entry keyed by its position, holding a title, subtitle, comment, an
 * optional score and a list of ChecklistOption values. Each public getter and setter goes through
 * a matching realmGet$/realmSet$ method, and those methods read or write the backing field
 * directly. A subclass that overrides them therefore changes where every accessor reads and
 * writes. The constructor first injects the object context when the instance is a
 * RealmObjectProxy, then assigns a fresh empty options list, so getOptions on a newly built plain
 * object returns an empty list rather than null.
 */
package com.telnetro.bruynzeelkeukens.data.realm.checklist;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class ChecklistItem extends RealmObject {

	/**
	 * position is the primary key, so it must be unique among stored ChecklistItem objects.
	 */
	@PrimaryKey
	private int position;
	private String title;
	private String subtitle;
	private String comment;
	/**
	 * score may be null, and getScore returns it boxed, so a caller that unboxes it must check for
	 * null first.
	 */
	private Integer score;
	private RealmList<ChecklistOption> options;

	public ChecklistItem() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		realmSet$options(new RealmList<ChecklistOption>());
	}


	public final int getPosition() {
		return realmGet$position();
	}

	public final void setPosition(final int position) {
		realmSet$position(position);
	}

	public void realmSet$options(final RealmList options) {
		this.options = options;
	}

	public final void setScore(final Integer score) {
		realmSet$score(score);
	}

	public final void setTitle(final String title) {
		realmSet$title(title);
	}

	public final String getTitle() {
		return realmGet$title();
	}

	public void realmSet$position(final int position) {
		this.position = position;
	}

	public void realmSet$score(final Integer score) {
		this.score = score;
	}

	public final void setSubtitle(final String subtitle) {
		realmSet$subtitle(subtitle);
	}

	public final String getSubtitle() {
		return realmGet$subtitle();
	}

	public final void setComment(final String comment) {
		realmSet$comment(comment);
	}

	public final String getComment() {
		return realmGet$comment();
	}

	public void realmSet$title(final String title) {
		this.title = title;
	}

	public final Integer getScore() {
		return realmGet$score();
	}

	public void realmSet$subtitle(final String subtitle) {
		this.subtitle = subtitle;
	}

	public final RealmList<ChecklistOption> getOptions() {
		return realmGet$options();
	}

	public void realmSet$comment(final String comment) {
		this.comment = comment;
	}

	public int realmGet$position() {
		return this.position;
	}

	public String realmGet$title() {
		return this.title;
	}

	public String realmGet$subtitle() {
		return this.subtitle;
	}

	public String realmGet$comment() {
		return this.comment;
	}

	public Integer realmGet$score() {
		return this.score;
	}

	public RealmList realmGet$options() {
		return this.options;
	}
}

/*
 * Four plain ints, each 0 until set, with no checks on the values. Gson stores them by field name,
 * so renaming a field makes previously saved JSON read back as 0 for that field.
 * PreferenceStore.getStates hands out a new all-zero instance when nothing is saved.
 */
package com.telnetro.bruynzeelkeukens.data.state;

/**
 * Holds four screen states; stored in the preferences as JSON.
 */
public final class States {

	private int firstState;

	private int secondState;

	private int thirdState;

	private int fourthState;

	public States() {
	}

	public int getFirstState() {
		return firstState;
	}

	public void setFirstState(int firstState) {
		this.firstState = firstState;
	}

	public int getSecondState() {
		return secondState;
	}

	public void setSecondState(int secondState) {
		this.secondState = secondState;
	}

	public int getThirdState() {
		return thirdState;
	}

	public void setThirdState(int thirdState) {
		this.thirdState = thirdState;
	}

	public int getFourthState() {
		return fourthState;
	}

	public void setFourthState(int fourthState) {
		this.fourthState = fourthState;
	}
}

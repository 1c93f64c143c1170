/*
 * Holds one quiz entry: a picture resource id, the name text shown on an answer button, and a
 * number used only by toString.
 */
package com.sydalio.footballquizgame.javafile;

/**
 * One player of the quiz: the picture to show and the name that answers it.
 */
public class QuestionSet {
	private int ansImage;
	private String question;
	private int number;

	public QuestionSet(int ansImage, String question, int number) {
		this.ansImage = ansImage;
		this.question = question;
		this.number = number;
	}

	public int getAnsImage() {
		return ansImage;
	}

	public String getQuestion() {
		return question;
	}

	@Override
	public String toString() {
		// Gives the number, a space, then the text; for example, 3 and "X" give "3 X".
		return number + " " + question;
	}
}

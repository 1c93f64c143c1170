/*
 * Holds the quiz content as one static list of QuestionSet entries. populateList fills it with 40
 * entries, each pairing a drawable with a lowercase name and a number from 1 to 40. Because the
 * list is static, every caller shares it for the life of the process.
 */
package com.sydalio.footballquizgame.javafile;

import com.sydalio.footballquizgame.R;

import java.util.ArrayList;
import java.util.List;

public class QuizQuestionHandler {
	/**
	 * The list starts empty, so anything that reads it before populateList runs sees no entries.
	 */
	public static List<QuestionSet> questionSet = new ArrayList<QuestionSet>();

	/**
	 * Appends without clearing, so a second call leaves 80 entries and each number appears twice.
	 * Callers that need one copy must call it once or clear the list first.
	 */
	public static void populateList(){

		// Each drawable resource and its string share the same spelling, and the number goes up by
		// one per line in list order.
		questionSet.add(new QuestionSet(R.drawable.ballack, "ballack", 1));
		questionSet.add(new QuestionSet(R.drawable.baresi, "baresi", 2));
		questionSet.add(new QuestionSet(R.drawable.bergkamp, "bergkamp", 3));
		questionSet.add(new QuestionSet(R.drawable.busquet, "busquet", 4));
		questionSet.add(new QuestionSet(R.drawable.cafu, "cafu", 5));
		questionSet.add(new QuestionSet(R.drawable.cantona, "cantona", 6));
		questionSet.add(new QuestionSet(R.drawable.carlos, "carlos", 7));
		questionSet.add(new QuestionSet(R.drawable.cech, "cech", 8));
		questionSet.add(new QuestionSet(R.drawable.cole, "cole", 9));
		questionSet.add(new QuestionSet(R.drawable.dasayev, "dasayev", 10));
		questionSet.add(new QuestionSet(R.drawable.davids, "davids", 11));
		questionSet.add(new QuestionSet(R.drawable.delpiero, "delpiero", 12));
		questionSet.add(new QuestionSet(R.drawable.distefano, "distefano", 13));
		questionSet.add(new QuestionSet(R.drawable.garcia, "garcia", 14));
		questionSet.add(new QuestionSet(R.drawable.higuita, "higuita", 15));
		questionSet.add(new QuestionSet(R.drawable.hodgson, "hodgson", 16));
		questionSet.add(new QuestionSet(R.drawable.iniesta, "iniesta", 17));
		questionSet.add(new QuestionSet(R.drawable.krol, "krol", 18));
		questionSet.add(new QuestionSet(R.drawable.laudrup, "laudrup", 19));
		questionSet.add(new QuestionSet(R.drawable.maier, "maier", 20));
		questionSet.add(new QuestionSet(R.drawable.mancini, "mancini", 21));
		questionSet.add(new QuestionSet(R.drawable.matthaus, "matthaus", 22));
		questionSet.add(new QuestionSet(R.drawable.moore, "moore", 23));
		questionSet.add(new QuestionSet(R.drawable.nesta, "nesta", 24));
		questionSet.add(new QuestionSet(R.drawable.passarella, "passarella", 25));
		questionSet.add(new QuestionSet(R.drawable.pele, "pele", 26));
		questionSet.add(new QuestionSet(R.drawable.pique, "pique", 27));
		questionSet.add(new QuestionSet(R.drawable.puskas, "puskas", 28));
		questionSet.add(new QuestionSet(R.drawable.puyol, "puyol", 29));
		questionSet.add(new QuestionSet(R.drawable.raul, "raul", 30));
		questionSet.add(new QuestionSet(R.drawable.recber, "recber", 31));
		questionSet.add(new QuestionSet(R.drawable.rivaldo, "rivaldo", 32));
		questionSet.add(new QuestionSet(R.drawable.ronaldinho, "ronaldinho", 33));
		questionSet.add(new QuestionSet(R.drawable.ronaldo, "ronaldo", 34));
		questionSet.add(new QuestionSet(R.drawable.scirea, "scirea", 35));
		questionSet.add(new QuestionSet(R.drawable.seedorf, "seedorf", 36));
		questionSet.add(new QuestionSet(R.drawable.shearer, "shearer", 37));
		questionSet.add(new QuestionSet(R.drawable.socrates, "socrates", 38));
		questionSet.add(new QuestionSet(R.drawable.suker, "suker", 39));
		// The last number equals the list size after one call on an empty list: 40 entries, at
		// indexes 0 to 39.
		questionSet.add(new QuestionSet(R.drawable.torres, "torres", 40));
	}

}

package com.sydalio.footballquizgame.interfaces;

/**
 * The listener receives only the verdict as a boolean, not the chosen answer itself.
 */
public interface AnswerListener{	

	
	/**
	 * Called when user selects an answer. If it's right, triggered function parameter will be true. 
	 * Otherwise, it will be false
	 * @param isRightAnswer This will be true when user answer is right.
	 * Otherwise, it will be false
	 */
	void onAnswerClick(boolean isRightAnswer);
}

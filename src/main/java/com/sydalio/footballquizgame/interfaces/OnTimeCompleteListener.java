package com.sydalio.footballquizgame.interfaces;

//to detect when quiz timer will be completed or will be gone under 0
public interface OnTimeCompleteListener {
/**
 * Called with no arguments, so the listener must already know which timer ran out.
 */
void onTimeFinish();
}

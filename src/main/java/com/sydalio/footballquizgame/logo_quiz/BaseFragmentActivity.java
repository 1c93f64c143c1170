/*
 * Screens share the static mainFont, which stays null until the first screen's onCreate runs. Each
 * later onCreate replaces it with a new bold sans-serif face.
 */
package com.sydalio.footballquizgame.logo_quiz;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The screens' common base: it sets the font that their texts share.
 */
public class BaseFragmentActivity extends FragmentActivity {
	public static Typeface mainFont;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainFont = Typeface.create("sans-serif", Typeface.BOLD);
	}
}

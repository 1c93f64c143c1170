/*
 * Writes a header string into the given view, which must be a TextView or the cast throws.
 */
package com.sydalio.footballquizgame.javafile;

import android.view.View;
import android.widget.TextView;

public class SetHeader {
	//to set action bar header
	public static void handleHeader(View v, String header) {
		TextView txtHeader = (TextView) v;
		txtHeader.setText(header);
	}

}

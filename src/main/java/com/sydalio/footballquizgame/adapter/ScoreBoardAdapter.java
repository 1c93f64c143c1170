/*
 * Binds each row of a score cursor to a list item that shows the player's name and score. The
 * cursor must carry an _id column, as getAllScoreCursor supplies, and that extra column shifts the
 * data columns by one.
 */
package com.sydalio.footballquizgame.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydalio.footballquizgame.R;

public class ScoreBoardAdapter extends CursorAdapter {
LayoutInflater inflater;
Context mContext;
	public ScoreBoardAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
		inflater = LayoutInflater.from(context);
		mContext = context;
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
	// With SELECT rowid _id,* the columns are _id at 0, u_name at 1 and score at 2, which is why
	// indexes 1 and 2 are read here.
	TextView txtName = view.findViewById(R.id.txt_score_board_name);
	TextView txtCount = view.findViewById(R.id.txt_score_board_time);
	Log.i("Name",""+cursor.getString(1));
	Log.i("Count",""+cursor.getInt(2));
	txtName.setText(""+cursor.getString(1));
	txtCount.setText(""+cursor.getInt(2));
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(R.layout.score_board_list_item, parent, false);
	}

}

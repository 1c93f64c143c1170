/*
 * Serves as the home screen and starts the quiz when Play is tapped. On every resume it reads the
 * best score into the header and refills the score list from a new cursor. Because the refresh
 * runs in onResume and not in onCreate, a score saved in the quiz shows up on return.
 */
package com.sydalio.footballquizgame.logo_quiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.sydalio.footballquizgame.R;
import com.sydalio.footballquizgame.adapter.ScoreBoardAdapter;
import com.sydalio.footballquizgame.database.ScoreBoardHandler;
import com.sydalio.footballquizgame.javafile.ScoreCard;
import com.sydalio.footballquizgame.javafile.SetHeader;

/**
 * The home screen: the high score in the header, Play, and the score board, best first.
 */
public class MainActivity extends BaseFragmentActivity implements OnClickListener {
	private TextView txtHeader;
	private ScoreBoardAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		txtHeader = findViewById(R.id.txt_header);
		findViewById(R.id.btn_main_play).setOnClickListener(this);
		// The adapter starts with no cursor, so the list stays empty until onResume supplies one.
		adapter = new ScoreBoardAdapter(this, null, 0);
		((ListView) findViewById(R.id.list_main_scores)).setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ScoreBoardHandler handler = new ScoreBoardHandler(this);
		// getHighScore closes the database, so the list's cursor is opened after it.
		ScoreCard best = handler.getHighScore();
		// With no saved score the header shows the app name. Otherwise it shows the name, two
		// spaces, then the score, such as "Bob  30".
		SetHeader.handleHeader(txtHeader, best == null ? getString(R.string.app_name) : best.getName() + "  " + best.getScore());
		// Swapping in a new cursor on each resume shows rows added since the last visit.
		adapter.changeCursor(handler.getAllScoreCursor());
	}

	@Override
	public void onClick(View v) {
		// Play is the only button given this listener, so every click starts the quiz.
		startActivity(new Intent(this, QuizActivity.class));
	}
}

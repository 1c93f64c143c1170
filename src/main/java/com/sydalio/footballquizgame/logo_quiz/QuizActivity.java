/*
 * Runs one quiz round. onCreate copies and shuffles the shared question list, and nextPlayer shows
 * the entry at index solved.size(), so the solved list also marks the position. A tick posted on
 * the Handler counts secondsLeft down once a second. Reaching zero, or solving every entry, ends
 * the round with the score dialog.
 */
package com.sydalio.footballquizgame.logo_quiz;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydalio.footballquizgame.R;
import com.sydalio.footballquizgame.adapter.GridViewAdapter;
import com.sydalio.footballquizgame.adapter.MediaPlayerListener;
import com.sydalio.footballquizgame.interfaces.AnswerListener;
import com.sydalio.footballquizgame.interfaces.OnTimeCompleteListener;
import com.sydalio.footballquizgame.javafile.GameCompleteDialog;
import com.sydalio.footballquizgame.javafile.QuestionSet;
import com.sydalio.footballquizgame.javafile.QuizQuestionHandler;
import com.sydalio.footballquizgame.javafile.SetHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows each player once, in a shuffled order, with four names to choose from and 10 seconds to
 * answer. A right answer adds the seconds left to the score, a wrong one takes 5 seconds off.
 */
public class QuizActivity extends BaseFragmentActivity implements AnswerListener, OnTimeCompleteListener, OnClickListener {
	private static final int SECONDS = 10;
	private static final int PENALTY = 5;
	/**
	 * This screen's shuffled copy; the shared list itself is never reordered here.
	 */
	private final List<QuestionSet> players = new ArrayList<QuestionSet>();
	/**
	 * Holds the entries answered right, in order; its size is the index of the next player.
	 */
	private final List<QuestionSet> solved = new ArrayList<QuestionSet>();
	private final Handler handler = new Handler();
	/**
	 * Reposts itself every second while time remains; at zero it ends the game instead of
	 * reposting.
	 */
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			secondsLeft--;
			if (secondsLeft <= 0) {
				onTimeFinish();
			} else {
				renderTime();
				handler.postDelayed(this, 1000);
			}
		}
	};
	private Button[] answers;
	private TextView txtHeader;
	private TextView txtTime;
	private ImageView imgPlayer;
	private GridViewAdapter adapter;
	private QuestionSet current;
	private int secondsLeft;
	private int score;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);
		// The shared list is filled once and then reused by later quizzes.
		if (QuizQuestionHandler.questionSet.isEmpty()) {
			QuizQuestionHandler.populateList();
		}
		players.addAll(QuizQuestionHandler.questionSet);
		Collections.shuffle(players);
		txtHeader = findViewById(R.id.txt_header);
		txtTime = findViewById(R.id.txt_quiz_time);
		imgPlayer = findViewById(R.id.img_quiz_player);
		answers = new Button[] { findViewById(R.id.btn_answer_1), findViewById(R.id.btn_answer_2),
				findViewById(R.id.btn_answer_3), findViewById(R.id.btn_answer_4) };
		for (Button answer : answers) {
			answer.setOnClickListener(this);
		}
		adapter = new GridViewAdapter(this, solved);
		((GridView) findViewById(R.id.grid_quiz_solved)).setAdapter(adapter);
		nextPlayer();
	}

	private void nextPlayer() {
		// Cancels the previous player's pending tick, so two clocks never count down at once.
		handler.removeCallbacks(tick);
		SetHeader.handleHeader(txtHeader, getString(R.string.app_name) + "  " + score);
		// All entries are solved; with 40 players, the 40th right answer leads here.
		if (solved.size() == players.size()) {
			endGame();
			return;
		}
		// Each right answer appends the current entry, so solved.size() indexes the next unsolved
		// entry in the shuffled order.
		current = players.get(solved.size());
		imgPlayer.setImageResource(current.getAnsImage());
		List<QuestionSet> others = new ArrayList<QuestionSet>(players);
		// QuestionSet has no equals override, so this removes the current entry by identity.
		others.remove(current);
		Collections.shuffle(others);
		// Picks three wrong names from everyone else. This needs at least four players, or subList
		// throws.
		List<QuestionSet> names = new ArrayList<QuestionSet>(others.subList(0, answers.length - 1));
		names.add(current);
		// A second shuffle makes the right name land on a varying button.
		Collections.shuffle(names);
		for (int i = 0; i < answers.length; i++) {
			answers[i].setText(names.get(i).getQuestion());
			// The tag holds the entry itself, so onClick can compare it by identity.
			answers[i].setTag(names.get(i));
		}
		secondsLeft = SECONDS;
		renderTime();
		handler.postDelayed(tick, 1000);
	}

	private void renderTime() {
		txtTime.setText(secondsLeft + "");
	}

	@Override
	public void onClick(View v) {
		// Only the button tagged with the very current object counts as right.
		onAnswerClick(v.getTag() == current);
	}

	@Override
	public void onAnswerClick(boolean isRightAnswer) {
		playSound(isRightAnswer ? R.raw.right : R.raw.wrong);
		if (isRightAnswer) {
			// An answer given with 7 seconds left adds 7. An answer given before the first tick
			// adds the full 10.
			score += secondsLeft;
			solved.add(current);
			adapter.notifyDataSetChanged();
			nextPlayer();
		} else {
			// Starting from 10, one wrong answer leaves 5 and a second leaves 0, which ends the
			// game.
			secondsLeft -= PENALTY;
			if (secondsLeft <= 0) {
				onTimeFinish();
			} else {
				renderTime();
			}
		}
	}

	private void playSound(int sound) {
		// Each sound gets its own player, which its completion listener releases.
		MediaPlayer player = new MediaPlayer();
		try {
			player.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + sound));
		} catch (IOException e) {
			// Wraps the checked IOException in an unchecked exception. The uri is built from the
			// package name and the raw resource id.
			throw new IllegalStateException(e);
		}
		player.setOnPreparedListener(new MediaPlayerListener());
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		// Preparation runs asynchronously; the prepared listener takes over from there.
		player.prepareAsync();
	}

	@Override
	public void onTimeFinish() {
		endGame();
	}

	private void endGame() {
		// Stops the clock so that no tick fires behind the dialog.
		handler.removeCallbacks(tick);
		new GameCompleteDialog(this, score).showDialog();
	}

	@Override
	protected void onDestroy() {
		// Drops any pending tick so the Handler does not run it after the screen is destroyed.
		handler.removeCallbacks(tick);
		super.onDestroy();
	}
}

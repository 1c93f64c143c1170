/*
 * Tests the home screen under Robolectric with the real ScoreBoardHandler. The cases are an empty
 * board, the ordering once scores are saved, and a full round trip through the quiz and its save
 * dialog back to a refreshed home screen. Scores are saved before launch, so the first onResume
 * already reads them.
 */
package com.sydalio.footballquizgame.logo_quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sydalio.footballquizgame.R;
import com.sydalio.footballquizgame.database.ScoreBoardHandler;
import com.sydalio.footballquizgame.javafile.ScoreCard;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as its users do: the launcher activity that the manifest names. */
	private ActivityController<? extends Activity> launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Uses the manifest's launch intent instead of naming MainActivity, so the first test also
		// checks which screen the app opens on.
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() drives create, start and resume, so the header and list are already filled.
		return Robolectric.buildActivity(type, launcher).setup();
	}

	private static String header(Activity home) {
		return ((TextView) home.findViewById(R.id.txt_header)).getText().toString();
	}

	private static void save(String name, int score) {
		ScoreCard card = new ScoreCard();
		card.setName(name);
		card.setScore(score);
		// Writes straight to the store that the home screen reads.
		new ScoreBoardHandler(RuntimeEnvironment.getApplication()).insertScoreCard(card);
	}

	@Test
	public void startWithNoScoresShowsAppNameAndEmptyBoard() throws Exception {
		Activity home = launch().get();
		assertEquals(MainActivity.class, home.getClass());
		assertNotNull(BaseFragmentActivity.mainFont);
		// The header shows the app name when nothing is saved.
		assertEquals("Football Quiz", header(home));
		assertEquals(0, ((ListView) home.findViewById(R.id.list_main_scores)).getCount());
	}

	@Test
	public void highScoreInHeaderAndBoardBestFirst() throws Exception {
		// Scores are inserted worst first, so the order check cannot pass on insertion order
		// alone.
		save("Ann", 12);
		save("Bob", 30);
		Activity home = launch().get();
		assertEquals("Bob  30", header(home));
		ListView board = home.findViewById(R.id.list_main_scores);
		assertEquals(2, board.getCount());
		String[] rows = new String[2];
		for (int i = 0; i < 2; i++) {
			// Builds each row from the adapter to read its name text.
			TextView name = board.getAdapter().getView(i, null, board).findViewById(R.id.txt_score_board_name);
			rows[i] = name.getText().toString();
		}
		assertEquals("Bob", rows[0]);
		assertEquals("Ann", rows[1]);
	}

	@Test
	public void playThenSaveShowsNewScoreOnReturn() throws Exception {
		ActivityController<? extends Activity> home = launch();
		home.get().findViewById(R.id.btn_main_play).performClick();
		Intent play = shadowOf(home.get()).getNextStartedActivity();
		assertEquals(QuizActivity.class.getName(), play.getComponent().getClassName());
		// Pausing and stopping home mirrors leaving it for the quiz, so the later restart runs
		// onResume again.
		home.pause().stop();
		QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, play).setup().get();
		// Eleven seconds of looper time let the untouched 10-second clock run out and open the
		// dialog with score 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_score_name_value)).setText("Cy");
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_score_save).performClick();
		assertEquals(true, quiz.isFinishing());
		// The resume triggers the header and list refresh that the next assertions read.
		home.restart().start().resume();
		assertEquals("Cy  0", header(home.get()));
		assertEquals(1, ((ListView) home.get().findViewById(R.id.list_main_scores)).getCount());
	}
}

/*
 * Tests the quiz screen under Robolectric by clicking its buttons and advancing the main looper's
 * clock. The cases cover scoring of right and wrong answers, the timeout, a run through every
 * player, and the dialog's save, share, retry and cancel. The order is shuffled on each launch, so
 * the helpers find the right or wrong button by matching each tag's image to the picture shown.
 */
package com.sydalio.footballquizgame.logo_quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydalio.footballquizgame.R;
import com.sydalio.footballquizgame.database.ScoreBoardHandler;
import com.sydalio.footballquizgame.javafile.QuestionSet;
import com.sydalio.footballquizgame.javafile.QuizQuestionHandler;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {
	private static final int[] ANSWERS = { R.id.btn_answer_1, R.id.btn_answer_2, R.id.btn_answer_3, R.id.btn_answer_4 };
	private QuizActivity quiz;

	@Before
	public void setUp() {
		// Gives every sound a 100 ms length and no preparation delay, so the answer sounds can
		// prepare and finish under ShadowMediaPlayer.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
		quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
	}

	private int shownPlayer() {
		// Reads which drawable resource the picture was made from, which is the current entry's
		// image id.
		return shadowOf(((ImageView) quiz.findViewById(R.id.img_quiz_player)).getDrawable()).getCreatedFromResId();
	}

	/** Clicks the one button that names the player shown (by its picture's name), or a button that does not. */
	private void answer(boolean right) {
		Button chosen = null;
		Set<Object> names = new HashSet<Object>();
		for (int id : ANSWERS) {
			Button button = quiz.findViewById(id);
			names.add(button.getTag());
			// For a wrong answer the last non-matching button is chosen; any of the three will do.
			if ((((QuestionSet) button.getTag()).getAnsImage() == shownPlayer()) == right) {
				chosen = button;
			}
		}
		// The tags are compared by identity, so four of them means no entry repeats among the
		// buttons.
		assertEquals(4, names.size());
		if (right) {
			// The right button's text must equal the picture's resource entry name.
			assertEquals(quiz.getResources().getResourceEntryName(shownPlayer()), chosen.getText().toString());
		}
		chosen.performClick();
		// Runs whatever the click posted before the caller asserts.
		ShadowLooper.idleMainLooper();
	}

	private String text(int id) {
		return ((TextView) quiz.findViewById(id)).getText().toString();
	}

	/** A little over the seconds given: each tick of the clock comes a frame late. */
	private void waitSeconds(int seconds) {
		// For example, waitSeconds(3) idles 3300 ms, enough for three ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1100));
	}

	private Dialog dialog() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog != null && dialog.isShowing());
		return dialog;
	}

	private String dialogScore() {
		return ((TextView) dialog().findViewById(R.id.txt_score_time_value)).getText().toString();
	}

	private void click(Dialog dialog, int id, String name) {
		((EditText) dialog.findViewById(R.id.edt_score_name_value)).setText(name);
		dialog.findViewById(id).performClick();
	}

	@Test
	public void rightAnswerAddsSecondsLeftAndPutsPlayerInGrid() {
		waitSeconds(3);
		// Three ticks take the clock from 10 to 7.
		assertEquals("7", text(R.id.txt_quiz_time));
		answer(true);
		assertEquals(1, ((GridView) quiz.findViewById(R.id.grid_quiz_solved)).getAdapter().getCount());
		// The next player starts again at full time, and the header ends with the 7 banked.
		assertEquals("10", text(R.id.txt_quiz_time));
		assertTrue(text(R.id.txt_header).endsWith(" 7"));
	}

	@Test
	public void wrongAnswerTakesFiveSecondsAndTwiceEndsGame() {
		answer(false);
		assertEquals("5", text(R.id.txt_quiz_time));
		// With 5 seconds left the game is still running and no dialog exists yet.
		assertNull(ShadowDialog.getLatestDialog());
		answer(false);
		// The second penalty takes the clock to 0 and ends the game with nothing banked.
		assertEquals("0", dialogScore());
	}

	@Test
	public void clockRunningOutOpensDialogWithScore() {
		answer(true);
		// The answer at full time banks 10. Nine ticks leave 1, and the tenth ends the game.
		waitSeconds(9);
		assertNull(ShadowDialog.getLatestDialog());
		waitSeconds(1);
		assertEquals("10", dialogScore());
	}

	@Test
	public void everyPlayerOnceThenDialog() {
		// A second launch must not refill or double the shared list, which still holds 40.
		Robolectric.buildActivity(QuizActivity.class).setup();
		assertEquals(40, QuizQuestionHandler.questionSet.size());
		Set<Integer> shown = new HashSet<Integer>();
		for (int i = 0; i < 40; i++) {
			assertNull(ShadowDialog.getLatestDialog());
			shown.add(shownPlayer());
			answer(true);
		}
		assertEquals(40, shown.size());
		// Answering every player at full time banks 10 × 40 = 400.
		assertEquals("400", dialogScore());
	}

	@Test
	public void saveNeedsNameThenStoresScoreAndFinishes() {
		waitSeconds(10);
		Dialog dialog = dialog();
		// A name of spaces only is refused: the error shows, the dialog stays open and nothing is
		// saved.
		click(dialog, R.id.btn_score_save, "  ");
		assertEquals("Can't Left Blank", ((EditText) dialog.findViewById(R.id.edt_score_name_value)).getError().toString());
		assertTrue(dialog.isShowing());
		assertFalse(quiz.isFinishing());
		assertNull(new ScoreBoardHandler(quiz).getHighScore());
		click(dialog, R.id.btn_score_save, "Ann");
		assertEquals("Ann", new ScoreBoardHandler(quiz).getHighScore().getName());
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void shareNeedsNameThenStartsChooserWithScore() {
		answer(true);
		waitSeconds(10);
		Dialog dialog = dialog();
		// With an empty name, share starts no activity.
		click(dialog, R.id.ing_btn_score_share, "");
		assertNull(shadowOf(quiz).getNextStartedActivity());
		click(dialog, R.id.ing_btn_score_share, "Ann");
		Intent chooser = shadowOf(quiz).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The score is 10, banked from the answer at full time.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Ann scored 10 "));
		// Unlike save, retry and cancel, share leaves the quiz open.
		assertFalse(quiz.isFinishing());
	}

	@Test
	public void retryStartsNewQuizAndFinishes() {
		waitSeconds(10);
		dialog().findViewById(R.id.btn_score_retry).performClick();
		// Retry opens a new QuizActivity and closes this one.
		assertEquals(QuizActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void cancelFinishesWithoutSaving() {
		waitSeconds(10);
		dialog().findViewById(R.id.btn_score_cancel).performClick();
		assertTrue(quiz.isFinishing());
		// Cancel closes the quiz and leaves the store empty.
		assertNull(new ScoreBoardHandler(quiz).getHighScore());
	}
}

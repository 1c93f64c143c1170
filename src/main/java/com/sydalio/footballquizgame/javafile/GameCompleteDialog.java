/*
 * Shows an end-of-game dialog that displays the final time and lets the player save it under a
 * name, share it, retry or leave. The constructor only prepares the window, so showDialog must run
 * to inflate the layout and wire the buttons before any click can arrive. Saving and sharing both
 * require a non-blank name, and saving writes a ScoreCard through ScoreBoardHandler. A successful
 * save, cancel and retry each close the dialog and finish the host activity.
 */
package com.sydalio.footballquizgame.javafile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sydalio.footballquizgame.R;
import com.sydalio.footballquizgame.database.ScoreBoardHandler;
import com.sydalio.footballquizgame.logo_quiz.QuizActivity;

public class GameCompleteDialog implements OnClickListener {
	private static final String ERROR = "Can't Left Blank";
	private static final String APP_NAME = "ABC Quiz";
	private static final String APP_URL ="https://play.google.com/store/apps/details?id=com.yourpackage.logo_quiz";
private TextView txt_time;
private EditText edt_name;
private ImageButton btn_save;
private ImageButton btn_cancel;
private ImageButton btn_retry;
private ImageButton btn_share;
/**
 * This value is shown in the dialog and stored as the score.
 */
private int time;
private LayoutInflater inflater;
private Activity act;
private Dialog dialog;

	public GameCompleteDialog(Activity act,int time) {
	this.act = act;
	this.time = time;
	
	inflater = LayoutInflater.from(act);
	dialog = new Dialog(act);
	// Window features must be requested before buildDialog sets the content view.
	dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	
	}
	public void buildDialog(){
		View v= 
				
				inflater.inflate(R.layout.score_save_dialog,null,false);
		dialog.setContentView(v);
		// The dialog is not cancelable, so the back key cannot close it; only save, cancel or
		// retry dismiss it.
		dialog.setCancelable(false);	
		findDialogViews(v);
	}
	public void showDialog()
	{
		buildDialog();
		dialog.show();
	}
	private void findDialogViews(View v)
	{
		txt_time = v.findViewById(R.id.txt_score_time_value);
		edt_name = v.findViewById(R.id.edt_score_name_value);
		btn_save = v.findViewById(R.id.btn_score_save);
		btn_cancel = v.findViewById(R.id.btn_score_cancel);
		btn_retry = v.findViewById(R.id.btn_score_retry);
		btn_share = v.findViewById(R.id.ing_btn_score_share);
		btn_save.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		btn_retry.setOnClickListener(this);
		btn_share.setOnClickListener(this);
		renderViews();
	}
	private void renderViews()
	{
		txt_time.setText(time+"");
	}
	@Override
	public void onClick(View v) {
	switch(v.getId()){
	
	case R.id.btn_score_save:
		if(saveScoreCard())
		{
			dialog.dismiss();
		act.finish();
		}
		break;
	case R.id.btn_score_cancel:
		dialog.dismiss();
		act.finish();
		break;
		
	case R.id.btn_score_retry:
// Unlike cancel, retry launches QuizActivity before it finishes the host activity.
act.startActivity(new Intent(act, QuizActivity.class));
		dialog.dismiss();
		act.finish();
		break;

	// Sharing leaves the dialog open, so the player can still save afterwards.
	case R.id.ing_btn_score_share:
		if(isValidated()){
			shareScore();
		}else
		{
			edt_name.setError(ERROR);
		}
	
		break;
	
	}
	}
	private boolean saveScoreCard(){
		boolean isValidated=false;
		if(isValidated()){
	
		ScoreBoardHandler dbHandler = new ScoreBoardHandler(act);
		ScoreCard card = new ScoreCard();
		//obtaining user name
		card.setName(edt_name.getText().toString().trim());
		//obtaining score
		card.setScore(time);
		//inserting scoreCard object into database
		dbHandler.insertScoreCard(card);
		isValidated=true;
		}else
		{
			edt_name.setError(ERROR);
		}
		return isValidated;
	}
	/**
	 * The name is trimmed first, so a name made only of spaces fails; for example "  " trims to
	 * length 0.
	 */
	private boolean isValidated(){
		boolean isValidated=false;
		String edt_text_value = edt_name.getText().toString().trim();
		if(edt_text_value.length()>0)
		{
			isValidated = true;
		}
		
		return isValidated;
		
	}
	public void shareScore(){
		// For the name "Reds" and a time of 42, the first line reads "Reds scored 42 in ABC Quiz".
		// A second line follows that invites others to get the app, with its store address.
		String shareBody = edt_name.getText().toString().trim()+" "+"scored"+" "+time+" "+"in"+" "+ APP_NAME+"\n"+"Get"+" "+ APP_NAME+" "+ APP_URL;
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareBody);
		act.startActivity(Intent.createChooser(sharingIntent,"Share score using"));
	}
	
}

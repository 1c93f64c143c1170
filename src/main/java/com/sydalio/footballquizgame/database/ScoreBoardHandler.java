/*
 * Stores player scores in a single SQLite table and reads them back highest first. insertScoreCard
 * writes one row, getHighScore returns only the top row, and getAllScoreCursor returns every row
 * for use by a list adapter.
 */
package com.sydalio.footballquizgame.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.sydalio.footballquizgame.javafile.ScoreCard;

public class ScoreBoardHandler extends SQLiteOpenHelper {

private static final int DATABASE_VERSION = 1;
private static final String DATABASE_NAME = "quiz";
private static final String TAG = "ScoreBoardHandler";

private static final String TABLE_QUIZ_SCOREBOARD ="quiz_scoreboard";
private static final String KEY_NAME = "u_name";
public static final String KEY_SCORE = "score";

public static final String KEY_TIME="time";
private static final String TABLE_SCOREBOARD = "scoreboard";

	public ScoreBoardHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	// The table declares no key, so rows can only be addressed through SQLite's implicit rowid.
	String CREATE_SCORECARD_TABLES = " CREATE TABLE "+TABLE_SCOREBOARD+"("+KEY_NAME+" TEXT, "+KEY_SCORE+" INTEGER"+ " )";
		Log.i(TAG, ""+CREATE_SCORECARD_TABLES);
		db.execSQL(CREATE_SCORECARD_TABLES);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_SCOREBOARD);
		db.execSQL("DROP TABLE IF EXISTS "+TABLE_QUIZ_SCOREBOARD);
	}
	public void insertScoreCard(ScoreCard card){
		SQLiteDatabase db  = getWritableDatabase();
		ContentValues cv  = new ContentValues();
		cv.put(KEY_NAME, card.getName());
		cv.put(KEY_SCORE, card.getScore());
		db.insert(TABLE_SCOREBOARD, null, cv);
		db.close();
		
	}
	/**
	 * Returns null when the table is empty. When several rows share the top score, the query fixes
	 * no order among them.
	 */
	public ScoreCard getHighScore(){
	SQLiteDatabase db = getReadableDatabase();
	
	String QUERY="SELECT * FROM "+TABLE_SCOREBOARD+" ORDER BY "+KEY_SCORE+" DESC";
	Cursor cursor = db.rawQuery(QUERY,null);
	ScoreCard card =null;
	if(cursor.moveToFirst())
	{
		card = new ScoreCard();
		// SELECT * returns u_name at 0 and score at 1
		card.setName(cursor.getString(0));
		card.setScore(cursor.getInt(1));
	}	
		cursor.close();
		db.close();
		return card;
	}
  public Cursor getAllScoreCursor(){
	SQLiteDatabase db = getReadableDatabase();
	
	// rowid is aliased to _id because CursorAdapter needs that column. The extra column moves
	// u_name to index 1 and score to index 2.
	String QUERY="SELECT rowid _id,* FROM "+TABLE_SCOREBOARD+" ORDER BY "+KEY_SCORE+" DESC";
	Cursor cursor = db.rawQuery(QUERY,null);
	// An empty result yields null rather than an empty cursor. Otherwise the database stays open
	// and the caller owns the cursor, which is already on its first row.
	if(!cursor.moveToFirst())
	{
		 cursor.close();
		 db.close();
		 cursor = null;
	}	
		return cursor;
	}
	
	

}

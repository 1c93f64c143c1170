/*
 * Starts each MediaPlayer it listens to once that player finishes preparing.
 */
package com.sydalio.footballquizgame.adapter;

import android.media.MediaPlayer;

public class MediaPlayerListener implements MediaPlayer.OnPreparedListener {

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

}

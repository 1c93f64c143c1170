/*
 * Feeds a grid with one cell per QuestionSet in the supplied list. Each cell shows the entry's
 * question text in upper case, set in the main font, over its answer image. Cells are recycled
 * through the view that is passed to getView.
 */
package com.sydalio.footballquizgame.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydalio.footballquizgame.R;
import com.sydalio.footballquizgame.javafile.QuestionSet;
import com.sydalio.footballquizgame.logo_quiz.BaseFragmentActivity;

import java.util.List;
import java.util.Random;

/**
 * This covers the toUpperCase() call in getView, which converts using the device's default locale.
 */
@SuppressLint("DefaultLocale")
public class GridViewAdapter extends BaseAdapter {
Activity act;
List<QuestionSet> values;
LayoutInflater inflater;
Random random;
	public GridViewAdapter(Activity act, List<QuestionSet> values) {
	this.act = act;
	this.values = values;
	this.inflater= LayoutInflater.from(act);
	random = new Random();
	}

	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View v, ViewGroup parent) {
	
		// Only a null view is inflated here, and a recycled cell is reused as it is, so every
		// field set below must be reset on each bind.
		if(v==null)
		{
			v = inflater.inflate(R.layout.grid_view_item, parent, false);
		}
		TextView txtQuestion = v.findViewById(R.id.grid_item_txt_view);
		ImageView imgView = v.findViewById(R.id.grid_item_img_view);
		txtQuestion.setText(values.get(position).getQuestion().toUpperCase());
		imgView.setImageDrawable(act.getResources().getDrawable(values.get(position).getAnsImage()));
		txtQuestion.setTypeface(BaseFragmentActivity.mainFont);
		Log.i("TAG", ""+values.get(position));
		v.setPadding(5, 5, 5, 5);
		return v;
	}

}

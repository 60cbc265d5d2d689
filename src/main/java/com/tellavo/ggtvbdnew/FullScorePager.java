/*
 * Feeds a two-page view pager: position 0 gets a new fullScore_score fragment titled "Score
 * Board", and position 1 gets a new fullScore_player fragment with its own title.
 */
package com.tellavo.ggtvbdnew;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.daltetor.fragment.fullScore_player;
import com.daltetor.fragment.fullScore_score;

/**
 * Adapter to be used by fullscore view pager
 */
public class FullScorePager extends FragmentStatePagerAdapter {

	public FullScorePager(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			return new fullScore_score();
		case 1:
			return new fullScore_player();

		default:
			return null;
		}

	}

	@Override
	public int getCount() {
		// The pager only asks for positions below this count, so while it stays 2, getItem's null
		// default and the blank title are not reached.
		return 2;
	}
	@Override
	public CharSequence getPageTitle(int position) {
		CharSequence title = " ";
		switch (position){
			case 0:
				title = "Score Board";
				break;
			case 1:
				title = "Playing X1";
				break;
		}
		return title;
	}


}

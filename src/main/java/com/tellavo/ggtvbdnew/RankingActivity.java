/*
 * Fills two lists from two independent loads whose URLs are read from stored settings, one for
 * players and one for teams. Each callback fills only its own list when its own load succeeds, so
 * one list can appear while the other stays empty. Missing extras only skip the title.
 */
package com.tellavo.ggtvbdnew;

import android.os.Bundle;
import android.widget.ListView;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.sqldb.PMSharedPrefUtil;
import com.daltetor.utils.PromptRunnable;

/**
 * Player ranking (stored "playerrankurl") above team ranking (stored "teamrankurl").
 */
public class RankingActivity extends CrickScreenActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setScreen(R.layout.crick_ranking);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			getSupportActionBar().setTitle(extras.getString("playerRankingText"));
		}
		// Each callback reads a different result getter (player or team), so the third argument
		// and the getter used must stay paired.
		apps.data_load(con, PMSharedPrefUtil.getSetting(getApplicationContext(), "playerrankurl"), 3, new PromptRunnable() {
			@Override
			public void run() {
				if (getValue()) {
					((ListView) findViewById(R.id.playerRankList)).setAdapter(new imageAdapter(con, getObjdataPlayer().getRank(), 10));
				}
			}
		});
		apps.data_load(con, PMSharedPrefUtil.getSetting(getApplicationContext(), "teamrankurl"), 4, new PromptRunnable() {
			@Override
			public void run() {
				if (getValue()) {
					((ListView) findViewById(R.id.teamRankList)).setAdapter(new imageAdapter(con, getObjdataTeam().getRank(), 11));
				}
			}
		});
	}
}

package com.tellavo.ggtvbdnew;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.daltetor.fragment.fullScore_player;
import com.daltetor.fragment.fullScore_score;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.google.android.material.tabs.TabLayout;

/**
 * Full score of the match at the "url_" extra: score board and playing XI tabs.
 */
public class LiveFullScoreActivity extends CrickScreenActivity {
	private ViewPager pager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setScreen(R.layout.crick_tab_pager);

		pager = findViewById(R.id.pager);
		pager.setAdapter(new FullScorePager(getSupportFragmentManager()));
		((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			loadUrl(extras.getString("url_"));
		}
	}

	private void loadUrl(String url) {
		apps.data_load(con, url, 1, new PromptRunnable() {
			@Override
			public void run() {
				print.message("val" + getValue());
				if (getValue()) {
					myjsonObject data = getObjdata();
					// Both pages exist by now: the pager keeps its neighbour page alive.
					((fullScore_score) pager.getAdapter().instantiateItem(pager, 0)).setData(data);
					((fullScore_player) pager.getAdapter().instantiateItem(pager, 1)).setData(data);
				}
			}
		});
	}
}

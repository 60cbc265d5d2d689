/*
 * Builds a three-tab pager over fixed fragment instances, then loads the channel list from the
 * "liveTv" URL and gives each fragment only the channels that apps.filter picks for its category
 * keyword. The fragments are fields, so the load callback can reach them directly instead of
 * looking them up through the adapter. The action bar title comes from "liveTvText". When the load
 * reports failure or carries no channel list, an alert is shown instead of filling the tabs.
 */
package com.tellavo.ggtvbdnew;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.fragment.live_highlights;
import com.daltetor.fragment.live_movies;
import com.daltetor.fragment.live_sports;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Loads the channel list from the "liveTv" extra and shows it in three tabs, split by category.
 */
public class LiveTvActivity extends CrickScreenActivity {
	/**
	 * Created once with the activity and returned as-is by the adapter, so setData in the callback
	 * reaches the same objects the pager shows; LiveTvTest also reads these package-visible
	 * fields.
	 */
	final live_sports sports = new live_sports();
	final live_highlights highlights = new live_highlights();
	final live_movies movies = new live_movies();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setScreen(R.layout.crick_tab_pager);

		final Fragment[] pages = {sports, highlights, movies};
		final String[] titles = {"Live Sports", "Highlights", "Movies"};
		ViewPager pager = findViewById(R.id.pager);
		// A limit of 3 for 3 pages keeps every page created even while off screen, so no tab is
		// torn down after its data has been set.
		pager.setOffscreenPageLimit(pages.length);
		pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
			@Override
			public Fragment getItem(int position) {
				// pages and titles are parallel arrays: position 0 is sports with "Live Sports",
				// and so on, so their orders must change together.
				return pages[position];
			}

			@Override
			public int getCount() {
				return pages.length;
			}

			@Override
			public CharSequence getPageTitle(int position) {
				return titles[position];
			}
		});
		((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			getSupportActionBar().setTitle(extras.getString("liveTvText"));
			loadUrl(extras.getString("liveTv"));
		}
	}

	/** The ad panel that the channel fragments pass to videoClasscall. */
	public AdControllerPanel_test getAdd() {
		return adControllerPanel_test;
	}

	private void loadUrl(String url) {
		apps.data_load(con, url, 1, new PromptRunnable() {
			@Override
			public void run() {
				myjsonObject data = getObjdata();
				print.message("val" + getValue());
				// The && short-circuits, so getChannel is read only after the load reported
				// success; either a failed load or a missing list ends in the alert.
				if (getValue() && data.getChannel() != null) {
					ArrayList<HashMap<String, String>> channels = data.getChannel();
					// Each tab gets its own filtered list from the same channel rows; with the
					// sample data LiveTvTest expects 2, 2 and 1 rows.
					sports.setData(apps.filter("sports", channels));
					highlights.setData(apps.filter("highlights", channels));
					movies.setData(apps.filter("movies", channels));
				} else {
					AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");
				}
			}
		});
	}
}

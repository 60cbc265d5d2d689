package com.tellavo.ggtvbdnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.daltetor.fragment.LiveScoreFragment;
import com.daltetor.view.TextButtonCustom;

/**
 * Home screen opened by the splash: the live score list and one button per section, each
 * labelled by its *Text extra.
 */
public class HomeActivity extends CrickScreenActivity {
	private Bundle extras;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setScreen(R.layout.crick_home);
		getSupportActionBar().setDisplayHomeAsUpEnabled(false);

		extras = getIntent().getExtras();
		if (extras == null) {
			extras = new Bundle();
		}
		((TextView) findViewById(R.id.liveScoreTitle)).setText(extras.getString("liveScoreText"));
		section(R.id.btnLiveTv, "liveTvText", LiveTvActivity.class, "liveTv", "liveTv", "liveTvText", "liveTvText");
		section(R.id.btnPlayerRanking, "playerRankingText", RankingActivity.class, "playerRankingText", "playerRankingText");
		section(R.id.btnPointTable, "pointTableText", PointTableActivity.class, "pointTable", "pointTable", "pointTableText", "pointTableText");
		section(R.id.btnBplTeams, "bplTeamText", BplTeamSquardActivity.class, "title", "bplTeamText");
		section(R.id.btnBplSchedule, "bplScheduleText", BplScheduleActivity.class, "Schedule", "bplScheduleText");
		section(R.id.btnPhotoGallery, "photoGalleryText", PhotoGalleryActivity.class, "photoGallery", "photoGalleryUrl", "photoGalleryText", "photoGalleryText");

		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.liveScoreContainer, LiveScoreFragment.newInstance(extras.getString("liveScore")))
					.commit();
		}
	}

	/**
	 * Labels the button with the labelKey extra; a tap opens screen with each pair of
	 * (name it reads, extra of this screen) in extraPairs.
	 */
	private void section(int buttonId, String labelKey, final Class<?> screen, final String... extraPairs) {
		TextButtonCustom button = findViewById(buttonId);
		button.setText(extras.getString(labelKey));
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(con, screen);
				for (int i = 0; i < extraPairs.length; i += 2) {
					intent.putExtra(extraPairs[i], extras.getString(extraPairs[i + 1]));
				}
				startActivity(intent);
			}
		});
	}
}

package com.tellavo.ggtvbdnew;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.fragment.LiveScoreFragment;
import com.daltetor.utils.NetInfo;
import com.daltetor.view.TextButtonCustom;

/**
 * Home screen opened by the splash: the live score list and one button per section, each
 * labelled by its *Text extra.
 */
public class HomeActivity extends AppCompatActivity {
	AdControllerPanel_test adControllerPanel_test;
	Context con;
	private LinearLayout add_lay;
	private Bundle extras;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.appColorgreen));
		window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.crick_home);
		con = this;
		add_lay = (LinearLayout) findViewById(R.id.layout_adview);
		adControllerPanel_test = new AdControllerPanel_test(this);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.app_name);

		if (NetInfo.isOnline(con))
			adControllerPanel_test.LoadBanner(this, add_lay);
		else
			add_lay.setVisibility(View.GONE);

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
		TextButtonCustom button = (TextButtonCustom) findViewById(buttonId);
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

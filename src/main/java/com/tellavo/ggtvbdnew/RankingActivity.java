package com.tellavo.ggtvbdnew;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.sqldb.PMSharedPrefUtil;
import com.daltetor.utils.NetInfo;
import com.daltetor.utils.PromptRunnable;

/**
 * Player ranking (stored "playerrankurl") above team ranking (stored "teamrankurl").
 */
public class RankingActivity extends AppCompatActivity {
	AdControllerPanel_test adControllerPanel_test;
	public MyApplication apps;
	Context con;
	private LinearLayout add_lay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.appColorgreen));
		window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.crick_ranking);
		con = this;
		add_lay = (LinearLayout) findViewById(R.id.layout_adview);
		apps = (MyApplication) getApplication();
		adControllerPanel_test = new AdControllerPanel_test(this);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		if (NetInfo.isOnline(con))
			adControllerPanel_test.LoadBanner(this, add_lay);
		else
			add_lay.setVisibility(View.GONE);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			getSupportActionBar().setTitle(extras.getString("playerRankingText"));
		}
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

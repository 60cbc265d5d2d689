package com.tellavo.ggtvbdnew;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.fragment.fullScore_player;
import com.daltetor.fragment.fullScore_score;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.utils.NetInfo;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.google.android.material.tabs.TabLayout;

/**
 * Full score of the match at the "url_" extra: score board and playing XI tabs.
 */
public class LiveFullScoreActivity extends AppCompatActivity {
	AdControllerPanel_test adControllerPanel_test;
	public MyApplication apps;
	Context con;
	private LinearLayout add_lay;
	private ViewPager pager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.appColorgreen));
		window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.crick_tab_pager);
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

		pager = (ViewPager) findViewById(R.id.pager);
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

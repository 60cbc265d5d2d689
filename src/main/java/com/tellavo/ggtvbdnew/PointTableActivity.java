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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltetor.adapter.SimpleDividerItemDecoration;
import com.daltetor.adapter.pointtableRecyclAdapter;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.utils.NetInfo;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

/**
 * Point table from the "pointTable" extra, rows grouped under sticky headers.
 */
public class PointTableActivity extends AppCompatActivity {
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
		setContentView(R.layout.crick_pointtable);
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
			getSupportActionBar().setTitle(extras.getString("pointTableText"));
			loadUrl(extras.getString("pointTable"));
		}
	}

	private void loadUrl(String url) {
		apps.data_load(con, url, 1, new PromptRunnable() {
			@Override
			public void run() {
				myjsonObject data = getObjdata();
				print.message("val" + getValue());
				if (getValue() && data.getPointTable() != null) {
					pointtableRecyclAdapter adapter = new pointtableRecyclAdapter();
					adapter.add(data.getPointTable());
					RecyclerView list = (RecyclerView) findViewById(R.id.pointTableRecycler);
					list.setLayoutManager(new LinearLayoutManager(con));
					list.setAdapter(adapter);
					list.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
					list.addItemDecoration(new SimpleDividerItemDecoration(con));
				} else {
					AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");
				}
			}
		});
	}
}

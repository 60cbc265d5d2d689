/*
 * A subclass calls setScreen once from onCreate in place of its own setContentView, and must do so
 * before it uses con, apps or adControllerPanel_test, since setScreen is what sets them.
 */
package com.tellavo.ggtvbdnew;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.utils.NetInfo;

/**
 * The frame of the Bpl* screens for the screens that load their data the same way: coloured
 * status bar, toolbar with Up, and a banner in layout_adview when online.
 */
public class CrickScreenActivity extends AppCompatActivity {
	AdControllerPanel_test adControllerPanel_test;
	public MyApplication apps;
	Context con;

	void setScreen(int layout) {
		// requestWindowFeature has to run before setContentView, so it comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.appColorgreen));
		window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(layout);
		con = this;
		apps = (MyApplication) getApplication();
		adControllerPanel_test = new AdControllerPanel_test(this);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The layout must contain a Toolbar with id toolbar, or these calls fail on null.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		LinearLayout add_lay = findViewById(R.id.layout_adview);
		// Connectivity is checked once here; an ad area hidden while offline stays hidden if the
		// network returns later.
		if (NetInfo.isOnline(con))
			adControllerPanel_test.LoadBanner(this, add_lay);
		else
			add_lay.setVisibility(View.GONE);
	}
}

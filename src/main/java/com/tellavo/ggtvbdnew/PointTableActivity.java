/*
 * Reads the title and data URL from the extras, loads the point table and, only once the load
 * succeeds, builds the recycler list inside the callback. Rows go into one adapter that also
 * serves as the source of the sticky group headers, with a divider drawn between rows. A failed
 * load or a missing table shows an alert instead.
 */
package com.tellavo.ggtvbdnew;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daltetor.adapter.SimpleDividerItemDecoration;
import com.daltetor.adapter.pointtableRecyclAdapter;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

/**
 * Point table from the "pointTable" extra, rows grouped under sticky headers.
 */
public class PointTableActivity extends CrickScreenActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setScreen(R.layout.crick_pointtable);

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
				// Short-circuit: getPointTable is only read after getValue reports success.
				if (getValue() && data.getPointTable() != null) {
					pointtableRecyclAdapter adapter = new pointtableRecyclAdapter();
					adapter.add(data.getPointTable());
					RecyclerView list = findViewById(R.id.pointTableRecycler);
					// The list is set up here, after the data arrives, because the layout manager
					// and adapter are created only on success.
					list.setLayoutManager(new LinearLayoutManager(con));
					list.setAdapter(adapter);
					// Added before the divider, so it sits at decoration index 0, which
					// ScreensTest reads as the header decoration.
					list.addItemDecoration(new StickyRecyclerHeadersDecoration(adapter));
					list.addItemDecoration(new SimpleDividerItemDecoration(con));
				} else {
					AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");
				}
			}
		});
	}
}

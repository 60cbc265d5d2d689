/*
 * Shows the squad of one team in a list. onCreate styles the window and toolbar and loads a banner
 * ad when online. When the launching intent carries extras, it titles the screen from "team" and
 * fetches the squad from a stored base URL followed by the "id" extra. The fetch ends in a
 * callback that passes the parsed squad object to dataCollection, which flattens each player into
 * a map that showChannelData hands to the list adapter. Without extras nothing is requested and
 * the list stays empty.
 */
package com.tellavo.ggtvbdnew;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.jsonData.PlayerSqard_bpl;
import com.daltetor.jsonData.myjsonObjectBplPlayerSquard;
import com.daltetor.sqldb.PMSharedPrefUtil;
import com.daltetor.utils.NetInfo;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;

import java.util.ArrayList;
import java.util.HashMap;

public class BplPlayerSquardActivity extends AppCompatActivity {
	AdControllerPanel_test adControllerPanel_test;
	public MyApplication apps;
	Context con;
	private LinearLayout add_lay;
	private TextView toolbar_title;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// setStatusBarColor exists only from Lollipop (API 21), so older devices go fullscreen
		// instead of tinting the status bar.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.setStatusBarColor(ContextCompat.getColor(this,R.color.appColorgreen));
		} else {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		setContentView(R.layout.crick_bpl_playersquard);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		con=this;
		add_lay=findViewById(R.id.layout_adview);
		apps=(MyApplication)getApplication();
		toolbar_title=findViewById(R.id.toolbar_title);

		adControllerPanel_test = new AdControllerPanel_test(this);
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});



		// Offline, the ad container is hidden so it takes no space.
		if(NetInfo.isOnline(con))
			adControllerPanel_test.LoadBanner(this, add_lay);
		else
			add_lay.setVisibility(View.GONE);

		Bundle extras = getIntent().getExtras(); //Getting data passed from the intent
		if(getIntent().getExtras()!= null){
			toolbar_title.setText((String) extras.get("team")+" -> Player Sqard");
			// The action bar's own title is cleared because the text is shown in toolbar_title
			// instead.
			getSupportActionBar().setTitle(null);
			// No separator is added, so the stored "bplPlayerUrl" value must end exactly where the
			// team id follows, e.g. base "abc=" and id "5" give "abc=5".
			String url =PMSharedPrefUtil.getSetting(con.getApplicationContext(),"bplPlayerUrl")+ (String) extras.get("id");
			loadUrl(url);
		}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Load player squad asynchronously from the server
	 */
	private void loadUrl(String url) {
		// data_load delivers its outcome in this callback. The list is filled only when getValue()
		// reports success and apps.isRunning(con) is true, so a failed load, or an activity
		// reported as not running, leaves the screen untouched.
		apps.data_load(con,url ,7, new PromptRunnable() {
			@Override
			public void run() {
				boolean val = this.getValue();
				myjsonObjectBplPlayerSquard objdataBplPlayer = this.getObjdataBplPlayer();
				print.message("val" + val);
				if (val) {
					 if(apps.isRunning(con)){
						 dataCollection(objdataBplPlayer);
					 }
				}
			}
		});
	}

	/**
	 * Each player becomes a map with keys "ID" and "playername"; the "" + prefix turns a null
	 * field into the text "null" rather than a null value. A null squad object shows an alert
	 * instead of a list.
	 */
	public void dataCollection(myjsonObjectBplPlayerSquard objdataBplPlayer) {
		ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
		if (objdataBplPlayer != null) {
			for (PlayerSqard_bpl objdata : objdataBplPlayer.getTeamsList()) {
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("ID", "" + objdata.getid());
				hashMap.put("playername", "" + objdata.getf_name());

				dataList.add(hashMap);
			}

			showChannelData(dataList);

		} else {
			AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");
		}

	}

	/**
	 * @param dataList show the data to the activity
	 */
	private void showChannelData(ArrayList<HashMap<String, String>> dataList) {
		// The list gets a new adapter each time data arrives, so a repeated load replaces the rows
		// rather than appending.
		ListView bplPlayerList = findViewById(R.id.bplPlayerList);
		bplPlayerList.setAdapter(new imageAdapter(con, dataList, 13));
		bplPlayerList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		bplPlayerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {


			}
		});

	}


}

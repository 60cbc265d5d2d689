/*
 * Shows the league match schedule and highlights live matches. onCreate styles the window and
 * toolbar, loads a banner ad when online, takes the title from the "Schedule" extra if any, and
 * always fetches from the URL stored under "bplScheduleUrl". The callback parses the raw JSON into
 * bplSchedule objects and dataCollection flattens them into string maps. showChannelData then
 * attaches the adapter before getLiveData marks live rows and scrolls to the first one.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.jsonData.bplSchedule;
import com.daltetor.sqldb.PMSharedPrefUtil;
import com.daltetor.utils.NetInfo;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BplScheduleActivity extends AppCompatActivity {
	ListView scheduleList;
	imageAdapter scheduleAdapter;
	public MyApplication apps;
	Context con;
	AdControllerPanel_test adControllerPanel_test;
	private LinearLayout add_lay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.setStatusBarColor(ContextCompat.getColor(this,R.color.appColorgreen));
		} else {
			getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.crick_bplschedule);
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);
		con=this;
		add_lay=findViewById(R.id.layout_adview);
		apps=(MyApplication)getApplication();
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

		if(NetInfo.isOnline(con))
			adControllerPanel_test.LoadBanner(this, add_lay);
		else
			add_lay.setVisibility(View.GONE);

		Bundle extras = getIntent().getExtras(); //Getting data passed from the intent
		if(getIntent().getExtras()!= null){
			getSupportActionBar().setTitle((String)extras.get("Schedule"));
		}
		// Unlike the title, the fetch does not depend on intent extras, so the screen loads even
		// when launched without any.
		loadUrl(PMSharedPrefUtil.getSetting(con.getApplicationContext(),"bplScheduleUrl"));
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Load live schedule asynchronously from the server
	 */
	private void loadUrl(String url) {
		// Here the callback reads the raw response string through getStr_data and parses it
		// itself; nothing happens unless getValue() is true and apps.isRunning(con) holds.
		apps.data_load(con,url ,5, new PromptRunnable() {
			@Override
			public void run() {
				boolean val = this.getValue();
				String data = this.getStr_data();
				print.message("val" + val);
				if (val) {
					 if(apps.isRunning(con)){
						 List<bplSchedule> objdata=new ArrayList<>();
						 try {
							 JSONObject json_obj= new JSONObject(data);
							 // The response must be an object whose first key holds the match
							 // array, whatever that key is named. An object with no keys lists none.
							 JSONArray matches = json_obj.length() == 0 ? new JSONArray() : new JSONArray(json_obj.getString(String.valueOf(json_obj.names().get(0))));
							 int size = matches.length();
							 // Every match needs all ten keys. getString throws on the first
							 // missing one, which ends the loop, so matches parsed before it are
							 // still shown and the rest are dropped.
							 for (int i = 0; i < size; i++) {
								 final JSONObject event = matches.getJSONObject(i);
								 bplSchedule schedule=new bplSchedule();
								 schedule.setteam1Name(event.getString("team1Name"));
								 schedule.setteam2Name(event.getString("team2Name"));
								 schedule.setteam1Id(event.getString("team1Id"));
								 schedule.setteam2Id(event.getString("team2Id"));
								 schedule.setstartDate(event.getString("startDate"));
								 schedule.setmatchDesc(event.getString("matchDesc"));
								 schedule.setground(event.getString("ground"));
								 schedule.setcity(event.getString("city"));
								 schedule.setstatus(event.getString("status"));
								 schedule.setlive(event.getString("live"));
								 objdata.add(schedule);
							 }
						 } catch (JSONException e) {
							 e.printStackTrace();
						 }
						 dataCollection(objdata);
					 }
				}
			}
		});
	}

	/**
	 * Converts each match to a string map for the adapter. The "" + prefix makes null fields read
	 * "null", which also keeps getLiveData's equalsIgnoreCase call on "live" from receiving null.
	 */
	public void dataCollection(List<bplSchedule> objdata) {
		ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
		if (objdata != null) {
			for (bplSchedule objdata1 : objdata) {
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("team1Name", "" + objdata1.getteam1Name());
				hashMap.put("team2Name", "" + objdata1.getteam2Name());
				hashMap.put("team1Id", "" + objdata1.getteam1Id());
				hashMap.put("team2Id", "" + objdata1.getteam2Id());
				hashMap.put("startDate", "" + objdata1.getstartDate());
				// The adapter-facing key is "matchNum" even though it holds the match description.
				hashMap.put("matchNum", "" + objdata1.getmatchDesc());
				// Ground and city are joined with a comma, e.g. "Stadium" and "City" give
				// "Stadium,City"; a null part shows as "null".
				hashMap.put("ground", objdata1.getground()+","+objdata1.getcity());
				hashMap.put("status", "" + objdata1.getstatus());
				hashMap.put("live", "" + objdata1.getlive());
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
		scheduleList = findViewById(R.id.scheduleList);
		scheduleAdapter = new imageAdapter(con, dataList, 14);
		scheduleList.setAdapter(scheduleAdapter);
		scheduleList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Must run after the adapter is created, because it marks rows through scheduleAdapter.
		getLiveData(dataList);
		scheduleList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

			}
		});

	}


	/**
	 * Marks the live matches and scrolls to the first of them
	 */
	private void getLiveData(final ArrayList<HashMap<String, String>> dataList) {
		// Collects every row whose "live" text equals "true", ignoring case. For example, values
		// "false", "TRUE", "true" give indexes [1, 2], so both rows are marked and the list
		// scrolls to row 1.
		final ArrayList<Integer> liveIndexes = new ArrayList<Integer>();
		for (int i = 0; i < dataList.size(); i++) {
			if(dataList.get(i).get("live").equalsIgnoreCase("true")){
				liveIndexes.add(i);
			}
		}
		if(liveIndexes.size()>0){
			// Posting queues the scroll on the UI thread to run after the current work, which
			// includes handling the new adapter.
			scheduleList.post(new Runnable() {

				@Override
				public void run() {
					scheduleList.smoothScrollToPosition(liveIndexes.get(0));
				}
			});

			scheduleList.setSelected(true);
			// The adapter receives every live index, not just the first. With no live rows, no row
			// is marked and no scroll happens.
			scheduleAdapter.setSelectedArrayIndex(liveIndexes);
		}

	}





}

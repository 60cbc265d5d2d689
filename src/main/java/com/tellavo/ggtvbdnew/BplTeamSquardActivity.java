/*
 * Lists the league's teams and opens a team's player squad on tap. onCreate styles the window and
 * toolbar, takes the title from the "title" extra, loads a banner ad when online and fetches from
 * the URL stored under "bplTeamUrl". The callback parses the raw JSON into TeamSquard_bpl objects,
 * dataCollection turns them into string maps, and showChannelData binds the list and its click
 * handling. A tap starts BplPlayerSquardActivity with the "id" and "team" extras that activity
 * reads.
 */
package com.tellavo.ggtvbdnew;

import android.content.Context;
import android.content.Intent;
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
import com.daltetor.add.AdClickListener;
import com.daltetor.add.AdCloseListener;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.jsonData.TeamSquard_bpl;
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

public class BplTeamSquardActivity extends AppCompatActivity {
	AdControllerPanel_test adControllerPanel_test;
	public MyApplication apps;
	Context con;
	private LinearLayout add_lay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Status bar tinting needs API 21 (Lollipop); older devices go fullscreen instead.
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
		setContentView(R.layout.crick_bplteamsquard);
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
		Bundle extras = getIntent().getExtras(); //Getting data passed from the intent
		// Without extras the action bar keeps whatever title it already had.
		if(getIntent().getExtras()!= null){
			getSupportActionBar().setTitle((String)extras.get("title"));
		}


		if(NetInfo.isOnline(con))
			adControllerPanel_test.LoadBanner(this, add_lay);
		else
			add_lay.setVisibility(View.GONE);

		// The fetch runs whether or not the intent had extras.
		loadUrl(PMSharedPrefUtil.getSetting(con.getApplicationContext(),"bplTeamUrl"));
			}



	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Load team squads asynchronously from the server
	 */
	private void loadUrl(String url) {
		// The list is built only when getValue() reports success and apps.isRunning(con) is true.
		apps.data_load(con,url ,5, new PromptRunnable() {
			@Override
			public void run() {
				boolean val = this.getValue();
				String data = this.getStr_data();
				print.message("val" + val);
				if (val) {
					 if(apps.isRunning(con)){
						 List<TeamSquard_bpl> objdata=new ArrayList<>();
						 try {
							 JSONObject json_obj= new JSONObject(data);
							 // As with the schedule, the array sits under the object's first key,
							 // whatever it is named. An object with no keys lists none.
							 JSONArray teams = json_obj.length() == 0 ? new JSONArray() : new JSONArray(json_obj.getString(String.valueOf(json_obj.names().get(0))));
							 int size = teams.length();
							 // Each team needs "teamName", "squadId" and "teamId". A missing key
							 // throws and ends the loop with the teams read so far; a response
							 // that is not an object leaves the list empty.
							 for (int i = 0; i < size; i++) {
								 final JSONObject event = teams.getJSONObject(i);
								 TeamSquard_bpl teamSquard_bpl=new TeamSquard_bpl();
								 teamSquard_bpl.setteamName(event.getString("teamName"));
								 teamSquard_bpl.setsquadId(event.getString("squadId"));
								 teamSquard_bpl.setteamId(event.getString("teamId"));
								 objdata.add(teamSquard_bpl);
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
	 * Keys here are "squardID", "teamID" and "teamname"; the click handler reads the last two, so
	 * renaming them must be mirrored there.
	 */
	public void dataCollection(List<TeamSquard_bpl> objdata) {
		ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
		if (objdata != null) {
			for (TeamSquard_bpl objdata1 : objdata) {
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("squardID", "" + objdata1.getsquadId());
				hashMap.put("teamID", "" + objdata1.getteamId());
				hashMap.put("teamname", "" + objdata1.getteamName());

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
	private void showChannelData(final ArrayList<HashMap<String, String>> dataList) {
		// Single choice mode allows at most one row to be checked at a time.
		ListView bplTeamList = findViewById(R.id.bplTeamList);
		bplTeamList.setAdapter(new imageAdapter(con, dataList, 12));
		bplTeamList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		bplTeamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									final int position, long id) {

				// every other item is gated behind an ad
				if (position % 2 == 0) {
					adControllerPanel_test.showRewardVideoAds(new AdCloseListener() {
						@Override
						public void onAdClosed(boolean status) {
							// When status is true the squad opens at once; otherwise another ad is
							// shown through showOnAdLoad, and the squad opens when that ad closes.
							if (status) {
								Intent intent = new Intent(BplTeamSquardActivity.this, BplPlayerSquardActivity.class);
								// The player screen builds its request from the team id, not the
								// squad id, and uses the team name for its title.
								intent.putExtra("id", dataList.get(position).get("teamID"));
								intent.putExtra("team", dataList.get(position).get("teamname"));
								startActivity(intent);

							} else {
								adControllerPanel_test.showOnAdLoad(new AdClickListener.CustomAdListener() {
									@Override
									public void onAdClosed() {
										Intent intent = new Intent(BplTeamSquardActivity.this, BplPlayerSquardActivity.class);
										intent.putExtra("id", dataList.get(position).get("teamID"));
										intent.putExtra("team", dataList.get(position).get("teamname"));
										startActivity(intent);
									}
								});
							}
						}
					});
				} else {
					// Odd rows open the same screen immediately, with the same extras as after an
					// ad.
					Intent intent = new Intent(BplTeamSquardActivity.this, BplPlayerSquardActivity.class);
					intent.putExtra("id", dataList.get(position).get("teamID"));
					intent.putExtra("team", dataList.get(position).get("teamname"));
					startActivity(intent);
				}
			}
		});

	}


}

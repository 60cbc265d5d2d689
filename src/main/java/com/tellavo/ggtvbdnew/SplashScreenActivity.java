/*
 * Decides at startup whether the user may go on into the app. onCreate sets up the shared busy
 * dialog, the package name and the emulator flag, then, when online, starts GetLatestVersion,
 * which reads a version from the store page on a background thread. Its onPostExecute either shows
 * an update dialog or calls loadUrl with a config URL built from levelSheet.url plus a stored
 * setting. The loaded object reaches pullData, which checks its status and package before
 * dataCollectionHome saves URLs and opens HomeActivity. Several failing branches stop without
 * navigating, so the splash stays on screen.
 */
package com.tellavo.ggtvbdnew;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.daltetor.jsonData.myjsonObject;
import com.daltetor.sqldb.PMSharedPrefUtil;
import com.daltetor.utils.BusyDialog;
import com.daltetor.utils.Constants;
import com.daltetor.utils.DeviceUtil;
import com.daltetor.utils.NetInfo;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.levelSheet;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;
import com.google.firebase.FirebaseApp;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Entry screen. It checks connectivity and compares the store-listed version with the installed
 * versionName. It then either asks for an update or loads the remote config and moves on to
 * HomeActivity.
 */
public class SplashScreenActivity extends Activity {
	private MyApplication apps;
	Context con;
	public BusyDialog busy;
	private AlertDialog	alertDialog_show;
	public boolean emulator;
	private String decoded="";
	/**
	 * Overwritten in onCreate with the real package name; both the store lookup and the package
	 * check in pullData use that value.
	 */
	public String pacName="com.tellavo.ggtvbdnew";


	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.screen);

		FirebaseApp.initializeApp(this);
		// Reads the ad flag from resources into the static Constants.isAdmob before anything else
		// runs.
		getAdsConfig();

		con = this;	
		// Must exist before GetLatestVersion starts, because onPreExecute shows it and
		// onPostExecute dismisses it.
		busy = new BusyDialog(con, true);
		apps = (MyApplication)getApplication();


		pacName = getApplicationContext().getPackageName();

		ImageView bg = findViewById(R.id.SplashImageView);
		bg.setBackgroundResource(R.drawable.flag);

		// Only consulted when no numeric store version was found, to pick which stored setting
		// completes the config URL.
		emulator = DeviceUtil.isEmulator();


		// When offline, only a message is shown: no version check, no config load and no
		// navigation follow.
		if(!NetInfo.isOnline(con)){
			AlertMessage.showMessage(con, getString(R.string.app_name), "Sorry no internet connection available!");
		}else{

			new GetLatestVersion().execute();

		}

	}



	@Override
	public void onPause() {
		super.onPause();
		System.gc();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The busy dialog may still be showing if the activity ends while the version check runs,
		// so it is dismissed here.
		if(busy!=null){			
			busy.dismiss();
		}	
		finish();
		System.gc();

	}
	


	public void pullData(myjsonObject myjsonData) {

		// A null result ends the flow silently, leaving the splash showing.
		if(myjsonData == null) {
			return;
		}

		// Only status "1" or "2" is accepted; the parsed number is kept in the static
		// levelSheet.status for later screens. Any other status goes to the closing message below.
		if(myjsonData.status.equalsIgnoreCase("1") || myjsonData.status.equalsIgnoreCase("2")){
			levelSheet.status = Integer.parseInt(myjsonData.status);

			// The config can name a different package; in that case the user is sent to the store
			// for that package instead of into the app.
			if(myjsonData.package_.equalsIgnoreCase(pacName)){
				dataCollectionHome(myjsonData);
			}else{
				alartboxCommon(con.getString(R.string.app_name), myjsonData.notice, myjsonData.package_, "VERSION");
			}

		}else{
			AlertMessage.showMessage_closeActivity(con, this, getString(R.string.app_name), "Sorry.");
		}		
	}



	private void dataCollectionHome(myjsonObject ob) {

		if(ob == null){			
			AlertMessage.showMessage(con, getString(R.string.app_name), "No data available ....");
		}else{


			// These URLs are saved to shared preferences, while several of them are also passed to
			// HomeActivity as extras below; "playerrankurl" stores the same value as the
			// "playerRanking" extra.
			PMSharedPrefUtil.setSetting(getApplicationContext(), "suburl", ob.suburl);
			PMSharedPrefUtil.setSetting(getApplicationContext(), "faceurl", ob.faceurl);
			PMSharedPrefUtil.setSetting(getApplicationContext(), "teamurl", ob.teamurl);
			PMSharedPrefUtil.setSetting(getApplicationContext(), "teamrankurl", ob.teamrankurl);
			PMSharedPrefUtil.setSetting(getApplicationContext(), "playerrankurl", ob.playerRanking);
			PMSharedPrefUtil.setSetting(getApplicationContext(), "pointTableUrl", ob.pointTableUrl);
			PMSharedPrefUtil.setSetting(getApplicationContext(), "bplTeamUrl", ob.bplTeamUrl);
			PMSharedPrefUtil.setSetting(getApplicationContext(), "bplPlayerUrl", ob.bplPlayerUrl);
			PMSharedPrefUtil.setSetting(getApplicationContext(), "bplScheduleUrl", ob.bplScheduleUrl);


			Intent intent = new Intent();				
			intent.setClass(this, HomeActivity.class);
			intent.putExtra("liveScore", ob.liveScore);
			intent.putExtra("liveTv", ob.liveTv);
			intent.putExtra("playerRanking", ob.playerRanking);
			intent.putExtra("pointTable", ob.pointTableUrl);
			intent.putExtra("bplTeamUrl", ob.bplTeamUrl);
			intent.putExtra("bplScheduleUrl", ob.bplScheduleUrl);
			intent.putExtra("liveScoreText", ob.liveScoreText);
			intent.putExtra("liveTvText", ob.liveTvText);
			intent.putExtra("playerRankingText", ob.playerRankingText);
			intent.putExtra("pointTableText", ob.pointTableText);
			intent.putExtra("bplTeamText", ob.bplTeamText);
			intent.putExtra("bplScheduleText", ob.bplScheduleText);
			intent.putExtra("photoGalleryText", ob.photoGalleryText);
			intent.putExtra("photoGalleryUrl", ob.photoGalleryUrl);
			startActivity(intent);
			// Finishing the splash means Back from HomeActivity does not return here.
			finish();


		}

	}



	public void loadUrl(String url){		
		
			// The config is loaded through the application object with mode 1; pullData runs only
			// when the callback reports success, so a failed load stops silently.
			apps.data_load(con, url, 1, new PromptRunnable(){
				@Override
				public void run() {								
					boolean val = getValue();
					myjsonObject obj = getObjdata();
					print.message("val"+val );
					if(val){						
						pullData(obj);							
					}
				}
			});		

	}


	/**
	 * A dialog the user can only close with OK. For type "VERSION", OK opens the store app page
	 * for packname; if no app handles the market: scheme, ActivityNotFoundException falls back to
	 * the web store page. The splash itself is not closed or advanced.
	 */
	public void alartboxCommon (String title, String body, final String packname, final String type){
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle(title);
		alertDialog.setMessage(body);
		alertDialog.setIcon(R.drawable.icon);
		alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {					
				if(type.equalsIgnoreCase("VERSION")){
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+packname)));
					}catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+packname)));
					}
				}
			}
		});
		alertDialog.setCancelable(false);	
		// An exception from show() is swallowed, so a failed show leaves no dialog and no error.
		try {
			alertDialog_show = alertDialog.show();
		}catch (Exception e) {}

	}


	private class GetLatestVersion extends AsyncTask<Void, String, String> {


		@Override
		public void onPreExecute() {
			if(busy!=null){
				busy.show();
			}

		}
		@Override
		public String doInBackground(Void... params) {

			try {
				//It retrieves the latest version by scraping the content of current version from play store at runtime
				Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=" + pacName + "&hl=en").timeout(30000)
						.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
						.referrer("http://www.google.com")
						.get();
				// If no element matches, first() returns null and ownText() throws; that exception
				// and any network or timeout failure within 30 seconds all end up as a null
				// result.
				return doc.select("div[itemprop=softwareVersion]").first().ownText();
			} catch (Exception e) {
				return null;
			}
		}

		@Override
		public void onPostExecute(String onlineVersion) {
			super.onPostExecute(onlineVersion);

			if(busy!=null){
				busy.dismiss();
			}

			// A version text that is not a plain number, e.g. "2.4.1" or "Varies with device", counts
			// as unknown.
			if (onlineVersion != null && onlineVersion.matches("\\d+(\\.\\d+)?")) {

				// The store version name is compared with the installed version name as numbers.
				float newver= Float.valueOf(onlineVersion);

				print.message("onlineVersion"+ onlineVersion);
				try {
					PackageInfo pInfo = getPackageManager().getPackageInfo(pacName, 0);
					// Example: store "3" gives 3.0, and installed versionName "2.5" gives 2.5;
					// since 3.0 > 2.5, the update dialog is shown and no config is loaded.
					if(newver > Float.valueOf(pInfo.versionName)){
						alartboxCommon(con.getString(R.string.app_name),"A new version is available. Please update now.", pacName, "VERSION");
					}else{		

						loadUrl(levelSheet.url+PMSharedPrefUtil.getSetting(getApplicationContext(), "."));																			

					}
				} catch (PackageManager.NameNotFoundException e) {
					// A missing package only prints the trace, so neither the dialog nor the
					// config load happens.
					e.printStackTrace();
				}


			}else{

				// With no usable store version, the flow continues anyway; an emulator reads a
				// different stored key than a real device to build the config URL.
				if(emulator){
					loadUrl(levelSheet.url+PMSharedPrefUtil.getSetting(getApplicationContext(), ".."));					
				}else{
					loadUrl(levelSheet.url+PMSharedPrefUtil.getSetting(getApplicationContext(), "."));
				}

			}

		}


	}



	private void getAdsConfig(){
		Constants.isAdmob = getResources().getBoolean(R.bool.isAdob);
	}

}

/*
 * Activity that takes a title and a gallery URL from its launching intent, fetches that URL
 * through MyApplication.data_load as a type 1 object and lists its gallery entries. A banner ad
 * loads only when the device is online; otherwise its container is hidden. Tapping an
 * even-numbered row opens the entry's link behind a reward ad with a second ad as fallback, as
 * MyApplication.videoClasscall does; odd rows open it straight away.
 */
package com.tellavo.ggtvbdnew;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.daltetor.jsonData.Gallery;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.utils.NetInfo;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;

import java.util.ArrayList;
import java.util.HashMap;

public class PhotoGalleryActivity extends AppCompatActivity {
    /**
     * Set in onCreate from getApplication and used for data_load and isRunning.
     */
    public MyApplication apps;
    Context con;
    /**
     * Banner container, filled when online and hidden when offline.
     */
    private LinearLayout add_lay;
    //banner
    AdControllerPanel_test adControllerPanel_test;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, which is called below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // From API 21 the status bar is tinted; older versions hide it by going fullscreen
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.appColorgreen));
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Keeps the screen on while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The list view this screen fills is pointTableList; the Point Table title set below is
        // replaced when the intent carries extras.
        setContentView(R.layout.crick_pointtable_source);
        // Lifts every StrictMode thread-policy check for this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        con = this;
        add_lay = findViewById(R.id.layout_adview);

        apps = (MyApplication) this.getApplication();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Point Table");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        // A single controller serves both the banner and the ads shown on row taps.
        adControllerPanel_test = new AdControllerPanel_test(PhotoGalleryActivity.this);
        if (NetInfo.isOnline(con))
        {
            adControllerPanel_test.LoadBanner(PhotoGalleryActivity.this,add_lay);
        } else
        {
            add_lay.setVisibility(View.GONE);
        }

        Bundle bundle = getIntent().getExtras();
        // photoGalleryText becomes the title and photoGallery the URL to load; with no extras
        // nothing is fetched and the list stays empty.
        if (getIntent().getExtras() != null) {
            getSupportActionBar().setTitle((String) bundle.get("photoGalleryText"));
            loadUrl((String) bundle.get("photoGallery"));
        }


    }

    private void loadUrl(String link) {
        // Type code 1 makes dataAdd parse the body as myjsonObject and store it before calling
        // run.
        apps.data_load(con, link, 1, new PromptRunnable(){
            public void run() {
                boolean getval=getValue();
                myjsonObject objdata=getObjdata();
                print.message("val"+getval);
                // Rows are built only when the flag was set and isRunning finds this package among
                // the running tasks.
                if (getval && apps.isRunning(con)) {
                    dataCollection(objdata);
                }
            }

        });
    }

    /**
     * Turns each Gallery entry into a map of strings; concatenating with "" turns a null field
     * into the text null. When data is null an alert is shown instead of the list.
     */
    public void dataCollection(myjsonObject data) {

        ArrayList<HashMap<String, String>> galleryList = new ArrayList<>();
        if (data != null) {
            for (Gallery dataAll : data.getGallery()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", "" + dataAll.getId());
                map.put("shortdesc", "" + dataAll.getShortdesc());
                map.put("img", "" + dataAll.getImg());
                map.put("link", "" + dataAll.getLink());
                galleryList.add(map);

            }
            showChannelData(galleryList);

        } else {

            AlertMessage.showMessage(con, con.getString(R.string.app_name),
                    "No data available ....");
        }


    }

    private void showChannelData(final ArrayList<HashMap<String, String>> galleryList) {
        ListView list = findViewById(R.id.pointTableList);

        list.setAdapter(new imageAdapter(con, galleryList, 15));
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, long id) {
                // Even positions (0, 2, 4 …) show the reward ad first; odd positions open the link
                // straight away.
                if (position % 2 == 0) {
                    adControllerPanel_test.showRewardVideoAds(new AdCloseListener() {
                        @Override
                        public void onAdClosed(boolean viewComplete) {
                            // Opens when the reward ad was watched to the end; otherwise a further
                            // ad is shown and the same intent starts once it closes.
                            if (viewComplete) {
                                Intent intent = new Intent("com.jakia.banglaentertainment1.webtube");
                                intent.putExtra("url", galleryList.get(position).get("link"));
                                intent.putExtra("title", galleryList.get(position).get("shortdesc"));
                                // The tag gallery tells the target screen this request came from
                                // the gallery, as opposed to the player tag that MyApplication
                                // sends.
                                intent.putExtra("tag", "gallery");
                                startActivity(intent);
                            } else {
                                adControllerPanel_test.showOnAdLoad(new AdClickListener.CustomAdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        Intent intent = new Intent("com.jakia.banglaentertainment1.webtube");
                                        intent.putExtra("url", galleryList.get(position).get("link"));
                                        intent.putExtra("title", galleryList.get(position).get("shortdesc"));
                                        intent.putExtra("tag", "gallery");
                                        startActivity(intent);
                                    }
                                });

                            }
                        }
                    });
                } else {
                    Intent intent = new Intent("com.jakia.banglaentertainment1.webtube");
                    intent.putExtra("url", galleryList.get(position).get("link"));
                    intent.putExtra("title", galleryList.get(position).get("shortdesc"));
                    intent.putExtra("tag", "gallery");
                    startActivity(intent);
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }


}

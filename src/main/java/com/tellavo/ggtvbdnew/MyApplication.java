/*
 * Application subclass that keeps a static handle to itself, writes two fixed server path settings
 * at start-up and gives activities shared helpers through that handle. videoClasscall picks one of
 * four intent actions from a row's video_type and gates the launch behind a reward video ad, with
 * a second ad as fallback; a playStore row opens a store listing with no ad. data_load hands a URL
 * to getallChanel, which shows a busy dialog, fetches the body asynchronously and passes it to
 * dataAdd. dataAdd parses the body by a numeric type code, stores the result in the caller's
 * PromptRunnable, sets its flag and runs it.
 */
package com.tellavo.ggtvbdnew;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.daltetor.add.AdClickListener;
import com.daltetor.add.AdCloseListener;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.asyntask.AsyncResponse;
import com.daltetor.asyntask.asynTask;
import com.daltetor.jsonData.myjsonArray;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.jsonData.myjsonObjectBplPlayerSquard;
import com.daltetor.jsonData.myjsonObjectBplteamSquard;
import com.daltetor.jsonData.myjsonObjectPlayerRanking;
import com.daltetor.jsonData.myjsonObjectTeamRanking;
import com.daltetor.sqldb.PMSharedPrefUtil;
import com.daltetor.utils.BusyDialog;
import com.daltetor.utils.NetInfo;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyApplication extends Application {
    /**
     * Set in onCreate, so getInstance returns null until the framework has created the
     * application.
     */
    private static MyApplication mainApplication = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the settings are written and OneSignal starts, so getInstance returns this
        // object for the rest of the process.
        mainApplication = this;
        setGlobalValue();
        // Notifications that arrive while the app is in the foreground are still shown as system
        // notifications, and the device is unsubscribed when the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

    }
    @Override
    public void attachBaseContext(Context ctxt) {
        super.attachBaseContext(ctxt);
        print.message("attachBaseContext");
        try {
            // Any exception from installing the secondary dex files is swallowed, so start-up
            // carries on.
            MultiDex.install(this);
        } catch (Exception e) {
        }
    }
    private void setGlobalValue() {
        // Both keys get the same path, and both are overwritten on every process start, replacing
        // any value stored earlier.
        PMSharedPrefUtil.setSetting(getApplicationContext(), ".","server/apiserver/starsports/gtv2.php");
        PMSharedPrefUtil.setSetting(getApplicationContext(), "..","server/apiserver/starsports/gtv2.php");
    }

    public static MyApplication getInstance() {
        // The class lock guards only this read of the static field.
        synchronized (MyApplication.class) {
            return mainApplication;
        }

    }

    /**
     * Compares video_type case-insensitively, so "EXO" takes the exo branch, and an unmatched type
     * does nothing. In the four ad-gated branches the screen opens either when the reward ad
     * closes with viewComplete true or, if it was not watched to the end, when a further ad from
     * showOnAdLoad closes. Extras come from the row at position, read inside the callback, so a
     * bad position throws there and is caught and printed.
     */
    public void videoClasscall(AdControllerPanel_test adControllerPanel_test, String video_type,
                               int position, Context con,
                               ArrayList<HashMap<String, String>> channels) {

        if (video_type.equalsIgnoreCase("youtube")) {
            adControllerPanel_test.showRewardVideoAds(new AdCloseListener() {
                @Override
                public void onAdClosed(boolean viewComplete) {
                    if (viewComplete) {
                        try {
                            // An implicit intent by action string; if no activity handles it,
                            // startActivity throws and the catch below prints the error.
                            Intent intent = new Intent("com.jakia.banglaentertainment1.Youtubemain");
                            intent.putExtra("url",
                                    channels.get(position).get("channel_link"));
                            // The row's category is sent under the key live.
                            intent.putExtra("live",
                                    channels.get(position).get("category"));
                            con.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // The same launch code is repeated here, so changing the extras for this
                        // type means editing both copies.
                        adControllerPanel_test.showOnAdLoad(new AdClickListener.CustomAdListener() {
                            @Override
                            public void onAdClosed() {
                                try {
                                    Intent intent = new Intent("com.jakia.banglaentertainment1.Youtubemain");
                                    intent.putExtra("url",
                                            channels.get(position).get("channel_link"));
                                    intent.putExtra("live",
                                            channels.get(position).get("category"));
                                    con.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            });
        } else if (video_type.equalsIgnoreCase("other")) {
            adControllerPanel_test.showRewardVideoAds(new AdCloseListener() {
                @Override
                public void onAdClosed(boolean viewComplete) {
                    if (viewComplete) {
                        try {
                            // Same ad flow as youtube, but this action receives stream_name and
                            // state in place of live.
                            Intent intent = new Intent("com.jakia.banglaentertainment1.MainACTIVITY");
                            intent.putExtra("url",
                                    channels.get(position).get("channel_link"));
                            intent.putExtra("stream_name",
                                    channels.get(position).get("stream_name"));
                            intent.putExtra("state", channels.get(position).get("state"));
                            con.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        adControllerPanel_test.showOnAdLoad(new AdClickListener.CustomAdListener() {
                            @Override
                            public void onAdClosed() {
                                try {
                                    Intent intent = new Intent("com.jakia.banglaentertainment1.MainACTIVITY");
                                    intent.putExtra("url",
                                            channels.get(position).get("channel_link"));
                                    intent.putExtra("stream_name",
                                            channels.get(position).get("stream_name"));
                                    intent.putExtra("state", channels.get(position).get("state"));
                                    con.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            });
        } else if (video_type.equalsIgnoreCase("exo")) {
            adControllerPanel_test.showRewardVideoAds(new AdCloseListener() {
                @Override
                public void onAdClosed(boolean viewComplete) {
                    if (viewComplete) {
                        try {
                            // This action receives the row's channel_name as title, together with
                            // url and state.
                            Intent intent = new Intent("com.jakia.banglaentertainment1.videoplayActivity");
                            intent.putExtra("url",
                                    channels.get(position).get("channel_link"));
                            intent.putExtra("title",
                                    channels.get(position).get("channel_name"));
                            intent.putExtra("state",
                                    channels.get(position).get("state"));
                            con.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        adControllerPanel_test.showOnAdLoad(new AdClickListener.CustomAdListener() {
                            @Override
                            public void onAdClosed() {
                                try {
                                    Intent intent = new Intent("com.jakia.banglaentertainment1.videoplayActivity");
                                    intent.putExtra("url",
                                            channels.get(position).get("channel_link"));
                                    intent.putExtra("title",
                                            channels.get(position).get("channel_name"));
                                    intent.putExtra("state",
                                            channels.get(position).get("state"));
                                    con.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            });
        } else if (video_type.equalsIgnoreCase("webtube")) {
            adControllerPanel_test.showRewardVideoAds(new AdCloseListener() {
                @Override
                public void onAdClosed(boolean viewComplete) {
                    if (viewComplete) {
                        try {
                            // The gallery screen starts this same action with tag gallery, while
                            // this path sends tag player.
                            Intent intent = new Intent("com.jakia.banglaentertainment1.webtube");
                            intent.putExtra("url",
                                    channels.get(position).get("channel_link"));
                            intent.putExtra("title",
                                    channels.get(position).get("channel_name"));
                            intent.putExtra("state",
                                    channels.get(position).get("state"));
                            intent.putExtra("tag","player");
                            con.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        adControllerPanel_test.showOnAdLoad(new AdClickListener.CustomAdListener() {
                            @Override
                            public void onAdClosed() {
                                try {
                                    Intent intent = new Intent("com.jakia.banglaentertainment1.webtube");
                                    intent.putExtra("url",
                                            channels.get(position).get("channel_link"));
                                    intent.putExtra("title",
                                            channels.get(position).get("channel_name"));
                                    intent.putExtra("state",
                                            channels.get(position).get("state"));
                                    intent.putExtra("tag","player");
                                    con.startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }
                }
            });
        } else if (video_type.equalsIgnoreCase("playStore")) {
            try {

                // For this type channel_link holds a package name, not a stream address.
                String packageName = channels.get(position).get("channel_link");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                try {
                    // The market scheme needs a store app; when none handles it, the web listing
                    // for the same package is tried instead.
                    con.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                    con.startActivity(intent1);
                }
            } catch (Exception e) {
                // Also catches a failure of the web fallback, so neither store nor browser being
                // present just prints the error.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a new list holding the same map objects whose lowercased category contains search,
     * in input order. search is not lowercased, so "news" keeps a row with category "Sports News"
     * but "News" keeps none; an empty search keeps every row.
     */
    public ArrayList<HashMap<String, String>> filter(String search,ArrayList<HashMap<String, String>> data){
        ArrayList<HashMap<String, String>> tempdata= new ArrayList<>();
        for (int i=0;i<data.size();i++){
            if (data.get(i).get("category").toLowerCase().contains(search)){
                tempdata.add(data.get(i));
            }
        }
        return tempdata;
    }

    public  boolean isEmptyString(String text) {
        // True for null, for blank text and for text that trims to the word null, so " null "
        // counts as empty.
        return (text == null || text.trim().equals("null") || text.trim().length() <= 0);
    }


    /**
     * tag is passed on as the dataType code that dataAdd switches on.
     */
    public void data_load(final Context con, String videoUrl, final int tag, PromptRunnable promptRun) {
        getallChanel(videoUrl, con, tag, promptRun);
    }
    /**
     * Fetches finalUrl in the background and passes the body to dataAdd. When offline, an alert is
     * shown and promptRun is never run. A null body, or one that is not JSON of the expected shape,
     * shows a retry toast instead of calling promptRun. finalUrl must not be null, because it is
     * trimmed for the log line.
     */
    public void getallChanel(String finalUrl, final Context con, final int dataType, final PromptRunnable promptRun) {

        // Offline: an alert is shown and the method returns before any dialog or request exists.
        if (!NetInfo.isOnline(con)) {
            AlertMessage.showMessage(con, con.getString(R.string.app_name),
                    "Sorry no internet connection available!");
            return;
        }
        // Shown on the caller's thread and dismissed first thing in processFinish, whatever the
        // outcome.
        final BusyDialog busyNow = new BusyDialog(con, true);
        busyNow.show();
        try {
            print.message("video list URL: " + finalUrl.trim());
            asynTask asyncTask = new asynTask(
                    new AsyncResponse() {

                        @Override
                        public void processFinish(String output) {
                            if (busyNow != null) {
                                busyNow.dismiss();
                            }
                            if (null != output) {
                                try {
                                    // Only JsonParseException is turned into a toast; other
                                    // exceptions thrown by dataAdd or by promptRun.run leave
                                    // processFinish uncaught.
                                    dataAdd(output, con, dataType, promptRun);
                                } catch (JsonParseException e) {
                                    showToast(con, "Please Try Again Later.");
                                }
                            } else {
                                showToast(
                                        con,
                                        "Please Try Again Later.");
                            }
                        }
                    });
            // Returns at once; promptRun runs later, from processFinish, once the response
            // arrives.
            asyncTask.execute(finalUrl);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Parses dataGson according to dataType: 1 is an object, 2 an array, 3 player ranking, 4 team
     * ranking, 5 the raw string, 6 team squad and 7 player squad. promptRun runs only after its
     * value is stored and the flag is set to true. An unknown dataType, or a body that Gson parses
     * to null (such as an empty string), leaves promptRun unrun. Malformed JSON makes fromJson
     * throw JsonParseException to the caller.
     */
    public void dataAdd(String dataGson, Context con, int dataType, PromptRunnable promptRun) {

        // Each branch below reads the same body into a different target class chosen by dataType.
        Gson gson = new Gson();
        if (dataType == 1) {
            myjsonObject data = gson.fromJson(dataGson, myjsonObject.class);
            if (data != null) {
                promptRun.setValueObj(data);
                promptRun.setValue(true);
                promptRun.run();
            }
        } else if (dataType == 2) {
            // Type 2 expects a top-level JSON array and stores the resulting array.
            myjsonArray data[] = gson.fromJson(dataGson, myjsonArray[].class);
            if (data != null) {
                promptRun.setValueAry(data);
                promptRun.setValue(true);
                promptRun.run();
            }
        } else if (dataType == 3) {
            myjsonObjectPlayerRanking dataObjPlayer = gson.fromJson(dataGson, myjsonObjectPlayerRanking.class);
            if (dataObjPlayer != null) {
                promptRun.setValueObjPlayer(dataObjPlayer);
                promptRun.setValue(true);
                promptRun.run();

            }
        } else if (dataType == 4) {
            myjsonObjectTeamRanking dataObjTeam = gson.fromJson(dataGson, myjsonObjectTeamRanking.class);
            if (dataObjTeam != null) {
                promptRun.setValueObjTeam(dataObjTeam);
                promptRun.setValue(true);
                promptRun.run();

            }
        } else if (dataType == 5) {
            // Type 5 skips Gson, so even an empty body is handed on and promptRun runs.
            promptRun.setStringdata(dataGson);
            promptRun.setValue(true);
            promptRun.run();
        } else if (dataType == 6) {

            myjsonObjectBplteamSquard dataObjTeam = gson.fromJson(dataGson, myjsonObjectBplteamSquard.class);

            if (dataObjTeam != null) {
                promptRun.setValueObjBplTeam(dataObjTeam);
                promptRun.setValue(true);
                promptRun.run();

            }

        } else if (dataType == 7) {

            myjsonObjectBplPlayerSquard dataObjTeam = gson.fromJson(dataGson, myjsonObjectBplPlayerSquard.class);

            if (dataObjTeam != null) {
                promptRun.setValueObjBplPlayer(dataObjTeam);
                promptRun.setValue(true);
                promptRun.run();

            }

        }


    }


    /**
     * @Description : is the application is running
     */
    public boolean isRunning(Context context) {
        // Asks ActivityManager for the running tasks and returns true on the first task whose base
        // activity belongs to this app's package, or false when none does.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(
                ACTIVITY_SERVICE);
        // Integer.MAX_VALUE requests as many tasks as the system will return.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(
                Integer.MAX_VALUE);

        for (ActivityManager.RunningTaskInfo task : tasks) {
            if (context.getPackageName().equalsIgnoreCase(task.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a long toast and re-shows it on each one-second tick of a 5000 ms timer, then cancels
     * it on finish, keeping the message up for about five seconds.
     */
    public void showToast(Context con, String text) {
        final Toast toast = Toast.makeText(con, text, Toast.LENGTH_LONG);
        CountDownTimer toastCountDown = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                toast.show();
            }

            public void onFinish() {
                toast.cancel();
            }
        };
        toast.show();
        toastCountDown.start();
    }



}

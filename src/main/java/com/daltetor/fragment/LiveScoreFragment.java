/*
 * Shows a pull-to-refresh list of live match summaries and opens a full-score screen for a tapped
 * match, with interstitial and reward ads placed in front of that navigation. The feed URL comes
 * from the fragment arguments. initialize reads it, and loadUrl hands it to the application's
 * data_load, whose callback passes the parsed array to dataCollection. dataCollection turns each
 * match into a map of strings, and showChannelData binds those maps to the list and wires up
 * clicks. A click bumps the shared Constants.counter and may show an interstitial first; itemClick
 * then checks the match state and runs the reward-ad flow before starting LiveFullScoreActivity
 * with the match's datapath.
 */
package com.daltetor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.add.AdClickListener;
import com.daltetor.add.AdCloseListener;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.jsonData.MiniScore;
import com.daltetor.jsonData.myjsonArray;
import com.daltetor.utils.Constants;
import com.daltetor.utils.PromptRunnable;
import com.daltetor.utils.levelSheet;
import com.daltetor.utils.print;
import com.daltetor.view.AlertMessage;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.tellavo.ggtvbdnew.LiveFullScoreActivity;
import com.tellavo.ggtvbdnew.MyApplication;
import com.tellavo.ggtvbdnew.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;

public class LiveScoreFragment extends Fragment {

    /**
     * Application object, cast in initialize; loadUrl, dataCollection and itemClick all go through
     * it, so none of them may run before initialize.
     */
    public MyApplication apps;
    /**
     * Feed URL, read from the arguments in initialize and reused by every swipe refresh.
     */
    public String url_main;
    public SwipeRefreshLayout mSwipeRefLayout;
    /**
     * Created in initialize and used only by itemClick, to run the reward-video flow and the
     * follow-up ad.
     */
    AdControllerPanel_test adControllerPanel_test;
    /**
     * Created only when Constants.isAdmob is false. It is destroyed with the view and rebuilt by
     * loadFacebookFull after each dismissal, so the next qualifying click has a fresh ad.
     */
    private com.facebook.ads.InterstitialAd interstitialAdFacebook;

    /**
     * Each onCreateView that picks AdMob replaces it.
     */
    private InterstitialAd interstitialAdmob;


    /**
     * Stores the feed URL under the key url in the argument bundle, which initialize reads back;
     * the framework keeps arguments when it recreates the fragment, which a plain field would not
     * survive.
     */
    public static LiveScoreFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        LiveScoreFragment fragment = new LiveScoreFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_score, container, false);
        // Only one ad network is loaded per view, chosen by the global flag. The other field keeps
        // whatever it held before, and the click handler checks each field for null and for a
        // loaded ad.
        if (Constants.isAdmob)
            loadAdmob();
        else
            loadFacebookFull();

        // Runs after inflation because initialize looks up the refresh layout inside this view.
        initialize(view);
        return view;

    }

    private void loadAdmob() {

        // Each call replaces the previous ad object. Loading is asynchronous, so isLoaded stays
        // false until the request finishes, and clicks made before then skip the ad.
        interstitialAdmob = new InterstitialAd(getActivity());
        interstitialAdmob.setAdUnitId(getResources().getString(R.string.admobFullScreen));
        interstitialAdmob.loadAd(new AdRequest.Builder().build());

    }

    private void loadFacebookFull() {

        // Same pattern as loadAdmob: the ad loads asynchronously, and isAdLoaded decides whether a
        // click shows it.
        interstitialAdFacebook = new com.facebook.ads.InterstitialAd(getActivity(), getResources().getString(R.string.fbFullScreen));
        interstitialAdFacebook.loadAd();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the Facebook interstitial is released here; the null check covers views that were
        // built while AdMob was selected.
        if (interstitialAdFacebook != null)
            interstitialAdFacebook.destroy();
    }

    private void initialize(View view) {
        // Order matters: apps and url_main must be set before loadUrl, which calls apps.data_load,
        // and before the refresh listener, which reloads url_main.
        apps = (MyApplication) getActivity().getApplication();
        adControllerPanel_test = new AdControllerPanel_test(getActivity());
        mSwipeRefLayout = view.findViewById(R.id.shortscore_swipe_refresh_layout);
        url_main = getArguments().getString("url");
        loadUrl(url_main);
        mSwipeRefLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                print.message("swipe refresh");
                refreshContent();
            }
        });
    }

    public void refreshContent() {
        // Waits 200 ms on the main thread, then restarts the load and clears the refresh indicator
        // straight away, without waiting for the data to arrive.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadUrl(url_main);
                mSwipeRefLayout.setRefreshing(false);

            }
        }, 200);
    }

    public void loadUrl(String url) {
        // The result comes back through the PromptRunnable: getValue reports success and
        // getArydata holds the parsed matches.
        apps.data_load(getContext(), url, 2, new PromptRunnable() {
            @Override
            public void run() {
                boolean val = this.getValue();
                final myjsonArray[] dataSt = this.getArydata();
                // Data is bound only on success and while apps.isRunning returns true; otherwise
                // the result is dropped and the list keeps its old rows.
                if (val && apps.isRunning(getContext())) {
                    dataCollection(dataSt);
                }
            }
        });
    }

    public void dataCollection(myjsonArray[] data_st) {
        try {
            // Each list entry is a map of display strings keyed by name for the adapter; where a
            // value is built with "" +, a null becomes the text null rather than a null reference.
            ArrayList<HashMap<String, String>> list_data = new ArrayList<HashMap<String, String>>();
            // A null array shows an alert and leaves the list untouched, while an empty array
            // still reaches showChannelData and binds an empty list.
            if (data_st == null) {
                AlertMessage.showMessage(getContext(), getContext().getString(R.string.app_name), "No data available ....");
            } else {

                for (myjsonArray data : data_st) {
                    try {
                        // A failure while reading one match shows a toast and skips only that
                        // match, because the map is added to the list only at the end of its
                        // branch.
                        HashMap<String, String> mapValues = new HashMap<String, String>();
                        mapValues.put("matchId", "" + data.getMatchId());
                        mapValues.put("datapath", "" + data.getDatapath());
                        // Joins three header fields; for example, mnum M, vcity C and startdt S
                        // give "M at C, S".
                        mapValues.put("vanuleTime", "" + data.getHeader().getMnum() + " at " + data.getHeader().getVcity() + ", " + data.getHeader().getStartdt());
                        mapValues.put("status", "" + data.header.getStatus());
                        mapValues.put("mchState", "" + data.header.getMchState());
                        mapValues.put("mom", "" + data.header.getMOM());
                        print.message("miniscore" + data.getMiniscore());
                        // Matches that lack either team are left out of the list without any
                        // message.
                        if (data.getTeam1() != null && data.getTeam2() != null) {
                            // Without a miniscore, the two teams keep their feed order and get
                            // empty score and over fields, so the row shows names only.
                            if (data.getMiniscore() == null) {
                                mapValues.put("Team1ID", data.getTeam1().getId());
                                mapValues.put("Team2ID", "" + data.getTeam2().getId());
                                mapValues.put("Team1Name", data.getTeam1().getsName());
                                mapValues.put("Team2Name", "" + data.getTeam2().getsName());
                                mapValues.put("Team1Score", "");
                                mapValues.put("Team2Score", "");
                                mapValues.put("Team1Over", "");
                                mapValues.put("Team2Over", "");
                                list_data.add(mapValues);
                            } else {
                                // With a miniscore, the Team1 keys hold the batting team and the
                                // Team2 keys the bowling team, not the feed's team1 and team2.
                                mapValues.put("Team1ID", "" + data.getBatTeam().getId());
                                mapValues.put("Team2ID", "" + data.getBowlTeam().getId());
                                mapValues.put("Team1Name", "" + data.getBatTeam().getsName());
                                mapValues.put("Team2Name", "" + data.getBowlTeam().getsName());
                                mapValues.put("Team1Score", "" + data.miniscore.getBatteamscore());
                                mapValues.put("Team2Score", "" + data.miniscore.getBowlteamscore());
                                // Overs get a label; for example, an overs value of 12.4 becomes
                                // "ov : 12.4".
                                mapValues.put("Team1Over", "ov : " + data.miniscore.getOvers());
                                mapValues.put("Team2Over", "ov : " + data.miniscore.getBowlteamovers());
                                list_data.add(mapValues);
                            }


                        }

                    } catch (Exception e) {
                        this.apps.showToast(getContext(), "Please Re-Open After Few Minutes");

                    }
                }
                showChannelData(list_data);
            }
        } catch (Exception e) {
            // Catches failures outside the per-match try, such as those in showChannelData, and
            // shows the same toast.
            this.apps.showToast(getContext(), "Please Re-Open After Few Minutes");
        }
    }

    private void showChannelData(final ArrayList<HashMap<String, String>> list_data) {
        // A new adapter is built on every load and replaces the previous rows; list_data is final,
        // so the click handler reads the same maps the adapter shows.
        ListView shortDescList = getView().findViewById(R.id.shortDescList);
        final ListAdapter adapter = new imageAdapter(getContext(), list_data, 4);
        shortDescList.setAdapter(adapter);
        shortDescList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        shortDescList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Constants.counter is shared static state. Counting from 0, the fourth click is
                // the first to pass the > 3 test, and closing an ad resets the counter to 0.
                Constants.counter++;
                // AdMob is checked first. When an ad shows, navigation waits for its close
                // callback; otherwise itemClick runs at once.
                if (interstitialAdmob != null && interstitialAdmob.isLoaded() && Constants.counter > 3) {
                    interstitialAdmob.show();
                    // On close, this listener loads a fresh ad and resets the counter before
                    // navigating, so from 0 the next ad again needs four clicks.
                    interstitialAdmob.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            loadAdmob();
                            Constants.counter = 0;
                            itemClick(position, list_data);


                        }
                    });
                } else if (interstitialAdFacebook != null && interstitialAdFacebook.isAdLoaded() && Constants.counter > 3) {
                    interstitialAdFacebook.show();
                    // Only onInterstitialDismissed acts: it reloads the ad, resets the counter and
                    // navigates, as the AdMob branch does.
                    interstitialAdFacebook.setAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                            // Interstitial displayed callback

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {

                            loadFacebookFull();
                            Constants.counter = 0;
                            itemClick(position, list_data);
                            // Interstitial dismissed callback
                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Ad error callback
                        }

                        @Override
                        public void onAdLoaded(Ad ad) {
                            // Interstitial ad is loaded and ready to be displayed
                        }

                        @Override
                        public void onAdClicked(Ad ad) {
                            // Ad clicked callback
                        }

                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    });
                } else {

                    // No ad is ready or the counter is still too low, so navigation happens at
                    // once.
                    itemClick(position, list_data);
                }


            }

        });
    }

    /**
     * Blocks preview matches with a toast. Otherwise, when levelSheet.status is 1, it shows a
     * reward video and opens LiveFullScoreActivity with the row's datapath under the extra url_.
     * If the video is not completed, a further ad from showOnAdLoad must close before the screen
     * opens. With any other status nothing happens.
     */
    void itemClick(final int position, final ArrayList<HashMap<String, String>> list_data) {

        // mchState was stored with "" +, so a missing state compares as the text null and goes
        // down the open path.
        if (list_data.get(position).get("mchState").equalsIgnoreCase("preview")) {
            apps.showToast(getContext(), "Yet Not Start Playing.");
        } else {

            if (levelSheet.status == 1) {
                adControllerPanel_test.showRewardVideoAds(new AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean isCompleted) {
                        if (!isCompleted) {
                            adControllerPanel_test.showOnAdLoad(new AdClickListener.CustomAdListener() {
                                @Override
                                public void onAdClosed() {

                                    Intent intent = new Intent(getContext(), LiveFullScoreActivity.class);
                                    intent.putExtra("url_", list_data.get(position).get("datapath"));
                                    startActivity(intent);

                                }
                            });

                        } else {

                            Intent intent = new Intent(getContext(), LiveFullScoreActivity.class);
                            intent.putExtra("url_", list_data.get(position).get("datapath"));
                            startActivity(intent);

                        }

                    }
                });


            }
        }
    }


}

/*
 * Lists sports channels and plays the one that is tapped, placing a full-screen ad in front of
 * some taps. onCreateView starts loading either an AdMob or a Facebook interstitial, chosen by
 * Constants.isAdmob. After its shrink animation, each tap increments Constants.counter. Once the
 * counter passes 3 and the loaded ad is ready, the ad is shown and playback waits for its close
 * callback, which also reloads the ad and resets the counter. Otherwise the row is selected and
 * played at once, with levelSheet.videomedicontroller set to false on every path.
 */
package com.daltetor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.utils.Constants;
import com.daltetor.utils.levelSheet;
import com.daltetor.utils.print;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.tellavo.ggtvbdnew.LiveTvActivity;
import com.tellavo.ggtvbdnew.MyApplication;
import com.tellavo.ggtvbdnew.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.skydoves.elasticviews.ElasticAnimation;
import com.skydoves.elasticviews.ElasticFinishListener;

import java.util.ArrayList;
import java.util.HashMap;

public class live_sports extends Fragment {

    public MyApplication apps;
    Context con;

    LiveTvActivity mactivity;
    ListView allChannel_listview;
    View rootView;
    /**
     * Starts null. onCreateView fills only one of these two fields, and the tap handler's null
     * checks skip the other.
     */
    private com.google.android.gms.ads.InterstitialAd interstitialAdmob;
    private InterstitialAd interstitialAdFacebook;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.crick_live_tv_fragment, container, false);


        apps = (MyApplication) getActivity().getApplication();

        con = getActivity();
        // The cast requires the host to be a LiveTvActivity, because getAdd() is called on it for
        // every playback.
        mactivity = (LiveTvActivity) getActivity();

        if (Constants.isAdmob) {

            loadAdmob();

        } else {

            loadFacebookFull();

        }



        return rootView;

    }



    /**
     * Creates a new AdMob interstitial for the unit id in R.string.admobFullScreen and starts
     * loading it. It is called again after each close, so the next eligible tap has a fresh ad.
     */
    private void loadAdmob() {

        interstitialAdmob = new com.google.android.gms.ads.InterstitialAd(getActivity());
        interstitialAdmob.setAdUnitId(getResources().getString(R.string.admobFullScreen));
        interstitialAdmob.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Creates and loads a Facebook interstitial for the placement in R.string.fbFullScreen. It is
     * rerun after each dismissal to prepare the next ad.
     */
    private void loadFacebookFull() {

        // Instantiate an InterstitialAd object
        this.interstitialAdFacebook = new InterstitialAd(getActivity(), getResources().getString(R.string.fbFullScreen));
        // Load the ad
        this.interstitialAdFacebook.loadAd();


    }


    public void setData(ArrayList<HashMap<String, String>> allData) {


        showChannelData(allData);

    }


    private void showChannelData(final ArrayList<HashMap<String, String>> channelData) {


        allChannel_listview = rootView.findViewById(R.id.tvList);

        final imageAdapter adapter = new imageAdapter(getActivity(), channelData, 2);

        print.message("ban..size" + channelData.size());


        allChannel_listview.setAdapter(adapter);
        allChannel_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


        allChannel_listview.setSelected(true);


        allChannel_listview.setOnItemClickListener(new ListView.OnItemClickListener() {

            public void onItemClick(
                    AdapterView<?> a, View v, final int pos, long id) {
                ElasticAnimation ea = new ElasticAnimation(v);
                ea.setScaleX(0.9f).setScaleY(0.9f).setDuration(400)
                        .setOnFinishListener(new ElasticFinishListener() {
                            @Override
                            public void onFinished() {
                                // The count is a static field on Constants, so it survives view
                                // recreation. Starting from 0, the fourth tap makes it 4, the
                                // first value that passes the > 3 test.
                                Constants.counter++;


                                // If the ad is not loaded yet, the tap falls through to immediate
                                // playback and the counter keeps rising, so the next tap with a
                                // ready ad shows it.
                                if (interstitialAdmob != null && interstitialAdmob.isLoaded() && Constants.counter > 3) {



                                    interstitialAdmob.show();

                                    // Playback for the tapped row is deferred to onAdClosed. There
                                    // the ad is reloaded and the counter is reset before the row
                                    // is selected and played.
                                    interstitialAdmob.setAdListener(new AdListener() {
                                        @Override
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            loadAdmob();
                                            Constants.counter = 0;

                                            adapter.setSelectedIndex(pos);

                                            // Unlike the highlights and movies lists, this screen
                                            // sets videomedicontroller to false before playing.
                                            levelSheet.videomedicontroller = false;
                                            apps.videoClasscall(mactivity.getAdd(), channelData.get(pos).get("formate"), pos, getContext(), channelData);

                                        }
                                    });



                                }
                                 else if (interstitialAdFacebook != null && interstitialAdFacebook.isAdLoaded() && Constants.counter > 3) {



                                    interstitialAdFacebook.show();

                                    // Only onInterstitialDismissed continues to playback. The
                                    // other callbacks are left empty.
                                    interstitialAdFacebook.setAdListener(new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {

                                            // Reloading first and resetting the counter means
                                            // another three taps pass before this ad can show
                                            // again.
                                            loadFacebookFull();
                                            Constants.counter = 0;
                                            adapter.setSelectedIndex(pos);

                                            levelSheet.videomedicontroller = false;
                                            apps.videoClasscall(mactivity.getAdd(), channelData.get(pos).get("formate"), pos, getContext(), channelData);

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {

                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    });




                                }
                                else {




                                    // This path runs when no ad is due or ready, selecting and
                                    // playing the row immediately.
                                    adapter.setSelectedIndex(pos);

                                    levelSheet.videomedicontroller = false;
                                    apps.videoClasscall(mactivity.getAdd(), channelData.get(pos).get("formate"), pos, getContext(), channelData);

                                }

                            }

                        }).doAction();
            }

        });


    }
}

/*
 * Lists highlight channels and plays the one that is tapped. setData passes the channel maps to
 * showChannelData, which binds an imageAdapter built with 2. Each tap plays a short shrink
 * animation, then marks the row selected, sets levelSheet.videomedicontroller to true and calls
 * MyApplication.videoClasscall with the activity's getAdd() result, the row's "formate" value, its
 * position and the whole list. onCreateView must run first, because it sets rootView, apps and
 * mactivity.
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
import com.daltetor.utils.levelSheet;
import com.daltetor.utils.print;
import com.tellavo.ggtvbdnew.LiveTvActivity;
import com.tellavo.ggtvbdnew.MyApplication;
import com.tellavo.ggtvbdnew.R;
import com.skydoves.elasticviews.ElasticAnimation;
import com.skydoves.elasticviews.ElasticFinishListener;

import java.util.ArrayList;
import java.util.HashMap;

public class live_highlights extends Fragment {

    public MyApplication apps;
    Context con;
    View rootView;
    LiveTvActivity mactivity;


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.crick_live_tv_fragment, container, false);


        apps = (MyApplication) getActivity().getApplication();

        con = getActivity();

        // The cast requires the hosting activity to be a LiveTvActivity; any other host throws
        // ClassCastException here.
        mactivity = (LiveTvActivity) getActivity();
        return rootView;

    }


    public void setData(ArrayList<HashMap<String, String>> allData) {


        showChannelData(allData);

    }


    private void showChannelData(final ArrayList<HashMap<String, String>> channelData) {
        ListView allChannel_listview;

        print.message("ban..size" + channelData.size());


        allChannel_listview = rootView.findViewById(R.id.tvList);

        final imageAdapter adapter = new imageAdapter(getActivity(), channelData, 2);


        allChannel_listview.setAdapter(adapter);
        allChannel_listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        allChannel_listview.setSelected(true);

        allChannel_listview.setOnItemClickListener(new ListView.OnItemClickListener() {

            public void onItemClick(
                    AdapterView<?> a, View v, final int pos, long id) {
                ElasticAnimation ea = new ElasticAnimation(v);
                // The row shrinks to 90% over 400 ms, and playback starts only in the finish
                // callback, so a tap takes effect once the animation ends.
                ea.setScaleX(0.9f).setScaleY(0.9f).setDuration(400)
                        .setOnFinishListener(new ElasticFinishListener() {
                            @Override
                            public void onFinished() {
                                adapter.setSelectedIndex(pos);

                                levelSheet.videomedicontroller = true;

                                apps.videoClasscall(mactivity.getAdd(), channelData.get(pos).get("formate"), pos, getContext(), channelData);
                            }

                        }).doAction();

            }

        });


    }


}

/*
 * Shows the squads of both teams in one match as two lists, each row holding a player id and a
 * name looked up through the match object. onCreateView inflates the layout and keeps the view and
 * the activity context. setData must come after that, since dataCreate, team1Data and team2Data
 * all look up views in rootView. dataCreate fills the team-name headers and then builds one list
 * per team; a null match shows an alert instead.
 */
package com.daltetor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.utils.listviewHeightSet;
import com.daltetor.view.AlertMessage;
import com.tellavo.ggtvbdnew.MyApplication;
import com.tellavo.ggtvbdnew.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class fullScore_player extends Fragment {
    /**
     * Set in onCreateView; every view lookup here goes through it, so it stays null until the
     * fragment's view exists.
     */
    View rootView;
    myjsonObject allData;
    String decoded = "";
    /**
     * Activity context captured in onCreateView and used for alerts and adapters.
     */
    Context con;
    private MyApplication app;

    public fullScore_player() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.crick_fullscore_player_fragment, container, false);
        app = (MyApplication) getActivity().getApplication();
        con = getActivity();
        return rootView;
    }


    /**
     * Builds the views before keeping the data, so if dataCreate throws, allData keeps its
     * previous value.
     */
    public void setData(myjsonObject allData) {

        dataCreate(allData);
        this.allData = allData;
    }


    public void dataCreate(myjsonObject allData) {
        if (allData != null) {
            TextView team1Name = rootView.findViewById(R.id.team1Name);
            // The headers use getfName, while list rows get their names from
            // getBatBallTeamNameFull.
            team1Name.setText(allData.getTeam1().getfName());

            TextView team2Name = rootView.findViewById(R.id.team2Name);
            team2Name.setText(allData.getTeam2().getfName());

            team1Data(allData);
            team2Data(allData);
        } else {
            AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");
        }
    }

    /**
     * Loads an image from the given location into the view with Picasso, showing the app icon
     * while loading and when the load fails.
     */
    private void loadImage(String image, ImageView imageView) {

        Picasso.get()
                .load(image)
                .placeholder(R.drawable.icon)
                .error(R.drawable.icon)
                .into(imageView);
    }

    //========================================================Team1 Data start==================================================

    public void team1Data(myjsonObject allData) {
        // This check repeats dataCreate's so the method also works when called on its own.
        if (allData != null) {

            ArrayList<HashMap<String, String>> list_data2 = new ArrayList<HashMap<String, String>>();
            // One row per squad entry, in squad order; an empty squad gives an empty list.
            for (int i = 0; i < allData.getTeam1().getsquad().length; i++) {
                HashMap<String, String> mapValues2 = new HashMap<String, String>();
                mapValues2.put("PlayerID", "" + allData.getTeam1().getsquad()[i]);
                // The same squad entry serves as the PlayerID value and as the argument to the
                // name lookup.
                mapValues2.put("PlayerName", "" + allData.getBatBallTeamNameFull(allData.getTeam1().getsquad()[i]));

                list_data2.add(mapValues2);
            }
            showTeam1Info(list_data2);
        } else {
            AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");
        }
    }

    /**
     * Same as team1Data, but for the second team's squad, feeding team2List.
     */
    public void team2Data(myjsonObject allData) {
        if (allData != null) {

            ArrayList<HashMap<String, String>> list_data2 = new ArrayList<HashMap<String, String>>();
            for (int i = 0; i < allData.getTeam2().getsquad().length; i++) {
                HashMap<String, String> mapValues2 = new HashMap<String, String>();
                mapValues2.put("PlayerID", "" + allData.getTeam2().getsquad()[i]);
                mapValues2.put("PlayerName", "" + allData.getBatBallTeamNameFull(allData.getTeam2().getsquad()[i]));


                list_data2.add(mapValues2);
            }
            showTeam2Info(list_data2);
        } else {
            AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");
        }
    }

    public void showTeam1Info(ArrayList<HashMap<String, String>> list_data) {
        ListView team1List = rootView.findViewById(R.id.team1List);
        ListAdapter adapter = new imageAdapter(con, list_data, 9);
        team1List.setAdapter(adapter);
        team1List.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Runs after setAdapter, so the helper receives the list with its new rows already
        // attached.
        listviewHeightSet.setListViewHeightBasedOnChildren(team1List);
        // Rows allow a single choice, but taps run an empty handler and do nothing.
        team1List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }

        });
    }

    public void showTeam2Info(ArrayList<HashMap<String, String>> list_data) {
        ListView team2List = rootView.findViewById(R.id.team2List);
        ListAdapter adapter = new imageAdapter(con, list_data, 9);
        team2List.setAdapter(adapter);
        team2List.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listviewHeightSet.setListViewHeightBasedOnChildren(team2List);
        team2List.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }

        });
    }
}

/*
 * Shows a cricket full scorecard. setData passes the parsed match object to dataCreate, which
 * lists the innings that are present, picks the last of them, and fills the innings selector grid
 * plus the batting, bowling and fall-of-wicket lists for that innings. battingData, bowlingData
 * and wicketData each turn one innings into a list of string maps and hand it to a show method
 * that binds an imageAdapter to a ListView. Tapping an innings in the grid runs one or two ad
 * steps through AdControllerPanel_test before rerunning those three builders for the chosen
 * innings. Every method reads views from rootView, so onCreateView must run before setData.
 */
package com.daltetor.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daltetor.adapter.imageAdapter;
import com.daltetor.add.AdClickListener;
import com.daltetor.add.AdCloseListener;
import com.daltetor.add.AdControllerPanel_test;
import com.daltetor.jsonData.Batsmen;
import com.daltetor.jsonData.Bowler;
import com.daltetor.jsonData.FallOfWicket;
import com.daltetor.jsonData.SingleInnings;
import com.daltetor.jsonData.myjsonObject;
import com.daltetor.utils.listviewHeightSet;
import com.daltetor.view.AlertMessage;
import com.tellavo.ggtvbdnew.MyApplication;
import com.tellavo.ggtvbdnew.R;

import java.util.ArrayList;
import java.util.HashMap;

public class fullScore_score extends Fragment {
    View rootView;
    myjsonObject allData;
    Context con;
    AdControllerPanel_test adControllerPanel_test;
    private MyApplication apps;
    /**
     * Index of the innings shown on opening. dataCreate leaves it at the highest innings present
     * (0 for the first through 3 for the fourth), and showBtn uses it for both the column count
     * and the highlighted cell.
     */
    int currentBtn = 0;
    String decoded = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(
                R.layout.crick_fullscore_fragment, container, false);

        apps = (MyApplication) getActivity().getApplication();
        con = getActivity();

        // Built once per view creation and reused by every innings tap in showBtn.
        adControllerPanel_test = new AdControllerPanel_test(getActivity());

        return rootView;

    }


    /**
     * Draws the scorecard immediately and then keeps the object. A null argument shows the "No
     * data" alert instead of drawing.
     */
    public void setData(myjsonObject allData) {


        dataCreate(allData);
        this.allData = allData;


    }

    public void dataCreate(myjsonObject allData) {


        if (allData != null) {


            ((TextView) rootView.findViewById(R.id.matchTitle)).setText(allData.header.getStatus());
            // Each innings that is present adds its label in order and overwrites currentBtn, so
            // the last non-null one wins. With innings one and two present, the labels are "1st"
            // and "2nd" and currentBtn ends at 1.
            ArrayList<String> listInnings = new ArrayList<>();
            if (allData.getInnings().getOne() != null) {
                listInnings.add("1st");
                currentBtn = 0;
            }
            if (allData.getInnings().getTwo() != null) {
                listInnings.add("2nd");
                currentBtn = 1;
            }
            if (allData.getInnings().getThird() != null) {
                listInnings.add("3rd");
                currentBtn = 2;
            }
            if (allData.getInnings().getFour() != null) {
                listInnings.add("4th");
                currentBtn = 3;
            }

            // The selector is built first with the chosen index highlighted, and then the three
            // lists are filled for that same innings.
            showBtn(listInnings, currentBtn, allData);

            battingData(allData, currentBtn);
            bowlingData(allData, currentBtn);
            wicketData(allData, currentBtn);


        } else {

            AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");

        }


    }

    /**
     * Fills the innings summary, extras, yet-to-bat text and batting list for innings index 0 to
     * 3. Any other index leaves si null, so nothing on screen changes.
     */
    public void battingData(myjsonObject allData, int valueInnings) {

        if (allData != null) {


            ArrayList<HashMap<String, String>> battingMapList = new ArrayList<>();

            TextView battingScore = rootView.findViewById(R.id.batingScore);
            TextView extra = rootView.findViewById(R.id.extra);
            TextView yetBat = rootView.findViewById(R.id.yetBat);

            SingleInnings si = null;


            if (valueInnings == 0) {
                si = allData.getInnings().getOne();
            } else if (valueInnings == 1) {
                si = allData.getInnings().getTwo();
            } else if (valueInnings == 2) {
                si = allData.getInnings().getThird();
            } else if (valueInnings == 3) {
                si = allData.getInnings().getFour();
            }



            if (si != null) {
                // The summary joins team, runs/wickets and overs. For example, team X with 150
                // runs, 3 wickets and 20.0 overs shows "X 150/3 (20.0 ovs)".
                battingScore.setText(si.getbattingteam() + " " + si.getruns() + "/" + si.getwickets() + " (" + si.getovers() + " ovs)");


                // The extras line and the yet-to-bat line are both written only when extras exist.
                // Otherwise they keep whatever text they had before.
                if (si.getExtras() != null) {
                    extra.setText("Extras : Total (" + si.getExtras().gettotal() + "):" + "B-" + si.getExtras().getbyes() + ""
                            +
                            ",W-" + si.getExtras().getwideBalls() + ",NB-" + si.getExtras().getnoBalls() + ",LB-" + si.getExtras().getlegByes());
                    yetBat.setText("Yet To Bat : " + si.getnextbatsman());
                }




                if (si.getBatsmen() != null) {


                    for (Batsmen mBatsman : si.getBatsmen()) {

                        // One map per batsman. Concatenating with "" turns each value into a
                        // String, so a null value becomes "null".
                        HashMap<String, String> data = new HashMap<>();

                        data.put("batsmanId", mBatsman.getbatsmanId() + "");
                        // The display name is looked up on the match object by batsman id, not
                        // read from the batsman record.
                        data.put("batsmanName", allData.getBatBallTeamName(mBatsman.getbatsmanId()) + "");

                        data.put("outdescription", mBatsman.getoutdescription() + "");
                        data.put("run", mBatsman.getrun() + "");
                        data.put("ball", mBatsman.getball() + "");
                        data.put("four", mBatsman.getfour() + "");
                        data.put("six", mBatsman.getsix() + "");


                        battingMapList.add(data);

                    }


                    // Reached only when the batsmen list is non-null. An empty list still rebinds
                    // an empty adapter.
                    showBattingInfo(battingMapList);


                }

            }


        } else {

            AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");


        }


    }

    /**
     * Uses the same innings selection as battingData and builds one map per bowler, with overs,
     * maidens, runs, wickets, wides and no-balls keyed for the adapter in showBowlingInfo.
     */
    public void bowlingData(myjsonObject allData, int valueInnings) {

        if (allData != null) {


            ArrayList<HashMap<String, String>> bowlingMapList = new ArrayList<>();


            SingleInnings si = null;


            if (valueInnings == 0) {
                si = allData.getInnings().getOne();
            } else if (valueInnings == 1) {
                si = allData.getInnings().getTwo();
            } else if (valueInnings == 2) {
                si = allData.getInnings().getThird();
            } else if (valueInnings == 3) {
                si = allData.getInnings().getFour();
            }


            // If the innings or its bowler list is missing, the previous bowling list stays on
            // screen.
            if (si != null && si.getBowler() != null) {


                for (Bowler mBowler : si.getBowler()) {

                    HashMap<String, String> data = new HashMap<>();

                    data.put("bowlingID", mBowler.getbowlerId() + "");
                    data.put("bowlingName", allData.getBatBallTeamName(mBowler.getbowlerId()) + "");
                    data.put("bowlingOver", mBowler.getover() + "");
                    data.put("bowlingMadain", mBowler.getmaiden() + "");
                    data.put("bowlingRun", mBowler.getrun() + "");
                    data.put("bowlingWicket", mBowler.getwicket() + "");
                    data.put("bowlingWd", mBowler.getwideball() + "");
                    data.put("bowlingNb", mBowler.getnoball() + "");


                    bowlingMapList.add(data);

                }


                showBowlingInfo(bowlingMapList);


            }


        } else {

            AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");


        }


    }

    /**
     * Builds the fall-of-wicket list for the chosen innings, with one map per dismissal. A missing
     * innings or list leaves the old rows in place.
     */
    public void wicketData(myjsonObject allData, int valueInnings) {

        if (allData != null) {


            ArrayList<HashMap<String, String>> wicketMapList = new ArrayList<>();


            SingleInnings si = null;


            if (valueInnings == 0) {
                si = allData.getInnings().getOne();
            } else if (valueInnings == 1) {
                si = allData.getInnings().getTwo();
            } else if (valueInnings == 2) {
                si = allData.getInnings().getThird();
            } else if (valueInnings == 3) {
                si = allData.getInnings().getFour();
            }


            if (si != null && si.getFallOfWicket() != null) {


                for (FallOfWicket mWicket : si.getFallOfWicket()) {
                    HashMap<String, String> data = new HashMap<>();

                    data.put("wicketID", mWicket.getoutBatsmanId() + "");
                    data.put("wicketName", allData.getBatBallTeamName(mWicket.getoutBatsmanId()) + "");
                    // Joins the wicket number and the team score at the fall with a dash, so the
                    // third wicket at 87 gives "3-87".
                    data.put("wicketRunTime", mWicket.getwicketnbr() + "-" + mWicket.getrun());
                    data.put("wicketBolingTime", mWicket.getovernbr() + "");


                    wicketMapList.add(data);

                }


                showWicketInfo(wicketMapList);


            }


        } else {

            AlertMessage.showMessage(con, con.getString(R.string.app_name), "No data available ....");


        }


    }


    /**
     * Builds the innings selector with one grid cell per label in list and current highlighted.
     * Taps on it redraw the three lists from mdata.
     */
    public void showBtn(ArrayList<String> list, int current, myjsonObject mdata) {
        GridView v = rootView.findViewById(R.id.score_series_grid);
        // set the number of columns used to display the items

        v.setNumColumns(current + 1);


        final imageAdapter imgAdapter = new imageAdapter(con, list, 5, 1);


        // set the adapter in the GridView

        v.setAdapter(imgAdapter);


        // The highlight is set after the adapter is attached and marks the innings that dataCreate
        // already drew.
        imgAdapter.setSelectedIndex(current);

        v.setChoiceMode(GridView.CHOICE_MODE_SINGLE);

        v.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int i, long id) {

                // The tapped cell is highlighted at once, but the lists only change after the ad
                // flow ends.
                imgAdapter.setSelectedIndex(i);


                // A reward video is tried first. When its close callback reports isCall as false,
                // a second ad is requested through showOnAdLoad, and the innings is redrawn only
                // after that one closes.
                adControllerPanel_test.showRewardVideoAds(new AdCloseListener() {
                    @Override
                    public void onAdClosed(boolean isCall) {

                        if (!isCall) {

                            adControllerPanel_test.showOnAdLoad(new AdClickListener.CustomAdListener() {
                                @Override
                                public void onAdClosed() {

                                    // The tapped label, not the position, picks the innings index,
                                    // so these strings must match the labels dataCreate adds.
                                    if (list.get(i).equalsIgnoreCase("1st")) {
                                        battingData(mdata, 0);
                                        bowlingData(mdata, 0);
                                        wicketData(mdata, 0);
                                    } else if (list.get(i).equalsIgnoreCase("2nd")) {
                                        battingData(mdata, 1);
                                        bowlingData(mdata, 1);
                                        wicketData(mdata, 1);
                                    } else if (list.get(i).equalsIgnoreCase("3rd")) {
                                        battingData(mdata, 2);
                                        bowlingData(mdata, 2);
                                        wicketData(mdata, 2);
                                    } else if (list.get(i).equalsIgnoreCase("4th")) {
                                        battingData(mdata, 3);
                                        bowlingData(mdata, 3);
                                        wicketData(mdata, 3);
                                    }

                                }
                            });

                        } else {

                            // Same label-to-index mapping as the other branch, run directly when
                            // the reward video closes with isCall true.
                            if (list.get(i).equalsIgnoreCase("1st")) {
                                battingData(mdata, 0);
                                bowlingData(mdata, 0);
                                wicketData(mdata, 0);
                            } else if (list.get(i).equalsIgnoreCase("2nd")) {
                                battingData(mdata, 1);
                                bowlingData(mdata, 1);
                                wicketData(mdata, 1);
                            } else if (list.get(i).equalsIgnoreCase("3rd")) {
                                battingData(mdata, 2);
                                bowlingData(mdata, 2);
                                wicketData(mdata, 2);
                            } else if (list.get(i).equalsIgnoreCase("4th")) {
                                battingData(mdata, 3);
                                bowlingData(mdata, 3);
                                wicketData(mdata, 3);
                            }
                        }
                    }
                });


            }

        });


    }

    /**
     * Binds the batting maps to battingList through an imageAdapter built with 6. Each innings
     * change replaces the previous adapter.
     */
    public void showBattingInfo(ArrayList<HashMap<String, String>> ddata) {
        ListView lv = rootView.findViewById(R.id.battingList);

        // set the adapter in the ListView
        imageAdapter bt = new imageAdapter(con, ddata, 6);
        lv.setAdapter(bt);

        lv.setChoiceMode(GridView.CHOICE_MODE_SINGLE);

        // Runs after the adapter is attached, so the height is computed from the new rows.
        listviewHeightSet.setListViewHeightBasedOnChildren(lv);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int pos, long id) {


            }

        });


    }

    /**
     * Same binding as showBattingInfo for bowlingList, with an imageAdapter built with 7, and the
     * height is again set after attaching.
     */
    public void showBowlingInfo(ArrayList<HashMap<String, String>> ddata) {
        ListView lv = rootView.findViewById(R.id.bowlingList);

        // set the adapter in the ListView
        imageAdapter bt = new imageAdapter(con, ddata, 7);
        lv.setAdapter(bt);

        lv.setChoiceMode(GridView.CHOICE_MODE_SINGLE);


        listviewHeightSet.setListViewHeightBasedOnChildren(lv);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int pos, long id) {


            }

        });


    }

    /**
     * Binds the fall-of-wicket maps to wicketList through an imageAdapter built with 8, sizing the
     * list after the adapter is set.
     */
    public void showWicketInfo(ArrayList<HashMap<String, String>> ddata) {
        ListView lv = rootView.findViewById(R.id.wicketList);

        // set the adapter in the ListView
        imageAdapter bt = new imageAdapter(con, ddata, 8);
        lv.setAdapter(bt);

        lv.setChoiceMode(GridView.CHOICE_MODE_SINGLE);


        listviewHeightSet.setListViewHeightBasedOnChildren(lv);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v, final int pos, long id) {


            }

        });


    }


}

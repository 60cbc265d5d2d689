/*
 * Binds either a list of string maps or a list of plain strings to list rows, with the int type
 * choosing the layout, the keys shown and the colouring. getView reuses or inflates a row, fills
 * up to seven text views from textKeys or the single label, and hides the spare ones. It loads an
 * image through loadImage when imageKey gives a key, then colours the row. setSelectedIndex and
 * setSelectedArrayIndex replace the selection state and trigger a redraw.
 */
package com.daltetor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.tellavo.ggtvbdnew.MyApplication;
import com.tellavo.ggtvbdnew.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Fills every list and grid of the app. The type picks the row layout and the map keys shown in
 * its text views; keys joined by a space share one view.
 */
public class imageAdapter extends BaseAdapter {
    /**
     * Text views are filled by index: keys[i] goes to the view with TEXT_IDS[i], so key order in
     * textKeys decides which view shows what.
     */
    private static final int[] TEXT_IDS = {R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6, R.id.text7};

    private final Context con;
    private final ArrayList<HashMap<String, String>> data;
    private final ArrayList<String> labels;
    private final int type;
    private int selectedIndex = -1;
    /**
     * setSelectedArrayIndex stores the caller's list itself, so later changes the caller makes to
     * it show at the next redraw.
     */
    private ArrayList<Integer> selectedIndexes = new ArrayList<>();

    public imageAdapter(Context con, ArrayList<HashMap<String, String>> data, int type) {
        this.con = con;
        this.data = data;
        this.labels = null;
        this.type = type;
    }

    /**
     * Rows that show one string each, such as the innings buttons. The last argument only tells
     * this constructor apart from the map one, which has the same erasure.
     */
    public imageAdapter(Context con, ArrayList<String> labels, int type, int unused) {
        this.con = con;
        this.data = null;
        this.labels = labels;
        this.type = type;
    }

    /** The map key of the image, or null for rows without one. */
    private String imageKey() {
        // Types 2 and 3 read "image" and type 15 reads "img"; any other type hides the image view.
        switch (type) {
            case 2:
            case 3:
                return "image";
            case 15:
                return "img";
            default:
                return null;
        }
    }

    /**
     * Gives the map keys for each text view in order, per type, and join splits any entry holding
     * spaces. Unlisted types get an empty array, which in map mode hides every text view.
     */
    private String[] textKeys() {
        switch (type) {
            case 2:
            case 3:
                return new String[]{"channel_name"};
            case 4:
                // Example: Team1Name "A", Team1Score "120/3" and an empty Team1Over make text1
                // read "A  120/3".
                return new String[]{"Team1Name Team1Score Team1Over", "Team2Name Team2Score Team2Over", "vanuleTime", "status"};
            case 6:
                return new String[]{"batsmanName", "outdescription", "run", "ball", "four", "six"};
            case 7:
                return new String[]{"bowlingName", "bowlingOver", "bowlingMadain", "bowlingRun", "bowlingWicket", "bowlingWd", "bowlingNb"};
            case 8:
                return new String[]{"wicketName", "wicketRunTime", "wicketBolingTime"};
            case 9:
                return new String[]{"PlayerName"};
            case 10:
                return new String[]{"rank name", "country", "rating"};
            case 11:
                return new String[]{"rank team", "points", "rating"};
            case 12:
                return new String[]{"teamname"};
            case 13:
                return new String[]{"playername"};
            case 14:
                return new String[]{"team1Name", "team2Name", "matchNum startDate", "ground", "status"};
            case 15:
                return new String[]{"shortdesc"};
            default:
                return new String[]{};
        }
    }

    @Override
    public int getCount() {
        return data != null ? data.size() : labels.size();
    }

    @Override
    public Object getItem(int position) {
        return data != null ? data.get(position) : labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean lines = type == 4 || type == 14;
        // type is final, so every row this adapter inflates has the same layout, and a recycled
        // convertView can be reused without checking it.
        View row = convertView != null ? convertView : LayoutInflater.from(con).inflate(
                lines ? R.layout.crick_row_lines : R.layout.crick_row_cells, parent, false);
        boolean selected = position == selectedIndex || selectedIndexes.contains(position);

        // In label mode one placeholder key makes the text view at index 0 show the label; the key
        // itself is never read.
        String[] keys = labels != null ? new String[]{""} : textKeys();
        for (int i = 0; i < TEXT_IDS.length; i++) {
            TextView text = row.findViewById(TEXT_IDS[i]);
            // A missing view also skips its key, since keys are matched by index and not shifted.
            if (text == null) {
                continue;
            }
            // Spare views are set GONE on every bind, which also hides text left over in a
            // recycled row.
            text.setVisibility(i < keys.length ? View.VISIBLE : View.GONE);
            if (i < keys.length) {
                text.setText(labels != null ? labels.get(position) : join(data.get(position), keys[i]));
            }
        }

        ImageView image = row.findViewById(R.id.image);
        if (image != null) {
            String key = imageKey();
            image.setVisibility(key == null ? View.GONE : View.VISIBLE);
            if (key != null) {
                loadImage(data.get(position).get(key), image);
            }
        }

        if (type == 5) {
            // innings buttons: the chosen one in the app colour, the others grey
            row.setBackgroundResource(selected ? R.color.appColorgreen : R.color.buttonPlain);
            ((TextView) row.findViewById(R.id.text1)).setTextColor(Color.WHITE);
        } else if (selected) {
            row.setBackgroundResource(R.color.rowSelected);
        } else {
            // Unselected rows are reset to transparent because a recycled row keeps its earlier
            // background.
            row.setBackgroundColor(Color.TRANSPARENT);
        }
        return row;
    }

    /**
     * Splits keys on single spaces, skips null or empty values and joins the rest with two spaces;
     * if no key has a value the result is "".
     */
    private static String join(HashMap<String, String> map, String keys) {
        StringBuilder text = new StringBuilder();
        for (String key : keys.split(" ")) {
            String value = map.get(key);
            if (value != null && !value.isEmpty()) {
                text.append(text.length() > 0 ? "  " : "").append(value);
            }
        }
        return text.toString();
    }

    private void loadImage(String image, ImageView imageView) {
        // When MyApplication reports the URL as empty, the icon is set directly and no request is
        // made.
        if (MyApplication.getInstance().isEmptyString(image)) {
            imageView.setImageResource(R.drawable.icon);
            return;
        }
        Picasso.get()
                .load(image)
                .placeholder(R.drawable.icon)
                .error(R.drawable.icon)
                .into(imageView);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    public void setSelectedArrayIndex(ArrayList<Integer> indexes) {
        selectedIndexes = indexes;
        notifyDataSetChanged();
    }
}

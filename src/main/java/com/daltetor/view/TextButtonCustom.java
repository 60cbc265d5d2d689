/*
 * A Button whose two attribute constructors, the ones used when inflating from layout XML, start
 * it with white bold text; setCustomFont can later switch it to a typeface loaded from an asset
 * path.
 */
package com.daltetor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.Button;

public class TextButtonCustom extends Button {

    private static final String TAG = "TextView";

    /**
     * Buttons created in code take this constructor and keep the theme's default color and style.
     */
    public TextButtonCustom(Context context) {
        super(context);

    }

    public TextButtonCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTextColor(Color.WHITE);
        this.setTypeface(null, Typeface.BOLD);
    }

    public TextButtonCustom(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setTextColor(Color.WHITE);
        this.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Returns true after applying the asset font; any failure to load it is logged and returns
     * false, leaving the current typeface unchanged.
     */
    public boolean setCustomFont(Context ctx, String asset) {
        Typeface tf;
        try {
            tf = Typeface.createFromAsset(ctx.getAssets(), asset);
            this.setTypeface(tf, Typeface.NORMAL);
        } catch (Exception e) {
            Log.e(TAG, "Could not get typeface: " + e.getMessage());
            return false;
        }

        return true;
    }
}

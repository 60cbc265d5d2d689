/*
 * A progress bar that, after its normal drawing, paints the current progress as two-digit text
 * near its center. The text is red once progress passes 10 and black otherwise, in a font from the
 * app assets when that asset loads.
 */
package com.daltetor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CustomProgress extends ProgressBar {

    public CustomProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint textPaint = new Paint();
        textPaint.setTextSize(20);
        if(getProgress()>10){
            textPaint.setColor(Color.RED);
        }else {
            textPaint.setColor(Color.BLACK);
        }
        try {
            Typeface _font_type = Typeface.createFromAsset(getContext().getAssets(), "font_time.ttf");
            textPaint.setTypeface(_font_type);
        }catch (Exception e){

        }
        // %02d pads single digits, so 7 draws as "07"; the -10 and +10 offsets nudge the text
        // toward the middle.
        canvas.drawText(String.format("%02d", getProgress()), getWidth() / 2 - 10, getHeight() / 2 + 10,textPaint);

    }
}

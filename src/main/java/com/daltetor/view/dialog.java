/*
 * Builds and shows a title-less dialog with a transparent window background from a layout
 * resource, then sizes and positions its window. A value of -1 for a size or offset keeps the
 * window's current value.
 */
package com.daltetor.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public class dialog {
    public static Dialog showBottomDialog(Context parent, int xml_id, int width, int height, int x, int y) {
        Dialog dialog = new Dialog(parent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(xml_id);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());

        // Height is only read when a width is given, so (600, 400) sets both but (-1, 400) changes
        // neither; x and y below pair the same way.
        if(width!=-1){
            wmlp.width  	 = width;
            if(height!=-1)
            wmlp.height = height;
            }

        if(x!=-1){
            wmlp.x = x;
            if(y!=-1)
                wmlp.y = y;
        }
        dialog.getWindow().setAttributes(wmlp);
        dialog.show();
        return dialog;
    }
}

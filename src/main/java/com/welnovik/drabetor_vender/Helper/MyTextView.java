/*
 * An AppCompatTextView subclass usable from XML layouts, whose constructor calls initialize, a
 * method with an empty body.
 */
package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {


    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public void initialize(){

    }


}

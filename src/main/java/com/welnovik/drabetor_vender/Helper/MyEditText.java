/*
 * An AppCompatEditText subclass usable from XML layouts, whose constructor calls initialize, a
 * method with an empty body.
 */
package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public void initialize(){
    }
}

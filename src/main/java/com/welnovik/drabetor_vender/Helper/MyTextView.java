package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.y;

public class MyTextView extends y {


    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public void initialize(){

    }


}

package com.welnovik.drabetor_vender.Helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.j_2;

public class MyEditText extends j_2 {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public void initialize(){
    }
}

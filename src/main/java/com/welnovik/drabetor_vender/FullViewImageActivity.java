package com.welnovik.drabetor_vender;

import android.os.Bundle;
import android.widget.ImageView;

import com.welnovik.drabetor_vender.Utils.AppUtils;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

/** A document or photo full screen: the image at the extra "url". */
public class FullViewImageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        setContentView(image);
        AppUtils.loadImage(getIntent().getStringExtra("url"), image, this);
    }
}

package com.welnovik.drabetor_vender;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Utils.BaseActivity;

/** Shows the image at the "url" extra (a full URL or a path on the image server) full screen. */
public class FullViewImageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_view_image);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            Glide.with(this).load(url.startsWith("http") ? url : ApiClient.IMAGE_BASE_URL + url)
                    .into((ImageView) findViewById(R.id.img_full_view));
        }
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
    }
}

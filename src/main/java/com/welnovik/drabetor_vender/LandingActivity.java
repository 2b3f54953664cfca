package com.welnovik.drabetor_vender;

import android.content.Intent;
import android.os.Bundle;

import com.welnovik.drabetor_vender.Utils.BaseActivity;

/** Where a signed-out user lands: sign in, or register a new account. */
public class LandingActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        findViewById(R.id.btn_login).setOnClickListener(v -> startActivity(new Intent(this, Activity_Login.class)));
    }
}

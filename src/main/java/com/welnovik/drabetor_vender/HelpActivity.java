package com.welnovik.drabetor_vender;

import com.welnovik.drabetor_vender.Utils.BaseActivity;

/** The help screen (the smallest version until issue 9 writes it: it shows nothing yet). */
public class HelpActivity extends BaseActivity {
}

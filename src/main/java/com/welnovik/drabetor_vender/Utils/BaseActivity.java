package com.welnovik.drabetor_vender.Utils;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

/** Base of the app's screens: keeps the chosen locale (English or Arabic) across screens. */
public class BaseActivity extends LocaleAwareCompatActivity {
}

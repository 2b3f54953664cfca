package com.welnovik.drabetor_vender;

import com.welnovik.drabetor_vender.Utils.BaseActivity;

/** Past orders of the vendor (the smallest version until the orders issue writes it). */
public class PastOrdersAndStatsActivity extends BaseActivity {
}

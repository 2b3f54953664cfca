package com.welnovik.drabetor_vender.Driver;

import com.welnovik.drabetor_vender.Utils.BaseActivity;

/** Temporary: the dashboard's history button is to open Activity_History once that screen compiles (issue 6). */
public class Activity_HistoryList extends BaseActivity {
}

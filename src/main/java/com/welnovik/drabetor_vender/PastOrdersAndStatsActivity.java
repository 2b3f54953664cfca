package com.welnovik.drabetor_vender;

/** "Past orders and stats" of the profile menu: the vendor's order, inquiry and history counts with links to the lists (Activity_Mainmenu). */
public class PastOrdersAndStatsActivity extends Activity_Mainmenu {
}

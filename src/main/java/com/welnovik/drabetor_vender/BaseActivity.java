/*
 * Wires up the vendor's bottom bar and passes locale changes on to the parent base screen.
 * selectTab walks three parallel arrays by index. initToolbar only calls selectTab. The three
 * locale methods all call updateLocale.
 */
package com.welnovik.drabetor_vender;

import android.content.Intent;
import android.view.View;

import java.util.Locale;

/** Base of the vendor's tab screens: the bottom bar (layout bottom_bar) and the locale switch. */
public class BaseActivity extends com.welnovik.drabetor_vender.Utils.BaseActivity {
    /**
     * Index i of TAB_IDS, TAB_NUMBERS and TAB_SCREENS describes one tab. There is no tab four, so
     * selectTab(4) marks no tab.
     */
    private static final int[] TAB_IDS = {R.id.tab_one, R.id.tab_two, R.id.tab_three, R.id.tab_five};
    private static final int[] TAB_NUMBERS = {1, 2, 3, 5};
    private static final String[] TAB_SCREENS = {"Activity_one", "Activity_two", "Activity_three", "Activity_five"};

    /** Marks the tab of this screen and lets the others open their screens. */
    public void selectTab(int tab) {
        for (int i = 0; i < TAB_IDS.length; i++) {
            View view = findViewById(TAB_IDS[i]);
            if (view == null) {
                continue;
            }
            view.setSelected(TAB_NUMBERS[i] == tab);
            final String screen = getPackageName() + ".bottombar." + TAB_SCREENS[i];
            // The current tab gets a null listener, so tapping it does nothing. Any other tab
            // starts its screen by class name in the bottombar subpackage, with no animation, and
            // finishes this one so tab screens don't pile up.
            view.setOnClickListener(TAB_NUMBERS[i] == tab ? null : v -> {
                startActivity(new Intent().setClassName(this, screen).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                finish();
            });
        }
    }

    public void initToolbar(int tab) {
        selectTab(tab);
    }

    public void setLocale(Locale locale) {
        updateLocale(locale);
    }

    public void setLanguage(Locale locale) {
        updateLocale(locale);
    }

    public void changeLocale(Locale locale) {
        updateLocale(locale);
    }
}

/*
 * Shows the driver's orders as two swipeable tabs: OngoingFragment first and
 * CompletedOrdersFragment second. onCreate styles the status bar and reads an optional help object
 * from the launching Intent. It also makes the back button finish the screen and attaches a
 * TabPagerAdapter to the ViewPager. The static AppState.isDriver flag picks the opening tab.
 * Because the activity listens for page changes, each selected page's fragment is looked up
 * through the adapter's position-to-tag map and its onResume is called.
 */
package com.welnovik.drabetor_vender.Driver;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.model.ResponcePOJO.HelpResPOJO;

import java.util.HashMap;
import java.util.Map;

public class MyOrderList extends BaseActivity implements ViewPager.OnPageChangeListener {

    ImageView backButton;
    TextView activityTitle;

    ViewPager viewPager;
    TabPagerAdapter adapter;
    ApiClient helper;

    public HelpResPOJO helpData;

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

        // The adapter only knows a page's fragment after instantiateItem has recorded its tag, so
        // a page not yet created yields null and is skipped.
        Fragment currentFragment = adapter.getExistingFragment(i);
        if (currentFragment != null) {
            currentFragment.onResume(); // Trigger onResume manually
        }

    }





    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderlist);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }



        // getSerializableExtra returns null when the Intent has no "HelpPOJO" extra, leaving
        // helpData null.
        helpData = (HelpResPOJO) getIntent().getSerializableExtra("HelpPOJO");

        backButton = findViewById(R.id.back_click);
        backButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                finish();


            }
        });


        activityTitle = findViewById(R.id.activtiy_title);
        activityTitle.setText(R.string.myorder);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);

        }


        helper = new ApiClient(MyOrderList.this);

        viewPager = findViewById(R.id.pager);
        adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Registering the activity itself routes page selections to onPageSelected above.
        viewPager.addOnPageChangeListener(this);


        // AppState.isDriver acts as a one-shot choice of opening tab: 0 opens position 0 and any
        // other value opens position 1. Both branches reset it to 0, so a later launch that does
        // not set it opens the first tab.
        if(AppState.isDriver==0)
        {
            AppState.isDriver=0;
            viewPager.setCurrentItem(0);
        }
        else {

            AppState.isDriver = 0;
            viewPager.setCurrentItem(1);


        }


        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Called after the adapter is set, so the TabLayout builds one tab per page, labelled by
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }


    /**
     * Supplies the two fixed pages and remembers the tag FragmentPagerAdapter gives each
     * position's fragment, so the live fragment for a page can be found later.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        private FragmentManager fragmentManager;
        private int pageCount = 2;

        /**
         * Page position to fragment tag. A position is absent until its page is first
         * instantiated.
         */
        private Map<Integer, String> fragmentTags;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
            fragmentTags = new HashMap<>();
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super either reuses the fragment already attached for this position or creates one
            // through getItem; either way its tag is recorded.
            Object object = super.instantiateItem(container, position);
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                String tag = fragment.getTag();
                fragmentTags.put(position, tag);
            }
            return object;
        }

        public Fragment getExistingFragment(int position) {
            String tag = fragmentTags.get(position);
            // Null both for a position with no recorded tag and when the manager no longer holds a
            // fragment under that tag.
            return tag != null ? fragmentManager.findFragmentByTag(tag) : null;
        }

        @Override
        public CharSequence getPageTitle(int position) {


           // Titles are read from the tab_names_orders array by position, so entry 0 labels the
           // ongoing page and entry 1 the completed page.
           String [] name1 = getResources()
                    .getStringArray(R.array.tab_names_orders);
            Log.e("tabtitles",name1[position]);

            String title = name1[position];
            return title;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            // Positions other than 0 and 1 return null; getCount keeps the pager at 2 pages, so
            // only these two are requested.
            switch(position) {
                case 0:
                    fragment = OngoingFragment.newInstance();
                    break;
                case 1:
                    fragment = CompletedOrdersFragment.newInstance();
                    break;
                default:
                    return null;
            }

            return fragment;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


    }



}

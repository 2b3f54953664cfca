/*
 * Shows order details in a two-tab pager, with tab 0 built by OrdersFirstTabFragment, tab 1 by
 * OrdersSecondTabFragment, and titles taken from a string array. The adapter records each
 * fragment's tag as the pager instantiates it, so onPageSelected can find the live fragment and
 * call its onResume whenever the user switches tabs. The opening tab comes from
 * AppState.selectedTab, which is reset to 0 after it is read. A HelpResPOJO passed under
 * "HelpPOJO" is kept in a public field.
 */
package com.welnovik.drabetor_vender.Driver;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.welnovik.drabetor_vender.R;
import com.welnovik.drabetor_vender.Helper.ApiClient;
import com.welnovik.drabetor_vender.Helper.AppState;
import com.welnovik.drabetor_vender.Utils.AppConstants;
import com.welnovik.drabetor_vender.Utils.BaseActivity;
import com.welnovik.drabetor_vender.model.ResponcePOJO.HelpResPOJO;

import java.util.HashMap;
import java.util.Map;

public class Activity_ViewDetail extends BaseActivity implements ViewPager.OnPageChangeListener {
    ViewPager viewPager;
    OrderPagerAdapter pagerAdapter;
    ImageView backButton;
    TextView titleView;
    public HelpResPOJO helpPojo;
    ApiClient messageHelper;

    FirebaseAnalytics analytics;
    /**
     * Uses the system display density and truncates toward zero: 40 dp at density 2.0 gives 80 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public Activity_ViewDetail() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
        // Calling onResume directly refreshes the chosen tab; the lookup returns null for a page
        // the pager has not yet built.
        Fragment fragment = pagerAdapter.getFragment(position);
        if (fragment != null) {
            fragment.onResume();
        }
    }

    public class OrderPagerAdapter extends FragmentPagerAdapter {
        /**
         * Must match the cases in getItem and the length of the title array, since a larger
         * position indexes past the array.
         */
        private int pageCount = 2;

        private FragmentManager fragmentManager;
        private Map<Integer, String> fragmentTags;

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
            fragmentTags = new HashMap<>();

        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return OrdersFirstTabFragment.newInstance();
                case 1:
                    return OrdersSecondTabFragment.newInstance();
            }
            return null;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return getResources().getStringArray(R.array.tab_activityviewdetails_orders)[position];
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The super call returns a new fragment or one the FragmentManager restored, and the
            // tag is recorded either way so later lookups find the live instance.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                // record the fragment tag here.
                Fragment f = obj instanceof Fragment ? (Fragment) obj : null;
                String tag = f.getTag();
                fragmentTags.put(position, tag);
            }
            return obj;
        }

        /**
         * Null until the page has been instantiated; after that the tag is resolved through the
         * FragmentManager rather than a held reference.
         */
        public Fragment getFragment(int position) {
            String tag = fragmentTags.get(position);


            if (tag == null)


            {

                return null;


            }


            return fragmentManager.findFragmentByTag(tag);


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderlist);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Adding and then clearing the translucent flag leaves only
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs to take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        analytics = FirebaseAnalytics.getInstance(this);
        if (Build.VERSION.SDK_INT >= 21) {
            // The light-status-bar flag draws dark icons so they stay visible on the white bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
        }

        helpPojo  = (HelpResPOJO) getIntent().getSerializableExtra("HelpPOJO");


        backButton=findViewById(R.id.back_click);
        titleView=findViewById(R.id.activtiy_title);
        titleView.setText("Order Details");
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        messageHelper=new ApiClient(Activity_ViewDetail.this);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setPadding(0, 0, 0, dpToPx(40));
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Any nonzero selectedTab opens tab 1; both branches reset it to 0, so the next opening
        // defaults to the first tab unless it is set again.
        if (AppState.selectedTab == 0) {
            AppState.selectedTab = 0;
            viewPager.setCurrentItem(0);
        } else {
            AppState.selectedTab = 0;
            viewPager.setCurrentItem(1);
        }


        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Called after the adapter is attached so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        Bundle params = new Bundle();
        params.putString("screen_name", AppConstants.SCREEN_NAME_ORDER_DETAIL);
        params.putString("screen_class", Activity_ViewDetail.class.getSimpleName());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,params);

    }
}

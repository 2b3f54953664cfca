package com.welnovik.drabetor_vender;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {
    private MyProfileActivity activity;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    private void open(String userId, String userType, int containerId) throws Exception {
        TestBackend.signIn(userId, userType);
        activity = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        LinearLayout documents = activity.findViewById(containerId);
        TestBackend.waitFor(() -> text(R.id.text_my_profile_name).length() > 0 && documents.getChildCount() > 0
                || ShadowToast.getTextOfLatestToast() != null && visibility(R.id.relative_my_profile_no_data) == View.VISIBLE);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void vendorSeesCompanyDetailsAndTradeLicence() throws Exception {
        open("101", "Vendor", R.id.linear_my_profile_trade_licence_details_container);

        assertEquals("Omar Haddad", text(R.id.text_my_profile_name));
        assertEquals("+971-501234567", text(R.id.text_my_profile_phone));
        assertEquals("Haddad Transport LLC", text(R.id.text_my_profile_business_name));
        assertEquals("International, Local", text(R.id.text_my_profile_services));
        assertEquals("01-May-2028", text(R.id.text_my_profile_emirates_expiry_date));
        assertEquals("KSA, OMN", text(R.id.tvDestination));
        assertEquals(View.GONE, visibility(R.id.linear_my_profile_driving_licence_details));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.linear_my_profile_trade_licence_details_container)).getChildCount());
        assertEquals(View.GONE, visibility(R.id.text_my_profile_trade_licence_details_no_images));
    }

    @Test
    public void driverSeesLicenceDetailsAndLicence() throws Exception {
        open("201", "Driver", R.id.linear_my_profile_driving_licence_details_container);

        assertEquals("Sami Nasser", text(R.id.text_my_profile_name));
        assertEquals("DL-88123", text(R.id.text_my_profile_driving_licence_number));
        assertEquals("Jordanian", text(R.id.text_my_profile_nationality));
        assertEquals(View.GONE, visibility(R.id.text_my_profile_business_name));
        assertEquals("05 November 2026", ((TextView) ((LinearLayout) activity.findViewById(
                R.id.linear_my_profile_driving_licence_details_container)).getChildAt(0).findViewById(R.id.text_row_image_date)).getText().toString());
    }

    @Test
    public void unknownAccountShowsNoData() throws Exception {
        open("999", "Vendor", R.id.linear_my_profile_trade_licence_details_container);

        assertEquals(View.VISIBLE, visibility(R.id.relative_my_profile_no_data));
        assertEquals(View.GONE, visibility(R.id.scroll_view_my_profile));
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast());
    }
}

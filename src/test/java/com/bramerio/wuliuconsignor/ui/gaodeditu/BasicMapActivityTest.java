/*
 * Drives BasicMapActivity under Robolectric, with the Places shadow standing in for every Geocoder
 * so that lookups give fixed addresses instead of real ones. Each test opens the activity with
 * location permissions granted. It then feeds a GPS fix near 32.042, 118.785 through the shadow
 * LocationManager and checks one of these: the nearby list, the search-by-name list, the picked
 * result or the location listeners. Lists are checked through TestSupport.await rather than at
 * once, since their rows may come later than the fix or text that starts them. The helpers go in
 * order: opened() first, then locatedInNanjing on its activity.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Pick a place on the map, from the places around the device or by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BasicMapActivityTest.Places.class)
public class BasicMapActivityTest {

    /** The device's geocoder, knowing two places in Nanjing and one far away. */
    @Implements(Geocoder.class)
    public static class Places {
        /**
         * Static, shared and never cleared, so every test and every lookup sees the same three
         * entries in this order, and that order decides which row comes first.
         */
        static final List<Address> ALL = new ArrayList<>();

        static {
            ALL.add(place("新街口", 32.0416, 118.7840, "秦淮区"));
            ALL.add(place("鼓楼公园", 32.0600, 118.7800, "鼓楼区"));
            // The only entry far from the simulated fix; place() still gives it the same province
            // and city as the other two.
            ALL.add(place("鼓楼大街", 39.9480, 116.3960, "东城区"));
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /**
         * Ignores the coordinates and max and returns the same list object every time, so any
         * narrowing of the three places is left to the code under test; the nearby test expects
         * two rows from it.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            return ALL;
        }

        /**
         * This listener form of the lookup answers at once, on the caller's thread. A place
         * matches when the query ends with the first two characters of its feature name: 鼓楼
         * matches 鼓楼公园 and 鼓楼大街 but not 新街口, whose first two are 新街.
         */
        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address a : ALL) {
                if (name.endsWith(a.getFeatureName().substring(0, 2))) found.add(a);
            }
            listener.onGeocode(found);
        }
    }

    static Address place(String name, double latitude, double longitude, String district) {
        Address a = new Address(Locale.SIMPLIFIED_CHINESE);
        a.setFeatureName(name);
        a.setAddressLine(0, district + name);
        a.setAdminArea("江苏省");
        a.setLocality("南京市");
        a.setSubLocality(district);
        a.setLatitude(latitude);
        a.setLongitude(longitude);
        return a;
    }

    private static ActivityController<BasicMapActivity> opened() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before setup(), which runs the activity through create, start and resume, so the
        // permissions are already held while that lifecycle runs.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(BasicMapActivity.class, new Intent()).setup();
    }

    private static BasicMapActivity locatedInNanjing() {
        return locatedInNanjing(opened().get());
    }

    private static BasicMapActivity locatedInNanjing(BasicMapActivity a) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.0420);
        fix.setLongitude(118.7850);
        // The current time makes this fix newer than any older last-known fix when fixes are
        // compared by getTime.
        fix.setTime(System.currentTimeMillis());
        // Robolectric's shadow LocationManager delivers the fix to the listeners registered for
        // the GPS provider.
        shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(fix);
        return a;
    }

    /**
     * Indexes laid-out children, not adapter positions, so row 0 is the first row on screen; the
     * row must hold a tv_name TextView.
     */
    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void picksAPlaceAroundTheDevice() {
        BasicMapActivity a = locatedInNanjing();
        RecyclerView nearby = a.findViewById(R.id.ryc_mapList);
        // Two rows although the shadow returns three places; the checks below show they are 新街口
        // and 鼓楼公园, so 鼓楼大街, far from the fix, is the one left out.
        TestSupport.await(() -> nearby.getChildCount() == 2);
        assertEquals("新街口", name(nearby, 0));
        assertEquals("秦淮区新街口", ((TextView) nearby.getChildAt(0).findViewById(R.id.tv_dizhi)).getText().toString());

        // Clicking the second row is expected to finish the activity with RESULT_OK and an
        // "addData" bundle built from 鼓楼公园's address: the "country" key carries its sub-locality
        // 鼓楼区, and the coordinates come back as set in place(), to within 1e-9.
        nearby.getChildAt(1).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Bundle data = shadowOf(a).getResultIntent().getBundleExtra("addData");
        assertEquals("江苏省", data.getString("province"));
        assertEquals("南京市", data.getString("city"));
        assertEquals("鼓楼区", data.getString("country"));
        assertEquals(32.06, data.getDouble("latitude"), 1e-9);
        assertEquals(118.78, data.getDouble("longitude"), 1e-9);
    }

    @Test
    public void searchesByNameAndCancels() {
        BasicMapActivity a = locatedInNanjing();
        RecyclerView nearby = a.findViewById(R.id.ryc_mapList);
        RecyclerView found = a.findViewById(R.id.ryc_mapsearchList);
        TestSupport.await(() -> nearby.getChildCount() == 2);

        TextView box = a.findViewById(R.id.tv_title);
        // Focusing the title box is expected to swap the map area (rl_map) for the search list
        // before any text is typed.
        box.requestFocus();
        assertEquals(View.VISIBLE, found.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_map).getVisibility());
        // With the query 鼓楼, the shadow's suffix rule finds two places in ALL's order, so 鼓楼公园 is
        // first.
        box.setText("鼓楼");
        TestSupport.await(() -> found.getChildCount() == 2);
        assertEquals("鼓楼公园", name(found, 0));

        // Cancelling is expected to bring back the map, hide the search list and empty the box.
        a.findViewById(R.id.tv_mapquxiao).performClick();
        assertEquals(View.GONE, found.getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_map).getVisibility());
        assertEquals("", box.getText().toString());
    }

    @Test
    public void listsThePlacesAroundWhenTheMapMovedBeforeTheFix() {
        BasicMapActivity a = opened().get();
        ((MapView) a.findViewById(R.id.map)).getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(32.05, 118.78), 15));
        // The stub map posts its camera-change callbacks to the main looper, so idling runs them
        // now, before any fix exists; the test then expects the fix that follows to fill the
        // nearby list all the same.
        shadowOf(Looper.getMainLooper()).idle();
        locatedInNanjing(a);
        RecyclerView nearby = a.findViewById(R.id.ryc_mapList);
        TestSupport.await(() -> nearby.getChildCount() == 2);
    }

    @Test
    public void leavingBeforeAFixStopsLocating() {
        ActivityController<BasicMapActivity> map = opened();
        LocationManager locations = map.get().getSystemService(LocationManager.class);
        // setup() alone must leave at least one location listener registered, and no fix is ever
        // simulated, so the check after destroy shows that leaving removes listeners that never
        // got a location.
        assertFalse(shadowOf(locations).getLocationUpdateListeners().isEmpty());
        map.pause().stop().destroy();
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }
}

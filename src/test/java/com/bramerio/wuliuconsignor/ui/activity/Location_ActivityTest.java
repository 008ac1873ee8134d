/*
 * Tests the vehicle track screen as it is reached from a waybill's detail. fromTheVehicleRow opens
 * the detail, clicks the vehicle row, and builds Location_Activity from the intent that click
 * started. Flow records and car locations are seeded first. The screen lists the flow records, and
 * the status-change control switches to the location list and draws the track. Drawn lines and
 * markers are read from AMap's private lists by reflection, on a 400×2400 dp screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.ui.gaodeditu.Location_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

/** A vehicle's flow records and its track on the map, opened from the vehicle of a waybill in transit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class Location_ActivityTest {

    /**
     * Returns the field object itself, not a copy, so later drawing shows up in a list already
     * held. The cast is unchecked, so the caller's element type must match what the field holds.
     */
    @SuppressWarnings("unchecked")
    static <T> List<T> kept(AMap map, String name) throws Exception {
        Field f = AMap.class.getDeclaredField(name);
        f.setAccessible(true);
        return (List<T>) f.get(map);
    }

    /** The track screen as the vehicle's row of the waybill's detail opens it. */
    Location_Activity fromTheVehicleRow(int waybillId) {
        // The detail loads asynchronously, so the test waits until the vehicle row exists and is
        // shown before clicking it.
        YunDanXiangQingActivity detail = Robolectric.buildActivity(YunDanXiangQingActivity.class,
                new Intent().putExtra("yundanid", waybillId)).setup().get();
        TestSupport.await(() -> detail.findViewById(R.id.ll_jiediangenzong) != null && detail.findViewById(R.id.ll_jiediangenzong).isShown());
        detail.findViewById(R.id.ll_jiediangenzong).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(Location_Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Location_Activity.class, next).setup().get();
    }

    @Test
    public void showsTheVehiclesFlowThenItsTrackOnTheMap() throws Exception {
        Waybills.start();
        int id = Waybills.make("{\"status\":\"waybill_status_in_transit\"}");
        // The first waybill detail's id is the vehicle that the seeded records and locations
        // belong to.
        int vehicle = Waybills.stored(id).getJSONArray("waybillDetails").getJSONObject(0).getIntValue("id");
        Waybills.stub("transportRecord", "{\"waybillDetailId\":" + vehicle + ",\"content\":\"提货成功\",\"city\":\"济南市\",\"county\":\"历下区\",\"addr\":\"工业南路1号\"}");
        Waybills.stub("carLocation", "{\"carNo\":\"鲁A12345\",\"city\":\"济南市\",\"county\":\"历下区\",\"currentAddress\":\"经十路\","
                + "\"currentLatitude\":36.65,\"currentLongitude\":117.12}");
        // Two locations are seeded, which should give one polyline with two points.
        Waybills.stub("carLocation", "{\"carNo\":\"鲁A12345\",\"city\":\"德州市\",\"county\":\"德城区\",\"currentAddress\":\"东风路\","
                + "\"currentLatitude\":37.43,\"currentLongitude\":116.36}");

        Location_Activity screen = fromTheVehicleRow(id);
        assertEquals("张三", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("鲁A12345", ((TextView) screen.findViewById(R.id.tv_carnum)).getText().toString());
        TestSupport.await(() -> Waybills.texts(screen.findViewById(R.id.reyc_locationstatus)).contains("提货成功"));
        assertTrue(Waybills.texts(screen.findViewById(R.id.reyc_locationstatus)).contains("济南市历下区工业南路1号"));

        screen.findViewById(R.id.tv_statuschange).performClick();
        // Waits for the latest seeded location to appear in the location list before the map
        // checks.
        TestSupport.await(() -> Waybills.texts(screen.findViewById(R.id.reyc_location)).contains("车辆位置: 德州市德城区东风路"));
        assertEquals("张三   30吨/牵引车", ((TextView) screen.findViewById(R.id.tv_carinfo)).getText().toString());
        assertEquals("运输中", ((TextView) screen.findViewById(R.id.tv_carstatus)).getText().toString());

        AMap map = ((MapView) screen.findViewById(R.id.mapview)).getMap();
        List<PolylineOptions> lines = kept(map, "polylines");
        assertEquals(1, lines.size());
        assertEquals(2, lines.get(0).getPoints().size());
        // the track's start and end, then the cargo's loading and unloading places where their addresses lie
        List<MarkerOptions> markers = kept(map, "markers");
        assertEquals(4, markers.size());
        LatLng loading = markers.get(2).getPosition(), unloading = markers.get(3).getPosition();
        // The 1e-9 tolerance requires exactly these coordinates, not nearby ones.
        assertEquals(36.66, loading.latitude, 1e-9);
        assertEquals(117.02, loading.longitude, 1e-9);
        assertEquals(38.05, unloading.latitude, 1e-9);
        assertEquals(114.52, unloading.longitude, 1e-9);
        // the records come latest first: the start marker stands on the earliest (济南), the end marker on the latest
        assertEquals(36.65, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(37.43, markers.get(1).getPosition().latitude, 1e-9);

        // showing the track again draws it once, not over the first drawing
        Waybills.stub("carLocation", "{\"carNo\":\"鲁A12345\",\"city\":\"沧州市\",\"county\":\"运河区\",\"currentAddress\":\"解放路\","
                + "\"currentLatitude\":38.30,\"currentLongitude\":116.84}");
        TestSupport.click(screen.findViewById(R.id.tv_statuschange));
        TestSupport.await(() -> Waybills.texts(screen.findViewById(R.id.reyc_location)).contains("车辆位置: 沧州市运河区解放路"));
        // lines and markers are the same lists read before, so these checks show that the redraw
        // replaced the track, now with three points, instead of adding a second line or more
        // markers.
        assertEquals(1, lines.size());
        assertEquals(3, lines.get(0).getPoints().size());
        assertEquals(4, markers.size());
    }

    @Test
    public void saysSoWhenTheVehicleHasNoRecordsYet() {
        Waybills.start();
        Location_Activity screen = fromTheVehicleRow(Waybills.make("{\"status\":\"waybill_status_in_transit\"}"));
        // With no flow records, the screen shows a toast and its no-data layout.
        TestSupport.await(() -> "暂无运单信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.findViewById(R.id.re_nodata2).isShown());

        // With no locations either, the status change gives its own toast and the second no-data
        // layout.
        screen.findViewById(R.id.tv_statuschange).performClick();
        TestSupport.await(() -> "暂无车辆路线信息".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.findViewById(R.id.re_nodata1).isShown());
    }
}

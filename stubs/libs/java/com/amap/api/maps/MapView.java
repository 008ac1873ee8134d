// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map is native code that cannot run here, so the view draws a plain placeholder with the lines and markers its map keeps, around the camera's centre.
package com.amap.api.maps;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.List;

/**
 * This stub is a plain View and holds no children, unlike the library's MapView, which is a
 * FrameLayout.
 */
public class MapView extends View {

    private static final String STATE_LAT = "amap_camera_lat", STATE_LNG = "amap_camera_lng", STATE_ZOOM = "amap_camera_zoom";

    private AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    /**
     * Only the inflation constructor exists here, while the library's MapView can also be built in
     * code from a Context alone.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    /** Takes back the camera kept by onSaveInstanceState. */
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            getMap().camera = new CameraPosition(new LatLng(savedInstanceState.getDouble(STATE_LAT),
                    savedInstanceState.getDouble(STATE_LNG)), savedInstanceState.getFloat(STATE_ZOOM));
        }
    }

    // The placeholder draws only when something changes, so there is nothing to pause or resume.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition camera = getMap().camera;
        outState.putDouble(STATE_LAT, camera.target.latitude);
        outState.putDouble(STATE_LNG, camera.target.longitude);
        outState.putFloat(STATE_ZOOM, camera.zoom);
    }

    /**
     * Only the markers and lines are dropped here, and the AMap object stays and can still draw;
     * the library's onDestroy frees the map itself.
     */
    public void onDestroy() {
        getMap().markers.clear();
        getMap().polylines.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFEDEAE2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(0xFFD8D3C8);
        float step = 48 * getResources().getDisplayMetrics().density;
        for (float x = step; x < getWidth(); x += step) {
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (float y = step; y < getHeight(); y += step) {
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        AMap map = getMap();
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (PolylineOptions line : map.polylines) {
            drawLine(canvas, line);
        }
        for (MarkerOptions marker : map.markers) {
            if (marker.getPosition() == null) {
                continue;
            }
            PointF at = toScreen(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
            if (icon != null) {
                // The icon stands on its point, centred above it.
                canvas.drawBitmap(icon, at.x - icon.getWidth() / 2f, at.y - icon.getHeight(), null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFE53935);
                canvas.drawCircle(at.x, at.y, step / 6, paint);
            }
        }
    }

    private void drawLine(Canvas canvas, PolylineOptions line) {
        List<LatLng> points = line.getPoints();
        List<Integer> colors = line.getColorValues();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line.getWidth());
        for (int i = 0; i + 1 < points.size(); i++) {
            if (colors.isEmpty()) {
                paint.setColor(0xFF3F7CF4);
            } else if (line.isUseGradient()) {
                // The colours are spread evenly along the line and blend between their places.
                float place = (colors.size() - 1) * (i + 0.5f) / (points.size() - 1);
                int from = (int) place, to = Math.min(from + 1, colors.size() - 1);
                paint.setColor((Integer) evaluator.evaluate(place - from, colors.get(from), colors.get(to)));
            } else {
                paint.setColor(colors.get(Math.min(i, colors.size() - 1)));
            }
            PointF a = toScreen(points.get(i)), b = toScreen(points.get(i + 1));
            canvas.drawLine(a.x, a.y, b.x, b.y, paint);
        }
    }

    /** Web Mercator: the world is 256 dp wide at zoom 0 and doubles with each zoom level. */
    private PointF toScreen(LatLng point) {
        CameraPosition camera = getMap().camera;
        double world = 256 * getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        return new PointF((float) ((mercatorX(point) - mercatorX(camera.target)) * world + getWidth() / 2.0),
                (float) ((mercatorY(point) - mercatorY(camera.target)) * world + getHeight() / 2.0));
    }

    private static double mercatorX(LatLng point) {
        return (point.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng point) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}

// Stand-in for the AMap search SDK (com.amap.api.services): AMap's servers cannot be reached, so places are asked of the platform's Geocoder, and only those inside the search bound are kept.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PoiSearch {

    /** Result codes: the search ran; it could not run (no Geocoder, no answer); it had nothing to search for. */
    private static final int CODE_SUCCESS = 1000, CODE_SERVICE_ERROR = 1802, CODE_INVALID_PARAMETER = 1901;

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /** What to look for: a keyword (empty: any place), categories joined by "|", and the city to search in. */
    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String ctgr, String city) {
            this.keyword = query != null ? query : "";
            this.category = ctgr != null ? ctgr : "";
            this.city = city != null ? city : "";
        }

        public void setPageSize(int size) {
            pageSize = size;
        }

        /** Pages count from 1; 0 also means the first. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query other = (Query) o;
            return keyword.equals(other.keyword) && category.equals(other.category) && city.equals(other.city)
                    && pageSize == other.pageSize && pageNum == other.pageNum;
        }

        @Override
        public int hashCode() {
            return ((keyword.hashCode() * 31 + category.hashCode()) * 31 + city.hashCode()) * 31 + pageSize * 7 + pageNum;
        }
    }

    /** A circle: the centre and its radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }
    }

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PoiSearch(Context context, Query query) throws AMapException {
        this.context = context.getApplicationContext();
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Searches off the main thread and answers on it. With a bound and no keyword it lists the places around the
     * centre; with a keyword it looks the name up (in the query's city; inside the bound if one is set). The
     * Geocoder knows no categories, so the category filter cannot be applied.
     */
    public void searchPOIAsyn() {
        final Query query = this.query;
        final SearchBound bound = this.bound;
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<PoiItem> pois = new ArrayList<>();
                int code;
                // With no keyword and no bound, a category alone counts as nothing to search for
                // here, while the SDK can search a city by category.
                if (query == null || (query.keyword.trim().isEmpty() && bound == null)) {
                    code = CODE_INVALID_PARAMETER;
                } else {
                    try {
                        pois = search(query, bound);
                        code = CODE_SUCCESS;
                    } catch (IOException | IllegalArgumentException e) {
                        code = CODE_SERVICE_ERROR;
                    }
                }
                final PoiResult result = new PoiResult(query, pois);
                final int rCode = code;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(result, rCode);
                        }
                    }
                });
            }
        }).start();
    }

    @SuppressWarnings("deprecation")
    private ArrayList<PoiItem> search(Query query, SearchBound bound) throws IOException {
        if (!Geocoder.isPresent()) {
            throw new IOException("no Geocoder on this device");
        }
        Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
        int page = Math.max(query.pageNum, 1);
        // The SDK asks its servers for just the requested page. Here pageSize × page addresses are
        // fetched (page 3 of 20 asks for 60), and the page is cut out locally after the bound
        // filter, so a page can come back short or empty.
        int wanted = query.pageSize * page;
        List<Address> found;
        if (query.keyword.trim().isEmpty()) {
            // With no keyword, this reverse-geocodes the centre and so finds addresses near it,
            // where the SDK's bound search returns places of interest inside the circle.
            found = geocoder.getFromLocation(bound.center.getLatitude(), bound.center.getLongitude(), wanted);
        } else {
            // Looked up by name alone; the bound is kept by the distance check below.
            found = byName(geocoder, query.city.isEmpty() ? query.keyword : query.city + " " + query.keyword, wanted);
        }
        ArrayList<PoiItem> inside = new ArrayList<>();
        if (found == null) {
            return inside;
        }
        float[] distance = new float[1];
        for (Address address : found) {
            if (!address.hasLatitude() || !address.hasLongitude()) {
                continue;
            }
            if (bound != null) {
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                        address.getLatitude(), address.getLongitude(), distance);
                if (distance[0] > bound.radiusInMeters) {
                    continue;
                }
            }
            inside.add(toPoi(address));
        }
        // The page asked for, out of all that was found.
        int from = Math.min(query.pageSize * (page - 1), inside.size());
        return new ArrayList<>(inside.subList(from, Math.min(from + query.pageSize, inside.size())));
    }

    @SuppressWarnings("unchecked")
    private static List<Address> byName(Geocoder geocoder, String name, int max) throws IOException {
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocationName(name, max);
        }
        final List<Address>[] found = new List[1];
        final String[] error = new String[1];
        final CountDownLatch answered = new CountDownLatch(1);
        geocoder.getFromLocationName(name, max, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found[0] = addresses;
                answered.countDown();
            }

            @Override
            public void onError(String message) {
                error[0] = message != null ? message : "geocoder error";
                answered.countDown();
            }
        });
        try {
            if (!answered.await(30, TimeUnit.SECONDS)) {
                throw new IOException("geocoder gave no answer");
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (error[0] != null) {
            throw new IOException(error[0]);
        }
        return found[0];
    }

    private static PoiItem toPoi(Address address) {
        String street = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        String title = address.getFeatureName() != null ? address.getFeatureName() : street;
        // Cities that are provinces of their own (北京, 上海…) come as the admin area.
        String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
        return new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()), title, street,
                address.getAdminArea(), city, address.getSubLocality());
    }
}

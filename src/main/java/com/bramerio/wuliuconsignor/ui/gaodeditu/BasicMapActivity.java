/*
 * Lets the user pick a place on a map and hands it back to the calling screen as an activity
 * result. A single location fix centers the map and stores a category-only query. The fix and
 * every finished camera move then run a 3000 m nearby search with the current query. Typing in the
 * title field replaces that shared query with a keyword search limited to the located city.
 * onPoiSearched accepts only results whose query equals the current one and fills both row lists
 * from them. Focus on the search field swaps the map and nearby list for the search list, and
 * tapping a row in either list returns its coordinates and region names.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.customview.ClearEditText;
import com.bramerio.wuliuconsignor.ui.adapter.LocateRecyclerAdapter;
import com.bramerio.wuliuconsignor.ui.bean.LocationInfo;
import com.bramerio.wuliuconsignor.ui.gaodeditu.base.BaseMapActivity;
import com.bramerio.wuliuconsignor.util.StatusBarUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One object serves as the location, POI search, text, click and focus listener, so every callback
 * runs against the same fields.
 */
public class BasicMapActivity extends BaseMapActivity implements AMapLocationListener, PoiSearch.OnPoiSearchListener, TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
    private AMap aMap;
    MapView mapView;
    /**
     * Receives the raw bytes of the asset style file in setMapCustomStyleFile.
     */
    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    /**
     * Created in initLocate, stopped after the first successful fix and destroyed in onDestroy.
     */
    public AMapLocationClient mlocationClient = null;
    private Context context = this;
    private PoiSearch poiSearch;
    /**
     * Empty until the first successful fix; a keyword search typed before then is built with an
     * empty city.
     */
    String strCity="";
    /**
     * Pipe-separated POI category filter shared by the nearby query and the keyword query.
     */
    String strStyle="风景名胜|商务住宅|政府机构及社会团体|交通设施服务|道路附属设施|地名地址信息|高等院校";
    RelativeLayout rl_title,rl_map,rl_back;
    TextView tv_mapquxiao;
    ClearEditText tvTitle;
    RecyclerView rycMapList,ryc_mapsearchList;
    private LocateRecyclerAdapter mAdapter,mSearchAdapter;
    /**
     * Both lists are refilled from the same POI results; mSearchList is reset to a copy of mList
     * whenever the search text is empty.
     */
    private List<LocationInfo> mList,mSearchList;
    /**
     * The query that results must match in onPoiSearched; replacing it makes responses to the
     * older query be ignored.
     */
    private PoiSearch.Query query;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when both the device and the target SDK are above API 28 does the inherited
        // permission list gain BACK_LOCATION_PERMISSION and needCheckBackLocation get set.
        if (Build.VERSION.SDK_INT > 28 && getApplicationContext()
                .getApplicationInfo().targetSdkVersion > 28) {
            needPermissions = new String[]{
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_PHONE_STATE,
                    BACK_LOCATION_PERMISSION
            };
            needCheckBackLocation = true;
        }
        setContentView(R.layout.activity_basic_map);
        mapView = (MapView) findViewById(R.id.map);
        rl_back=findViewById(R.id.rl_back);
        rl_map=findViewById(R.id.rl_map);
        rl_title=findViewById(R.id.rl_title);
        tv_mapquxiao=findViewById(R.id.tv_mapquxiao);
        tvTitle=(ClearEditText)findViewById(R.id.tv_title);
        rycMapList=findViewById(R.id.ryc_mapList);
        ryc_mapsearchList=findViewById(R.id.ryc_mapsearchList);
        // The saved state must reach the MapView here, matching the lifecycle forwarding done in
        // onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // Location starts before initView assigns aMap; onLocationChanged calls aMap.moveCamera,
        // so initView must have run by the time the first fix is delivered.
        initLocate();
        initView();

    }

    public void initView() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
        // The map is fetched only once, and initLocationStyle below depends on aMap being set
        // here.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        setMapCustomStyleFile(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycMapList.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManagerSearch = new LinearLayoutManager(this);
        layoutManagerSearch.setOrientation(LinearLayoutManager.VERTICAL);
        ryc_mapsearchList.setLayoutManager(layoutManagerSearch);
        mList = new ArrayList<>();
        mSearchList= new ArrayList<>();
        // Both adapters use the same row layout but own separate lists, so the nearby list and the
        // search list can show different contents.
        mAdapter=new LocateRecyclerAdapter(R.layout.item_maplist,mList);
        mSearchAdapter=new LocateRecyclerAdapter(R.layout.item_maplist,mSearchList);
        rycMapList.setAdapter(mAdapter);
        ryc_mapsearchList.setAdapter(mSearchAdapter);
        initLocationStyle();
        tvTitle.addTextChangedListener(this);
        tvTitle.setOnFocusChangeListener(this);
        rl_back.setOnClickListener(this);
        tv_mapquxiao.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The incoming intent is reused as the result, so any extras the caller sent come
                // back alongside addData.
                Intent jumpIntent = getIntent();
                Bundle data = new Bundle();
                data.putDouble("latitude",mAdapter.getItem(position).getLatitude());
                data.putDouble("longitude",mAdapter.getItem(position).getLonTitude());
                data.putString("province",mAdapter.getItem(position).getProvence());
                data.putString("city",mAdapter.getItem(position).getCity());
                data.putString("country",mAdapter.getItem(position).getQu());
                jumpIntent.putExtra("addData", data);
                setResult(RESULT_OK, jumpIntent);
                finish();
            }
        });
        mSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same keys as the nearby list, so the caller cannot tell which list the choice
                // came from.
                Intent jumpIntent = getIntent();
                Bundle data = new Bundle();
                data.putDouble("latitude",mSearchAdapter.getItem(position).getLatitude());
                data.putDouble("longitude",mSearchAdapter.getItem(position).getLonTitude());
                data.putString("province",mSearchAdapter.getItem(position).getProvence());
                data.putString("city",mSearchAdapter.getItem(position).getCity());
                data.putString("country",mSearchAdapter.getItem(position).getQu());
                jumpIntent.putExtra("addData", data);
                setResult(RESULT_OK, jumpIntent);
                finish();
            }
        });
    }

    private void initLocate(){
        try {
            mlocationClient = new AMapLocationClient(this);
        } catch (Exception e) {

        }
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mlocationClient.setLocationListener(this);
        //设置高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔的时间
        mLocationOption.setInterval(2000);
        //优先返回最近的高精度定位结果
        mLocationOption.setOnceLocationLatest(true);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private void initLocationStyle() {
        // A custom icon replaces the default marker for the user's position.
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.point6);
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationIcon(bitmapDescriptor);
        myLocationStyle.myLocationType(1);    //设置定位蓝点模式
        myLocationStyle.strokeColor(getResources().getColor(R.color.red_color));//设置圆形的边框颜色
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.blue));//设置圆形的填充颜色
        mapView.getMap().setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        mapView.getMap().setMyLocationEnabled(true);
        myLocationStyle.showMyLocation(true);
        ///监听地图位置变化
        mapView.getMap().setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Each finished camera move, whether a user pan or a programmatic move, runs a
                // nearby search around the new center.
                searchTask(cameraPosition.target.latitude,cameraPosition.target.longitude);
            }
        });
        //缩放按钮
        UiSettings uiSetting = aMap.getUiSettings();
        uiSetting.setZoomControlsEnabled(false);
        //定位按钮
        uiSetting.setMyLocationButtonEnabled(true);
    }

    /**
     * Reuses whichever PoiSearch exists with the current query, so after a keyword search the
     * nearby search runs with that keyword query inside the circle.
     */
    private void searchTask(double latitude,double longitude){
        // A PoiSearch is built here only when none exists; doSearchQuery replaces it with a new
        // instance on each keyword search.
        if(poiSearch==null) {
            try {
                poiSearch = new PoiSearch(context, query);
            } catch (AMapException e) {
                e.printStackTrace();
            }
        }
        // The reused instance may still hold an older query, so the current one is set before
        // every search.
        poiSearch.setQuery(query);

        //设置周边搜索的中心点以及区域
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude,longitude), 3000));
        poiSearch.setOnPoiSearchListener(this);
        // Results arrive asynchronously in onPoiSearched.
        poiSearch.searchPOIAsyn();
    }

    /**
     * 读取自定义地图样式数据
     *
     * @param context 上下文
     */
    private void setMapCustomStyleFile(Context context) {
        String styleName = "style_new.data";
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(styleName);
            // The whole asset is read in one call into a buffer sized by available().
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            if (mapStyleOptions != null) {
                mapStyleOptions.setStyleData(b);
            }
        } catch (IOException e) {
            // If the asset cannot be opened or read, the error is printed and no style data is
            // stored.
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mapView.onDestroy()，实现地图生命周期管理
        mapView.onDestroy();
        // Stops locating even when no fix has come yet.
        mlocationClient.onDestroy();
    }

    /**
     * 定位回调函数
     *
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null callback is ignored, and a non-zero error code only logs, leaving the client
        // running.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                double lat=aMapLocation.getLatitude();
                double lng=aMapLocation.getLongitude();
                LatLng latLng = new LatLng(lat,lng); //设置纬度，经度
                // Zoom level 16 is applied together with the move to the fixed position.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16)); //更新位置
                aMapLocation.getAccuracy();//获取精度信息
                // Saved so that later keyword searches are limited to this city.
                strCity=aMapLocation.getCity();
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//定位时间
                Date date = new Date(aMapLocation.getTime());
                df.format(date);

                // Empty keyword and city with the category filter give a category-only nearby
                // query, replacing any keyword query set earlier.
                query = new PoiSearch.Query("",strStyle, "");
                query.setPageSize(20);
                searchTask(lat,lng);
                // Called only on success, so the map stays where it is after the first fix.
                mlocationClient.stopLocation();
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Only rCode 1000 is handled; any other code leaves both lists as they were.
        if (rCode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Drops responses to a superseded query, such as a nearby search finishing after
                // the user has already typed a keyword.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    query = poiResult.getQuery();// 更换为当前query
                    ArrayList<PoiItem> pois = poiResult.getPois();
                    // Both lists are emptied before refilling, so an empty result leaves both
                    // lists empty.
                    if(mSearchList!=null && mSearchList.size()>0)
                        mSearchList.clear();
                    if(mList!=null && mList.size()>0)
                        mList.clear();
                    for (PoiItem poiItem : pois) {
                        LocationInfo locationInfo=new LocationInfo();
                        locationInfo.setAddress(poiItem.getSnippet());//地址
                        locationInfo.setName(poiItem.getTitle());//名称
                        locationInfo.setProvence(poiItem.getProvinceName());//省份
                        locationInfo.setCity(poiItem.getCityName());//地市
                        locationInfo.setQu(poiItem.getAdName());//区域
                        LatLonPoint latLonPoint=poiItem.getLatLonPoint();
                        locationInfo.setLatitude(latLonPoint.getLatitude());
                        locationInfo.setLonTitude(latLonPoint.getLongitude());

                        // The same LocationInfo object goes into both lists, so the nearby list
                        // also shows the latest keyword results.
                        mList.add(locationInfo);
                        mSearchList.add(locationInfo);
                    }
                    mAdapter.notifyDataSetChanged();
                    mSearchAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Trimmed, so text made only of spaces counts as empty.
     */
    private String getResearchResult() {
        return tvTitle.getText().toString().trim();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }
    @Override
    public void afterTextChanged(Editable editable) {
        // Empty text restores the search list from mList without a request; non-empty text starts
        // a keyword search whose rows arrive later through onPoiSearched.
        if (StringUtils.isEmpty(getResearchResult())) {
            mSearchList.clear();
            mSearchList.addAll(mList);
        } else {
            doSearchQuery(getResearchResult());
        }
        // In the keyword branch this only redraws the unchanged list; the new rows are shown when
        // onPoiSearched notifies again.
        mSearchAdapter.notifyDataSetChanged();
    }

    private void doSearchQuery(String keyWord) {
        // Keyword search within strCity using the same category filter; page 0 with at most 20
        // items.
        query = new PoiSearch.Query(keyWord, strStyle, strCity);
        query.setPageSize(20);//设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        try{
            // A new instance per keystroke, which also becomes the instance that searchTask later
            // reuses.
            poiSearch = new PoiSearch(this, query);
        }catch (AMapException e){
            e.printStackTrace();
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_mapquxiao:
                // Clearing the text triggers afterTextChanged, which refills the search list from
                // mList.
                tvTitle.setText("");
                tvTitle.clearFocus();
                tv_mapquxiao.setVisibility(View.GONE);
                rl_map.setVisibility(View.VISIBLE);
                rycMapList.setVisibility(View.VISIBLE);
                ryc_mapsearchList.setVisibility(View.GONE);
                break;
        }
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focus switches between map mode (map and nearby list) and search mode (search list and
        // the cancel button).
        if(hasFocus){
            tv_mapquxiao.setVisibility(View.VISIBLE);
            rl_map.setVisibility(View.GONE);
            rycMapList.setVisibility(View.GONE);
            ryc_mapsearchList.setVisibility(View.VISIBLE);
        }else{
            tv_mapquxiao.setVisibility(View.GONE);
            rl_map.setVisibility(View.VISIBLE);
            rycMapList.setVisibility(View.VISIBLE);
            ryc_mapsearchList.setVisibility(View.GONE);
        }
    }
}

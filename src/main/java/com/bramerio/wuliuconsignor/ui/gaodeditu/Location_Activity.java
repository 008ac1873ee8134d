/*
 * Shows a vehicle's movements on an AMap map beside two switchable lists: mReyundan lists
 * LaHuoLiuChengBean entries and mReGuiji lists CarLocationDataBean track records. initView reads
 * the car number, the two ids and the driver name from the Intent, builds both adapters over lists
 * the activity owns, and asks Location_ActivityPersistent for the mReyundan data. Tapping a tab or
 * pulling to refresh requests one list or the other, chosen by defaultpostion. Results come back
 * through returnYunDanList and returnGuijiList. These refill the shared lists in place and notify
 * the adapters; for the track, they also redraw the polyline and the markers. The MapView follows
 * the activity's lifecycle callbacks.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CarLocationBean;
import com.bramerio.wuliuconsignor.ui.bean.CarLocationDataBean;
import com.bramerio.wuliuconsignor.ui.bean.LaHuoLiuChengBean;
import com.bramerio.wuliuconsignor.ui.bean.LoadingListBean;
import com.bramerio.wuliuconsignor.ui.gaodeditu.base.BaseLocationActivity;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The type argument makes the inherited persistent field a Location_ActivityPersistent, which
 * calls back into this activity through the Location_ActivityView methods.
 */
public class Location_Activity extends BaseLocationActivity<Location_ActivityPersistent> implements Location_ActivityView {




    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_carnum)
    TextView tvCarnum;
    @BindView(R.id.tv_statuschange)
    TextView mGuiji;
    @BindView(R.id.tv_statuschange_2)
    TextView mYundan;
    @BindView(R.id.reyc_location)
    RecyclerView mReGuiji;
    @BindView(R.id.reyc_locationstatus)
    RecyclerView mReyundan;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_carinfo)
    TextView tvCarinfo;
    @BindView(R.id.tv_carstatus)
    TextView tvCarstatus;
    @BindView(R.id.refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.re_nodata1)
    RelativeLayout rlNodata1;
    @BindView(R.id.re_nodata2)
    RelativeLayout rlNodata2;

    String strCarNo;
    /**
     * Read with getIntExtra and a default of 0, so when an Intent exists both ids are non-null
     * after initView even if the extras are missing; they stay null only when getIntent returns
     * null.
     */
    Integer waybillItemId,waybillId;
    String strDriverName;
    MapView mapview;
    private AMap aMap;

    /**
     * Backing list of mGuijiAdapter; it is cleared and refilled in place and never replaced, so
     * the adapter keeps reading the same instance.
     */
    List<CarLocationDataBean> locationDataList;

    /**
     * Holds 0 while the mReyundan tab is active and 1 while the mReGuiji tab is; the refresh
     * listener reads it to decide which request to repeat.
     */
    private int defaultpostion = 0;
    /**
     * One LatLng per record in locationDataList, in the same order, so index 0 and index size-1
     * point at the same records that setEndMarker and setStartMarker read their text from.
     */
    List<LatLng> pointList;
    /**
     * Backing list of mYundanAdapter, cleared and refilled in place by returnYunDanList.
     */
    List<LaHuoLiuChengBean> liuChengBeanList;

    // 设置两个Marker，一个表示起点一个表示终点
    private Marker mMarkerStart;
    /**
     * Created once in initView and reused; every track load sets a new position and icon on the
     * same options objects before adding a marker.
     */
    private MarkerOptions markerOptionsStart;
    private MarkerOptions markerOptionsEnd;

    private Marker mMarkerEnd;
    Location_Adapter mGuijiAdapter;
    LocationStatus_Adapter mYundanAdapter;

    LatLng A,B,endPoint,C,D,firstPoint;

    Integer style;
    String status;

    @Override
    public int setLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initView() {
        mapview = findViewById(R.id.mapview);
        // The MapView must receive onCreate with the saved state before getMap is called and
        // before the other lifecycle forwards at the end of this class.
        mapview.onCreate(getSavedInstanceState());
        // The persistent has to be set before any request below, since both the first load and the
        // listeners call through it.
        setPersistent(new Location_ActivityPersistent(this));
        if (getIntent() != null){
            strCarNo = getIntent().getStringExtra("carNo");
            waybillItemId = getIntent().getIntExtra("waybillItemId",0);
            waybillId = getIntent().getIntExtra("waybillId",0);
            strDriverName = getIntent().getStringExtra("driverName");
            if (!StringUtils.isEmpty(strDriverName)){
                tvTitle.setText(strDriverName);
            }
            if (!StringUtils.isEmpty(strCarNo)){
                tvCarnum.setText(strCarNo);
            }
        }
        LinearLayoutManager linearLayoutManager0 = new LinearLayoutManager(context);
        linearLayoutManager0.setOrientation(LinearLayoutManager.VERTICAL);
        mReGuiji.setLayoutManager(linearLayoutManager0);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        mReyundan.setLayoutManager(linearLayoutManager1);

        locationDataList = new ArrayList<>();
        pointList = new ArrayList<>();
        liuChengBeanList = new ArrayList<>();
        mGuijiAdapter = new Location_Adapter(R.layout.item_location,locationDataList);
        mYundanAdapter = new LocationStatus_Adapter(R.layout.item_yundanstatus,liuChengBeanList);

        mReGuiji.setAdapter(mGuijiAdapter);
        mReyundan.setAdapter(mYundanAdapter);

        // The first load fetches the mReyundan data, because that tab is the one shown initially
        // (defaultpostion starts at 0).
        if (persistent != null && waybillItemId != null) {
            persistent.getYunDanlist(waybillItemId);
        }

        // getMap and the two MarkerOptions are set up only once; later track loads reuse them.
        if (aMap == null) {
            aMap = mapview.getMap();
            markerOptionsStart = new MarkerOptions();
            markerOptionsEnd = new MarkerOptions();
        }

        // The mReyundan tab starts visible with its empty view showing; returnYunDanList hides
        // rlNodata2 once entries arrive.
        mReyundan.setVisibility(View.VISIBLE);
        rlNodata2.setVisibility(View.VISIBLE);
        mReGuiji.setVisibility(View.GONE);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Repeats the request for whichever tab was last selected: 0 reloads the mReyundan
                // list by waybillItemId, anything else reloads the track by car number and
                // waybillId.
                if (defaultpostion == 0){
                    if (persistent != null && waybillItemId != null){
                        persistent.getYunDanlist(waybillItemId);
                    }
                }else {
                    if (waybillId != null && !StringUtils.isEmpty(strCarNo)){
                        persistent.getGuijiList(strCarNo,waybillId);
                    }
                }
                // Schedules the header to close after 3000 ms. Both return callbacks also call
                // finishRefresh() when data arrives, but the error callbacks in the persistent do
                // not, so on failure this delay is what closes it.
                mSmartRefreshLayout.finishRefresh(3000);
            }
        });
    }

    /**
     * Draws one polyline, 15 pixels wide, through all the given points in order, with gradient
     * colouring built from the two colour resources red_color and ffffba02_color.
     */
    private void addPolylinesWithGradientColors(List<LatLng> points) {

        List<Integer> colorValues = new ArrayList<>();
        colorValues.add(getResources().getColor(R.color.red_color));
        colorValues.add(getResources().getColor(R.color.ffffba02_color));

        PolylineOptions options = new PolylineOptions();
        options.width(15);
        options.addAll(points);
        options.colorValues(colorValues);
        options.useGradient(true);
        aMap.addPolyline(options);
    }



    /**
     * Switching tabs swaps which list and which empty view are visible and swaps the two tab
     * backgrounds. It also re-requests that tab's data every time. The empty view is first set
     * from the list's current contents and corrected when the response arrives.
     */
    @OnClick({R.id.rl_back,R.id.tv_statuschange,R.id.tv_statuschange_2})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.rl_back:
                finish();
            break;
            case R.id.tv_statuschange:
                mReyundan.setVisibility(View.GONE);
                rlNodata2.setVisibility(View.GONE);
                mReGuiji.setVisibility(View.VISIBLE);
                // A track list that has already been loaded hides rlNodata1 at once; before any
                // track response, the empty view shows until returnGuijiList fills the list.
                if (locationDataList != null && locationDataList.size() != 0){
                    rlNodata1.setVisibility(View.GONE);
                }else {
                    rlNodata1.setVisibility(View.VISIBLE);
                }
                mGuiji.setBackgroundResource(R.drawable.quxiaofabu);
                mYundan.setBackgroundResource(R.drawable.quxiaofabu_cancel);
                if (waybillId != null && !StringUtils.isEmpty(strCarNo)){
                    persistent.getGuijiList(strCarNo,waybillId);
                }

                // Recorded so that a later pull to refresh repeats the track request instead of
                // the mReyundan one.
                defaultpostion = 1;

                break;
            case R.id.tv_statuschange_2:

                mReyundan.setVisibility(View.VISIBLE);
                rlNodata1.setVisibility(View.GONE);
                mReGuiji.setVisibility(View.GONE);
                if (liuChengBeanList != null && liuChengBeanList.size() != 0){
                    rlNodata2.setVisibility(View.GONE);
                }else {
                    rlNodata2.setVisibility(View.VISIBLE);
                }
                mGuiji.setBackgroundResource(R.drawable.quxiaofabu_cancel);
                mYundan.setBackgroundResource(R.drawable.quxiaofabu);
                if (persistent != null && waybillItemId != null){
                    persistent.getYunDanlist(waybillItemId);
                }
                defaultpostion = 0;
                break;
        }
    }

    //返回运单信息
    @Override
    public void returnYunDanList(List<LaHuoLiuChengBean> laHuoLiuChengBeanList) {
        // Clearing before adding makes each response replace the previous entries rather than
        // append to them. A null or empty response leaves the list empty, shows rlNodata2 and a
        // toast.
        mSmartRefreshLayout.finishRefresh();
        if (liuChengBeanList != null){
            liuChengBeanList.clear();
        }
        if (laHuoLiuChengBeanList != null && laHuoLiuChengBeanList.size() > 0){
            liuChengBeanList.addAll(laHuoLiuChengBeanList);
            rlNodata2.setVisibility(View.GONE);
        }else {
            rlNodata2.setVisibility(View.VISIBLE);
            ToastUtils.showShort("暂无运单信息");
        }

        if (mYundanAdapter != null){
            mYundanAdapter.notifyDataSetChanged();
        }
    }

    //返回车辆轨迹
    @Override
    public void returnGuijiList(CarLocationBean locationBean) {
        // Each load empties both track lists and the map before redrawing, so markers and the
        // polyline from an earlier load never remain.
        mSmartRefreshLayout.finishRefresh();
        if (pointList != null){
            pointList.clear();
        }
        if (locationDataList != null){
            locationDataList.clear();
        }
        // The track and its markers are drawn anew on each load.
        aMap.clear();

        // The avatar URL is MyApplication.baseUrl followed by "/view/" and the logo path; with no
        // logo the image view keeps whatever it showed before.
        if (!StringUtils.isEmpty(locationBean.getCar().getDriverLogo())){
            GlideAppUtil.loadImage(context,MyApplication.baseUrl + "/view/" +locationBean.getCar().getDriverLogo(),ivHeadimg);
        }

        // The info line is set only when both the unit and the type texts are present. For
        // example, driver "Li", storeQty 30, unit "t" and type "van" give "Li   30t/van".
        if (!StringUtils.isEmpty(locationBean.getCar().getCarUnitCN())&&!StringUtils.isEmpty(locationBean.getCar().getCarTypeCN())){
            tvCarinfo.setText(locationBean.getCar().getDriverName()+"   "+locationBean.getCar().getStoreQty()+locationBean.getCar().getCarUnitCN()+"/"+locationBean.getCar().getCarTypeCN());
        }

        // The status goes to the adapter before notifyDataSetChanged below, so every rebound row
        // shows the new text; an empty status leaves the previous one in place.
        if (!StringUtils.isEmpty(locationBean.getStatusCN())){
            tvCarstatus.setText(locationBean.getStatusCN());
            status = locationBean.getStatusCN();
            mGuijiAdapter.setStatus(status);
        }


        if (locationBean.getList() != null && locationBean.getList().size() > 0){
            locationDataList.addAll(locationBean.getList());
            rlNodata1.setVisibility(View.GONE);

            // The camera centres on pointList index 0, the same point setEndMarker uses, at zoom
            // level 17. The polyline is drawn only when at least one point was built.
            if (getPointList(locationBean.getList()) !=null && getPointList(locationBean.getList()).size() > 0){
                pointList.addAll(getPointList(locationBean.getList()));
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                        pointList.get(0), 17));
                aMap.setMapTextZIndex(2);
                addPolylinesWithGradientColors(pointList);
            }
        }else {
            rlNodata1.setVisibility(View.VISIBLE);
            ToastUtils.showShort("暂无车辆路线信息");
        }


        if (mGuijiAdapter != null){
            mGuijiAdapter.notifyDataSetChanged();
        }

        // Both marker methods index locationDataList and pointList at 0 and at size-1, so they run
        // only when records exist; they rely on the two lists having equal size.
        if (locationDataList != null && locationDataList.size()>0){
            setStartMarker();
            setEndMarker();
        }
        // Loading and unloading markers are added on every load, even when there are no track
        // records.
        addMarkersToMap(locationBean.getLoadingList());

    }

    /**
     * For each entry whose type is "loading_type" or "unloading_type", inflates location_start or
     * location_end, fills in the label, the city and the formatted load date, and adds a
     * non-draggable marker with that view as its icon. Entries with an empty or any other type get
     * no marker.
     */
    private void addMarkersToMap(List<LoadingListBean> loadingList) {
        // 在地图上添加Marker，并显示
        for (int z=0;z<loadingList.size();z++){
            if(!StringUtils.isEmpty(loadingList.get(z).getType())){
                if("loading_type".equals(loadingList.get(z).getType())){
                    LatLng latLng = new LatLng(loadingList.get(z).getLatitude(),loadingList.get(z).getLongitude());
                    String title = loadingList.get(z).getCity();
                    String snippet =  DateUtils.changeTimeStyle6(loadingList.get(z).getLoadDate())+"装货";
                    MarkerOptions markerOption = new MarkerOptions();
                    View view_start = LayoutInflater.from(context).inflate(R.layout.location_start,null);
                    TextView tv_zhuang = view_start.findViewById(R.id.tv_fa);
                    TextView tv_addshi = view_start.findViewById(R.id.tv_addshi);
                    TextView tv_startinfo = view_start.findViewById(R.id.tv_startinfo);
                    tv_zhuang.setText("装");
                    tv_addshi.setText(loadingList.get(z).getCity());
                    tv_startinfo.setText(DateUtils.changeTimeStyle6(loadingList.get(z).getLoadDate())+"装货");
                    markerOption.position(latLng)
                            .title(title)
                            .snippet(snippet)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory
                                    .fromView(view_start));
                    aMap.addMarker(markerOption);
                }else if("unloading_type".equals(loadingList.get(z).getType())){
                    LatLng latLng = new LatLng(loadingList.get(z).getLatitude(),loadingList.get(z).getLongitude());
                    String title = loadingList.get(z).getCity();
                    String snippet =  DateUtils.changeTimeStyle6(loadingList.get(z).getLoadDate())+"卸货";
                    MarkerOptions markerOption = new MarkerOptions();
                    View view_end = LayoutInflater.from(context).inflate(R.layout.location_end,null);
                    TextView tv_xie = view_end.findViewById(R.id.tv_shou);
                    TextView tv_addendshi = view_end.findViewById(R.id.tv_addendshi);
                    TextView tv_endinfo = view_end.findViewById(R.id.tv_endinfo);
                    tv_xie.setText("卸");
                    tv_addendshi.setText(loadingList.get(z).getCity());
                    tv_endinfo.setText(DateUtils.changeTimeStyle6(loadingList.get(z).getLoadDate())+"卸货");


                    markerOption.position(latLng)
                            .title(title)
                            .snippet(snippet)
                            .draggable(false)
                            .icon(BitmapDescriptorFactory
                                    .fromView(view_end));
                    aMap.addMarker(markerOption);
                }

            }

        }
    }

    /**
     * Builds a new list on each call, one LatLng from each record's current latitude and
     * longitude, keeping the input order; an empty input gives an empty list.
     */
    private List<LatLng> getPointList(List<CarLocationDataBean> list) {

        List<LatLng> dataList = new ArrayList<>();
        for(CarLocationDataBean point : list) {

            LatLng latLng = new LatLng(point.getCurrentLatitude(),point.getCurrentLongitude());

            dataList.add(latLng);
        }
        return dataList;

    }

    /**
     * Each lifecycle callback below is passed on to the MapView, which the AMap MapView needs in
     * order to draw and to release its resources along with the activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapview.onDestroy();
    }


    /**
     * The records come latest first, so the start marker is placed on the last track point and its
     * city and date are taken from the last record in locationDataList.
     */
    private void setStartMarker(){
        // A fresh view is inflated on each call because the icon is a bitmap taken from the view's
        // state when fromView runs.
        View view_start = LayoutInflater.from(context).inflate(R.layout.location_start,null);
        TextView tv_addshi = view_start.findViewById(R.id.tv_addshi);
        TextView tv_startinfo = view_start.findViewById(R.id.tv_startinfo);
        tv_addshi.setText(locationDataList.get(locationDataList.size()-1).getCity());
        tv_startinfo.setText(DateUtils.changeTimeStyle6(locationDataList.get(locationDataList.size()-1).getCreateDate())+"装货");

        markerOptionsStart.position(pointList.get(pointList.size()-1))
                .title(locationDataList.get(locationDataList.size()-1).getCity())
                .snippet(DateUtils.changeTimeStyle6(locationDataList.get(locationDataList.size()-1).getCreateDate())+"装货")
                .draggable(false)
                .icon(BitmapDescriptorFactory
                        .fromView(view_start));

        // The marker from a previous load has already been removed by aMap.clear in
        // returnGuijiList, so only this one remains on the map.
        mMarkerStart = aMap.addMarker(markerOptionsStart);

    }
    /**
     * The end marker is placed on the first track point, the latest, and its city and date are
     * taken from the first record in locationDataList.
     */
    private void setEndMarker(){
        // Like setStartMarker, this builds a new icon view each time and reuses markerOptionsEnd.
        View view_end = LayoutInflater.from(context).inflate(R.layout.location_end,null);
        TextView tv_addendshi = view_end.findViewById(R.id.tv_addendshi);
        TextView tv_endinfo = view_end.findViewById(R.id.tv_endinfo);
        tv_addendshi.setText(locationDataList.get(0).getCity());
        tv_endinfo.setText(DateUtils.changeTimeStyle6(locationDataList.get(0).getCreateDate())+"卸货");

        markerOptionsEnd.position(pointList.get(0))
                .title(locationDataList.get(0).getCity())
                .snippet(DateUtils.changeTimeStyle6(locationDataList.get(0).getCreateDate())+"卸货")
                .draggable(false)
                .icon(BitmapDescriptorFactory
                        .fromView(view_end));
        mMarkerEnd = aMap.addMarker(markerOptionsEnd);

    }
}

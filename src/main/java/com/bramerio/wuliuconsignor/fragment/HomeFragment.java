/*
 * Shows a paged, filterable list of car sources and lets the user narrow it by car style, start
 * and end region, and line type. Every query goes through the HomeFragmentPersistent presenter
 * with the same nine arguments, taken from shared fields: style, start province/city/district, end
 * province/city/district, line type and page index. Results come back through the HomeFragmentView
 * callbacks, which replace or append to the adapter's backing list depending on index. The list is
 * then redrawn, and a message to handler stops the refresh or load-more spinner. A publish button
 * checks the login token and the application's isAuto state before opening a web page.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.base.LoacationBean.JsonBean;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.persistent.HomeFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.HomeFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.CheYuanXiangQingActivity;
import com.bramerio.wuliuconsignor.ui.activity.LoginActivity;
import com.bramerio.wuliuconsignor.ui.activity.MainActivity;
import com.bramerio.wuliuconsignor.ui.activity.WebViewActivity;
import com.bramerio.wuliuconsignor.ui.adapter.CheYuanListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CarStyleBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanListBean;
import com.bramerio.wuliuconsignor.ui.bean.JieZhiOneBean;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeFragmentPersistent> implements HomeFragmentView {
    @BindView(R.id.ryc_home)
    RecyclerView rycHome;

    /**
     * Its type is 1 on the ordinary-line tab and 2 on the dedicated-line tab; item clicks and the
     * style dialog read it back.
     */
    CheYuanListAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_selmore)
    LinearLayout llSelmore;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.tv_startadd)
    TextView tvStartadd;
    @BindView(R.id.rl_startadd)
    RelativeLayout rlStartadd;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.tv_endadd)
    TextView tvEndadd;
    @BindView(R.id.rl_endadd)
    RelativeLayout rlEndadd;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    @BindView(R.id.tv_ordinaryLine)
    TextView tvOrdinaryLine;
    @BindView(R.id.tv_dedicatedLine)
    TextView tvDedicatedLine;

    private boolean isChange;
    /**
     * Backs mAdapter directly, so it is cleared and filled in place and then notifyDataSetChanged
     * redraws it; reassigning it would detach it from the adapter.
     */
    List<CheYuanListBean> dateList;
    /**
     * Grid data for the style dialog's car tab, refilled by getCarStyleDataList.
     */
    List<CarStyleBean> carStyleBeanList;
    /**
     * Grid data for the dialog's name tab, built from JieZhi names in getJieZhiData.
     */
    List<CarStyleBean> nameBeanList;
    private List<JieZhiOneBean> mJieZhiList;
    @Override
    public int setLayoutId() {
        return R.layout.fragment_home;
    }
    /**
     * Page number sent with each query; when a response arrives, 1 means replace the list and
     * anything above 1 means append.
     */
    int index=1;
    /**
     * Holds whatever the style dialog last reported, and is reset to "" when the line tab changes.
     */
    String selCarStyle = "";
    String strStartSheng = "";
    String strStartShi = "";
    String strStartQu = "";
    String strEndSheng = "";
    String strEndShi = "";
    String strEndQu = "";
    /**
     * Line filter sent with every query, switched between "ordinaryLine" and "dedicatedLine" by
     * the two tabs.
     */
    String carSourceType = "ordinaryLine";
    /**
     * Tells which grid the style dialog shows (1 for car styles, 2 for names), so clearCheck
     * unchecks the matching list.
     */
    int type=1;

    @Override
    public void initView() {
        // One shared drawable serves as the underline under the selected tab or dialog heading;
        // setting its bounds once here covers every later use.
        drawable = getResources().getDrawable(R.drawable.home_51);
//调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Must run before any persistent call below, or those null checks skip the initial loads.
        setPersistent(new HomeFragmentPersistent(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycHome.setLayoutManager(layoutManager);
        dateList = new ArrayList<>();
        carStyleBeanList = new ArrayList<>();
        nameBeanList = new ArrayList<>();
        mAdapter= new CheYuanListAdapter(R.layout.item_cheyuanlist, dateList);
        rycHome.setAdapter(mAdapter);
        // Requests the data for both style dialog grids, which the getCarStyleDataList and
        // getJieZhiData callbacks store.
        if (persistent!=null){
            persistent.initCarStyleJson(getActivity());
            persistent.getJieZhiData();
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the clicked row's id and owner id, plus the adapter type, so the detail
                // screen knows which line tab it came from.
                Intent intent=new Intent(getActivity(), CheYuanXiangQingActivity.class);
                intent.putExtra("cheyuanid",mAdapter.getItem(position).getId());
                intent.putExtra("createByid",mAdapter.getItem(position).getCarOwnerId());
                intent.putExtra("type",mAdapter.getType());
                startActivity(intent);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A zero delay still defers the query to a later pass of handler's message queue,
                // after the refresh listener has returned.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to 1 makes getCheYuanDataList clear the list and end the
                        // refresh rather than the load-more.
                        index = 1;
                        if (persistent!=null){
                            persistent.getCheYuanData(selCarStyle,strStartSheng,strStartShi,strStartQu,strEndSheng,strEndShi,strEndQu,carSourceType,index);
                        }
                    }
                }, 0);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (persistent!=null){
                            // Pre-increment means the first load-more after a refresh asks for
                            // page 2. The page number is raised before the response arrives.
                            persistent.getCheYuanData(selCarStyle,strStartSheng,strStartShi,strStartQu,strEndSheng,strEndShi,strEndQu,carSourceType,++index);
                        }
                    }
                }, 0);
            }
        });
    }

    @Override
    public void getCheYuanDataList(CheYuanBean cheYuanBean) {

        // index is read when the response arrives, so it reflects the last value set before this
        // callback ran.
        if (1==index){
            // Re-enables load-more in case an earlier empty page had marked the list as finished.
            refreshLayout.resetNoMoreData();
            if (dateList!=null){
                dateList.clear();
            }
            // A null or empty first page shows the no-data view. The list has already been
            // cleared, so the adapter ends up empty.
            if (cheYuanBean.getList() != null&&cheYuanBean.getList().size()>0) {
                rlNodata.setVisibility(View.GONE);
                dateList.addAll(cheYuanBean.getList());
            }else{
                rlNodata.setVisibility(View.VISIBLE);
            }
            // DOWN_COMPLATE makes handler call finishRefresh.
            handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        }else if (index>1){
            if (cheYuanBean.getList() != null&&cheYuanBean.getList().size()>0) {
                dateList.addAll(cheYuanBean.getList());
            }else {
                // An empty later page stops further load-more until the next page-1 response calls
                // resetNoMoreData.
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
            // PULL_COMPLATE makes handler call finishLoadmore.
            handler.sendEmptyMessage(SpConstant.PULL_COMPLATE);
        }
        if (mAdapter!=null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getJieZhiData(List<JieZhiOneBean> jieZhiList) {
        mJieZhiList = jieZhiList;
        for (JieZhiOneBean jieZhiOneBean : jieZhiList) {
            CarStyleBean carStyleBean = new CarStyleBean();
            carStyleBean.setCarNameCN(jieZhiOneBean.getName());
            nameBeanList.add(carStyleBean);
        }
    }

    /**
     * PULL_COMPLATE ends a load-more and DOWN_COMPLATE ends a refresh; other codes are ignored.
     * With no Looper given, it binds to the thread that creates the fragment.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SpConstant.PULL_COMPLATE:
                    refreshLayout.finishLoadmore();
                    break;
                case SpConstant.DOWN_COMPLATE:
                    refreshLayout.finishRefresh();
                    break;
            }
        }
    };

    /**
     * Same underline drawable prepared in initView.
     */
    private Drawable drawable;
    @OnClick({R.id.ll_selmore, R.id.rl_startadd, R.id.rl_endadd, R.id.tv_ordinaryLine, R.id.tv_dedicatedLine, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_selmore:
                TipsDialog dialog = TipsDialog
                        .createDialog(getActivity(), R.layout.dialog_selchexing).fromBottom();
                // The two dialog headings act as tabs; the car heading starts underlined to match
                // the grid shown by default.
                TextView                        tvCar = dialog.getView(R.id.tv_car_type);
                TextView                        tvName = dialog.getView(R.id.tv_name_type);
                tvCar.setCompoundDrawables(null, null, null, drawable);
                // The name tab is hidden when the adapter is on the dedicated line (type 2), so
                // only car styles can be picked there.
                if (mAdapter.getType() == 2) {
                    tvName.setVisibility(View.GONE);
                }else{
                    tvName.setVisibility(View.VISIBLE);
                }
                // Whatever the dialog reports becomes the style filter, and the list is reloaded
                // from page 1.
                dialog.setSelCarStyleData(new TipsDialog.selCarStyle() {
                    @Override
                    public void getSelCarStyle(String selarstyle) {
                        selCarStyle = selarstyle;
                        if (persistent!=null){
                            index=1;
                            persistent.getCheYuanData(selCarStyle,strStartSheng,strStartShi,strStartQu,strEndSheng,strEndShi,strEndQu,carSourceType,index);
                        }
                    }
                });
                // Fills the grid with car styles and marks the current selection, whatever the
                // type field holds.
                dialog.setCarStyleData(getActivity(), R.id.gv_chexing,carStyleBeanList,selCarStyle);
                       // Reset unchecks the grid list chosen by type and closes the dialog. It
                       // does not change selCarStyle or refetch.
                       dialog.bindClick(R.id.tv_chongzhi, new TipsDialog.TipClickListener() {
                           @Override
                           public void onClick(View v, TipsDialog dialog) {
                                clearCheck();
                                dialog.dismiss();
                           }
                       }).bindClick(R.id.tv_chexingqueding, new TipsDialog.TipClickListener() {
                           @Override
                           public void onClick(View v, TipsDialog dialog) {
                               dialog.dismiss();
                           }
                       }).bindClick(R.id.tv_car_type, new TipsDialog.TipClickListener() {
                           @Override
                           public void onClick(View v, TipsDialog dialog) {
                               // Shows car styles again, moves the underline to the car heading
                               // and sets type so clearCheck targets carStyleBeanList.
                               dialog.setCarStyleData(getActivity(), R.id.gv_chexing,carStyleBeanList,selCarStyle);
                               tvCar.setCompoundDrawables(null, null, null, drawable);
                               tvName.setCompoundDrawables(null, null, null, null);
                               type= 1;
                           }
                       }).bindClick(R.id.tv_name_type, new TipsDialog.TipClickListener() {
                           @Override
                           public void onClick(View v, TipsDialog dialog) {
                               // Shows JieZhi names in the same grid with the same selection
                               // string, and sets type to 2 so clearCheck targets nameBeanList.
                               dialog.setCarStyleData(getActivity(), R.id.gv_chexing,nameBeanList,selCarStyle);
                               tvName.setCompoundDrawables(null, null, null, drawable);
                               tvCar.setCompoundDrawables(null, null, null, null);
                               type = 2;
                           }
                       }).show();
                break;
            case R.id.rl_endadd:
                //解析配置文件(从json中解析出想要的json对象)
                if (persistent!=null){
                    // Only the first tap on either address row runs initJsonData on a new thread.
                    // The field then stays set, so later taps from both rows run it on the calling
                    // thread.
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // lineType 1 is passed through to showPickerView, where it selects
                                // the destination fields.
                                persistent.initJsonData(getActivity(), 1);
                            }
                        });
                        thread.start();
                    }else{
                        persistent.initJsonData(getActivity(), 1);
                    }
                }
                break;
            case R.id.rl_startadd:
                if (persistent!=null){
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // lineType 0 selects the start fields in showPickerView.
                                persistent.initJsonData(getActivity(), 0);
                            }
                        });
                        thread.start();
                    }else{
                        persistent.initJsonData(getActivity(), 0);
                    }
                }
                break;
            case R.id.tv_ordinaryLine:
                // Unchecks the current grid before the style filter is cleared below.
                clearCheck();
                tvOrdinaryLine.setTextSize(20);
                tvOrdinaryLine.setTextColor(getActivity().getResources().getColor(R.color.color_333));
                tvOrdinaryLine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvOrdinaryLine.setCompoundDrawables(null, null, null, drawable);
                tvDedicatedLine.setTextSize(15);
                tvDedicatedLine.setTextColor(getActivity().getResources().getColor(R.color.ff666666_color));
                tvDedicatedLine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDedicatedLine.setCompoundDrawables(null, null, null, null);
                // Type 1 tells item clicks and the style dialog that the ordinary line is showing.
                mAdapter.setType(1);
                carSourceType = "ordinaryLine";
                if (persistent!=null){
                    index = 1;
                    // Clearing the style means the new tab's first page is not filtered by a style
                    // picked on the other tab.
                    selCarStyle="";
                    persistent.getCheYuanData(selCarStyle,strStartSheng,strStartShi,strStartQu,strEndSheng,strEndShi,strEndQu,carSourceType,index);
                }
                break;
            case R.id.tv_dedicatedLine:
                clearCheck();
                tvDedicatedLine.setTextSize(20);
                tvDedicatedLine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvDedicatedLine.setTextColor(getActivity().getResources().getColor(R.color.color_333));
                tvDedicatedLine.setCompoundDrawables(null, null, null, drawable);
                tvOrdinaryLine.setTextSize(15);
                tvOrdinaryLine.setTextColor(getActivity().getResources().getColor(R.color.ff666666_color));
                tvOrdinaryLine.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvOrdinaryLine.setCompoundDrawables(null, null, null, null);
                // Type 2 also hides the name tab the next time the style dialog opens.
                mAdapter.setType(2);
                carSourceType = "dedicatedLine";
                if (persistent!=null){
                    index=1;
                    selCarStyle="";
                    persistent.getCheYuanData(selCarStyle,strStartSheng,strStartShi,strStartQu,strEndSheng,strEndShi,strEndQu,carSourceType,index);
                }
                break;
            case R.id.tv_fabu:
                // Without a token the user is sent to login and nothing else happens.
                if (TextUtils.isEmpty(UserUtils.getToken())){
                    readyGo(LoginActivity.class);
                    return;
                }
                // Only an isAuto value of 3 opens the publish page; any other value asks the host
                // MainActivity to show its dialog, so this fragment must sit in a MainActivity.
                if (3 == MyApplication.getApplication().isAuto()) {
                    // The token is added to the page's hash route as a query parameter.
                    String url = MyApplication.baseH5Url + "#/publishGoods?token=" + UserUtils.getToken();
                    Bundle bundle = new Bundle();
                    //跳转至发布货源页面 传递url
                    bundle.putString("web_url", url);
                    bundle.putString("web_title", "发布货源");
                    readyGo(WebViewActivity.class, bundle);
                } else {
                    ((MainActivity) getActivity()).autoDialog();
                }
                break;
        }
    }

    @Override
    public void showPickerView(List<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, int lineType) {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2) : "";
                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3) : "";
                // The label shows only the second and third levels; for example, picks "X", "Y"
                // and "Z" are stored as province X, city Y, district Z and displayed as "YZ".
                String str = opt2tx + opt3tx;

                if (lineType == 0) {
                    // Picking "不限" at all three levels clears the start filter and restores the
                    // placeholder label; any other combination stores all three levels.
                    if ("不限".equals(opt1tx)&&"不限".equals(opt2tx)&&"不限".equals(opt3tx)){
                        tvStartadd.setText("始发地");
                        strStartSheng = "";
                        strStartShi = "";
                        strStartQu = "";
                    }else {
                        strStartSheng = opt1tx;
                        strStartShi = opt2tx;
                        strStartQu = opt3tx;
                        tvStartadd.setText(str);
                    }
                } else if (1 == lineType) {
                    // Same rule for the destination fields and label.
                    if ("不限".equals(opt1tx)&&"不限".equals(opt2tx)&&"不限".equals(opt3tx)){
                        tvEndadd.setText("目的地");
                        strEndSheng = "";
                        strEndShi = "";
                        strEndQu = "";
                    }else {
                        strEndSheng = opt1tx;
                        strEndShi = opt2tx;
                        strEndQu = opt3tx;
                        tvEndadd.setText(str);
                    }

                }
                // Every confirmed pick reloads from page 1, so the response replaces the list.
                index=1;
                if (persistent!=null){
                    persistent.getCheYuanData(selCarStyle,strStartSheng,strStartShi,strStartQu,strEndSheng,strEndShi,strEndQu,carSourceType,index);
                }
            }
        })

                .setTitleText("请选择城市")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();

        // The three lists must be aligned by index as described above, or the selection lookups
        // fail.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    public void getCarStyleDataList(List<CarStyleBean> datalist) {
        if (carStyleBeanList!=null){
            carStyleBeanList.clear();
        }
        if (datalist!=null&&datalist.size()>0){
            carStyleBeanList.addAll(datalist);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        if (persistent!=null){
            // Reloads from page 1, as a refresh does, so the response replaces the list.
            index = 1;
            persistent.getCheYuanData(selCarStyle,strStartSheng,strStartShi,strStartQu,strEndSheng,strEndShi,strEndQu,carSourceType,index);
        }
    }

    /**
     * Shared by both address rows; once started it is never cleared.
     */
    private Thread thread;
    /**
     * Unchecks every item in the grid list chosen by type. It leaves selCarStyle as it is, so the
     * current filter stays until a new selection or a tab switch.
     */
    public void clearCheck() {
        if (type==1) {
            for (CarStyleBean carStyleBean : carStyleBeanList) {
                carStyleBean.setCheck(false);
            }
        }else {
            for (CarStyleBean carStyleBean : nameBeanList) {
                carStyleBean.setCheck(false);
            }
        }
    }

}

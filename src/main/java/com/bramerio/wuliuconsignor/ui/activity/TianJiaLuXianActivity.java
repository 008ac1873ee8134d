/*
 * Lets the user pick a start and an end region from a three-level picker and save them as a route.
 * Clicking either location row asks the persistent to load region data with lineType 0 for the
 * start or 1 for the end. showPickerView receives the three lists plus that lineType, shows the
 * picker, and on selection writes the chosen levels into the matching str fields and two labels.
 * The confirm button checks the labels and passes the six stored strings to addChangYongLine.
 * addChangYongLuXian is the success callback that toasts and closes the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.base.LoacationBean.JsonBean;
import com.bramerio.wuliuconsignor.persistent.TianJiaLuXianActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.TianJiaLuXianActivityView;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TianJiaLuXianActivity extends BaseTitleActivity<TianJiaLuXianActivityPersistent> implements TianJiaLuXianActivityView {
    @BindView(R.id.tv_tianjiadizhiqueding)
    TextView tvTianjiadizhiqueding;
    @BindView(R.id.ll_chufadi)
    LinearLayout llChufadi;
    @BindView(R.id.ll_jieshoudi)
    LinearLayout llJieshoudi;
    @BindView(R.id.ll_startshengshi)
    LinearLayout llStartshengshi;
    @BindView(R.id.ll_endshengshi)
    LinearLayout llEndshengshi;
    @BindView(R.id.tv_chufadimoren)
    TextView tvChufadimoren;
    @BindView(R.id.tv_jieshoudimoren)
    TextView tvJieshoudimoren;
    @BindView(R.id.tv_startshi)
    TextView tvStartshi;
    @BindView(R.id.tv_startsheng)
    TextView tvStartsheng;
    @BindView(R.id.tv_endshi)
    TextView tvEndshi;
    @BindView(R.id.tv_endsheng)
    TextView tvEndsheng;
    /**
     * Created on the first location click only, and never reset afterwards.
     */
    private Thread thread;

    /**
     * Three levels for each end of the route, empty until a selection is made. These strings, not
     * the labels, are what get sent when saving.
     */
    String strStartSheng = "";
    String strStartShi = "";
    String strStartQu = "";
    String strEndSheng = "";
    String strEndShi = "";
    String strEndQu = "";
    @Override
    public int setBodyId() {
        return R.layout.activity_tianjialuxian;
    }

    @Override
    public void initView() {
        setTvTitle("添加路线");
        setTitleLeft("", R.mipmap.icon_comeback);
        setPersistent(new TianJiaLuXianActivityPersistent(this));

    }

    @Override
    public void addChangYongLuXian() {
        ToastUtils.showShort("添加成功");
        finish();

    }

    @Override
    public void showPickerView(List<JsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, int lineType) {
        // The listener's indices select the item at each level; an empty list at a level gives ""
        // for that level.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                // For example, options1=2 and options2=0 read options2Items.get(2).get(0), the
                // first entry under the third top-level item.
                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";

                String tx = opt1tx + opt2tx + opt3tx;

                // Only lineType 0 and 1 change state; any other value ignores the selection.
                if (lineType == 0) {//起始地
                    tvChufadimoren.setVisibility(View.GONE);
                    llStartshengshi.setVisibility(View.VISIBLE);
                    strStartSheng = opt1tx;
                    strStartShi = opt2tx;
                    strStartQu = opt3tx;
                    // The labels show level three in tvStartshi and level two in tvStartsheng. The
                    // first level is kept only in strStartSheng.
                    tvStartshi.setText(opt3tx);
                    tvStartsheng.setText(opt2tx);

                } else if (1 == lineType) {
                    tvJieshoudimoren.setVisibility(View.GONE);
                    llEndshengshi.setVisibility(View.VISIBLE);
                    strEndSheng = opt1tx;
                    strEndShi = opt2tx;
                    strEndQu = opt3tx;
                    tvEndshi.setText(opt3tx);
                    tvEndsheng.setText(opt2tx);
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
        // The lists must line up by index: options2Items.get(i) belongs to options1Items.get(i),
        // and options3Items.get(i).get(j) belongs to that second-level entry.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();

    }

    @OnClick({R.id.tv_tianjiadizhiqueding, R.id.ll_chufadi, R.id.ll_jieshoudi})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // Validation reads the four labels. Saving proceeds only when both labels of both ends
            // are non-empty. Otherwise, all four empty gives the combined message, a missing start
            // label gives the start message, and anything else gives the end message. For example,
            // with a start picked and no end, the first three tests fail and the end message
            // shows.
            case R.id.tv_tianjiadizhiqueding:
                //添加地址
                if (!StringUtils.isEmpty(getStartShi()) && !StringUtils.isEmpty(getStartSheng())
                        && !StringUtils.isEmpty(getEndShi()) && !StringUtils.isEmpty(getEndSheng())) {
                    // With no persistent set, a valid route is silently not saved.
                    if (persistent != null) {
                        persistent.addChangYongLine(strStartSheng, strStartShi, strStartQu, strEndSheng, strEndShi, strEndQu);

                    }

                } else if (StringUtils.isEmpty(getStartShi()) && StringUtils.isEmpty(getStartSheng())
                        && StringUtils.isEmpty(getEndShi()) && StringUtils.isEmpty(getEndSheng())) {
                    ToastUtils.showShort("请选择出发地和接收地");

                } else if (StringUtils.isEmpty(getStartShi()) || StringUtils.isEmpty(getStartSheng())) {
                    ToastUtils.showShort("请选择出发地");

                } else if (StringUtils.isEmpty(getEndShi()) || StringUtils.isEmpty(getEndSheng())) {
                    ToastUtils.showShort("请选择接收地");

                }
                break;
            case R.id.ll_chufadi:
                if (persistent != null) {
                    // The thread field is shared by both rows. Only the first click from either
                    // row loads on a new thread; every later click calls initJsonData directly on
                    // the main thread.
                    if (thread == null) {  //如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // lineType 0 is passed through so the picker result fills the
                                // start fields.
                                persistent.initJsonData(context,0);
                            }
                        });
                        thread.start();
                    } else {
                        persistent.initJsonData(context,0);
                    }
                }

                break;
            case R.id.ll_jieshoudi:
                if (persistent != null) {
                    if (thread == null) {  //如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // lineType 1 makes the picker result fill the end fields.
                                persistent.initJsonData(context,1);
                            }
                        });
                        thread.start();
                    } else {
                        persistent.initJsonData(context,1);
                    }
                }

                break;

        }
    }
    /**
     * These getters read the label text, not the stored str fields, so validation depends on what
     * the labels display.
     */
    private String getStartShi() {
        return tvStartshi.getText().toString().trim();
    }

    private String getStartSheng() {
        return tvStartsheng.getText().toString().trim();
    }

    private String getEndShi() {
        return tvEndshi.getText().toString().trim();
    }

    private String getEndSheng() {
        return tvEndsheng.getText().toString().trim();
    }

}

/*
 * Shows one withdrawal record, passed in the intent as a TixianBean under "detail": card number,
 * order number, amount, fee, time and status text. The status is coloured by its raw status value,
 * and the failure reason row is shown only when that value is "fail".
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.ui.bean.TixianBean;

/**
 * 提现详情
 */
public class TixianDetailsActivity extends BaseTitleActivity {

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.tv_shouxufei)
    TextView tvShouxufei;

    @BindView(R.id.tv_card_no)
    TextView tvCardNo;

    @BindView(R.id.rl_fail)
    RelativeLayout rlFail;

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    @BindView(R.id.tv_resuson)
    TextView tvResuson;

    @BindView(R.id.tv_time)
    TextView tvTime;

    private TixianBean bean;

    @Override
    public int setBodyId() {
        return R.layout.activity_tixian_details;
    }

    @Override
    public void initView() {
        setTvTitle("提现详情");
        setTitleLeft("", R.mipmap.icon_comeback);

        // TixianListActivity puts the tapped record under this same key.
        bean = getIntent().getParcelableExtra("detail");
        tvCardNo.setText(bean.getCardNo());
        tvOrderNo.setText(bean.getOrderNo());
        tvPrice.setText("¥" + bean.getAmount());
        tvShouxufei.setText("¥" + bean.getFee());
        tvTime.setText(bean.getCreateDate());
        tvStatus.setText(bean.getStatusCN());

        // The failure row starts INVISIBLE, so it keeps its space. Only the "fail" branch shows it
        // and fills in the reason. The branches compare the raw status, not the displayed statusCN
        // text, and a null status falls through to the last branch.
        rlFail.setVisibility(View.INVISIBLE);

        //红色失败 橙色待处理 其余黑色
        if ("fail".equals(bean.getStatus())) {
            tvStatus.setTextColor(Color.parseColor("#FF5151"));
            rlFail.setVisibility(View.VISIBLE);
            tvResuson.setText(bean.getReason());

        } else if ("pending".equals(bean.getStatus())) {
            // A "pending" status gets the second colour, and the failure row stays hidden.
            tvStatus.setTextColor(Color.parseColor("#FFC938"));

        } else {
            // Every other status, including null, gets the default colour.
            tvStatus.setTextColor(Color.parseColor("#333333"));
        }
    }


}

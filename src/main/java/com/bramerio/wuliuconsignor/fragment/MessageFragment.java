/*
 * Shows the unread counts of the waybill, bidding and approving messages and opens MessageActivity
 * for the tapped category. MessageFragmentPersistent fetches the counts and calls back
 * getNoReadNum, which fills the three badges and posts the total on the EventBus. The counts are
 * fetched again whenever the fragment returns to view. The persistent is only set in initView, so
 * the refresh hooks check it for null first.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleFragment;
import com.bramerio.wuliuconsignor.persistent.MessageFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.MessageFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.MessageActivity;
import com.bramerio.wuliuconsignor.ui.bean.NoReadMsgBean;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息中心：每类消息的未读数，点击进入该类消息列表
 */
public class MessageFragment extends BaseTitleFragment<MessageFragmentPersistent> implements MessageFragmentView {

    @BindView(R.id.tv_waybill_num)
    TextView tvWaybillNum;
    @BindView(R.id.tv_bidding_num)
    TextView tvBiddingNum;
    @BindView(R.id.tv_approving_num)
    TextView tvApprovingNum;

    @Override
    public int setBodyId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView() {
        setTvTitle("消息中心");
        // The persistent fetches the counts as it is created.
        setPersistent(new MessageFragmentPersistent(this));
    }

    @Override
    public void getNoReadNum(NoReadMsgBean data) {
        showNum(tvWaybillNum, data.getWaybillNotRead());
        showNum(tvBiddingNum, data.getBiddingNotRead());
        showNum(tvApprovingNum, data.getApprovingNotRead());
        // MainActivity shows the total on the tab (event code 0).
        EventBus.getDefault().post(new EventCenter<>(0, data.getAllNotRead() + ""));
    }

    /**
     * A count of zero or less hides the badge, but the text is set anyway. So 0 leaves a hidden
     * "0", and 3 shows a visible "3".
     */
    private void showNum(TextView tv, int num) {
        tv.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        tv.setText(num + "");
    }

    @OnClick({R.id.rl_waybill_message, R.id.rl_bidding_message, R.id.rl_approving_message})
    public void onViewClicked(View view) {
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        // msgType tells MessageActivity which list to open. Only the three ids wired by the
        // binding reach this switch. An id matching no case would still start the activity, with
        // no extra.
        switch (view.getId()) {
            case R.id.rl_waybill_message:
                intent.putExtra("msgType", "waybill_message");
                break;
            case R.id.rl_bidding_message:
                intent.putExtra("msgType", "bidding_message");
                break;
            case R.id.rl_approving_message:
                intent.putExtra("msgType", "approving_message");
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from a list the counts may have changed.
        if (persistent != null) {
            persistent.getNoReadMun();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Switching fragments with show/hide does not run onResume. A fragment reappearing after
        // being hidden therefore refreshes its counts here instead.
        if (!hidden && persistent != null) {
            persistent.getNoReadMun();
        }
    }
}

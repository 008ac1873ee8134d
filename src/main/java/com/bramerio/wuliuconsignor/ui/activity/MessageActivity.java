/*
 * Shows a paged, pull-to-refresh list of messages of one type, given by the msgType intent extra,
 * and marks a message read when it is tapped. initView sets the title from msgType and builds the
 * adapter over the shared messageListBeanList, then asks the persistent for page 1. A refresh
 * resets index to 1, and a load-more increments it before requesting. Replies arrive in
 * getMessageList, which reads index to decide whether to replace or append. It then messages the
 * handler to stop the matching animation. After a read request, doRead reloads page 1 so that the
 * read marks show.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.SwipeItemLayout;
import com.bramerio.wuliuconsignor.persistent.MessageActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.MessageActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.MessageAdapter;
import com.bramerio.wuliuconsignor.ui.bean.MessageBean;
import com.bramerio.wuliuconsignor.ui.bean.MessageListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表界面
 */
public class MessageActivity extends BaseTitleActivity<MessageActivityPersistent> implements MessageActivityView {

    @BindView(R.id.ryc_message)
    RecyclerView rycMessage;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_nodata)
    RelativeLayout rlNodata;
    String msgType;
    /**
     * Page of the latest request. The value 1 selects replace mode in getMessageList. Every
     * request changes index before it is sent, because the reply handler reads the same field.
     */
    Integer index = 1;
    MessageAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter. It is cleared and filled in place, so
     * notifyDataSetChanged picks up the changes.
     */
    List<MessageListBean> messageListBeanList;
    /**
     * Ids passed to doRead. Each unread tap appends one id, and nothing here empties the list, so
     * each call carries every id tapped so far on this screen.
     */
    List<Integer> datalist = new ArrayList<>();
    @Override
    public int setBodyId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        setTitleLeft("", R.mipmap.icon_comeback);
        setPersistent(new MessageActivityPersistent(this));
        if (getIntent() != null) {
            msgType = getIntent().getStringExtra("msgType");
            // Requires the msgType extra, because switching on a null String throws
            // NullPointerException. Any other value leaves the title unset here.
            switch (msgType) {
                case "waybill_message":
                    setTvTitle("运单消息");
                    break;
                case "approving_message":
                    setTvTitle("系统消息");
                    break;
                case "bidding_message":
                    setTvTitle("竞价消息");
                    break;
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycMessage.setLayoutManager(linearLayoutManager);
        //假如你的 item 有左右滑动的需求的话，
        // 需要加上 SwipeItemLayout.OnSwipeItemTouchListener
        rycMessage.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(context));
        messageListBeanList =new ArrayList<>();
        mAdapter=new MessageAdapter(R.layout.item_messagelist,messageListBeanList);
        rycMessage.setAdapter(mAdapter);

        // Tapping an unread item queues its id and sends all queued ids. Tapping an already read
        // item does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (!mAdapter.getItem(position).isMarkRead()) {
                        if (persistent != null) {
                            datalist.add(mAdapter.getItem(position).getId());
                            persistent.doRead(datalist);
                        }
                    }
            }
        });

        // Same handling as an item tap, but for the adapter's notice callback, which passes the
        // position.
        mAdapter.setNoticeOnClickListener(new MessageAdapter.NoticeOnClickListener() {
            @Override
            public void onclickListener(Integer position) {
                if (!mAdapter.getItem(position).isMarkRead()) {
                    if (persistent != null) {
                        datalist.add(mAdapter.getItem(position).getId());
                        persistent.doRead(datalist);
                    }
                }
            }
        });

        if (persistent != null) {
            persistent.getMessageList(msgType, index);
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A zero delay still runs the reload on a later pass of the main loop rather than
                // inside the refresh callback.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        index = 1;
                        if (persistent != null) {
                            persistent.getMessageList(msgType, index);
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
                        if (persistent != null) {
                            // The increment comes before the call, so page 2 follows page 1. When
                            // the reply arrives, index already holds the new page.
                            persistent.getMessageList(msgType, ++index);
                        }
                    }
                }, 0);
            }
        });
    }


    /**
     * Message codes: PULL_COMPLATE ends the load-more animation, DOWN_COMPLATE ends the refresh
     * animation; any other code is ignored.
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
                default:
                    break;
            }
        }
    };


    @Override
    public void getMessageList(MessageBean messageBean) {
        // First page: clear the list and the no-more-data state, then show rows or the empty view.
        // For example, a refresh that returns an empty list shows rl_nodata.
        if (1 == index) {
            refreshLayout.resetNoMoreData();
            if (messageListBeanList != null) {
                messageListBeanList.clear();
            }
            if (messageBean.getList() != null && messageBean.getList().size() > 0) {
                rlNodata.setVisibility(View.GONE);
                messageListBeanList.addAll(messageBean.getList());
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
            // The animation ends through the handler, on a later message pass.
            handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        }else if(index>1){
            if (messageBean.getList() != null && messageBean.getList().size() > 0) {
                messageListBeanList.addAll(messageBean.getList());
            } else {
                refreshLayout.finishLoadmoreWithNoMoreData();
            }
            handler.sendEmptyMessage(SpConstant.PULL_COMPLATE);
        }
        // A single notify covers both the replace path and the append path.
        if(mAdapter!=null){
           mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doRead() {
        if (persistent != null) {
            // Reloads from page 1, as a refresh does, so the reply replaces the list.
            index = 1;
            persistent.getMessageList(msgType, index);
        }
    }
}

/*
 * Lets the user rate a waybill with a star bar and a text review, then submit from the title bar's
 * right button. The star bar reports the chosen count through onChange into starNum, and the
 * waybill id comes from the launching intent. rightClick sends both, with the trimmed text, to the
 * persistent object set up in initView. doPingJia, the success callback, shows a toast and closes
 * the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.persistent.ToPingjiaActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.ToPingjiaActivityView;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

/**
 * 评价
 */
public class ToPingjiaActivity extends BaseTitleActivity<ToPingjiaActivityPersistent> implements ToPingjiaActivityView, XLHRatingBar.OnRatingChangeListener {

    @BindView(R.id.rb_pingfen)
    XLHRatingBar rbPingfen;
    @BindView(R.id.et_pingjiacontent)
    EditText etPingjiacontent;

    Integer waybillId;
    /**
     * Stays 0 until the user picks a star, which blocks submission.
     */
    int starNum = 0;

    @Override
    public int setBodyId() {
        return R.layout.activity_topingjia;
    }

    @Override
    public void initView() {
        setTvTitle("评价");
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleColorRight("提交", R.color.red_color);

        setPersistent(new ToPingjiaActivityPersistent(this));
        rbPingfen.setOnRatingChangeListener(this);
        if (getIntent() != null) {
            // Defaults to 0 when the intent has no waybillId extra; waybillId stays null only if
            // there is no intent.
            waybillId = getIntent().getIntExtra("waybillId", 0);
        }
    }

    //评价成功
    @Override
    public void doPingJia() {
        ToastUtils.showShort("提交成功");
        finish();
    }

    @Override
    @OnClick({R.id.btRight})
    protected void rightClick(View view) {
        switch (view.getId()) {
            //提交
            case R.id.btRight: {
                // Submits only when at least one star is chosen and the trimmed review is not
                // empty; persistent is null until initView has run.
                if (starNum > 0 && !(StringUtils.isEmpty(getContent()))) {
                    if (persistent != null) {
                        persistent.doPingjia(waybillId, getContent(), starNum);
                    }
                } else {
                    // The star count is checked first, so when both inputs are missing only the
                    // rating prompt appears.
                    if (starNum <= 0) {
                        ToastUtils.showShort("请选择评分星级");
                    } else if (StringUtils.isEmpty(getContent())) {
                        ToastUtils.showShort("请输入您的评价内容...");
                    }

                }


                break;
            }
            default:
                break;
        }
    }

    private String getContent() {
        return etPingjiacontent.getText().toString().trim();
    }

    //评分
    @Override
    public void onChange(int countSelected) {
        // Called by the rating bar on every change; the last reported count is what gets
        // submitted.
        starNum = countSelected;
    }
}

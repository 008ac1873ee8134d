/*
 * Screen for entering and submitting a complaint or enquiry. initView sets the title and back
 * button and creates the persistent object that sends the submission. A click on the submit view
 * reads the trimmed text and passes it on only if it is non-empty. The persistent later calls
 * doCommitTouShu, which shows a success toast and closes the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.persistent.ZiXunTouSuActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.ZiXunTouSuActivityView;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

public class ZiXunTouSuActivity extends BaseTitleActivity<ZiXunTouSuActivityPersistent> implements ZiXunTouSuActivityView {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_tijiao)
    TextView tvTijiao;

    @Override
    public int setBodyId() {
        return R.layout.activity_zixuntousu;
    }

    @Override
    public void initView() {
        setTvTitle("咨询投诉");
        setTitleLeft("", R.mipmap.icon_comeback);
        setPersistent(new ZiXunTouSuActivityPersistent(this));
    }

    /**
     * Success callback from the persistent; finishing here means the user cannot submit the same
     * text twice from this screen.
     */
    @Override
    public void doCommitTouShu() {
        ToastUtils.showShort("提交成功");
        finish();
    }


    @OnClick(R.id.tv_tijiao)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tijiao:
                if (!StringUtils.isEmpty(getContent())){
                    // Skipped when initView has not yet set the persistent, so such a click does
                    // nothing.
                    if (persistent != null)
                        persistent.doSubmitTouSu(getContent());
                }else {
                    ToastUtils.showShort("请输入投诉内容");
                }
                break;
        }
    }

    private String getContent() {
        // Trimming means input made only of spaces counts as empty and triggers the prompt toast.
        return etContent.getText().toString().trim();
    }
}

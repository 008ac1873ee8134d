/*
 * Changes the user's password. Three input fields are read and trimmed, checked with
 * AccountValidatorUtil.isPassword, and passed to the persistent object created in initView. When a
 * check fails, a toast names the first wrong field, tested in the order old, new, confirm.
 * updatePsd, the success callback, only closes the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.ClearEditText;
import com.bramerio.wuliuconsignor.persistent.UpDatePsdActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.UpDatePsdActivityView;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

/**
 * desc:修改密码
 */
public class UpDatePsdActivity extends BaseTitleActivity<UpDatePsdActivityPersistent> implements UpDatePsdActivityView {


    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_inputnewpsd)
    ClearEditText etInputnewpsd;
    @BindView(R.id.ll_besurepsd)
    LinearLayout llBesurepsd;
    @BindView(R.id.et_besurepsd)
    ClearEditText etBesurepsd;

    @Override
    public int setBodyId() {
        return R.layout.activity_updatepsd;
    }

    @Override
    public void initView() {
        setPersistent(new UpDatePsdActivityPersistent(this));
        setTvTitle("修改密码");
        setTitleLeft("", R.mipmap.icon_comeback);
    }


    //修改成功
    @Override
    public void updatePsd() {
        finish();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // All three values must pass isPassword, and the old one must also be non-empty; the new
        // and confirm values are not compared with each other here.
        if (!StringUtils.isEmpty(getOldPsd()) && AccountValidatorUtil.isPassword(getOldPsd()) &&
                AccountValidatorUtil.isPassword(getNewPsd()) && AccountValidatorUtil.isPassword(getConfirmPsd())) {
            if (persistent != null) {
                persistent.updatePsd(getOldPsd(),getNewPsd(),getConfirmPsd());
            }
        } else {
            // Emptiness is tested before format for each field, so an empty field gets the "cannot
            // be empty" message rather than the format one.
            if (StringUtils.isEmpty(getOldPsd())) {
                ToastUtils.showShort("旧密码不能为空!");
            } else if (!AccountValidatorUtil.isPassword(getOldPsd())) {
                ToastUtils.showShort("旧密码格式为字母或数字，长度为6-16位");
            } else if (StringUtils.isEmpty(getNewPsd())) {
                ToastUtils.showShort("新密码不能为空!");
            } else if (!AccountValidatorUtil.isPassword(getNewPsd())) {
                ToastUtils.showShort("新密码格式为字母或数字，长度为6-16位");
            } else if (StringUtils.isEmpty(getConfirmPsd())) {
                ToastUtils.showShort("确认密码不能为空!");
            } else if (!AccountValidatorUtil.isPassword(getConfirmPsd())) {
                ToastUtils.showShort("确认密码格式为字母或数字，长度为6-16位");
            }
        }
    }

    /**
     * The old password is read from etPhone; etPhone, etInputnewpsd and etBesurepsd supply the
     * old, new and confirm values respectively.
     */
    private String getOldPsd() {
        return etPhone.getText().toString().trim();
    }
    private String getNewPsd() {
        return etInputnewpsd.getText().toString().trim();
    }
    private String getConfirmPsd() {
        return etBesurepsd.getText().toString().trim();
    }
}

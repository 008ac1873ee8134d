package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.bean.BankCard;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.ui.view.RoundRectLayout;
import com.bramerio.wuliuconsignor.util.DialogUtil;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 管理银行卡
 */
public class ManagerBankActivity extends BaseTitleActivity {
    @BindView(R.id.root_view)
    RoundRectLayout roundRectLayout;
    @BindView(R.id.iv_logo)
    ImageView ivLogoView;
    @BindView(R.id.tv_name)
    TextView tvNameView;
    @BindView(R.id.tv_card_no)
    TextView tvCardNoView;
    @BindView(R.id.tv_hang_no)
    TextView tvHangNoView;
    @BindView(R.id.tv_phone_no)
    TextView tvPhoneNoView;
    @BindView(R.id.tv_time)
    TextView tvTimeView;
    @BindView(R.id.iv_check)
    ImageView ivCheckView;
    @BindView(R.id.tv_check)
    TextView tvCheckView;
    /**
     * Read from the "card" extra. Every method here dereferences it, so the extra must be present.
     */
    private BankCard bankCard;
    @Override
    public int setBodyId() {
        return R.layout.activity_manager_bank;
    }

    @Override
    public void initView() {
        setTvTitle("银行卡管理");
        setTitleLeft("", R.mipmap.icon_comeback);
        bankCard = getIntent().getParcelableExtra("card");
        setView();
        ivCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDefault();
            }
        });
    }

    private void setView(){
        GlideAppUtil.loadImage(this,bankCard.getLogo(),ivLogoView);
        tvNameView.setText(bankCard.getBankName());
        int leng = bankCard.getCardNo().length();
        // Only the last three characters are shown, for example "6222020200112233" shows "233".
        // The card number must have at least three characters or substring throws.
        tvCardNoView.setText(bankCard.getCardNo().substring(leng-3));
        tvHangNoView.setText(bankCard.getUnionBank());
        tvPhoneNoView.setText(bankCard.getPhone());
        tvTimeView.setText(bankCard.getCreateDate());
        tvCheckView.setText(bankCard.getName());
        roundRectLayout.setCornerRadius(20);
        roundRectLayout.setBgColor(bankCard.getBgColorEnd());
    }
    @OnClick(R.id.btn)
    public void onClickView(View view) {
        // The loading dialog is dismissed in both callbacks, so every response closes it.
        DialogUtil.showLoadingDialog(this,"正在解绑");
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> bodyPar = new HashMap<>();
        bodyPar.put("cardNo", bankCard.getCardNo());
        bodyPar.put("id",bankCard.getId());
        String url="/api/bankcard/cargoOwner/unbindCardNo";
        // Enterprise users unbind through a different endpoint. The same body is sent to either
        // one.
        if(UserUtils.isQiYe()){
            url="/api/cargoOwnerPersonalBankCard/unBindBankCard";
        }
        // The server expects the card fields nested under "params", next to the token.
        params.put("params", bodyPar);
        HttpManager.getInstance().post(url, params, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                DialogUtil.dismissLoadingDialog(context);
                // Other screens listening for code 20200610 can reload their card list before this
                // screen closes.
                EventBus.getDefault().post(new EventCenter<>(SpConstant.REFRESH_CODE,"refresh"));
                ToastUtils.showShort("解绑成功");
                finish();
            }

            @Override
            public void onFailed(String msg) {
                DialogUtil.dismissLoadingDialog(context);
                ToastUtils.showShort(msg);
            }
        });
    }

    private void setDefault() {
        // Tapping a card that is already the default sends no request.
        if (bankCard.isDefaultCard()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", UserUtils.getToken());
        Map<String, Object> bodyPar = new HashMap<>();
        bodyPar.put("cardNo", bankCard.getCardNo());
        params.put("params", bodyPar);
        HttpManager.getInstance().post("/api/bankcard/cargoOwner/setDefaultCard", params, new OnIResponseListener() {
            @Override
            public void onSucceed(String response) {
                // Only the icon changes on success. bankCard's default flag is not updated, so
                // another tap sends the request again.
                ivCheckView.setImageResource(R.drawable.btn_sel_bank_sel);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
}

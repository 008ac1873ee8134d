/*
 * Renders vehicle-source entries in one of two row layouts chosen by type, and wires each row's
 * route, follow and phone buttons. Type 1 shows the first car's plate, load and unit, the name,
 * the vehicle type and a share marker. Any other type shows the first recorded route's frequency
 * and a company marker. The follow button posts a request with the stored login token and, on
 * success, flips the item's focus flag together with the row's icon and label; with no token it
 * opens login instead. The route and phone buttons open bottom dialogs built from the same item.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanListBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.DeviceUtils;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 功能:车源列表
 */
public class CheYuanListAdapter extends BaseQuickAdapter<CheYuanListBean,BaseViewHolder> {

    /**
     * Written on each bind with the focus flag of the row being bound, so it reflects only the
     * last bound row.
     */
    boolean isIsFocus = false;
    /**
     * Layout selector, default 1. setType does not redraw, so rows already bound keep their old
     * layout until they are bound again.
     */
    int type = 1;

    public CheYuanListAdapter(int layoutResId, List<CheYuanListBean> data) {
        super(layoutResId, data);
    }

    public void setType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheYuanListBean item) {

        // Every optional part is hidden first because rows are recycled. Each branch then shows
        // only what applies, so no row keeps a marker from an earlier item.
        helper.setGone(R.id.tv_pin,false);
        helper.setGone(R.id.iv_typecn,false);
        helper.setGone(R.id.ll_type_1,false);
        helper.setGone(R.id.ll_type_2,false);
        if(type==1){
            helper.setVisible(R.id.ll_type_1,true);

            // Requires getCarSourceCars to hold at least one entry, and only the first car is
            // shown. Load and unit are joined with no space, e.g. 10 and "t" give "10t".
            helper.setText(R.id.tv_companyname,item.getCarOwnerName())
                    .setText(R.id.tv_chapainum,item.getCarSourceCars().get(0).getCar().getCarNo())
                    .setText(R.id.tv_zhongliang,item.getCarSourceCars().get(0).getCar().getCarLoad()+item.getCarSourceCars().get(0).getCar().getCarUnitCN())
                    .setText(R.id.tv_longer,item.getName())
                    .setText(R.id.tv_carstyle,item.getCarTypeCN());

            if(item.isIsShare()){
                helper.setVisible(R.id.tv_pin,true);
            }
        }else {
            helper.setVisible(R.id.ll_type_2,true);
            // Requires at least one recorded route, and only the first route's frequency is used.
            // For example, a frequency of 2 makes the line end in "1天2次".
            helper.setText(R.id.tv_companyname,item.getCarOwnerName())
                    .setText(R.id.tv_frequency,"发车频率：1天" + item.getCarRecordPlaces().get(0).getFrequency()+"次")
                    .setText(R.id.tv_carTypeCN,item.getCarTypeCN());

            // getTypeCN must not be null here, since equals is called on it.
            if(item.getTypeCN().equals("物流公司")){
                helper.setVisible(R.id.iv_typecn,true);
            }
        }

        // The logo is loaded only when a path is present; else the row's earlier logo is cleared.
        if(item.getLogo() != null){
            GlideAppUtil.loadImage(mContext,item.getLogo(),helper.<ImageView>getView(R.id.iv_logo));
        }else {
            Glide.with(mContext).clear(helper.<ImageView>getView(R.id.iv_logo));
        }

        // The icon and label are set on every bind from the item's flag, so a recycled row shows
        // its new item's follow state.
        if(!item.isIsFocus()){
            isIsFocus = false;
            helper.setBackgroundRes(R.id.iv_guanzhuicon,R.mipmap.icon_add_truck).setText(R.id.tv_guanzhu,"关注");
        }else {
            isIsFocus = true;
            helper.setBackgroundRes(R.id.iv_guanzhuicon,R.mipmap.icon_sel_truck).setText(R.id.tv_guanzhu,"取消关注");
        }

        // Listeners are set again on every bind and capture the current item, so a recycled row's
        // buttons act on the item now bound to it.
        helper.setOnClickListener(R.id.rl_luxian, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a bottom dialog listing this item's recorded routes, titled with the
                // owner's name. The cancel icon only dismisses it.
                TipsDialog.createDialog(mContext,R.layout.dialog_offenstep)
                        .fromBottom()
                        .setCarLuXianData(mContext,R.id.ryc_offendriver,item.getCarRecordPlaces())
                        .setText(R.id.tv_carname,item.getCarOwnerName()+"的常跑路线")
                        .bindClick(R.id.iv_cancel, new TipsDialog.TipClickListener() {
                            @Override
                            public void onClick(View v, TipsDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        }).setOnClickListener(R.id.rl_guanzhu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing token sends the user to login, and no request is made.
                if(StringUtils.isEmpty(SPUtils.getInstance().getString("loginToken"))){
                    MyApplication.getApplication().jumpLogin();
                }else {
                    ResponseBean guanzhuBean = new ResponseBean();
                    ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
                    paramsBean.setBeFocuserId(item.getCarOwnerId());
                    guanzhuBean.setParams(paramsBean);
                    guanzhuBean.setToken(SPUtils.getInstance().getString("loginToken"));
                    // The request runs on an IO thread and its result arrives on the main thread,
                    // so the success handler can update views directly.
                    HttpClient.getApi().doGuanZhu(guanzhuBean)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HttpObserver<String>() {
                                @Override
                                protected void success(String bean, BaseResponse<String> response) {
                                    // Success toggles from the item's current flag, not from
                                    // anything in the reply. For example, a followed item becomes
                                    // unfollowed and shows the add icon with the 关注 label.
                                    if(item.isIsFocus()){
                                        helper.setBackgroundRes(R.id.iv_guanzhuicon,R.mipmap.icon_add_truck).setText(R.id.tv_guanzhu,"关注");
                                        item.setIsFocus(false);

                                    }else {
                                        helper.setBackgroundRes(R.id.iv_guanzhuicon,R.mipmap.icon_sel_truck).setText(R.id.tv_guanzhu,"取消关注");
                                        item.setIsFocus(true);
                                    }
                                }
                                @Override
                                protected void error(String msg) {
                                    // On failure the flag and the row stay as they were, and only
                                    // a short toast with the message appears.
                                    ToastUtils.showShort(msg);
                                }
                            });
                }
            }
        }).setOnClickListener(R.id.rl_tel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the owner's phone number in a bottom dialog. Tapping call passes the
                // number to the dial helper and then closes the dialog.
                TipsDialog.createDialog(mContext,R.layout.dialog_tel)
                        .fromBottom()
                        .setText(R.id.tv_carname,"联系车主")
                        .setText(R.id.tv_tel,item.getCarOwnerTel())
                        .bindClick(R.id.tv_call, new TipsDialog.TipClickListener() {
                            @Override
                            public void onClick(View v, TipsDialog dialog) {
                                DeviceUtils.callDial(mContext,item.getCarOwnerTel());
                                dialog.dismiss();
                            }
                        }).bindClick(R.id.iv_cancel, new TipsDialog.TipClickListener() {
                    @Override
                    public void onClick(View v, TipsDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }
}

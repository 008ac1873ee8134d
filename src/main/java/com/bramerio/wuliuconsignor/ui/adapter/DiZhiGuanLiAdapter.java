/*
 * Lists saved addresses and lets each row be edited or deleted. Edit opens the add-address screen
 * with the row's fields passed as intent extras. Delete asks for confirmation, then posts the
 * address id with the stored login token; on success it drops the entry from the adapter's own
 * list and redraws. Both listeners are set again on every bind and capture the bound item, so a
 * recycled row acts on its current address.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.activity.AddDiZhiActivity;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiDataBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 功能:地址管理
 */
public class DiZhiGuanLiAdapter extends BaseQuickAdapter<DiZhiGuanLiDataBean,BaseViewHolder> {

    public DiZhiGuanLiAdapter(int layoutResId, List<DiZhiGuanLiDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DiZhiGuanLiDataBean item) {
        // The address line joins province, city, county and detailed address with no separators.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_phone,item.getTel())
                .setText(R.id.tv_dizhi,item.getProvince()+item.getCity()+item.getCounty()+item.getDetailedAddress());

        helper.setOnClickListener(R.id.rl_editdizhi, new View.OnClickListener() {
            @Override
            public void onClick(View v) { //编辑地址
                Intent intent_edit = new Intent(mContext,AddDiZhiActivity.class);
                // Extra keys must match the names the add-address screen reads. title_tag "edit"
                // and addId go along with the record's raw fields.
                intent_edit.putExtra("title_tag","edit");
                intent_edit.putExtra("addId",item.getId());
                intent_edit.putExtra("type",item.getType());
                intent_edit.putExtra("cargoOwnerId",item.getCargoOwnerId());
                intent_edit.putExtra("province",item.getProvince());
                intent_edit.putExtra("city",item.getCity());
                intent_edit.putExtra("county",item.getCounty());
                intent_edit.putExtra("longitude",item.getLongitude());
                intent_edit.putExtra("latitude",item.getLatitude());
                intent_edit.putExtra("createDate",item.getCreateDate());

                // Display values for the screen: dizhi holds province, city and county joined,
                // while the detailed street part goes separately in xiangxidizhi.
                intent_edit.putExtra("shouhuoren",item.getName());
                intent_edit.putExtra("shoujihao",item.getTel());
                intent_edit.putExtra("dizhi",item.getProvince()+item.getCity()+item.getCounty());
                intent_edit.putExtra("xiangxidizhi",item.getDetailedAddress());
                mContext.startActivity(intent_edit);
            }
        }).setOnClickListener(R.id.rl_deletedizhi, new View.OnClickListener() {
            @Override
            public void onClick(View v) { //删除地址
                // Reuses a two-button dialog layout with its texts replaced. The left button
                // cancels and the right button confirms.
                TipsDialog.createDialog(mContext,R.layout.dialog_huozhurenzheng)
                        .setText(R.id.tv_title,"提示")
                        .setText(R.id.tv_content,"确定删除")
                        .setText(R.id.tv_xianuangguang,"取消")
                        .setText(R.id.tv_qurenzheng,"确定")
                        .bindClick(R.id.tv_xianuangguang, new TipsDialog.TipClickListener() {
                            @Override
                            public void onClick(View v, TipsDialog dialog) {
                                // Cancel only closes the dialog, and nothing is sent.
                                dialog.dismiss();

                            }
                        }).bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                            @Override
                            public void onClick(View v, TipsDialog dialog) {
                                // The dialog closes before the request starts, and the row stays
                                // in the list until the server reports success.
                                dialog.dismiss();
                                //删除逻辑
                                ResponseBean deleteDiZhiBean = new ResponseBean();
                                ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
                                // Only the address id goes into the params. The token is read from
                                // stored preferences at the moment of the click.
                                paramsBean.setId(item.getId());
                                deleteDiZhiBean.setParams(paramsBean);
                                deleteDiZhiBean.setToken(SPUtils.getInstance().getString("loginToken"));
                                // Subscribed on an IO thread and observed on the main thread, so
                                // the success handler changes the list and notifies the view from
                                // the UI thread.
                                HttpClient.getApi().deleteDiZhi(deleteDiZhiBean).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new HttpObserver<String>() {

                                            @Override
                                            protected void success(String bean, BaseResponse<String> response) {
                                                // Removes the deleted address wherever it is when the
                                                // server replies (the list may have changed since).
                                                // The full redraw after the removal notice re-binds
                                                // the rows below it.
                                                int position = mData.indexOf(item);
                                                // A negative index means the item is no longer in
                                                // the list, e.g. after the data was replaced, and
                                                // then nothing is removed.
                                                if (position >= 0) {
                                                    mData.remove(position);
                                                    notifyItemRemoved(position);
                                                    notifyDataSetChanged();
                                                }
                                            }

                                            @Override
                                            protected void error(String msg) {
                                                // Failure leaves the list unchanged and shows the
                                                // given message as a short toast.
                                                ToastUtils.showShort(msg);
                                            }
                                        });

                            }
                        }).show();
            }
        });
    }
}

/*
 * Shows bank cards, each with a logo loaded from its URL, the bank name, the last three characters
 * of the card number and a rounded background in the card's colour. The user type decides the
 * check area. One kind shows the card's name and hides the toggle. The other shows a fixed label
 * and a check icon whose clicks are forwarded through the base adapter's child-click listener.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.BankCard;
import com.bramerio.wuliuconsignor.ui.view.RoundRectLayout;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.List;

/**
 * 功能:银行卡列表适配器
 */
public class CardListAdapter extends BaseQuickAdapter<BankCard,BaseViewHolder> {

    private List<BankCard> datas;

    public CardListAdapter(List<BankCard> datas) {
        super(R.layout.adapter_item_card,datas);
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        // Counts only the constructor's list, and a null list yields zero rows.
        return null != datas ? datas.size() : 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCard item) {
        ImageView ivLogo = helper.getView(R.id.iv_logo);
        GlideAppUtil.loadImage(mContext, item.getLogo(), ivLogo);
        helper.setText(R.id.tv_name, item.getBankName());
        // The icon reflects the item's default flag on every bind, so recycled rows never keep the
        // previous card's state.
        if(item.isDefaultCard()){
            helper.setImageResource(R.id.iv_check,R.drawable.btn_sel_bank_sel);
        }else {
            helper.setImageResource(R.id.iv_check,R.drawable.btn_sel_bank_nor);
        }

        if(UserUtils.isQiYe()){
            //企业
            helper.setText(R.id.tv_check,item.getName());
            helper.setVisible(R.id.iv_check,false);
        }else {
            //个人
            helper.setText(R.id.tv_check,"默认");
            helper.setVisible(R.id.iv_check,true);
            helper.addOnClickListener(R.id.iv_check);
        }

        // Needs a card number of at least three characters. For example, "6222001234" shows "234".
        int length = item.getCardNo().length();
        helper.setText(R.id.tv_card_no,item.getCardNo().substring(length-3,length));

        RoundRectLayout rootView = helper.getView(R.id.root_view);
        rootView.setCornerRadius(20);
        rootView.setBgColor(item.getBgColorEnd());
    }
}

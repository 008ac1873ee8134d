/*
 * Loads bank names from the server into a list and returns the tapped name to the caller. initView
 * wires the adapter to listBeans and then calls getData. The success callback refills the list,
 * and a click puts the name at that position into the "backcompanybankname" extra with RESULT_OK
 * and closes the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.adapter.KaihuBankListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class KaihuBankActivity extends BaseTitleActivity {


    @BindView(R.id.rv_list)
    RecyclerView recyclerView;
    /**
     * The adapter and the click handler both index this list, so a clicked position maps to the
     * name shown in that row.
     */
    private List<String> listBeans = new ArrayList<>();
    KaihuBankListAdapter listAdapter;


    @Override
    public int setBodyId() {
        return R.layout.activity_kaihu_bank;
    }

    @Override
    public void initView() {
        setTvTitle("选择开户行");
        setTitleLeft("", R.mipmap.icon_comeback);

        listAdapter = new KaihuBankListAdapter(R.layout.item_kaihu_bank, listBeans);
        // Tells the RecyclerView that changes to the items do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("backcompanybankname", listBeans.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Called after the adapter is attached, so the success callback can notify it.
        getData();
    }

    private void getData() {
        ResponseBean bankListBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        // Asks the server for the "bank_list" category.
        paramsBean.setCategorys("bank_list");
        bankListBean.setParams(paramsBean);
        bankListBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getBankList(bankListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<String>>() {
                    @Override
                    protected void success(List<String> bean, BaseResponse<List<String>> response) {
                        // Replaces the contents in place rather than appending, so a repeated load
                        // shows no duplicates.
                        listBeans.clear();
                        listBeans.addAll(bean);
                        listAdapter.notifyDataSetChanged();
                    }

                    @Override
                    protected void error(String msg) {
                        // On error the list keeps its previous contents, which are empty on the
                        // first load.
                        ToastUtils.showShort(msg);
                    }
                });
    }

}

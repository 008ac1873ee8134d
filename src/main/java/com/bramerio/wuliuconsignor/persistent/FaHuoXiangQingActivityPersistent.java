/*
 * Drives the shipment detail screen: it fetches a shipment and its winning bids, and sends
 * take-down, cancel and submit-for-review actions. Each action puts the shipment id and the stored
 * login token into a ResponseBean and posts it on an RxJava io thread. Results return on the main
 * thread to a matching view callback, and only while the view is attached. Two helpers stamp
 * values from the detail onto list items before display: the shipment status onto each bid, and
 * the weight unit onto each location.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.FaHuoXiangQingActivityView;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingZhongBiaoBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingZhongBiaoDataBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; every request is built fresh and the view is reached only through getView.
 */
public class FaHuoXiangQingActivityPersistent extends BasePersistent<FaHuoXiangQingActivityView> {

    public FaHuoXiangQingActivityPersistent(FaHuoXiangQingActivityView view) {
        super(view);
    }

    /**
     * No setup is needed; the class keeps no state.
     */
    @Override
    protected void init() {

    }
    /**
     * Sends the shipment id as id; the FaHuoXiangQingBean that comes back goes to
     * getFaHuoXiangQing.
     */
    public  void getFaHuoXiangQingData(Integer fahuoid){
        ResponseBean fahuoxiangqingBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(fahuoid);
        fahuoxiangqingBean.setParams(paramsBean);
        fahuoxiangqingBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getFaHuoXiangQing(fahuoxiangqingBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<FaHuoXiangQingBean>() {
                    @Override
                    protected void success(FaHuoXiangQingBean bean, BaseResponse<FaHuoXiangQingBean> response) {
                        if(getView()==null) return;
                        getView().getFaHuoXiangQing(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * The same shipment id is sent here as cargoId, not id, to fetch the winning-bid data.
     */
    public  void getFaHuoXiangQingZhongBiaoData(Integer fahuoid){
        ResponseBean fahuoxiangqingzbBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setCargoId(fahuoid);
        fahuoxiangqingzbBean.setParams(paramsBean);
        fahuoxiangqingzbBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getFaHuoXiangQingZhongBiao(fahuoxiangqingzbBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<FaHuoXiangQingZhongBiaoBean>() {
                    @Override
                    protected void success(FaHuoXiangQingZhongBiaoBean bean, BaseResponse<FaHuoXiangQingZhongBiaoBean> response) {
                        if(getView()==null) return;
                        getView().getFaHuoXiangQingZhongBiao(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    //为集合中每一项设置货源状态
    public  List<FaHuoXiangQingZhongBiaoDataBean> getNewList(List<FaHuoXiangQingZhongBiaoDataBean> dataBeanList,String fahuoStatus){
        // Changes each item in place and copies the same references into a new list, so the
        // caller's original items carry the new status too. An empty input gives an empty list; a
        // null list throws NullPointerException in the loop.
        List<FaHuoXiangQingZhongBiaoDataBean> datalist = new ArrayList<>();
        for(FaHuoXiangQingZhongBiaoDataBean fahuoxiangqingdata : dataBeanList){
            fahuoxiangqingdata.setCargoStatus(fahuoStatus);
            datalist.add(fahuoxiangqingdata);
        }
        return datalist;
    }
    /**
     * Takes the shipment down. On success, doXiaJia gets no data, so the view must reload if it
     * needs the new state.
     */
    public  void getFaHuoXiangQingXiaJia(Integer cargoID){
        ResponseBean xiajiaBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(cargoID);
        xiajiaBean.setParams(paramsBean);
        xiajiaBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().doxiajia(xiajiaBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if(getView()==null) return;
                        getView().doXiaJia();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * Cancels the shipment by id. The server's String reply is ignored and doQuXiao is called with
     * no arguments.
     */
    public  void getFaHuoXiangQingQuXiao(Integer cargoId){
        ResponseBean quxiaoBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(cargoId);
        quxiaoBean.setParams(paramsBean);
        quxiaoBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().doquxiao(quxiaoBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if(getView()==null) return;
                        getView().doQuXiao();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * Submits the shipment for review; as with the other actions, failures only toast and the view
     * gets no callback.
     */
    public  void getFaHuoXiangQingTiJiao(Integer cargoID){
        ResponseBean tijiaoBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(cargoID);
        tijiaoBean.setParams(paramsBean);
        tijiaoBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().dotijiaoshenhe(tijiaoBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if(getView()==null) return;
                        getView().doTiJiaoShenHe();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }
    /**
     * Copies the detail's weight unit onto each location in place and returns a new list of the
     * same objects. For example, two locations and a detail whose unit is "吨" give two entries
     * that both carry "吨". A null beanlist or bean throws NullPointerException.
     */
    public  List<CargoLocationsBean> getNewDataList(List<CargoLocationsBean> beanlist, FaHuoXiangQingBean bean){
        List<CargoLocationsBean> datalist = new ArrayList<>();
        for(CargoLocationsBean location : beanlist){
            location.setWeightUnitCN(bean.getWeightUnitCN());
            datalist.add(location);
        }
        return datalist;
    }
}

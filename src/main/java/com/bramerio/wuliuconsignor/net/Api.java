/*
 * Declares the app's server endpoints as a Retrofit interface, and each method returns an RxJava
 * Observable. Most endpoints POST a ResponseBean as the request body and expect a BaseResponse
 * wrapping a typed result. The exceptions are the banner call (a form), the two image uploads
 * (multipart) and the two raw post methods that take a URL per call. Some paths are shared by two
 * methods that differ only in their declared result type, for example sendVerificationCode and
 * bindgetYzm. Relative paths resolve against the client's base URL, while the two paths that begin
 * with "/" resolve against the host root and so drop any path in the base URL.
 */
package com.bramerio.wuliuconsignor.net;

import com.bramerio.wuliuconsignor.net.model.bean.BannerBean;
import com.bramerio.wuliuconsignor.ui.bean.ChangYongLuXianDataBean;
import com.bramerio.wuliuconsignor.ui.bean.CarLocationBean;
import com.bramerio.wuliuconsignor.ui.bean.ChangYongLuXianBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanListBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunBean;
import com.bramerio.wuliuconsignor.ui.bean.CheckCarLineBean;
import com.bramerio.wuliuconsignor.ui.bean.CustomerBean;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingZhongBiaoBean;
import com.bramerio.wuliuconsignor.ui.bean.GongGaoZhongXinBean;
import com.bramerio.wuliuconsignor.ui.bean.GuanZhuBean;
import com.bramerio.wuliuconsignor.ui.bean.GuanZhuNumBean;
import com.bramerio.wuliuconsignor.ui.bean.InforItem;
import com.bramerio.wuliuconsignor.ui.bean.JieZhiOneBean;
import com.bramerio.wuliuconsignor.ui.bean.LaHuoLiuChengBean;
import com.bramerio.wuliuconsignor.ui.bean.MessageBean;
import com.bramerio.wuliuconsignor.ui.bean.NoReadMsgBean;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.PingJiaListBean;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.YunDanBean;
import com.bramerio.wuliuconsignor.ui.bean.YunDanDataBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * HttpManager gets its implementation through HttpClient.getApi(). Like any Retrofit Observable, a
 * request is sent only when something subscribes, which is why callers such as HttpManager add
 * subscribeOn and observeOn before subscribe.
 */
public interface Api {


    /*
    发布货源   c
     */
    @POST("api/cargoSource/saveCargoSource")
    Observable<BaseResponse<String>> submmitFaHuo(@Body ResponseBean request);


    @FormUrlEncoded
    @POST("System/GetBanner")
    Observable<BaseResponse<List<BannerBean>>> getBanner(@Field("key") String key, @Field("type") int type);


    /*
    随手一拍上传单图片  c
     */
    @Multipart
    @POST("upload")
    Observable<BaseResponse<PictureBean>> uploadSingleImg(@Part MultipartBody.Part picture);


    /*
   随手一拍上传多图片  c
    */
    @Multipart
    @POST("upload")
    Observable<BaseResponse<PictureBean>> uploadMulteImg(@Part MultipartBody.Part[] picture);

    /*
   修改头像  c
    */
    @POST("api/carCargoOwner/updateCargoOwner")
    Observable<BaseResponse<String>> updatePhoto(@Body ResponseBean request);

    /*
    发送验证码   c
     */
    @POST("api/carCargoOwner/cargoOwnerSendVerificationCode")
    Observable<BaseResponse<Object>> sendVerificationCode(@Body ResponseBean request);

    /*
绑定手机号时发送验证码   c
 */
    @POST("api/carCargoOwner/cargoOwnerSendVerificationCode")
    Observable<BaseResponse<String>> bindgetYzm(@Body ResponseBean request);

    /*
   用户注册  c
    */
    @POST("api/carCargoOwner/cargoOwnerRegister")
    Observable<BaseResponse<RegistBean>> doRegist(@Body ResponseBean request);

    /*
    查询当前手机号是否已经注册   c
    */
    @POST("api/carCargoOwner/checkTel")
    Observable<BaseResponse<String>> checkPhone(@Body ResponseBean request);

    /*
修改密码   c
 */
    @POST("customer/api/updatePassword")
    Observable<BaseResponse<String>> dofindpsd(@Body ResponseBean request);

    /*
       验证码登录   c
        */
    @POST("/api/customer/cargoOwner/verCodeLogin")
    Observable<BaseResponse<UserInfoBean>> doCodeLogin(@Body ResponseBean request);


    /*
 忘记密码   c
 */
    @POST("customer/forget")
    Observable<BaseResponse<String>> dofogotpsd(@Body ResponseBean request);

    /*
   用户退出登录   c
    */
    @POST("customer/font/logout")
    Observable<BaseResponse<String>> exitLogin(@Body ResponseBean request);

    /*
    登录  c
     */
    @POST("api/customer/cargoOwner/login")
    Observable<BaseResponse<UserInfoBean>> doLogin(@Body ResponseBean request);

    /*
    更换手机号
     */
    @POST("api/carCargoOwner/cargoOwnerBindPhone")
    Observable<BaseResponse<String>> bindphone(@Body ResponseBean request);

    /*
     绑定安全手机号  c
    */
    @POST("api/carCargoOwner/cargoOwnerBindPhone")
    Observable<BaseResponse<String>> bindSafePhone(@Body ResponseBean request);


    /*
    验证该输入的银行卡号是否存在不能输错  c
     */
    @POST("api/carCargoOwner/checkUserAccount")
    Observable<BaseResponse<String>> checkName(@Body ResponseBean request);


    /*
    获取现有银行卡列表

     */
    @POST("customer/bankList")
    Observable<BaseResponse<List<String>>> getBankList(@Body ResponseBean request);


    //货源模块==========货源模块==========货源模块

    /*
 获取字典项类别信息
  */
    @POST("category/tree")
    Observable<BaseResponse<List<JieZhiOneBean>>> getJieZhiList(@Body ResponseBean request);

    /*
货源列表（c）即发布详情
 */
    @POST("api/cargoSource/myCargoSourcePage")
    Observable<BaseResponse<FaHuoBean>> getFaHuoList(@Body ResponseBean request);

    /*
    货源详情(发布详情)（c）
     */
    @POST("api/cargoSource/myCargoSourceDetails")
    Observable<BaseResponse<FaHuoXiangQingBean>> getFaHuoXiangQing(@Body ResponseBean request);

    /*
    货源详情（中标信息）
     */
    @POST("api/cargoMatter/cargoOwnerGetCargoMatterByCargoId")
    Observable<BaseResponse<FaHuoXiangQingZhongBiaoBean>> getFaHuoXiangQingZhongBiao(@Body ResponseBean request);


    //消息模块 ==========消息模块 ==========消息模块 ==========消息模块

    /*
    获取客服信息
     */
    @POST("customerService/getOne")
    Observable<BaseResponse<CustomerBean>> getKeFuInfo(@Body ResponseBean request);

    /*
  获取未读消息数量
   */
    @POST("message/accessMessageCount")
    Observable<BaseResponse<NoReadMsgBean>> getNoReadNum(@Body ResponseBean request);

    /*message/selectTypePage
   获取消息列表
    */
    @POST("message/selectTypePage")
    Observable<BaseResponse<MessageBean>> getMessageList(@Body ResponseBean request);

    /*
    单条消息已读
     */
    @POST("message/markRead")
    Observable<BaseResponse<String>> doRead(@Body ResponseBean request);


    /*
   删除消息
    */
    @POST("message/delete")
    Observable<BaseResponse<String>> delMessage(@Body ResponseBean request);
   //付款模块===========付款模块===========付款模块==========付款模块


    /*
    申请付款  c
     */
    @POST("api/waybill/agentCollectApply")
    Observable<BaseResponse<String>> applypay(@Body ResponseBean request);

    /*
车辆轨迹列表  c
 */
    @POST("api/waybilldetail/locList")
    Observable<BaseResponse<List<CheckCarLineBean>>> getCheckCarList(@Body ResponseBean request);

    /*
 提交审核  c
  */
    @POST("api/cargoSource/submitChcek")
    Observable<BaseResponse<String>> dotijiaoshenhe(@Body ResponseBean request);


    /*
货源列表下架  c
 */
    @POST("api/cargoSource/down")
    Observable<BaseResponse<String>> doxiajia(@Body ResponseBean request);

    /*
货源列表取消  c
 */
    @POST("api/cargoSource/cancel")
    Observable<BaseResponse<String>> doquxiao(@Body ResponseBean request);

    /*
车好评列表  c
 */
    @POST("api/evaluate/fromCar")
    Observable<BaseResponse<PingJiaListBean>> CheZhuPingJiaList(@Body ResponseBean request);

    /*
车好评列表  c
*/
    @POST("api/evaluate/toCar")
    Observable<BaseResponse<PingJiaListBean>> HuoZhuPingJiaList(@Body ResponseBean request);


    /*
    提交好评  c
     */
    @POST("api/evaluate/cargoEvaluateCar")
    Observable<BaseResponse<String>> doPingJia(@Body ResponseBean request);


    //首页 ==========首页 ==========首页 ==========首页

    /*
        运单（运单详情）c
     */
    @POST("api/waybill/cargoOwnerDetails")
    Observable<BaseResponse<YunDanDataBean>> getYunDanXiangQing(@Body ResponseBean request);

    /*
    运单  c
     */
    @POST("api/waybill/cargoOwnerWaybillPage")
    Observable<BaseResponse<YunDanBean>> getYunDanList(@Body ResponseBean request);


    /*
        预约车源  c
     */
    @POST("api/cargoMatter/tender")
    Observable<BaseResponse<String>> chooseYingDan(@Body ResponseBean request);

    /*
        预约车源  c
     */
    @POST("api/carSource/openCarSourcePage")
    Observable<BaseResponse<CheYuanBean>> getCheYuanList(@Body ResponseBean request);


    /*
        车源详情  c
     */
    @POST("api/carSource/openDetails")
    Observable<BaseResponse<CheYuanListBean>> cheyuanxiangqing(@Body ResponseBean request);

    /*
        车源评论列表  c
     */
    @POST("api/evaluate/openPage")
    Observable<BaseResponse<CheYuanPinLunBean>> cheyuanpinlun(@Body ResponseBean request);

    /*
   常用路线列表  c
    */
    @POST("api/usedAddress/list")
    Observable<BaseResponse<ChangYongLuXianBean>> getChangYongLuXianList(@Body ResponseBean request);


    /*
    新增常用路线  c
     */
    @POST("api/usedAddress/add")
    Observable<BaseResponse<ChangYongLuXianDataBean>> addChangYongLuXian(@Body ResponseBean request);

    /*
       删除常用路线  c
        */
    @POST("api/usedAddress/delete")
    Observable<BaseResponse<String>> deloftenline(@Body ResponseBean request);


    /*
        公告列表  c
     */
    @POST("api/notice/noticePage")
    Observable<BaseResponse<GongGaoZhongXinBean>> getGongGaoList(@Body ResponseBean request);


    /*
        公告详情  c
     */
    @POST("api/notice/get")
    Observable<BaseResponse<InforItem>> getGongGaoXiangQing(@Body ResponseBean request);


    /*
    货主 合作伙伴  c
     */
    @POST("api/myFocusPerson/foucsCarList")
    Observable<BaseResponse<GuanZhuBean>> getGuanZhuList(@Body ResponseBean request);


    /*
  统计 合作伙伴  c
   */
    @POST("api/statistics/count")
    Observable<BaseResponse<GuanZhuNumBean>> getGuanZhuNum(@Body ResponseBean request);

    /*
 货主添加司机  c
  */
    @POST("api/myFocusPerson/addOrDelFoucsCar")
    Observable<BaseResponse<String>> doGuanZhu(@Body ResponseBean request);

    /*
   常用地址管理  c
    */
    @POST("ofenLocation/page")
    Observable<BaseResponse<DiZhiGuanLiBean>> getofenLocationList(@Body ResponseBean request);

    /*
    常用地址添加  c
     */
    @POST("ofenLocation/add")
    Observable<BaseResponse<String>> addDiZhi(@Body ResponseBean request);

    /*
  常用地址删除  c
   */
    @POST("ofenLocation/delete")
    Observable<BaseResponse<String>> deleteDiZhi(@Body ResponseBean request);

    /*
   车辆信息  c
    */
    @POST("api/carLocation/carLocationPage")
    Observable<BaseResponse<CarLocationBean>> getLocation(@Body ResponseBean request);

    /*
    获取个人信息
     */
    @POST("api/carCargoOwner/getCustomer")
    Observable<BaseResponse<UsersBean>> getUserInfos(@Body ResponseBean request);

    /*
    修改货主个人信息
     */
    @POST("api/carCargoOwner/cargoOwnerUpdatePersonInfo")
    Observable<BaseResponse<String>> PersonalupdateInfo(@Body ResponseBean request);

    /*
   修改货主企业信息
    */
    @POST("api/carCargoOwner/cargoOwnerUpdateOrganizeInfo")
    Observable<BaseResponse<String>> CompanyupdateInfo(@Body ResponseBean request);

    /*
   修改货主企业提交对公账户信息
    */
    @POST("api/carCargoOwner/cargoOwnerSetAccountNo")
    Observable<BaseResponse<String>> CompanyCommitDuiGongInfo(@Body ResponseBean request);


    /*
        反馈  c
     */
    @POST("feedback/save")
    Observable<BaseResponse<String>> feedback(@Body ResponseBean request);

    /*
    发送验证码  c
     */
    @POST("/tx/sendVerifCodeByAliyun")
    Observable<BaseResponse<String>> getYanZhengMa(@Body ResponseBean request);


    /*
    预付卡充值  c
     */
    @POST("api/waybill/balance ")
    Observable<BaseResponse<String>> startBalance(@Body ResponseBean request);

    //新闻
    @POST("api/information/inforPage")
    Observable<BaseResponse<GongGaoZhongXinBean>> getXinWenList(@Body ResponseBean request);

    /*
       用户充值金额  c
        */
    @POST("api/waybill/updateBalance")
    Observable<BaseResponse<String>> updateBalance(@Body ResponseBean request);

    /*
       确认收货  c
        */
    @POST("api/waybill/confirmReceipt")
    Observable<BaseResponse<String>> doQueRenShouHuo(@Body ResponseBean request);

    /*
   物流流程
    */
    @POST("api/waybill/transportRecordList")
    Observable<BaseResponse<List<LaHuoLiuChengBean>>> getYunDanLiuChengList(@Body ResponseBean request);

    //获取司机评价
    @POST("api/evaluate/fromCar")
    Observable<BaseResponse<PingJiaListBean>> getPinJiaList(@Body ResponseBean request);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST
    Observable<String> postString(@Url String url, @Body RequestBody content);

    /**
     * The request is built the same way as postString's, with a per-call URL, a raw body and JSON
     * headers, but the declared result is Object instead of the raw response string.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST
    Observable<Object> post(@Url String url, @Body RequestBody content);


}

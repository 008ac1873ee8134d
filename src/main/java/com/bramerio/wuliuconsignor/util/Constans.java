/*
 * Gathers app-wide values in one place: a shared login token, the status code for an expired
 * login, the timestamp parameter name, and integer codes. The codes either pair an Activity
 * request with its result or tag EventBus messages. Each family uses its own number range: 1000s
 * for screen requests and results, 2000s for events, 3000s for company updates, and roughly 197 to
 * 204 for picture and address pickers. A receiver can therefore route on the integer alone.
 */
package com.bramerio.wuliuconsignor.util;

/**
 * 常量
 *
 */

public class Constans {

    /**
     * This field is not final, unlike the others, so it can be assigned at runtime, and every
     * reader sees the one shared value.
     */
    public static String token = "";
    /**
     * 接口返回未登录或token异常的状态码
     */
    public static final int RELOGIN = 21;

    /**
     * 每个请求都需要生成这个timestamp值(时间戳)
     */
    public static final String TIMESTAMP = "timestamp";


    //车管理页面
    public static final int REQUEST_CODE_ADD_DRIVER = 1001; //添加司机请求值
    /**
     * The request codes for adding a driver and adding an escort are consecutive.
     */
    public static final int REQUEST_CODE_ADD_YACHE = 1002; //添加押车人请求码
    /**
     * Result codes are kept separate from request codes, so a returning screen can report which
     * kind of entry it produced.
     */
    public static final int RESULT_CODE_CAR = 1003; //添加车辆的结果值

    public static final int RESULT_CODE_DRIVER = 1004; //添加司机的结果值

    public static final int RESULT_CODE_YAHUO = 1005; //添加押货员的结果值

    public static final int REQUEST_CODE_CAR = 1006; //编辑车辆请求码

    // 账号管理
    public static final int REQUEST_CODE_BANK = 1007; //选择银行请求码


    //EventBus

    public static final int EVENT_CODE_LOAD_LOCATION = 2001;

    /**
     * Pairs with the load-location event just above, so a listener can tell the two address
     * choices apart.
     */
    public static final int EVENT_CODE_UNLOAD_LOCATION = 2002;

    /**
     * 修改银行返回
     */
    public static final int EVENT_CODE_BANK_CODE = 2003;

    /**
     * 刷新头像
     */
    public static final int EVENT_CODE_REFRESH_HEAD = 2004;

    /**
     * 修改成个人或企业返回刷新
     */
    public static final int EVENT_CODE_REFRESH_USER = 2005;

    public static final int EVENT_CODE_REFRESH_MESSAGE = 2006; //刷新未读消息


    public static final int EVENT_CODE_REFRESH_DRIVER = 2007;//修改司机资料请求 返回刷新

    public static final int EVENT_CODE_REFRESH_LUXIAN = 2008; // 选择路线请求 刷新

    public static final int EVENT_CODE_REFRESH_YUNDAN = 2009; // 运单刷新

    public static final int EVENT_CODE_SUCCESS_BAOJIA = 2010; //求运货报价成功 刷新

    public static final int EVENT_CODE_SUCCESS_XIADAN = 2011; //下单成功

    public static final int EVENT_FLISH_MAIN = 2012; //刷新主页

    public static final int EVENT_ALL_MESSAGE = 2013; // 全部标记已读

    public static final int EVENT_CODE_CHEYUAN_XIAJIA = 2014;//车源下架 刷新

    public static final int EVENT_CODE_REFRESH_JIEZHI = 2015;//订单结付 刷新

    /**
     * These three company-update codes are declared in descending order (3003, 3002, 3001). They
     * are kept out of the 2000 event range.
     */
    public static final int UPDATE_COMPANYJIANJIE = 3003;
    public static final int UPDATE_COMPANYXINGXIADD = 3002;
    public static final int UPDATE_COMPANYADD = 3001;


    //刷新极光列表
    public static final int MESSAGE_REFRESH = 20190201;

    //跳转首页
    public static final int MESSAGE_GOTO_HOME = 201900708;

    //发布车源 相关
    public static final int SELECTE_ADDRESS = 204;


    //个人认证使用 request code
    public static final int CHOOSEIDPIC_REQUEST_PERSON = 197;
    /**
     * The personal ID-picture and license-picture requests are a consecutive pair (197, 198). Each
     * picker's result can then be matched to the right slot.
     */
    public static final int CHOOSEZHIZHAO_REQUEST_PERSON = 198;
    //企业认证使用的request code
    public static final int CHOOSEIDPIC_REQUEST_COMPANY = 199;
    /**
     * The company codes continue the personal pair (199, 200).
     */
    public static final int CHOOSEZHIZHAO_REQUEST_COMPANY = 200;

    //拍照 ：：本人照片正面，反面
    public static final int CHOOSEIDPIC_ZHENG = 201;
    /**
     * The back of the ID photo is the front's code plus one. The permit picker (203) and address
     * picker (204) follow on from it.
     */
    public static final int CHOOSEIDPIC_FAN = 202;
    //选择许可证
    public static final int CHOOSE_XUKEZHENG = 203;

    /**
     * 权限申请 基准码
     */
    public static final int RC_PERMISSION_BASE = 1000;

    /**
     * 系统权限设置回调请求吗
     */
    public static final int RC_PERMISSION_PERMISSION_ACTIVITY = 1001;
}

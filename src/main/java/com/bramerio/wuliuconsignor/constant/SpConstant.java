/*
 * Shared constants of three kinds: string keys for stored values, int codes that tag requests,
 * results and messages, and server path strings grouped by module (account, withdrawal, cargo
 * source). Every field is static final with a literal value, so uses are inlined at compile time
 * and need rebuilding after a change.
 */
package com.bramerio.wuliuconsignor.constant;

public class SpConstant {


    //货主更换头像
    public static final int UPDATE_HEAD = 5;

    // 是否登录首次
    public static final String ALREADY_LOGIN = "already_login";

    /**
     * REFRESH_CODE and PAY_SUCCESS differ from every other int code in this class, so they can
     * share a switch with them.
     */
    public static final int REFRESH_CODE = 20200610;
    public static final int PAY_SUCCESS = 20200620;
    public static final int SELECTE_ADDRESS = 2;
    /**
     * USER_TYPE is a string key and not an int code, even though its text is all digits.
     */
    public static final String USER_TYPE = "20200609";
    public static final String AUTH_CONTACT = "AUTH_CONTACT";
    public static final int SAVE_IMG_SUCCESS = 2019624;

    //联系客服电话
    public static final String USER_TEL = "user_tel";

    // 微信 app id 请到微信开放平台申请
    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";

    /**
     * 缓存html拼接参数
     */
    // WX ID
    public static final String WX_ID = "wx_id";
    public static final String G_CHANNEL = "G_CHANNEL";
    public static final String C_CHANNEL = "C_CHANNEL";

    //账号金额
    public static final String USER_AMOUNT = "20200610";

    /**
     * LOGIN_CODE is 10000, well above the 1 to 203 request codes, so it cannot collide with them.
     */
    public static final int LOGIN_CODE = 10000;

    //上拉加载完成
    public static final int PULL_COMPLATE = 1;

    //下拉下载完成
    public static final int DOWN_COMPLATE = 4;

    //认证 上传营业执照request
    public static final int CHOOSEZHIZHAO_REQUEST = 200;
    /**
     * Picker request codes 199 to 203 are consecutive and distinct, so one result handler can tell
     * which image slot returned; a new picker needs an unused value.
     */
    public static final int CHOOSEIDPIC_REQUEST = 199;
    public static final int CHOOSEIDPIC_ZHENG = 201;
    public static final int CHOOSEIDPIC_FAN = 202;
    public static final int CHOOSE_XUKEZHENG = 203;
    public static final String CLASS_NAME = "className";

    //货主更改姓名
    public static final int UPDATE_NAME = 6;

    //货主更改手机号
    public static final int UPDATE_PHONE = 7;

    //货主司机公司名称
    public static final int UPDATE_COMPANYNAME = 8;

    //司机更改身份证号
    public static final int UPDATE_IDNUMBER = 9;

    //上传营业执照成功
    public static final int UPDATE_COMPANYZHIZHAO = 10;

    //公司联系人电话
    public static final int UPDATE_COMPANYPHONE = 11;

    //公司联系人姓名
    public static final int UPDATE_COMPANYFRNAME = 12;

    //公司联系人身份证号
    public static final int UPDATE_COMPANYFRIDNUMBER = 13;

    //公司地址
    public static final int UPDATE_COMPANYADD = 14;

    //公司详细地址
    public static final int UPDATE_COMPANYXINGXIADD = 15;

    //公司简介
    public static final int UPDATE_COMPANYJIANJIE = 16;

    //公司公账账号
    public static final int UPDATE_COMPANYACCOUNT = 17;

    //公司公账开户银行
    public static final int UPDATE_COMPANYBANKNAME = 18;

    //公司公账支行
    public static final int UPDATE_COMPANYBRANCHBANKNAME = 19;

    //公司公账银行卡号
    public static final int UPDATE_COMPANYBANKNUMBER = 20;

    // 消息传递参数
    public static final int EVENT_CODE_BANK_CODE = 2003;

    /* ---------- app ---------- */
    public static final String APP_USER_INFO = "app_user_info";
    /**
     * Changing the text of any of these keys breaks lookups of values that were written under the
     * old text.
     */
    public static final String LOGIN_PARAM_CACHE = "login_param_cache";
    public static final String APP_LOGIN_TOKEN = "loginToken";

    public static final String APP_PHONE = "phone";
    public static final String APP_USERNAME = "username";
    public static final String APP_ISBINDPHONE = "isbindphone";

    /**
     * Codes are unique only within their own group, because 17 is also UPDATE_COMPANYACCOUNT, so a
     * switch must not mix these load messages with the UPDATE_ codes.
     */
    public static final int MSG_LOAD_DATA = 17;   //正在加载

    public static final int MSG_LOAD_SUCCESS = 34; //加载数据成功

    public static final int MSG_LOAD_FAILED = 51; //加载数据失败

    /* ---------- Url ---------- */
    public static final String TX_SENDVERIFCODEBYALIYUN = "/tx/sendVerifCodeByAliyun"; // 请求阿里云服务器验证码

    /**
     * Relative path without a leading slash, unlike most paths here; API_USER_INFOR and the
     * personal withdrawal page path have the same form.
     */
    public static final String API_REQUEST_PHONE = "api/carCargoOwner/cargoOwnerSendVerificationCode"; // 手机号换取验证码

    /**
     * Same getCustomer endpoint as API_CARCARGOOWNER_GETCUSTOMER, only without the leading slash.
     */
    public static final String API_USER_INFOR = "api/carCargoOwner/getCustomer"; // 获取完整信息(货主为例)

    public static final String API_BANKCARD_CAROWNER_SETDEFAULTCARD = "/api/bankcard/cargoOwner/setDefaultCard"; // 设置默认（开户）行


    /************************************** 账户信息模块 **********************************************/
    public static final String API_CAROWNERPERSONALBANKCARD_LIST = "/api/cargoOwnerPersonalBankCard/list"; // 个人银行卡管理列表查询

    /**
     * Personal card bind and unbind live under cargoOwnerPersonalBankCard, while the enterprise
     * versions below use bankcard/cargoOwner.
     */
    public static final String API_CAROWNERPERSONALBANKCARD_BINDBANKCARD = "/api/cargoOwnerPersonalBankCard/bindBankCard"; // 绑卡

    public static final String API_CAROWNERPERSONALBANKCARD_UNBINDBANKCARD = "/api/cargoOwnerPersonalBankCard/unBindBankCard"; // 解绑

    public static final String API_BANKCARD_CAROWNER_LIST = "/api/bankcard/cargoOwner/list"; // 企业卡信息列表查询

    public static final String API_BANKCARD_CAROWNER_BINDCARDNO = "/api/bankcard/cargoOwner/bindCardNo"; // 企业卡绑卡

    public static final String API_BANKCARD_CAROWNER_UNBINDCARDNO = "/api/bankcard/cargoOwner/unbindCardNo"; // 企业卡解绑

    public static final String API_CARCARGOOWNER_GETCUSTOMER = "/api/carCargoOwner/getCustomer"; // 获取货主信息

    public static final String API_CAROWNERPERSONALACCOUNT_FINDCANBINDCARD = "/api/cargoOwnerPersonalAccount/findCanBindCard"; // 查询当前货主的账户是否绑卡


    /************************************** 个人提现模块 **********************************************/
    public static final String API_CAROWNERPERSONALWITHDRAW_PAGE = "api/cargoOwnerPersonalWithdraw/page"; // 个人提现记录列表查询

    public static final String API_CAROWNERPERSONALWITHDRAW_WITHDRAWAPPLY = "/api/cargoOwnerPersonalWithdraw/withdrawApply"; // 个人提现申请

    /**
     * Personal withdrawals use separate apply and pay calls, while the enterprise group below
     * defines apply only.
     */
    public static final String API_CAROWNERPERSONALWITHDRAW_PAY = "/api/cargoOwnerPersonalWithdraw/pay"; // 个人提现支付

    /**
     * Enterprise withdrawal paths mirror the personal page and apply paths under
     * withdraw/cargoOwner.
     */
    public static final String API_WITHDRAW_CAROWNER_PAGE = "/api/withdraw/cargoOwner/page"; // 企业提现记录列表查询

    public static final String API_WITHDRAW_CAROWNER_WITHDRAWAPPLY = "/api/withdraw/cargoOwner/withdrawApply"; // 企业提现申请

    /*****************************货主货源模块************************************************************/

    public static final String API_CARSOURCE_MYCARSOURCEPAGE= "/api/carSource/myCarSourcePage"; // 查询我的车源


}

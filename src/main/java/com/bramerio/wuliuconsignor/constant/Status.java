/*
 * String codes for statuses, types and marks, grouped so that a key-name constant such as STATUS,
 * CAR_SOURCE_STATUS or WAYBILL_STATUS sits above the values its field can take. Several groups
 * reuse the same text (uncertified, free, busy, driver), so a value alone does not reveal its
 * field. Compare against the constant from the right group.
 */
package com.bramerio.wuliuconsignor.constant;

public class Status {

    /**
     * 车主或货主状态
     */
    public static final String STATUS = "approve_status";
    //未认证
    public static final String STATUS_UNCERTIFIED = "uncertified";
    //待审批
    public static final String STATUS_APPROVAL_PENDING = "approval_pending";
    //不通过
    public static final String STATUS_NOT_APPROVED = "not_approved";
    //通过
    public static final String STATUS_BE_APPROVED = "be_approved";
    //下架
    public static final String STATUS_DOWN = "down";
    //发布
    public static final String STATUS_RELEASE = "release";
    //取消
    public static final String STATUS_CANCEL = "cancel";

    /**
     * 车源状态
     */
    public static final String CAR_SOURCE_STATUS = "car_source_status";
    //未认证
    public static final String CAR_STATUS_UNCERTIFIED = "uncertified";
    //空闲
    public static final String CAR_STATUS_FREE = "free";
    //繁忙
    public static final String CAR_STATUS_BUSY = "busy";
    //休假
    public static final String CAR_STATUS_REST = "rest";

    /**
     * 认证状态
     */
    public static final String RENZHENG_STATUS_UNCERTIFIED = "uncertified";
    /**
     * Within certification, only uncertified is text shared with other groups; the other three
     * values are unique to this group.
     */
    public static final String RENZHENG_STATUS_INCERTIFIED = "incertified";
    public static final String RENZHENG_STATUS_CERTIFIED = "certified";
    public static final String RENZHENG_STATUS_INCER_NOPASS = "incertinopass";

    /**
     * 货主客户类型 (个人、企业)
     */
    public static final String CUSTOMERTYPE_ORGANIZE = "organize";
    /**
     * Customer type values are single lowercase words, matched by exact, case-sensitive text.
     */
    public static final String CUSTOMERTYPE_PERSON = "person";


    /**
     * 入口（首页）辨识码
     */
    public static final String BID_MARK = "bid_mark";
    /**
     * Mark values equal their own field names in lower case, as with PLATFORM_PRICE and
     * PUSH_MARK_WAY below.
     */
    public static final String TENDER_MARK = "tender_mark";

    /**
     * 平台价标记  (展示)
     */
    public static final String PLATFORM_PRICE = "platform_price";

    /**
     * 货源车源推送标记
     */
    public static final String PUSH_MARK_WAY = "push_mark_way";

    /**
     * Account number states carry their own prefix, so they cannot match another group's values;
     * this group has no key-name constant of its own.
     */
    public static final String ACCOUNT_NO_STATUS_UNSET = "account_no_status_unset";
    public static final String ACCOUNT_NO_STATUS_PENDING = "account_no_status_pending";
    public static final String ACCOUNT_NO_STATUS_SUCCESS = "account_no_status_success";
    public static final String ACCOUNT_NO_STATUS_FAIL = "account_no_status_fail";

    /**
     * Each cargo source value is the key text plus an underscore and a suffix, e.g.
     * cargo_source_status_release, and the matter, waybill and evaluate groups follow the same
     * pattern.
     */
    public static final String CARGO_SOURCE_STATUS = "cargo_source_status";
    public static final String CARGO_SOURCE_STATUS_WAIT_CHECK = "cargo_source_status_wait_check"; // 待审核
    public static final String CARGO_SOURCE_STATUS_EXPIRED = "cargo_source_status_expired";
    public static final String CARGO_SOURCE_STATUS_CANCELED = "cargo_source_status_canceled"; // 已取消
    public static final String CARGO_SOURCE_STATUS_RELEASE = "cargo_source_status_release"; // 已发布
    public static final String CARGO_SOURCE_STATUS_COMPLETED = "cargo_source_status_completed"; // 已完成
    //下架
    public static final String CARGO_SOURCE_STATUS_DOWN = "cargo_source_status_down";

//    账单状态：
//  cargo_matter_status_un_tender(未竞价)
//  cargo_matter_status_release(待支付)
//  cargo_matter_status_tender(竞价中)

    public static final String CARGO_MATTER_STATUS = "cargo_matter_status";
    /**
     * RELEASE in this bill group means awaiting payment, unlike CARGO_SOURCE_STATUS_RELEASE, which
     * marks a published source.
     */
    public static final String CARGO_MATTER_STATUS_UN_TENDER = "cargo_matter_status_un_tender"; // 待竞价
    public static final String CARGO_MATTER_STATUS_RELEASE = "cargo_matter_status_release"; // 待支付
    public static final String CARGO_MATTER_STATUS_TENDER = "cargo_matter_status_tender"; // 竞价中

    /**
     * 待生成运单 : waybill_status_wait_generate
     * 待付预付款 : waybill_status_wait_pay_advance_money
     * 运输中 : waybill_status_in_transit
     * 待付尾款 : waybill_status_wait_pay_final_money
     * 待评价 : waybill_status_wait_comment
     * 已完成 : waybill_status_completed
     * 已取消 ： waybill_status_cancelled
     */
    public static final String WAYBILL_STATUS = "waybill_status";
    /**
     * Seven waybill values, one per entry in the block comment above, including separate payment
     * waits for advance money and final money.
     */
    public static final String WAYBILL_STATUS_WAIT_GENERATE = "waybill_status_wait_generate";
    public static final String WAYBILL_STATUS_WAIT_PAY_ADVANCE_MONEY = "waybill_status_wait_pay_advance_money";
    public static final String WAYBILL_STATUS_IN_TRANSIT = "waybill_status_in_transit"; // 运输中
    public static final String WAYBILL_STATUS_WAIT_PAY_FINAL_MONEY ="waybill_status_wait_pay_final_money";
    public static final String WAYBILL_STATUS_WAIT_COMMENT ="waybill_status_wait_comment";
    public static final String WAYBILL_STATUS_COMPLETED ="waybill_status_completed";
    public static final String WAYBILL_STATUS_CANCELLED ="waybill_status_cancelled";

    /**
     * 评价流程
     * evaluate_type_cargo_comments_driver 货主评论司机
     * evaluate_type_cargo_comments_car 货主评论车辆车源
     * evaluate_type_driver_comments_cargo 司机评论货主
     * evaluate_type_car_comments_cargo  车源评论货主
     */
    public static final String EVALUATE_TYPE = "evaluate_type";
    /**
     * In the first two types the cargo owner writes the comment; in the last two the comment is
     * about the cargo owner.
     */
    public static final String EVALUATE_TYPE_CARGO_COMMENTS_DRIVER = "evaluate_type_cargo_comments_driver";
    public static final String EVALUATE_TYPE_CARGO_COMMENTS_CAR = "evaluate_type_cargo_comments_car";
    public static final String EVALUATE_TYPE_DRIVER_COMMENTS_CARGO = "evaluate_type_driver_comments_cargo";
    public static final String EVALUATE_TYPE_CAR_COMMENTS_CARGO = "evaluate_type_car_comments_cargo";

    /**
     * 角色 : car_person_type
     * 司机 : driver
     * 车主 : car_owner
     * 货主 : cargo_owner
     */
    public static final String PERSON_TYPE = "car_person_type";
    /**
     * TYPE_DRIVER and PERSON_TYPE_DRIVER hold the same text, driver, so either one matches a
     * driver role; supercargo has no TYPE_ twin.
     */
    public static final String TYPE_DRIVER = "driver";
    // 司机
    public static final String PERSON_TYPE_DRIVER = "driver";
    // 押运员
    public static final String PERSON_TYPE_SUPERCARGO = "supercargo";
    // 车主
    public static final String TYPE_CAR_OWNER = "car_owner";
    // 货主
    public static final String TYPE_CARGO_OWNER = "cargo_owner";

    /**
     * 人员状态
     * 状态空闲 : free,繁忙 : busy,未认证 :uncertified
     */
    public static final String PERSON_STATUS = "car_person_status";
    /**
     * Person status reuses the exact texts of CAR_STATUS_UNCERTIFIED, CAR_STATUS_FREE and
     * CAR_STATUS_BUSY, so only the PERSON_STATUS key separates a person's status from a car
     * source's.
     */
    public static final String PERSON_STATUS_UNCERTIFIED = "uncertified";
    public static final String PERSON_STATUS_FREE = "free";
    public static final String PERSON_STATUS_BUSY = "busy";
}

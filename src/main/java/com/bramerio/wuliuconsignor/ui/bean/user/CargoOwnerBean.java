/*
 * Holds one cargo-owner record as plain fields with paired accessors; UsersBean embeds it as
 * cargoOwner, and it embeds an ApproveContentCNBean in turn. getBusinessLicense,
 * getLegalerIdCardFront and getHeadImg build a URL by prefixing MyApplication.baseUrl and "/view/"
 * to the stored value, while the rest return a field as stored. Several values come in pairs such
 * as status and statusCN, and each member of a pair is set separately with nothing keeping the two
 * in step. The class holds no logic beyond this, so no call order is required.
 */
package com.bramerio.wuliuconsignor.ui.bean.user;

import com.bramerio.wuliuconsignor.MyApplication;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and any added,
 * removed or retyped field stops older serialized copies from being read back.
 */
public class CargoOwnerBean implements Serializable{

    /**
     * Primitive fields such as id, gender and customerId default to 0, and the boolean flags to
     * false, when never set, so a 0 or false cannot be told apart from a missing value.
     */
    private int id;
    private String name;
    private String contractNo;
    private String identityCardFrontImage;
    private String identityCardBackImage;
    private String bankSettlementImage;
    private String businessLicenseImage;
    private String setAccountNoFailReason;
    private String legalPhone;
    private String accountNo;
    private String accountNoStatus;
    private String parentBankName;
    private String bankName;
    private String unionBank;
    private String safetyPhone;
    private String uuid;
    private String tlUserId;
    private String creditCode;
    private String businessLicense;
    private String oldbusinessLicense;
    private String legalerName;
    private String legalerIdCardNo;
    private String legalerIdCardFront;
    private String oldLegalerIdCardFront;
    private String tel;
    private String headUserImg;
    /**
     * Declared as Object, longitude and latitude accept any value, so callers must check the
     * runtime type before casting.
     */
    private Object longitude;
    private Object latitude;
    private String province;
    private String city;
    private String county;
    private String addressDetail;
    private String intro;
    private String customerType;
    private String customerTypeCN;
    private boolean avoidAudit;
    /**
     * closeRate, favorableLevel, refereesId and customer are also typed Object. Java serialization
     * of this bean throws NotSerializableException if any of them holds a value that does not
     * implement Serializable at that moment.
     */
    private Object closeRate;
    private Object favorableLevel;
    private String status;
    private String statusCN;
    private int gender;
    private int customerId;
    private Object refereesId;
    private String headImg;
    private Object customer;
    private String createDate;
    private String approveStatus;
    private String approveStatusCN;
    /**
     * Nested bean that is serialized along with this one. It is null until set, so callers must
     * check getApproveContentCN before reading its fields.
     */
    private ApproveContentCNBean approveContentCN;
    private String type;
    private String typeCN;
    private String genderCN;
    private boolean signContract;
    /**
     * Unlike safetyPhone, which is a String, this flag is boolean and is read through
     * isSafetyPhoneCN rather than a get method.
     */
    private boolean safetyPhoneCN;

    /**
     * Boolean accessors use the is prefix, so tools that follow JavaBeans naming see properties
     * named signContract, safetyPhoneCN and avoidAudit.
     */
    public boolean isSignContract() {
        return signContract;
    }

    public void setSignContract(boolean signContract) {
        this.signContract = signContract;
    }

    public boolean isSafetyPhoneCN() {
        return safetyPhoneCN;
    }

    public void setSafetyPhoneCN(boolean safetyPhoneCN) {
        this.safetyPhoneCN = safetyPhoneCN;
    }

    public String getAccountNoStatus() {
        return accountNoStatus;
    }

    public void setAccountNoStatus(String accountNoStatus) {
        this.accountNoStatus = accountNoStatus;
    }

    public String getOldbusinessLicense() {
        return businessLicense;
    }

    public void setOldbusinessLicense(String oldbusinessLicense) {
        this.oldbusinessLicense = oldbusinessLicense;
    }

    public String getHeadUserImg() {
        return headUserImg;
    }

    public void setHeadUserImg(String headUserImg) {
        this.headUserImg = headUserImg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * Returned exactly as stored, without the base URL prefix that getBusinessLicense,
     * getLegalerIdCardFront and getHeadImg add. The same holds for the back, bank settlement and
     * business license image getters below.
     */
    public String getIdentityCardFrontImage() {
        return identityCardFrontImage;
    }

    public void setIdentityCardFrontImage(String identityCardFrontImage) {
        this.identityCardFrontImage = identityCardFrontImage;
    }

    public String getIdentityCardBackImage() {
        return identityCardBackImage;
    }

    public void setIdentityCardBackImage(String identityCardBackImage) {
        this.identityCardBackImage = identityCardBackImage;
    }

    public String getBankSettlementImage() {
        return bankSettlementImage;
    }

    public void setBankSettlementImage(String bankSettlementImage) {
        this.bankSettlementImage = bankSettlementImage;
    }

    public String getBusinessLicenseImage() {
        return businessLicenseImage;
    }

    public void setBusinessLicenseImage(String businessLicenseImage) {
        this.businessLicenseImage = businessLicenseImage;
    }

    public String getSetAccountNoFailReason() {
        return setAccountNoFailReason;
    }

    public void setSetAccountNoFailReason(String setAccountNoFailReason) {
        this.setAccountNoFailReason = setAccountNoFailReason;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getParentBankName() {
        return parentBankName;
    }

    public void setParentBankName(String parentBankName) {
        this.parentBankName = parentBankName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getUnionBank() {
        return unionBank;
    }

    public void setUnionBank(String unionBank) {
        this.unionBank = unionBank;
    }

    public String getSafetyPhone() {
        return safetyPhone;
    }

    public void setSafetyPhone(String safetyPhone) {
        this.safetyPhone = safetyPhone;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTlUserId() {
        return tlUserId;
    }

    public void setTlUserId(String tlUserId) {
        this.tlUserId = tlUserId;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Builds the URL from MyApplication.baseUrl, read on each call, plus "/view/" and the stored
     * name. For a stored name of a.png the result ends in /view/a.png. A null field gives text
     * ending in /view/null rather than null.
     */
    public String getBusinessLicense() {
        return MyApplication.baseUrl+"/view/"+businessLicense;
    }

    /**
     * Stores the argument as given, with no prefix. Feeding it the output of getBusinessLicense
     * would make the next read carry baseUrl and /view/ twice.
     */
    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getLegalerName() {
        return legalerName;
    }

    public void setLegalerName(String legalerName) {
        this.legalerName = legalerName;
    }

    public String getLegalerIdCardNo() {
        return legalerIdCardNo;
    }

    public void setLegalerIdCardNo(String legalerIdCardNo) {
        this.legalerIdCardNo = legalerIdCardNo;
    }

    /**
     * Same URL construction as getBusinessLicense, applied to legalerIdCardFront.
     */
    public String getLegalerIdCardFront() {
        return MyApplication.baseUrl+"/view/"+legalerIdCardFront;
    }

    public void setLegalerIdCardFront(String legalerIdCardFront) {
        this.legalerIdCardFront = legalerIdCardFront;
    }

    public String getOldLegalerIdCardFront() {
        return legalerIdCardFront;
    }

    public void setOldLegalerIdCardFront(String oldLegalerIdCardFront) {
        this.oldLegalerIdCardFront = oldLegalerIdCardFront;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerTypeCN() {
        return customerTypeCN;
    }

    public void setCustomerTypeCN(String customerTypeCN) {
        this.customerTypeCN = customerTypeCN;
    }

    public boolean isAvoidAudit() {
        return avoidAudit;
    }

    public void setAvoidAudit(boolean avoidAudit) {
        this.avoidAudit = avoidAudit;
    }

    public Object getCloseRate() {
        return closeRate;
    }

    public void setCloseRate(Object closeRate) {
        this.closeRate = closeRate;
    }

    public Object getFavorableLevel() {
        return favorableLevel;
    }

    public void setFavorableLevel(Object favorableLevel) {
        this.favorableLevel = favorableLevel;
    }

    /**
     * status and statusCN, like approveStatus and approveStatusCN, customerType and
     * customerTypeCN, and type and typeCN, are stored independently, and no setter updates its
     * partner field.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCN() {
        return statusCN;
    }

    public void setStatusCN(String statusCN) {
        this.statusCN = statusCN;
    }

    /**
     * Gender is an int code, and genderCN holds a separate string that this class does not derive
     * from it, so the two can disagree if they are set independently.
     */
    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public Object getRefereesId() {
        return refereesId;
    }

    public void setRefereesId(Object refereesId) {
        this.refereesId = refereesId;
    }

    /**
     * The only head-image getter here that adds the prefix. getHeadUserImg returns headUserImg
     * unchanged, even though both name a head image.
     */
    public String getHeadImg() {
        return MyApplication.baseUrl+"/view/"+headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public Object getCustomer() {
        return customer;
    }

    public void setCustomer(Object customer) {
        this.customer = customer;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveStatusCN() {
        return approveStatusCN;
    }

    public void setApproveStatusCN(String approveStatusCN) {
        this.approveStatusCN = approveStatusCN;
    }

    /**
     * Returns the nested object reference itself, so changes made through it alter the state this
     * bean carries.
     */
    public ApproveContentCNBean getApproveContentCN() {
        return approveContentCN;
    }

    /**
     * Keeps the passed reference, so later changes to that object are visible through this bean.
     */
    public void setApproveContentCN(ApproveContentCNBean approveContentCN) {
        this.approveContentCN = approveContentCN;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeCN() {
        return typeCN;
    }

    public void setTypeCN(String typeCN) {
        this.typeCN = typeCN;
    }

    public String getGenderCN() {
        return genderCN;
    }

    public void setGenderCN(String genderCN) {
        this.genderCN = genderCN;
    }
}

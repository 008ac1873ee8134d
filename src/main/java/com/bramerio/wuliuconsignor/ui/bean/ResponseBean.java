/*
 * Builds the JSON body that every Api call sends. The caller sets a token, fills one ParamsBean
 * with only the keys that endpoint needs, and adds a PageBean for list endpoints. ParamsBean is a
 * single flat union of every endpoint's parameters, so every request offers the same optional keys
 * and the caller picks which to fill. All scalars are boxed (Integer, Double, Boolean), so a
 * setter left uncalled keeps its key null, while an explicit 0, 0.0 or false is a real value that
 * stays in the body.
 */
package com.bramerio.wuliuconsignor.ui.bean;

import java.util.List;

/**
 * Request body of the Api calls: {token, params:{...}, page:{pageNum, pageSize}}. Unset keys stay
 * null and are left out of the JSON.
 */
public class ResponseBean {

    /**
     * The session token, such as the one RegistBean carries. Leaving it null drops the key from
     * the body.
     */
    private String token;
    /**
     * Nothing in this class ever clears a ParamsBean. Reusing one instance for a second call sends
     * every key that was set for the first call as well.
     */
    private ParamsBean params;
    /**
     * Left null on calls that need no paging, which drops the page key entirely.
     */
    private PageBean page;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Paging request. Both numbers are boxed, so a PageBean with only pageNum set sends no
     * pageSize key. Nothing here checks that either number is positive, or whether the first page
     * is numbered 0 or 1.
     */
    public static class PageBean {

        private Integer pageNum;
        private Integer pageSize;

        public Integer getPageNum() {
            return pageNum;
        }

        public void setPageNum(Integer pageNum) {
            this.pageNum = pageNum;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }
    }

    /**
     * A union of the parameters of all endpoints, of which each call fills only a handful. Several
     * keys are close in meaning but differ in name, for example addressDetail and detailedAddress,
     * confirmPassword and confirmPwd, beginCity and startCity. Each is a separate JSON key, so
     * setting one never fills another, and a request must use the exact name its endpoint expects.
     */
    public static class ParamsBean {

        private String accountNo;
        private String addressDetail;
        /**
         * appraiserById and beFocuserId are boxed ids. null leaves the key out, whereas 0 would be
         * sent as a real id.
         */
        private Integer appraiserById;
        /**
         * balanceAmount is a String, not a number, so the caller formats the amount itself, and no
         * rounding or range check happens here. For example, setting "12.50" sends exactly that
         * text, while "12.5" sends "12.5".
         */
        private String balanceAmount;
        private String balanceType;
        /**
         * bankName and unionBank share names with BankCard's fields, so a card's values can be
         * copied over one to one with the getters of the same names.
         */
        private String bankName;
        /**
         * The image fields are plain Strings. Whatever reference the caller holds must be turned
         * into text before it is set, and nothing here checks it.
         */
        private String bankSettlementImage;
        private Integer beFocuserId;
        /**
         * begin* and start* are two independent sets of origin keys that share the end* keys. A
         * route set with setBeginCity is not seen under startCity, and the reverse holds too.
         */
        private String beginCity;
        private String beginCounty;
        private String beginProvince;
        private String businessLicense;
        private String businessLicenseImage;
        /**
         * canShare and packaged are Booleans, so they have three states: null leaves the key out,
         * and both true and false are sent.
         */
        private Boolean canShare;
        /**
         * A nested owner profile, sent as an object under carCargoOwner. Its own unset fields are
         * left out in the same way.
         */
        private CarCargoOwnerBean carCargoOwner;
        private String carNo;
        private String carType;
        private String carSourceType;
        private String startProvince;
        private String startCity;
        private String startCounty;
        private String endProvince;
        private String endCity;
        private String endCounty;
        private Integer cargoId;
        /**
         * Each CargoLocationsBean in this list carries all of its fields, including tel and
         * detailedAddress, which have no getters. Only null drops a key, so an empty list still
         * sends the key.
         */
        private List<CargoLocationsBean> cargoLocationList;
        private Integer cargoOwnerId;
        private Integer categoryId;
        /**
         * categorys is a single String, separate from the Integer categoryId. Several categories
         * must be packed into that one string by the caller, and nothing here defines the
         * separator.
         */
        private String categorys;
        private String city;
        private String code;
        /**
         * confirmPassword and confirmPwd are separate keys. Setting one leaves the other null, so
         * a request must set the name its endpoint expects.
         */
        private String confirmPassword;
        private String confirmPwd;
        private String content;
        private String county;
        /**
         * createDate and endDate are Strings, so the caller chooses the format. Nothing here
         * parses or compares them.
         */
        private String createDate;
        private String creditCode;
        private String detailedAddress;
        /**
         * direction and sort are free Strings, and no allowed values are defined here.
         */
        private String direction;
        private String endDate;
        /**
         * An Integer with no range check here. A level of 0 is sent; only null is dropped.
         */
        private Integer evaluateLevel;
        private Integer id;
        private String identityCardBackImage;
        private String identityCardFrontImage;
        /**
         * Carries several ids in one request. A null list drops the key, while an empty list still
         * sends it.
         */
        private List<Integer> idsList;
        private String intro;
        /**
         * latitude and longitude are Doubles. A point with no coordinates can stay null instead of
         * sending 0.0, which would be a real position.
         */
        private Double latitude;
        private String legalPhone;
        private String legalerIdCardFront;
        private String legalerIdCardNo;
        private String legalerName;
        private String logo;
        private Double longitude;
        /**
         * marketPrice and matterPrice are Doubles, so binary rounding applies: 0.1 + 0.2 gives
         * 0.30000000000000004. A price computed from sums should be rounded before it is set.
         */
        private Double marketPrice;
        private Double matterPrice;
        private String msgType;
        private String name;
        private String newPassword;
        /**
         * Each DiZhiGuanLiDataBean here has primitive id, cargoOwnerId, latitude and longitude
         * fields. These are never null, so each address holds 0 or 0.0 for any of them not set,
         * and they are not dropped the way null keys are.
         */
        private List<DiZhiGuanLiDataBean> oftenAddress;
        private String oldPassword;
        private Boolean packaged;
        private String parentBankName;
        /**
         * password, oldPassword and newPassword are separate keys. The class holds whatever text
         * is set and never compares them with each other or with the confirm fields.
         */
        private String password;
        /**
         * payType, payWay, priceUnit, tenderWay and weightUnit are free Strings, and no allowed
         * values are defined here.
         */
        private String payType;
        private String payWay;
        private String phone;
        private String priceUnit;
        private String province;
        /**
         * An Integer, so 0 is a real quantity that is sent; only null is dropped.
         */
        private Integer qty;
        /**
         * referrerTel, phone, tel and legalPhone are separate phone keys, with no format check
         * here.
         */
        private String referrerTel;
        private String remark;
        private String sort;
        /**
         * status and type are Strings, so any comparison with them must use equals, not ==.
         */
        private String status;
        private String tel;
        private String tenderWay;
        private String type;
        private String unionBank;
        private String userAccount;
        /**
         * waybillId, cargoId, cargoOwnerId and id are separate Integer keys. Setting one never
         * fills another.
         */
        private Integer waybillId;
        private String weightUnit;

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public Integer getAppraiserById() {
            return appraiserById;
        }

        public void setAppraiserById(Integer appraiserById) {
            this.appraiserById = appraiserById;
        }

        public String getBalanceAmount() {
            return balanceAmount;
        }

        public void setBalanceAmount(String balanceAmount) {
            this.balanceAmount = balanceAmount;
        }

        public String getBalanceType() {
            return balanceType;
        }

        public void setBalanceType(String balanceType) {
            this.balanceType = balanceType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankSettlementImage() {
            return bankSettlementImage;
        }

        public void setBankSettlementImage(String bankSettlementImage) {
            this.bankSettlementImage = bankSettlementImage;
        }

        public Integer getBeFocuserId() {
            return beFocuserId;
        }

        public void setBeFocuserId(Integer beFocuserId) {
            this.beFocuserId = beFocuserId;
        }

        public String getBeginCity() {
            return beginCity;
        }

        public void setBeginCity(String beginCity) {
            this.beginCity = beginCity;
        }

        public String getBeginCounty() {
            return beginCounty;
        }

        public void setBeginCounty(String beginCounty) {
            this.beginCounty = beginCounty;
        }

        public String getBeginProvince() {
            return beginProvince;
        }

        public void setBeginProvince(String beginProvince) {
            this.beginProvince = beginProvince;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public void setBusinessLicense(String businessLicense) {
            this.businessLicense = businessLicense;
        }

        public String getBusinessLicenseImage() {
            return businessLicenseImage;
        }

        public void setBusinessLicenseImage(String businessLicenseImage) {
            this.businessLicenseImage = businessLicenseImage;
        }

        public Boolean getCanShare() {
            return canShare;
        }

        public void setCanShare(Boolean canShare) {
            this.canShare = canShare;
        }

        public CarCargoOwnerBean getCarCargoOwner() {
            return carCargoOwner;
        }

        public void setCarCargoOwner(CarCargoOwnerBean carCargoOwner) {
            this.carCargoOwner = carCargoOwner;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getCarSourceType() {
            return carSourceType;
        }

        public void setCarSourceType(String carSourceType) {
            this.carSourceType = carSourceType;
        }

        public String getStartProvince() {
            return startProvince;
        }

        public void setStartProvince(String startProvince) {
            this.startProvince = startProvince;
        }

        public String getStartCity() {
            return startCity;
        }

        public void setStartCity(String startCity) {
            this.startCity = startCity;
        }

        public String getStartCounty() {
            return startCounty;
        }

        public void setStartCounty(String startCounty) {
            this.startCounty = startCounty;
        }

        public String getEndProvince() {
            return endProvince;
        }

        public void setEndProvince(String endProvince) {
            this.endProvince = endProvince;
        }

        public String getEndCity() {
            return endCity;
        }

        public void setEndCity(String endCity) {
            this.endCity = endCity;
        }

        public String getEndCounty() {
            return endCounty;
        }

        public void setEndCounty(String endCounty) {
            this.endCounty = endCounty;
        }

        public Integer getCargoId() {
            return cargoId;
        }

        public void setCargoId(Integer cargoId) {
            this.cargoId = cargoId;
        }

        public List<CargoLocationsBean> getCargoLocationList() {
            return cargoLocationList;
        }

        public void setCargoLocationList(List<CargoLocationsBean> cargoLocationList) {
            this.cargoLocationList = cargoLocationList;
        }

        public Integer getCargoOwnerId() {
            return cargoOwnerId;
        }

        public void setCargoOwnerId(Integer cargoOwnerId) {
            this.cargoOwnerId = cargoOwnerId;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategorys() {
            return categorys;
        }

        public void setCategorys(String categorys) {
            this.categorys = categorys;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getConfirmPassword() {
            return confirmPassword;
        }

        public void setConfirmPassword(String confirmPassword) {
            this.confirmPassword = confirmPassword;
        }

        public String getConfirmPwd() {
            return confirmPwd;
        }

        public void setConfirmPwd(String confirmPwd) {
            this.confirmPwd = confirmPwd;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getDirection() {
            return direction;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public Integer getEvaluateLevel() {
            return evaluateLevel;
        }

        public void setEvaluateLevel(Integer evaluateLevel) {
            this.evaluateLevel = evaluateLevel;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getIdentityCardBackImage() {
            return identityCardBackImage;
        }

        public void setIdentityCardBackImage(String identityCardBackImage) {
            this.identityCardBackImage = identityCardBackImage;
        }

        public String getIdentityCardFrontImage() {
            return identityCardFrontImage;
        }

        public void setIdentityCardFrontImage(String identityCardFrontImage) {
            this.identityCardFrontImage = identityCardFrontImage;
        }

        public List<Integer> getIdsList() {
            return idsList;
        }

        public void setIdsList(List<Integer> idsList) {
            this.idsList = idsList;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public String getLegalPhone() {
            return legalPhone;
        }

        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }

        public String getLegalerIdCardFront() {
            return legalerIdCardFront;
        }

        public void setLegalerIdCardFront(String legalerIdCardFront) {
            this.legalerIdCardFront = legalerIdCardFront;
        }

        public String getLegalerIdCardNo() {
            return legalerIdCardNo;
        }

        public void setLegalerIdCardNo(String legalerIdCardNo) {
            this.legalerIdCardNo = legalerIdCardNo;
        }

        public String getLegalerName() {
            return legalerName;
        }

        public void setLegalerName(String legalerName) {
            this.legalerName = legalerName;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(Double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public Double getMatterPrice() {
            return matterPrice;
        }

        public void setMatterPrice(Double matterPrice) {
            this.matterPrice = matterPrice;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNewPassword() {
            return newPassword;
        }

        public void setNewPassword(String newPassword) {
            this.newPassword = newPassword;
        }

        public List<DiZhiGuanLiDataBean> getOftenAddress() {
            return oftenAddress;
        }

        public void setOftenAddress(List<DiZhiGuanLiDataBean> oftenAddress) {
            this.oftenAddress = oftenAddress;
        }

        public String getOldPassword() {
            return oldPassword;
        }

        public void setOldPassword(String oldPassword) {
            this.oldPassword = oldPassword;
        }

        public Boolean getPackaged() {
            return packaged;
        }

        public void setPackaged(Boolean packaged) {
            this.packaged = packaged;
        }

        public String getParentBankName() {
            return parentBankName;
        }

        public void setParentBankName(String parentBankName) {
            this.parentBankName = parentBankName;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public Integer getQty() {
            return qty;
        }

        public void setQty(Integer qty) {
            this.qty = qty;
        }

        public String getReferrerTel() {
            return referrerTel;
        }

        public void setReferrerTel(String referrerTel) {
            this.referrerTel = referrerTel;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTenderWay() {
            return tenderWay;
        }

        public void setTenderWay(String tenderWay) {
            this.tenderWay = tenderWay;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUnionBank() {
            return unionBank;
        }

        public void setUnionBank(String unionBank) {
            this.unionBank = unionBank;
        }

        public String getUserAccount() {
            return userAccount;
        }

        public void setUserAccount(String userAccount) {
            this.userAccount = userAccount;
        }

        public Integer getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(Integer waybillId) {
            this.waybillId = waybillId;
        }

        public String getWeightUnit() {
            return weightUnit;
        }

        public void setWeightUnit(String weightUnit) {
            this.weightUnit = weightUnit;
        }

        /**
         * The owner profile nested under carCargoOwner. As in ParamsBean, every scalar is boxed,
         * so only the fields that are set are sent. Its addressDetail, city and other same-named
         * keys sit one level deeper in the JSON than ParamsBean's and are separate from them.
         */
        public static class CarCargoOwnerBean {

            private String addressDetail;
            private String businessLicense;
            private String city;
            private String county;
            private String creditCode;
            private String customerType;
            /**
             * An Integer with no allowed values defined here; null leaves the key out.
             */
            private Integer gender;
            private String intro;
            /**
             * A Boolean, so null, true and false are three distinct states in the body.
             */
            private Boolean jump;
            /**
             * latitude and longitude are Doubles and can stay null when the owner has no map
             * point, rather than sending 0.0.
             */
            private Double latitude;
            private String legalerIdCardFront;
            private String legalerIdCardNo;
            private String legalerName;
            private Double longitude;
            private String name;
            private String province;
            private String tel;

            public String getAddressDetail() {
                return addressDetail;
            }

            public void setAddressDetail(String addressDetail) {
                this.addressDetail = addressDetail;
            }

            public String getBusinessLicense() {
                return businessLicense;
            }

            public void setBusinessLicense(String businessLicense) {
                this.businessLicense = businessLicense;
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

            public String getCreditCode() {
                return creditCode;
            }

            public void setCreditCode(String creditCode) {
                this.creditCode = creditCode;
            }

            public String getCustomerType() {
                return customerType;
            }

            public void setCustomerType(String customerType) {
                this.customerType = customerType;
            }

            public Integer getGender() {
                return gender;
            }

            public void setGender(Integer gender) {
                this.gender = gender;
            }

            public String getIntro() {
                return intro;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public Boolean getJump() {
                return jump;
            }

            public void setJump(Boolean jump) {
                this.jump = jump;
            }

            public Double getLatitude() {
                return latitude;
            }

            public void setLatitude(Double latitude) {
                this.latitude = latitude;
            }

            public String getLegalerIdCardFront() {
                return legalerIdCardFront;
            }

            public void setLegalerIdCardFront(String legalerIdCardFront) {
                this.legalerIdCardFront = legalerIdCardFront;
            }

            public String getLegalerIdCardNo() {
                return legalerIdCardNo;
            }

            public void setLegalerIdCardNo(String legalerIdCardNo) {
                this.legalerIdCardNo = legalerIdCardNo;
            }

            public String getLegalerName() {
                return legalerName;
            }

            public void setLegalerName(String legalerName) {
                this.legalerName = legalerName;
            }

            public Double getLongitude() {
                return longitude;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}

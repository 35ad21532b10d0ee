/*
 * Models the JSON reply for a paged list of distribution order details. An outer envelope carries
 * code, message, success and timeStamp, and wraps a DataBean with the total count and the rows.
 * Each ListBean row holds order and payment data plus an id, income, scale and user for each of
 * three levels. The fields mirror JSON keys and no value is computed in the class. The only logic
 * is in the three level-user getters: on every call they turn the JSON text in firstLevelUser,
 * secondLevelUser or thirdLevelUser into a LevelUserBean, or return an empty bean when that text
 * is null or empty.
 */
package com.business.opportunities.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class DistributionDetailListEntity {


    /**
     * Status code kept as text, so compare it as a String rather than as a number.
     */
    private String code;
    /**
     * Stays null until set, so callers must check it before reaching getList or getTotal.
     */
    private DataBean data;
    private String message;
    /**
     * Outcome flag read through isSuccess; it is false when never set.
     */
    private boolean success;
    /**
     * A long, so 13-digit values like the sample 1627539932000 fit; an int ends at 2,147,483,647.
     */
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Page payload. total is kept as sent and is never compared with the size of list, so the two
     * can differ; list stays null when it was never set.
     */
    public static class DataBean {


        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row. Besides the keys in the sample below, it also declares headPortrait,
         * mobilePhone, nickname, paymentId, realName, remark and firstLevelUser. Any key missing
         * from the input leaves its field at the Java default: null for text and 0 for numbers.
         */
        public static class ListBean {
            /**
             * classifyName : 人文
             * courseId : 814
             * firstLevelId : 10650
             * firstLevelIncome : 0.95
             * firstLevelScale : 50.0
             * firstRefereeIncome : 1.9
             * freight : 0.0
             * gmtPayment : 1627539932000
             * initialPrice : 0.0
             * loginName :
             * mainClassifyName : 兴趣
             * orderId : 81225
             * orderTitle : 刀客
             * orderType : VIDEO
             * paymentSource : APPLET
             * paymentTimeStamp : 1627539917000
             * price : 1
             * secondLevelId : 0
             * secondLevelIncome : 0.0
             * secondLevelScale : 0.0
             * secondLevelUser : {"loginName":"","realName":""}
             * secondRefereeIncome : 0.0
             * sex : 0
             * shopId : 1135
             * thirdLevelId : 0
             * thirdLevelIncome : 0.0
             * thirdLevelScale : 0.0
             * thirdLevelUser : {"loginName":"","realName":""}
             * thirdRefereeIncome : 0.0
             * userId : 10637
             */

            private String classifyName;
            /**
             * courseId is held as an int, so it only covers values up to 2,147,483,647, unlike the
             * long ids around it.
             */
            private int courseId;
            private long firstLevelId;
            /**
             * Income and scale for the first level are stored exactly as sent. In the sample,
             * firstLevelScale 50.0 comes with firstLevelIncome 0.95 for a price of 1, and no
             * formula linking them lives in this class.
             */
            private double firstLevelIncome;
            private double firstLevelScale;
            /**
             * JSON text of a level user with loginName and realName keys; it is kept raw here and
             * parsed only when getFirstUserBean is called.
             */
            private String firstLevelUser;
            private double firstRefereeIncome;
            private double freight;
            /**
             * gmtPayment and paymentTimeStamp are separate values. In the sample they are 15000
             * apart (1627539932000 against 1627539917000), so one cannot stand in for the other.
             */
            private long gmtPayment;
            private String headPortrait;
            private double initialPrice;
            private String loginName;
            private String mainClassifyName;
            private String mobilePhone;
            private String nickname;
            private long orderId;
            private String orderTitle;
            private String orderType;
            private String paymentSource;
            private String paymentId;
            private long paymentTimeStamp;
            /**
             * price is an int and cannot hold a fraction, whereas initialPrice and freight are
             * doubles.
             */
            private int price;
            private String realName;
            private long secondLevelId;
            private double secondLevelIncome;
            private double secondLevelScale;
            private String secondLevelUser;
            private double secondRefereeIncome;
            /**
             * sex is text even though the sample sends the number 0, so compare it as a string
             * such as "0".
             */
            private String sex;
            private long shopId;
            private long thirdLevelId;
            private double thirdLevelIncome;
            private double thirdLevelScale;
            private String thirdLevelUser;
            private double thirdRefereeIncome;
            /**
             * Hold the last result parsed by the matching getter. They are only written, never
             * used to skip parsing, so every getter call parses the text again.
             */
            private LevelUserBean firstUserBean;
            private LevelUserBean secondUserBean;
            private LevelUserBean thirdUserBean;
            private String remark;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getPaymentId() {
                return paymentId;
            }

            public void setPaymentId(String paymentId) {
                this.paymentId = paymentId;
            }

            /**
             * When firstLevelUser is null or empty, returns a fresh LevelUserBean whose realName
             * and loginName are empty strings, so callers can read both names without a null
             * check. Otherwise it parses the text with GsonUtils and also stores the result in
             * firstUserBean; for example {"loginName":"a","realName":""} yields a bean whose
             * getLoginName returns "a". Keys absent from the text keep their empty-string
             * defaults, because the no-argument constructor runs the field initializers. The
             * literal text null makes Gson return null.
             */
            public LevelUserBean getFirstUserBean() {
                if (TextUtils.isEmpty(firstLevelUser)) {
                    return new LevelUserBean();
                } else {
                    return firstUserBean = GsonUtils.fromJson(firstLevelUser, LevelUserBean.class);
                }
            }

            /**
             * Same rule as getFirstUserBean, applied to secondLevelUser and stored in
             * secondUserBean; both null and "" give the empty bean.
             */
            public LevelUserBean getSecondUserBean() {
                if (TextUtils.isEmpty(secondLevelUser)) {
                    return new LevelUserBean();
                } else {
                    return secondUserBean = GsonUtils.fromJson(secondLevelUser, LevelUserBean.class);
                }
            }

            /**
             * Same rule for thirdLevelUser, storing the parsed bean in thirdUserBean. Each call
             * returns a new object, so changes made to a returned bean are not seen on the next
             * call.
             */
            public LevelUserBean getThirdUserBean() {
                if (TextUtils.isEmpty(thirdLevelUser)) {
                    return new LevelUserBean();
                } else {
                    return thirdUserBean = GsonUtils.fromJson(thirdLevelUser, LevelUserBean.class);
                }
            }

            private long userId;

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public long getFirstLevelId() {
                return firstLevelId;
            }

            public void setFirstLevelId(long firstLevelId) {
                this.firstLevelId = firstLevelId;
            }

            public double getFirstLevelIncome() {
                return firstLevelIncome;
            }

            public void setFirstLevelIncome(double firstLevelIncome) {
                this.firstLevelIncome = firstLevelIncome;
            }

            public double getFirstLevelScale() {
                return firstLevelScale;
            }

            public void setFirstLevelScale(double firstLevelScale) {
                this.firstLevelScale = firstLevelScale;
            }

            public String getFirstLevelUser() {
                return firstLevelUser;
            }

            public void setFirstLevelUser(String firstLevelUser) {
                this.firstLevelUser = firstLevelUser;
            }

            public double getFirstRefereeIncome() {
                return firstRefereeIncome;
            }

            public void setFirstRefereeIncome(double firstRefereeIncome) {
                this.firstRefereeIncome = firstRefereeIncome;
            }

            public double getFreight() {
                return freight;
            }

            public void setFreight(double freight) {
                this.freight = freight;
            }

            public long getGmtPayment() {
                return gmtPayment;
            }

            public void setGmtPayment(long gmtPayment) {
                this.gmtPayment = gmtPayment;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public double getInitialPrice() {
                return initialPrice;
            }

            public void setInitialPrice(double initialPrice) {
                this.initialPrice = initialPrice;
            }

            public String getLoginName() {
                return loginName;
            }

            public void setLoginName(String loginName) {
                this.loginName = loginName;
            }

            public String getMainClassifyName() {
                return mainClassifyName;
            }

            public void setMainClassifyName(String mainClassifyName) {
                this.mainClassifyName = mainClassifyName;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public long getOrderId() {
                return orderId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public String getOrderTitle() {
                return orderTitle;
            }

            public void setOrderTitle(String orderTitle) {
                this.orderTitle = orderTitle;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getPaymentSource() {
                return paymentSource;
            }

            public void setPaymentSource(String paymentSource) {
                this.paymentSource = paymentSource;
            }

            public long getPaymentTimeStamp() {
                return paymentTimeStamp;
            }

            public void setPaymentTimeStamp(long paymentTimeStamp) {
                this.paymentTimeStamp = paymentTimeStamp;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public long getSecondLevelId() {
                return secondLevelId;
            }

            public void setSecondLevelId(long secondLevelId) {
                this.secondLevelId = secondLevelId;
            }

            public double getSecondLevelIncome() {
                return secondLevelIncome;
            }

            public void setSecondLevelIncome(double secondLevelIncome) {
                this.secondLevelIncome = secondLevelIncome;
            }

            public double getSecondLevelScale() {
                return secondLevelScale;
            }

            public void setSecondLevelScale(double secondLevelScale) {
                this.secondLevelScale = secondLevelScale;
            }

            public String getSecondLevelUser() {
                return secondLevelUser;
            }

            public void setSecondLevelUser(String secondLevelUser) {
                this.secondLevelUser = secondLevelUser;
            }

            public double getSecondRefereeIncome() {
                return secondRefereeIncome;
            }

            public void setSecondRefereeIncome(double secondRefereeIncome) {
                this.secondRefereeIncome = secondRefereeIncome;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public long getShopId() {
                return shopId;
            }

            public void setShopId(long shopId) {
                this.shopId = shopId;
            }

            public long getThirdLevelId() {
                return thirdLevelId;
            }

            public void setThirdLevelId(long thirdLevelId) {
                this.thirdLevelId = thirdLevelId;
            }

            public double getThirdLevelIncome() {
                return thirdLevelIncome;
            }

            public void setThirdLevelIncome(double thirdLevelIncome) {
                this.thirdLevelIncome = thirdLevelIncome;
            }

            public double getThirdLevelScale() {
                return thirdLevelScale;
            }

            public void setThirdLevelScale(double thirdLevelScale) {
                this.thirdLevelScale = thirdLevelScale;
            }

            public String getThirdLevelUser() {
                return thirdLevelUser;
            }

            public void setThirdLevelUser(String thirdLevelUser) {
                this.thirdLevelUser = thirdLevelUser;
            }

            public double getThirdRefereeIncome() {
                return thirdRefereeIncome;
            }

            public void setThirdRefereeIncome(double thirdRefereeIncome) {
                this.thirdRefereeIncome = thirdRefereeIncome;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            /**
             * Names of one level user. Both start as empty strings, so an empty bean still yields
             * non-null names, but the setters can still set them to null.
             */
            public static class LevelUserBean {
                private String realName = "";
                private String loginName = "";

                public String getRealName() {
                    return realName;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public String getLoginName() {
                    return loginName;
                }

                public void setLoginName(String loginName) {
                    this.loginName = loginName;
                }
            }
        }
    }
}

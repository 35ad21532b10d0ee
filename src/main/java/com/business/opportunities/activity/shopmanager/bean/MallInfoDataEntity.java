/*
 * Holds a response envelope of code, message, success flag and timestamp around one DataBean of
 * statistics. DataBean in turn nests a ChainStatsBean of paired Rate and Up integers and an empty
 * UpStatsBean. Every class here only stores values through getters and setters; no method
 * computes, checks or copies anything, so each figure is exactly what a caller set. The whole
 * graph implements Serializable, so an instance can go through Java serialization as long as each
 * nested object it references is also serializable or null.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class MallInfoDataEntity implements Serializable {

    /**
     * This field is null until setData is called. A freshly built envelope therefore has no
     * statistics, and callers must check it before reading nested fields.
     */
    private DataBean data;
    private String code;
    private String message;
    /**
     * This is a primitive boolean, so an envelope that was never filled in reports false rather
     * than an absent value. The success and code fields are independent, and neither setter
     * updates the other.
     */
    private boolean success;
    /**
     * It is kept as a long, so values beyond the int range fit. This class does not fix its unit.
     */
    private long timeStamp;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
     * A plain snapshot of statistics. No field is derived from another, so calling one setter
     * never changes what any other getter returns.
     */
    public static class DataBean implements Serializable {

        /**
         * This field is null until setChainStats is called. It groups a Rate and an Up integer for
         * each of ten metrics that also appear in this class.
         */
        private ChainStatsBean chainStats;
        /**
         * Both gmt fields are longs, so they can hold values beyond the int range. They default to
         * 0 when never set.
         */
        private long gmtCreate;
        private long gmtModified;
        /**
         * newPaymentAmount and oldPaymentAmount are ints, while paymentAmount, orderAmount,
         * refundAmount and turnover are doubles. A value such as 12.5 cannot be held in the int
         * fields; casting it to int in Java drops the fraction and stores 12.
         */
        private int newPaymentAmount;
        private int newUserCount;
        /**
         * noVipCount and vipCount are set separately, and nothing keeps their sum equal to
         * userCount. For example, 3 and 4 stay 3 and 4 even when userCount is 10.
         */
        private int noVipCount;
        private int oldPaymentAmount;
        private int oldUserCount;
        /**
         * The double totals keep fractions such as 99.9. Decimal amounts may not be exact in
         * binary floating point, so comparing them for equality can fail.
         */
        private double orderAmount;
        private double paymentAmount;
        private int paymentCount;
        /**
         * This ratio is stored, not computed. Setting paymentCount to 5 and paymentUserCount to 2
         * leaves paymentRate at whatever was last set, or 0.0 by default.
         */
        private double paymentRate;
        private int paymentUserCount;
        /**
         * This value is likewise stored as given and is not derived from paymentAmount and
         * paymentCount.
         */
        private double perTicketSales;
        /**
         * This is an int whose unit this class does not define. It defaults to 0.
         */
        private int refreshTime;
        private double refundAmount;
        private int schoolId;
        /**
         * statsDate and statsDateStr are independent fields, and setting one does not update the
         * other. A caller that changes the date must set both to keep them consistent.
         */
        private long statsDate;
        private String statsDateStr;
        private double turnover;
        /**
         * This field is null until it is set. UpStatsBean declares no fields, so an instance here
         * carries no values beyond the fact that it exists.
         */
        private UpStatsBean upStats;
        private int userCount;
        /**
         * uvCount and viewCount are separate counters that each default to 0. Neither is bounded
         * by the other.
         */
        private int uvCount;
        /**
         * uvOrderRate and uvPaymentRate are stored ratios. They are not computed from uvCount or
         * from the order and payment figures.
         */
        private double uvOrderRate;
        private double uvPaymentRate;
        private int viewCount;
        private int vipCount;

        /**
         * The getter returns the stored ChainStatsBean reference without copying it, so edits
         * through the returned object change this snapshot's chain figures.
         */
        public ChainStatsBean getChainStats() {
            return chainStats;
        }

        public void setChainStats(ChainStatsBean chainStats) {
            this.chainStats = chainStats;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }

        /**
         * No accessor validates its value. Negative counts or amounts are kept exactly as given.
         */
        public int getNewPaymentAmount() {
            return newPaymentAmount;
        }

        public void setNewPaymentAmount(int newPaymentAmount) {
            this.newPaymentAmount = newPaymentAmount;
        }

        public int getNewUserCount() {
            return newUserCount;
        }

        public void setNewUserCount(int newUserCount) {
            this.newUserCount = newUserCount;
        }

        public int getNoVipCount() {
            return noVipCount;
        }

        public void setNoVipCount(int noVipCount) {
            this.noVipCount = noVipCount;
        }

        public int getOldPaymentAmount() {
            return oldPaymentAmount;
        }

        public void setOldPaymentAmount(int oldPaymentAmount) {
            this.oldPaymentAmount = oldPaymentAmount;
        }

        public int getOldUserCount() {
            return oldUserCount;
        }

        public void setOldUserCount(int oldUserCount) {
            this.oldUserCount = oldUserCount;
        }

        /**
         * The accessors for these int and double metrics appear in a different order from the
         * field declarations. That order has no effect on behaviour.
         */
        public int getPaymentCount() {
            return paymentCount;
        }

        public void setPaymentCount(int paymentCount) {
            this.paymentCount = paymentCount;
        }

        public double getPaymentRate() {
            return paymentRate;
        }

        public void setPaymentRate(double paymentRate) {
            this.paymentRate = paymentRate;
        }

        public int getPaymentUserCount() {
            return paymentUserCount;
        }

        public void setPaymentUserCount(int paymentUserCount) {
            this.paymentUserCount = paymentUserCount;
        }

        public int getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(int refreshTime) {
            this.refreshTime = refreshTime;
        }

        public double getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(double orderAmount) {
            this.orderAmount = orderAmount;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        public double getPerTicketSales() {
            return perTicketSales;
        }

        public void setPerTicketSales(double perTicketSales) {
            this.perTicketSales = perTicketSales;
        }

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }

        public double getTurnover() {
            return turnover;
        }

        public void setTurnover(double turnover) {
            this.turnover = turnover;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public long getStatsDate() {
            return statsDate;
        }

        public void setStatsDate(long statsDate) {
            this.statsDate = statsDate;
        }

        public String getStatsDateStr() {
            return statsDateStr;
        }

        public void setStatsDateStr(String statsDateStr) {
            this.statsDateStr = statsDateStr;
        }

        public UpStatsBean getUpStats() {
            return upStats;
        }

        public void setUpStats(UpStatsBean upStats) {
            this.upStats = upStats;
        }

        public int getUserCount() {
            return userCount;
        }

        public void setUserCount(int userCount) {
            this.userCount = userCount;
        }

        public int getUvCount() {
            return uvCount;
        }

        public void setUvCount(int uvCount) {
            this.uvCount = uvCount;
        }

        public double getUvOrderRate() {
            return uvOrderRate;
        }

        public void setUvOrderRate(double uvOrderRate) {
            this.uvOrderRate = uvOrderRate;
        }

        public double getUvPaymentRate() {
            return uvPaymentRate;
        }

        public void setUvPaymentRate(double uvPaymentRate) {
            this.uvPaymentRate = uvPaymentRate;
        }

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }

        public int getVipCount() {
            return vipCount;
        }

        public void setVipCount(int vipCount) {
            this.vipCount = vipCount;
        }

        /**
         * Holds ten Rate/Up pairs, one pair per metric: order amount, payment amount, payment
         * count, payment user count, per-ticket sales, refund amount, turnover, user count, UV
         * count and view count. All twenty fields are ints that default to 0. The class computes
         * none of them and never relates a Rate to its Up value.
         */
        public static class ChainStatsBean implements Serializable {

            /**
             * The Rate fields are ints, so they cannot hold a fractional value such as 12.5.
             * Whatever integer is passed in is kept as is.
             */
            private int orderAmountRate;
            /**
             * The Up fields are plain ints with no allowed range. Any value, for example 0, 1 or
             * -1, is stored without a check.
             */
            private int orderAmountUp;
            private int paymentAmountRate;
            private int paymentAmountUp;
            private int paymentCountRate;
            private int paymentCountUp;
            private int paymentUserCountRate;
            private int paymentUserCountUp;
            private int perTicketSalesRate;
            private int perTicketSalesUp;
            private int refundAmountRate;
            private int refundAmountUp;
            private int turnoverRate;
            private int turnoverUp;
            private int userCountRate;
            private int userCountUp;
            private int uvCountRate;
            private int uvCountUp;
            private int viewCountRate;
            private int viewCountUp;

            /**
             * Each accessor here reads or writes exactly one field and has no other effect.
             */
            public int getOrderAmountRate() {
                return orderAmountRate;
            }

            public void setOrderAmountRate(int orderAmountRate) {
                this.orderAmountRate = orderAmountRate;
            }

            public int getOrderAmountUp() {
                return orderAmountUp;
            }

            public void setOrderAmountUp(int orderAmountUp) {
                this.orderAmountUp = orderAmountUp;
            }

            public int getPaymentAmountRate() {
                return paymentAmountRate;
            }

            public void setPaymentAmountRate(int paymentAmountRate) {
                this.paymentAmountRate = paymentAmountRate;
            }

            public int getPaymentAmountUp() {
                return paymentAmountUp;
            }

            public void setPaymentAmountUp(int paymentAmountUp) {
                this.paymentAmountUp = paymentAmountUp;
            }

            public int getPaymentCountRate() {
                return paymentCountRate;
            }

            public void setPaymentCountRate(int paymentCountRate) {
                this.paymentCountRate = paymentCountRate;
            }

            public int getPaymentCountUp() {
                return paymentCountUp;
            }

            public void setPaymentCountUp(int paymentCountUp) {
                this.paymentCountUp = paymentCountUp;
            }

            public int getPaymentUserCountRate() {
                return paymentUserCountRate;
            }

            public void setPaymentUserCountRate(int paymentUserCountRate) {
                this.paymentUserCountRate = paymentUserCountRate;
            }

            public int getPaymentUserCountUp() {
                return paymentUserCountUp;
            }

            public void setPaymentUserCountUp(int paymentUserCountUp) {
                this.paymentUserCountUp = paymentUserCountUp;
            }

            public int getPerTicketSalesRate() {
                return perTicketSalesRate;
            }

            public void setPerTicketSalesRate(int perTicketSalesRate) {
                this.perTicketSalesRate = perTicketSalesRate;
            }

            public int getPerTicketSalesUp() {
                return perTicketSalesUp;
            }

            public void setPerTicketSalesUp(int perTicketSalesUp) {
                this.perTicketSalesUp = perTicketSalesUp;
            }

            public int getRefundAmountRate() {
                return refundAmountRate;
            }

            public void setRefundAmountRate(int refundAmountRate) {
                this.refundAmountRate = refundAmountRate;
            }

            public int getRefundAmountUp() {
                return refundAmountUp;
            }

            public void setRefundAmountUp(int refundAmountUp) {
                this.refundAmountUp = refundAmountUp;
            }

            public int getTurnoverRate() {
                return turnoverRate;
            }

            public void setTurnoverRate(int turnoverRate) {
                this.turnoverRate = turnoverRate;
            }

            public int getTurnoverUp() {
                return turnoverUp;
            }

            public void setTurnoverUp(int turnoverUp) {
                this.turnoverUp = turnoverUp;
            }

            public int getUserCountRate() {
                return userCountRate;
            }

            public void setUserCountRate(int userCountRate) {
                this.userCountRate = userCountRate;
            }

            public int getUserCountUp() {
                return userCountUp;
            }

            public void setUserCountUp(int userCountUp) {
                this.userCountUp = userCountUp;
            }

            public int getUvCountRate() {
                return uvCountRate;
            }

            public void setUvCountRate(int uvCountRate) {
                this.uvCountRate = uvCountRate;
            }

            public int getUvCountUp() {
                return uvCountUp;
            }

            public void setUvCountUp(int uvCountUp) {
                this.uvCountUp = uvCountUp;
            }

            public int getViewCountRate() {
                return viewCountRate;
            }

            public void setViewCountRate(int viewCountRate) {
                this.viewCountRate = viewCountRate;
            }

            public int getViewCountUp() {
                return viewCountUp;
            }

            public void setViewCountUp(int viewCountUp) {
                this.viewCountUp = viewCountUp;
            }
        }

        /**
         * Declares no fields or methods. It can be serialized, but it carries no data, so all
         * instances are alike in content.
         */
        public static class UpStatsBean implements Serializable {
        }
    }
}

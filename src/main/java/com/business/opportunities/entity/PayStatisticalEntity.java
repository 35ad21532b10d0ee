/*
 * Models a response envelope (code, message, success flag, timestamp) around a DataBean of payment
 * statistics, which holds four float totals and four chart lists of ListDataBean. The totals go in
 * through float setters but come out only as formatted strings, so callers get display text rather
 * than numbers. Money totals are divided by 100 before formatting. Totals that reach ten thousand
 * after that step are scaled down and tagged with a "w" suffix.
 */
package com.business.opportunities.entity;

import java.util.List;

public class PayStatisticalEntity {

    private String code;
    private DataBean data;
    private String message;
    private boolean success;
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

    public static class DataBean {

        private float paidUserTotal;  //成交用户
        private float consumerPrice; //平均消费单价
        private float orderCountTotal; //总订单数
        private float orderSumTotal; //营收收益
        /**
         * Chart series are passed through unchanged and stay null until their setters are called.
         */
        private List<ListDataBean> paidUserChart;
        private List<ListDataBean> consumerPriceChart;
        private List<ListDataBean> orderCountChart;
        private List<ListDataBean> payAmountChart;

        // Converts an amount in cents to a display string, using "w" (ten thousand) for large values
        public String dataToW(float data) {
            // Scales by 100 first, and the ten-thousand threshold is tested on the scaled value.
            // Example: 1234567 becomes 12345.67, which is at least 10000, so it is divided again
            // to 1.234567 and returned as "1.2w". 5000 becomes 50.0 and returns "50.00".
            // String.format uses the default locale, so the decimal separator can differ.
            float tem = data / 100f;
            if (tem >= 10000) {
                tem = tem / 10000f;
                return String.format("%.1fw", tem);
            }
            return String.format("%.2f", tem);
        }

        public String getOrderSumTotal() {
            // Same scaling as dataToW, but the shortened form keeps two decimals: 1500000 gives
            // 15000, then 1.5, returned as "1.50w", while 800000 gives "8000.00".
            if (orderSumTotal / 100f >= 10000) {
                return String.format("%.2fw", orderSumTotal / 100f / 10000f);
            } else {
                return String.format("%.2f", orderSumTotal / 100f);
            }
        }

        public void setOrderSumTotal(float orderSumTotal) {
            this.orderSumTotal = orderSumTotal;
        }

        public String getConsumerPrice() {
            return dataToW(consumerPrice);
        }

        public void setConsumerPrice(float consumerPrice) {
            this.consumerPrice = consumerPrice;
        }

        public String getOrderCountTotal() {
            // No division here; the count is only rounded to a whole number, so 12.0 gives "12".
            return String.format("%.0f", orderCountTotal);
        }

        public void setOrderCountTotal(float orderCountTotal) {
            this.orderCountTotal = orderCountTotal;
        }

        public String getPaidUserTotal() {
            // Not divided by 100, and the shortened form has no decimals: 23000 gives 2.3, printed
            // as "2w", while 9999 stays "9999".
            if (paidUserTotal >= 10000) {
                return String.format("%.0fw", paidUserTotal / 10000f);
            } else {
                return String.format("%.0f", paidUserTotal);
            }
        }

        public void setPaidUserTotal(float paidUserTotal) {
            this.paidUserTotal = paidUserTotal;
        }

        public List<ListDataBean> getPaidUserChart() {
            return paidUserChart;
        }

        public void setPaidUserChart(List<ListDataBean> paidUserChart) {
            this.paidUserChart = paidUserChart;
        }

        public List<ListDataBean> getConsumerPriceChart() {
            return consumerPriceChart;
        }

        public void setConsumerPriceChart(List<ListDataBean> consumerPriceChart) {
            this.consumerPriceChart = consumerPriceChart;
        }

        public List<ListDataBean> getOrderCountChart() {
            return orderCountChart;
        }

        public void setOrderCountChart(List<ListDataBean> orderCountChart) {
            this.orderCountChart = orderCountChart;
        }

        public List<ListDataBean> getPayAmountChart() {
            return payAmountChart;
        }

        public void setPayAmountChart(List<ListDataBean> payAmountChart) {
            this.payAmountChart = payAmountChart;
        }

    }
}

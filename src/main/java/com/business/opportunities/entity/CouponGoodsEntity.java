/*
 * Wraps a list of coupon entries under data.list. Each entry has a name, a price limit, a claim
 * count, a price, a collected flag, a time range, a discount and a type. Each entry also has two
 * formatData helpers that divide a number and return it as plain text. The helpers use no field,
 * so a caller can apply them to any value.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CouponGoodsEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataDTO only serves as a namespace for ListDTO.
     */
    public static class DataDTO implements Serializable {

        public static class ListDTO implements Serializable {
            private String couponName;
            private int usedPriceLimit;
            private int getNum;
            private int price;
            private boolean collectedFlag;
            private long gmtStart;
            private long gmtEnd;
            private String discount;
            private String couponType;
            /**
             * isAll is an int, not a boolean, so it holds whatever integer arrives.
             */
            private int isAll;

            public String getCouponName() {
                return couponName;
            }

            public int getUsedPriceLimit() {
                return usedPriceLimit;
            }

            public int getGetNum() {
                return getNum;
            }

            public int getPrice() {
                return price;
            }

            public boolean isCollectedFlag() {
                return collectedFlag;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }

            public String getDiscount() {
                return discount;
            }

            public String getCouponType() {
                return couponType;
            }

            public int getIsAll() {
                return isAll;
            }

            /**
             * This method divides exactly, strips trailing zeros and prints without an exponent.
             * formatData(1550, 100) gives "15.5", and formatData(2000, 10) gives "200" rather than
             * "2E+2". divide is given no rounding mode, so a quotient with no finite decimal, such
             * as 10 / 3, throws ArithmeticException, and so does a divisor of 0.
             */
            public String formatData(int value, int divisor) {
                return new BigDecimal(value).divide(new BigDecimal(divisor)).stripTrailingZeros().toPlainString();
            }

            /**
             * This overload works like the int version but parses value first, so "12.50" divided
             * by 10 gives "1.25". A non-numeric string throws NumberFormatException.
             */
            public String formatData(String value, int divisor) {
                return new BigDecimal(value).divide(new BigDecimal(divisor)).stripTrailingZeros().toPlainString();
            }
        }
    }

    /**
     * DataBean is declared after DataDTO yet refers to DataDTO.ListDTO; Java does not care about
     * the order of nested types.
     */
    public static class DataBean implements Serializable {
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }
    }
}

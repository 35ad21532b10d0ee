/*
 * Holds one page of bargain-activity items: a status envelope (code, message, success flag,
 * timestamp) wraps a DataBean that has a total count and a list of ListBean entries. Each entry
 * carries counts, prices and stock for one activity. Apart from plain accessors, the only logic is
 * getCover. When cover is empty, it parses the coverList JSON string with GsonUtils into
 * CommondityShopListEntity cover items and returns the first item's source path.
 */
package com.business.opportunities.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 商品分页
 */
public class ShopBargainActivityPageQueryEntity {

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

        /**
         * total is stored apart from list and nothing ties them, so its value need not equal
         * list.size(); a page can hold fewer entries than total.
         */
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

        public static class ListBean {

            private long bargainActivityId;
            private long bargainCount;
            private long bargainFoundCount;
            private String cover;
            /**
             * coverList is a JSON array kept as a String; getCoverList returns it raw, while
             * getCover parses it on demand.
             */
            private String coverList;
            private long dealCount;
            /**
             * Money amounts are doubles and carry binary floating-point rounding; adding 0.1 and
             * 0.2 gives 0.30000000000000004 rather than 0.3.
             */
            private double dealSum;
            private double lowestPrice;
            private double originalPrice;
            private long popularityCount;
            private long shopDealCount;
            private String shopName;
            private long stock;

            public long getBargainActivityId() {
                return bargainActivityId;
            }

            public void setBargainActivityId(long bargainActivityId) {
                this.bargainActivityId = bargainActivityId;
            }

            public long getBargainCount() {
                return bargainCount;
            }

            public void setBargainCount(long bargainCount) {
                this.bargainCount = bargainCount;
            }

            public long getBargainFoundCount() {
                return bargainFoundCount;
            }

            public void setBargainFoundCount(long bargainFoundCount) {
                this.bargainFoundCount = bargainFoundCount;
            }

            /**
             * 封面为空时取 coverList 中第一张图
             */
            public String getCover() {
                // TextUtils.isEmpty is true for both null and "", so either state of cover
                // triggers the fallback; any other value, even one made only of spaces, goes to
                // the else branch unchanged.
                if (TextUtils.isEmpty(cover)) {
                    // With both cover and coverList empty the method returns "" rather than null.
                    if (TextUtils.isEmpty(coverList)) return "";
                    // coverList is parsed again on every call, with no caching, into a list of
                    // CoverListBean; malformed JSON makes Gson throw here instead of yielding "".
                    List<CommondityShopListEntity.DataBean.ListBean.CoverListBean> items = GsonUtils.fromJson(coverList, new TypeToken<List<CommondityShopListEntity.DataBean.ListBean.CoverListBean>>() {
                    }.getType());
                    // An empty array such as "[]" parses to an empty list and yields "".
                    if (items.isEmpty()) return "";
                    // Only the first element counts: with cover null and a coverList of two items
                    // whose source paths are a.jpg and b.jpg, the result is a.jpg.
                    return items.get(0).getSourcePath();
                } else {
                    // A non-empty cover wins, and coverList is not read at all.
                    return cover;
                }
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCoverList() {
                return coverList;
            }

            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public long getDealCount() {
                return dealCount;
            }

            public void setDealCount(long dealCount) {
                this.dealCount = dealCount;
            }

            public double getDealSum() {
                return dealSum;
            }

            public void setDealSum(double dealSum) {
                this.dealSum = dealSum;
            }

            public double getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(double lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public double getOriginalPrice() {
                return originalPrice;
            }

            public void setOriginalPrice(double originalPrice) {
                this.originalPrice = originalPrice;
            }

            public long getPopularityCount() {
                return popularityCount;
            }

            public void setPopularityCount(long popularityCount) {
                this.popularityCount = popularityCount;
            }

            public long getShopDealCount() {
                return shopDealCount;
            }

            public void setShopDealCount(long shopDealCount) {
                this.shopDealCount = shopDealCount;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public long getStock() {
                return stock;
            }

            public void setStock(long stock) {
                this.stock = stock;
            }
        }
    }
}

/*
 * Models a paged list response for shop items: an envelope with code, message, success flag and
 * timestamp wraps a DataBean holding a total count and a list of ListBean entries. Most members
 * are plain accessors, but ListBean keeps two raw strings that its getters turn into richer values
 * on each call. standardsPrice, a single number or a "min,max" pair, feeds the min and max price
 * getters. coverList, a JSON array, feeds getCoverListBean and the cover fallback in getCover.
 * Because those values are recomputed from the raw strings rather than read from their backing
 * fields, setting the raw string is what changes them.
 */
package com.business.opportunities.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The envelope fields are stored as received; nothing here checks success or code before data is
 * read, and data stays null until set.
 */
public class CommondityShopListEntity {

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

    /**
     * total is kept apart from list and nothing ties the two together, so a page can hold fewer
     * entries than total; list has no default and is null until set.
     */
    public static class DataBean {

        private long total;
        private List<ListBean> list;

        public long getTotal() {
            return total;
        }

        public void setTotal(long total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One shop entry. Numeric ids and counts are long, while approval, sale and state codes
         * are strings taken as given.
         */
        public static class ListBean {

            private long activityType;
            private String approvalState;
            private String cover;
            private String coverList;
            private long gmtCreate;
            private int isOpenSell;
            private int isUpdate;
            private long orderCount;
            private long orderCountInit;
            private String paymentType;
            private long platformId;
            private long popularityCount;
            private String saleType;
            private long schoolId;
            private long shopClassifyId;
            private long shopDiscount;
            private long shopId;
            private String shopName;
            private String shopType;
            private long sort;
            private long sourceShopId;
            /**
             * Either one number, such as "20", or a comma-joined pair whose first part is read as
             * the minimum and second as the maximum, such as "12.5,30"; see the min and max
             * getters.
             */
            private String standardsPrice;
            private String state;
            private String draftFlag;
            private long videoCover;
            // -99-不启用 1-有库存 2-无库存
            private long stock = -99;
            // 商户端的是否上下架 1-上架 2-下架 3-售完
            private long supplierIsOpenSell;
            // 商户端的状态 1-待提交申请 2-保存 3-提交 4-审核中 5-审核拒绝 6-审核通过
            private String supplierState;
            /**
             * Both fields act as caches that the matching getter overwrites from standardsPrice; a
             * value passed to the setter survives only when that getter's parse throws.
             */
            private double maxStandardsPrice;
            private double minStandardsPrice;
            /**
             * Rebuilt from coverList on every getCoverListBean call, so a list stored through the
             * setter is replaced at the next read.
             */
            private List<CoverListBean> coverListBean;

            /**
             * Reads the upper bound from standardsPrice: "12.5,30" splits into "12.5" and "30" and
             * yields 30.0, "20" yields 20.0, and null or "" yields 0. Parts after the second comma
             * are ignored.
             */
            public double getMaxStandardsPrice() {
                if (TextUtils.isEmpty(standardsPrice)) {
                    maxStandardsPrice = 0;
                } else {
                    try {
                        // A comma means a range, so the second piece is taken; without one the
                        // whole string is the price.
                        if (standardsPrice.contains(",")) {
                            maxStandardsPrice = Double.parseDouble(standardsPrice.split(",")[1]);
                        } else {
                            maxStandardsPrice = Double.parseDouble(standardsPrice);
                        }
                    } catch (Exception e) {
                        // On a parse failure the field keeps its earlier value: "abc" throws
                        // NumberFormatException, and "12.5," splits into one piece only because
                        // split drops trailing empty strings, so index 1 throws and is caught here
                        // too.
                        e.printStackTrace();
                    }
                }
                return maxStandardsPrice;
            }

            public void setMaxStandardsPrice(double maxStandardsPrice) {
                this.maxStandardsPrice = maxStandardsPrice;
            }

            /**
             * Mirror of getMaxStandardsPrice using the first piece: "12.5,30" yields 12.5, "20"
             * yields 20.0, null or "" yields 0.
             */
            public double getMinStandardsPrice() {
                if (TextUtils.isEmpty(standardsPrice)) {
                    minStandardsPrice = 0;
                } else {
                    try {
                        if (standardsPrice.contains(",")) {
                            minStandardsPrice = Double.parseDouble(standardsPrice.split(",")[0]);
                        } else {
                            minStandardsPrice = Double.parseDouble(standardsPrice);
                        }
                    } catch (Exception e) {
                        // A failed parse leaves the previous value in place; for ",30" the first
                        // piece is "", which Double.parseDouble rejects.
                        e.printStackTrace();
                    }
                }
                return minStandardsPrice;
            }

            public void setMinStandardsPrice(double minStandardsPrice) {
                this.minStandardsPrice = minStandardsPrice;
            }

            /**
             * Parses coverList into a new list each call, or returns a fresh empty list when
             * coverList is null or empty; there is no try block here, so anything
             * GsonUtils.fromJson throws reaches the caller.
             */
            public List<CoverListBean> getCoverListBean() {
                if (TextUtils.isEmpty(coverList)) {
                    coverListBean = new ArrayList<>();
                } else {
                    coverListBean = GsonUtils.fromJson(coverList, new TypeToken<List<CoverListBean>>() {
                    }.getType());
                }
                return coverListBean;
            }

            public void setCoverListBean(List<CoverListBean> coverListBean) {
                this.coverListBean = coverListBean;
            }

            public long getActivityType() {
                return activityType;
            }

            public void setActivityType(long activityType) {
                this.activityType = activityType;
            }

            public String getApprovalState() {
                return approvalState;
            }

            public void setApprovalState(String approvalState) {
                this.approvalState = approvalState;
            }

            /**
             * Returns cover when it is non-empty; otherwise the sourcePath of the first entry
             * parsed from coverList, or "" when coverList is empty or parses to an empty array.
             * The first entry's sourcePath may itself be null and is returned as is.
             */
            public String getCover() {
                // Starting from "" means a missing cover with no coverList gives "" rather than
                // null.
                String temp = "";
                if (TextUtils.isEmpty(cover)) {
                    // fall back to the first entry of the cover list
                    if (!TextUtils.isEmpty(coverList)) {
                        // Parsed fresh here rather than through getCoverListBean, so the
                        // coverListBean field is not touched by this getter.
                        List<com.business.opportunities.entity.CommondityShopListEntity.DataBean.ListBean.CoverListBean> coverListBean = GsonUtils.fromJson(coverList, new TypeToken<List<CommondityShopListEntity.DataBean.ListBean.CoverListBean>>() {
                        }.getType());
                        // Guards get(0) against a coverList of "[]".
                        if (coverListBean.isEmpty()) {
                            temp = "";
                        } else {
                            temp = coverListBean.get(0).getSourcePath();
                        }
                    }
                } else {
                    temp = cover;
                }
                return temp;
            }

            /**
             * Only the raw field changes; getCover still falls back to coverList while this value
             * is null or empty.
             */
            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getCoverList() {
                return coverList;
            }

            /**
             * Both getCoverListBean and the getCover fallback read this string, so setting it
             * changes what they return next.
             */
            public void setCoverList(String coverList) {
                this.coverList = coverList;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }


            public int getIsOpenSell() {
                return isOpenSell;
            }

            public void setIsOpenSell(int isOpenSell) {
                this.isOpenSell = isOpenSell;
            }

            public int getIsUpdate() {
                return isUpdate;
            }

            public void setIsUpdate(int isUpdate) {
                this.isUpdate = isUpdate;
            }

            public long getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(long orderCount) {
                this.orderCount = orderCount;
            }

            public long getOrderCountInit() {
                return orderCountInit;
            }

            public void setOrderCountInit(long orderCountInit) {
                this.orderCountInit = orderCountInit;
            }

            public String getPaymentType() {
                return paymentType;
            }

            public void setPaymentType(String paymentType) {
                this.paymentType = paymentType;
            }

            public long getPlatformId() {
                return platformId;
            }

            public void setPlatformId(long platformId) {
                this.platformId = platformId;
            }

            public long getPopularityCount() {
                return popularityCount;
            }

            public void setPopularityCount(long popularityCount) {
                this.popularityCount = popularityCount;
            }

            public String getSaleType() {
                return saleType;
            }

            public void setSaleType(String saleType) {
                this.saleType = saleType;
            }

            public long getSchoolId() {
                return schoolId;
            }

            public void setSchoolId(long schoolId) {
                this.schoolId = schoolId;
            }

            public long getShopClassifyId() {
                return shopClassifyId;
            }

            public void setShopClassifyId(long shopClassifyId) {
                this.shopClassifyId = shopClassifyId;
            }

            public long getShopDiscount() {
                return shopDiscount;
            }

            public void setShopDiscount(long shopDiscount) {
                this.shopDiscount = shopDiscount;
            }

            public long getShopId() {
                return shopId;
            }

            public void setShopId(long shopId) {
                this.shopId = shopId;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getShopType() {
                return shopType;
            }

            public void setShopType(String shopType) {
                this.shopType = shopType;
            }

            public long getSort() {
                return sort;
            }

            public void setSort(long sort) {
                this.sort = sort;
            }

            public long getSourceShopId() {
                return sourceShopId;
            }

            public void setSourceShopId(long sourceShopId) {
                this.sourceShopId = sourceShopId;
            }

            public String getStandardsPrice() {
                return standardsPrice;
            }

            /**
             * Changing this string changes what the min and max price getters return on their next
             * call.
             */
            public void setStandardsPrice(String standardsPrice) {
                this.standardsPrice = standardsPrice;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getDraftFlag() {
                return draftFlag;
            }

            public void setDraftFlag(String draftFlag) {
                this.draftFlag = draftFlag;
            }

            public long getVideoCover() {
                return videoCover;
            }

            public void setVideoCover(long videoCover) {
                this.videoCover = videoCover;
            }

            /**
             * Returns -99 until a value is set, since that is the field's initial value.
             */
            public long getStock() {
                return stock;
            }

            public void setStock(long stock) {
                this.stock = stock;
            }

            /**
             * Returns 0 until a value is set, as the field has no initializer.
             */
            public long getSupplierIsOpenSell() {
                return supplierIsOpenSell;
            }

            public void setSupplierIsOpenSell(long supplierIsOpenSell) {
                this.supplierIsOpenSell = supplierIsOpenSell;
            }

            public String getSupplierState() {
                return supplierState;
            }

            public void setSupplierState(String supplierState) {
                this.supplierState = supplierState;
            }

            /**
             * One element of the coverList JSON array; getCover uses only sourcePath of the first
             * element.
             */
            public static class CoverListBean {

                private String sourcePath;
                private String thumb;
                private String checksum;
                private String sourceName;
                private String resolution;
                private long sourceLength;
                /**
                 * state here is an int, unlike the string state of the enclosing ListBean.
                 */
                private int state;
                private long commonSourceId;

                public String getChecksum() {
                    return checksum;
                }

                public void setChecksum(String checksum) {
                    this.checksum = checksum;
                }

                public long getCommonSourceId() {
                    return commonSourceId;
                }

                public void setCommonSourceId(long commonSourceId) {
                    this.commonSourceId = commonSourceId;
                }

                public String getResolution() {
                    return resolution;
                }

                public void setResolution(String resolution) {
                    this.resolution = resolution;
                }

                public long getSourceLength() {
                    return sourceLength;
                }

                public void setSourceLength(long sourceLength) {
                    this.sourceLength = sourceLength;
                }

                public String getSourceName() {
                    return sourceName;
                }

                public void setSourceName(String sourceName) {
                    this.sourceName = sourceName;
                }

                public String getSourcePath() {
                    return sourcePath;
                }

                public void setSourcePath(String sourcePath) {
                    this.sourcePath = sourcePath;
                }

                public int getState() {
                    return state;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public String getThumb() {
                    return thumb;
                }

                public void setThumb(String thumb) {
                    this.thumb = thumb;
                }
            }
        }
    }
}

/*
 * Describes a goods list payload. GoodsEntity.data is a DataBean whose list holds DataDTO.ListDTO
 * rows, each with covers, spec children, prices and stock counts. DataDTO has no fields and only
 * nests the row type, so callers reach rows through getData().getList().
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsEntity implements Serializable {
    /**
     * Typed as DataBean, not DataDTO. It has no default value, so getData returns null until it is
     * set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Has no fields and only namespaces ListDTO and its nested types.
     */
    public static class DataDTO implements Serializable {

        public static class ListDTO implements Serializable {
            /**
             * groupBuyPrice, children, classifyName, groupNumber and pic are public and read
             * directly; pic has a setter but no getter.
             */
            public String groupBuyPrice;
            private int price;
            private int orderCount;
            /**
             * mySeckillPrice, mySpecification and myShopDetailId have setters, so a holder can
             * change them on an existing row.
             */
            private int mySeckillPrice;
            private List<DataDTO.ListDTO.CoverList> covers;
            /**
             * Each GoodsSpec carries shopDetailId as a string, while myShopDetailId on the row is
             * an int.
             */
            public List<DataDTO.ListDTO.GoodsSpec> children;
            private String shopClassifyName;
            private int shopId;
            private String mySpecification;
            private int saleCount;
            public String classifyName;
            private int popularityCount;
            public String groupNumber;
            public String pic;
            private String standardsPrice;
            private String shopName;
            private boolean originData;
            /**
             * stock and shopStock are separate ints with their own setters, so changing one leaves
             * the other as it was.
             */
            private int stock;
            private int shopStock;
            private int myShopDetailId;

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public int getMySeckillPrice() {
                return mySeckillPrice;
            }

            public void setMySeckillPrice(int mySeckillPrice) {
                this.mySeckillPrice = mySeckillPrice;
            }

            public List<DataDTO.ListDTO.CoverList> getCovers() {
                return covers;
            }

            public String getShopClassifyName() {
                return shopClassifyName;
            }

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }

            public String getMySpecification() {
                return mySpecification;
            }

            public void setMySpecification(String mySpecification) {
                this.mySpecification = mySpecification;
            }

            public int getSaleCount() {
                return saleCount;
            }

            public int getPopularityCount() {
                return popularityCount;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getStandardsPrice() {
                return standardsPrice;
            }

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public boolean isOriginData() {
                return originData;
            }

            public void setOriginData(boolean originData) {
                this.originData = originData;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getShopStock() {
                return shopStock;
            }

            public void setShopStock(int shopStock) {
                this.shopStock = shopStock;
            }

            public int getMyShopDetailId() {
                return myShopDetailId;
            }

            public void setMyShopDetailId(int myShopDetailId) {
                this.myShopDetailId = myShopDetailId;
            }

            public static class GoodsSpec implements Serializable {
                public String shopDetailId;
            }

            public static class CoverList implements Serializable {
                /**
                 * sourcePath has only a getter, so a cover's path cannot be changed through this
                 * type.
                 */
                private String sourcePath;

                public String getSourcePath() {
                    return sourcePath;
                }
            }
        }
    }

    /**
     * Wraps the row list. The field has no default value, so getList returns null until it is set.
     */
    public static class DataBean implements Serializable {
        private List<DataDTO.ListDTO> list;

        public List<DataDTO.ListDTO> getList() {
            return list;
        }
    }
}

/*
 * Holds one value of a product specification, with its identifiers and names, current and original
 * price, stock, image, payment type and score deduction. It also carries a selection flag, an
 * image display flag and string copies of the edited integral, price and market price.
 */
package com.business.opportunities.activity.card.bean;

import java.io.Serializable;

/**
 * 规格值的bean
 */
public class GoodsSpecValueBean implements Serializable {
    public String shopDetailId; //规格ID
    public String standards; //规格名称
    public String standardValue;  //规格明细名称
    public String parentSpecName; //当前规格ID所属的上一级规格
    public long price;   //现价
    public long marketPrice;  //原价
    public long stock; //库存
    public String pic; //规格图片
    public String paymentType = "";
    public long scoreDeduction=0;
    public String detailCode;
    public boolean select;
    public String editIntegral;
    public String editPrice;
    public String editMarketPrice;
    public double score;
    public  boolean isinternetpic;
    public  boolean showImage=true;
}

package com.business.opportunities.activity.card.bean;

import java.io.Serializable;
import java.util.List;

//规格和属性对象
public class SpecEntity implements Serializable {
    // 是否开启规格
    public boolean isOperate=false;
    // 是否支持积分抵扣
    public boolean isScoreSupport=false;
    //规格的对象集合
    public List<GoodsSpecBean> mGoodsSpecBeanList;
    //规格的规格值集合
    public List<GoodsSpecValueBean> mSpecValueBeanList;

}

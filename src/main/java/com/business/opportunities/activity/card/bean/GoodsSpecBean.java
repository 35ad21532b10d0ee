/*
 * Holds one product specification: its title and the list of values offered under it.
 */
package com.business.opportunities.activity.card.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 规格bean
 */
public class GoodsSpecBean implements Serializable {
    public String title;
    public List<GoodsSpecValueBean> valueList;


}

/*
 * Holds one public, mutable list of nested goods entries that starts out null.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.util.List;

public class DisGoodsAddBean {

    public List<DisGoodsEntity.DataDTO.ListDTO> shopList;
}

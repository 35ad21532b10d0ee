/*
 * Pairs a public list of selected goods entries with a duration that defaults to 24. The list
 * starts null.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description:拼团的选中的商品
 */

public class GroupBuyGoodsBean implements Serializable {
    public int duration = 24;
    public List<GoodsEntity.DataDTO.ListDTO> mList;
}

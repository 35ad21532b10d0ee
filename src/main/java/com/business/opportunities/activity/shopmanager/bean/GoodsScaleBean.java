package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class GoodsScaleBean implements Serializable {
}

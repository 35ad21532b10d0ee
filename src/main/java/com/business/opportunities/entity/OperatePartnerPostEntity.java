package com.business.opportunities.entity;

import java.io.Serializable;

public class OperatePartnerPostEntity implements Serializable {
}

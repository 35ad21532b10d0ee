package com.business.opportunities.entity;

import java.io.Serializable;

public class GoodsDetailPicBean implements Serializable {
    private String sourcePath;

    public String getSourcePath() {
        return sourcePath;
    }
}

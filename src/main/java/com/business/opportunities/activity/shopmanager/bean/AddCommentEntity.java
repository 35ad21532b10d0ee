/*
 * Carries one comment as a LookBitmapCommentEntity.DataDTO.ListDTO under data, exposed read-only
 * through getData.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class AddCommentEntity implements Serializable {
    private LookBitmapCommentEntity.DataDTO.ListDTO data;

    public LookBitmapCommentEntity.DataDTO.ListDTO getData() {
        return data;
    }
}

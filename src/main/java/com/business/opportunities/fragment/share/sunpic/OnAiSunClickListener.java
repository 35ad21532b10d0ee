/*
 * Callback interface whose single method receives one AiDataBean.DataDTO.ListDTO list item.
 */
package com.business.opportunities.fragment.share.sunpic;

import com.business.opportunities.fragment.share.ai.view.AiDataBean;

public interface OnAiSunClickListener {
    void onClick(AiDataBean.DataDTO.ListDTO data);

}

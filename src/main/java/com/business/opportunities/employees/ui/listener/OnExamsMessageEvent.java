package com.business.opportunities.employees.ui.listener;

import com.business.opportunities.websocket.TalkExamsEntity;

/**
 * 更新考试
 */
public class OnExamsMessageEvent {
    private TalkExamsEntity courseWareInfoEntity;

    public OnExamsMessageEvent(TalkExamsEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }

    public TalkExamsEntity getCourseWareInfoEntity() {
        return courseWareInfoEntity;
    }

    public void setCourseWareInfoEntity(TalkExamsEntity courseWareInfoEntity) {
        this.courseWareInfoEntity = courseWareInfoEntity;
    }
}

/*
 * Wraps one PromoteChooseBean: the no-argument constructor leaves it null until
 * setPromoteChooseBean is called, while the other constructor stores the given reference directly.
 */
package com.business.opportunities.eventbus;

import com.business.opportunities.entity.PromoteChooseBean;

public class PromoteChooseEvent {
    private PromoteChooseBean promoteChooseBean;

    public PromoteChooseEvent() {
    }

    public PromoteChooseEvent(PromoteChooseBean promoteChooseBean) {
        this.promoteChooseBean = promoteChooseBean;
    }

    public PromoteChooseBean getPromoteChooseBean() {
        return promoteChooseBean;
    }

    public void setPromoteChooseBean(PromoteChooseBean promoteChooseBean) {
        this.promoteChooseBean = promoteChooseBean;
    }
}

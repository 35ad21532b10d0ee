/*
 * Holds one chosen link in public fields: the constructor sets id, url and type, while title and
 * appId stay null until their setters run; it is Serializable, so it can be passed through Java
 * serialization.
 */
package com.business.opportunities.activity.card.bean;

import java.io.Serializable;

public class SelectLinkBean implements Serializable {
    public String title;
    public String appId;
    public String url;
    public String id;
    public String type;

    public SelectLinkBean(java.lang.String id, java.lang.String url, java.lang.String type) {
        this.id = id;
        this.url = url;
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}

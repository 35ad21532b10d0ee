/*
 * Pairs a display title with a SelectLinkBean link choice; the constructor sets both fields.
 */
package com.business.opportunities.activity.card.bean;

import java.io.Serializable;

public class SelectModuleBean implements Serializable {
     public String title;
     public SelectLinkBean mSelectLinkBean;

     public SelectModuleBean(String title, SelectLinkBean selectLinkBean) {
          this.title = title;
          this.mSelectLinkBean = selectLinkBean;
     }

}

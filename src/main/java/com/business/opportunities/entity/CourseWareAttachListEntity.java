/*
 * Wraps a list of AttachmentBean items in a serializable holder; toString prints the list through
 * its own toString, so a null list shows as "data=null".
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseWareAttachListEntity implements Serializable {

    private ArrayList<AttachmentBean> data;

    @Override
    public String toString() {
        return "CourseWareAttachListEntity{" +
                "data=" + data +
                '}';
    }

    public ArrayList<AttachmentBean> getData() {
        return data;
    }

    public void setData(ArrayList<AttachmentBean> data) {
        this.data = data;
    }
}

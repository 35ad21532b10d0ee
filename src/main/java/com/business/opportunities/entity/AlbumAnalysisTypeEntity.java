/*
 * Holds one entry for an album analysis list: a type tag, an info bean and two attachment lists.
 * Items in mDatas are renamed 图1, 图2 and so on by position whenever they are set or added, while
 * mLists keeps its items as given.
 */
package com.business.opportunities.entity;

import java.util.ArrayList;
import java.util.List;

public class AlbumAnalysisTypeEntity {
    /**
     * The "data" initializer is always replaced, since the only constructor assigns type, even
     * when passed null.
     */
    String type = "data";
    List<ShareDataHomePageEntity.AttachmentList> mDatas = new ArrayList<>();
    ShareDataHomePageEntity.DataBean.ListBean mInfoBean;
    List<ShareDataHomePageEntity.AttachmentList> mLists = new ArrayList<>();

    public AlbumAnalysisTypeEntity(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ShareDataHomePageEntity.AttachmentList> getDatas() {
        return mDatas;
    }

    public void setDatas(List<ShareDataHomePageEntity.AttachmentList> list) {
        this.mDatas.clear();
        this.mDatas.addAll(list);
        // Renames the caller's objects, because the list holds the same references; a null list
        // throws NullPointerException at addAll.
        for (int i = 0; i < mDatas.size(); i++) {
            ShareDataHomePageEntity.AttachmentList ent = mDatas.get(i);
            ent.setName(String.format("图%d", i + 1));
        }
    }

    public void setInfoBean(ShareDataHomePageEntity.DataBean.ListBean mInfoBean) {
        this.mInfoBean = mInfoBean;
    }

    public void addDatas(List<ShareDataHomePageEntity.AttachmentList> list) {
        this.mDatas.addAll(list);
        // Renumbers from index 0, not from the old size, so names stay sequential: two existing
        // plus three added become 图1 to 图5.
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).setName(String.format("图%d", i + 1));
        }
    }

    public ShareDataHomePageEntity.DataBean.ListBean getInfoBean() {
        return mInfoBean;
    }

    public List<ShareDataHomePageEntity.AttachmentList> getLists() {
        return mLists;
    }

    public void setLists(List<ShareDataHomePageEntity.AttachmentList> list) {
        this.mLists.clear();
        mLists.addAll(list);
    }

    public void addLists(List<ShareDataHomePageEntity.AttachmentList> list) {
        this.mLists.addAll(list);
    }
}

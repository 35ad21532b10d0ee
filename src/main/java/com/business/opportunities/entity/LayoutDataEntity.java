/*
 * Tagged holder for one block of a data page: the type string names the block, and each
 * constructor fills at most one payload (school info, school statistics, client visits, operator
 * logs or header resources), leaving the rest null. Callers pick a getter based on getType.
 */
package com.business.opportunities.entity;

import java.util.List;

/**
 * @function  基础数据类控件
 */
public class LayoutDataEntity {
    String type = "";
    SchoolInfoEntity.DataBean mDataBeanEntity;
    SchoolStatisticsDataEntity.DataBean mStatisticsDataEntity;
    List<ClientVisitListEntity.DataBean> mClientVisitList;
    List<OperatorLogEntity.DataBean.ListBean> mOperatorLogBean;
    List<DataHeaderResourceEntity> mResourceEntitys;

    public LayoutDataEntity() {}

    public LayoutDataEntity(String type, SchoolInfoEntity.DataBean dataBeanEntity) {
        this.type = type;
        this.mDataBeanEntity = dataBeanEntity;
    }

    public LayoutDataEntity(String type) {
        this.type = type;
    }


    public LayoutDataEntity(String type,SchoolStatisticsDataEntity.DataBean dataStatisticsBean) {
        this.type = type;
        this.mStatisticsDataEntity = dataStatisticsBean;
    }

    /**
     * The double argument is never read; it only gives this overload a signature distinct from the
     * other list constructors, since List parameters with different element types erase to the
     * same type.
     */
    public LayoutDataEntity(String type, List<ClientVisitListEntity.DataBean> clientVisitList, double empty){
        this.type = type;
        this.mClientVisitList = clientVisitList;
    }

    /**
     * The int argument is likewise unused and only tells this overload apart from the other List
     * constructors; any value works.
     */
    public LayoutDataEntity(String type, List<OperatorLogEntity.DataBean.ListBean> operatorLogEntities, int empty) {
        this.type = type;
        this.mOperatorLogBean = operatorLogEntities;
    }

    /**
     * The only list constructor without a dummy argument, so plain (type, list) calls resolve
     * here.
     */
    public LayoutDataEntity(String type,List<DataHeaderResourceEntity> dataHeaderResourceEntities){
        this.type = type;
        this.mResourceEntitys = dataHeaderResourceEntities;
    }

    /**
     * workOrderType is ignored, so this behaves like the type-only constructor.
     */
    public LayoutDataEntity(String type,String workOrderType) {
        this.type = type;
    }

    public SchoolInfoEntity.DataBean getDataBeanEntity() {
        return mDataBeanEntity;
    }

    public SchoolStatisticsDataEntity.DataBean getStatisticsDataEntity() {
        return mStatisticsDataEntity;
    }
    public List<ClientVisitListEntity.DataBean> getClientVisitList() {
        return mClientVisitList;
    }

    public void setOperatorLogBean(List<OperatorLogEntity.DataBean.ListBean> mOperatorLogBean) {
        this.mOperatorLogBean = mOperatorLogBean;
    }

    public List<OperatorLogEntity.DataBean.ListBean> getOperatorLogBean() {
        return mOperatorLogBean;
    }

    public List<DataHeaderResourceEntity> getResourceEntitys() {
        return mResourceEntitys;
    }

    public void setResourceEntitys(List<DataHeaderResourceEntity> resourceEntitys) {
        mResourceEntitys = resourceEntitys;
    }

    public String getType() {
        return type;
    }

    /**
     * Replacing the type does not clear or move the stored payload.
     */
    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Describes a profile under data: operator, phone brand and language, address, and two tag
 * collections. basicTagsList is a flat list of PortraitTagsListBean, while tagsList groups the
 * same bean type under a classifyName in each TagsListBean. All fields are read through getters
 * only.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PortraitLabelEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String operator;
        private String phoneBrand;
        private String phoneLanguage;
        /**
         * Each group's tagList may be null or empty, and a tag may appear in more than one group
         * since nothing here removes duplicates.
         */
        private List<DataBean.TagsListBean> tagsList;
        private String address;
        private List<PortraitTagsListBean> basicTagsList;

        public String getOperator() {
            return operator;
        }

        public String getPhoneBrand() {
            return phoneBrand;
        }

        public String getPhoneLanguage() {
            return phoneLanguage;
        }

        public List<DataBean.TagsListBean> getTagsList() {
            return tagsList;
        }

        public String getAddress() {
            return address;
        }

        public List<PortraitTagsListBean> getBasicTagsList() {
            return basicTagsList;
        }

        public static class TagsListBean implements Serializable {
            private List<PortraitTagsListBean> tagList;
            private String classifyName;

            public List<PortraitTagsListBean> getTagList() {
                return tagList;
            }

            public String getClassifyName() {
                return classifyName;
            }
        }
    }
}

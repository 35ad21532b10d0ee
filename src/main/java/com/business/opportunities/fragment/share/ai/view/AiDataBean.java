/*
 * Holds a parsed share tree as data.list, a flat list of nodes where each names its parent by
 * parentId and its depth by level. Each node also carries a drawing rectangle that the screen
 * fills in.
 */
package com.business.opportunities.fragment.share.ai.view;

import java.io.Serializable;
import java.util.List;

/**
 * The share tree of a post: each visitor who opened it, who shared it on to them (parent), and
 * their level in the tree; the screen adds each node's place and avatar for drawing.
 */
public class AiDataBean implements Serializable {
    /**
     * Apart from setMyRect these classes have no setters, so the code here only reads what was
     * filled in when the object was built.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO implements Serializable {
            private int newShareRelationId;
            private int parentId;
            private int level;
            private String visitorName;
            private String visitorAvatar;
            private boolean haveSun;
            /**
             * transient keeps myRect out of Java serialization, so a node that is serialized and
             * read back has a null myRect until setMyRect is called again.
             */
            private transient MyRect myRect;

            public int getNewShareRelationId() {
                return newShareRelationId;
            }

            public int getParentId() {
                return parentId;
            }

            public int getLevel() {
                return level;
            }

            public String getVisitorName() {
                return visitorName;
            }

            public String getVisitorAvatar() {
                return visitorAvatar;
            }

            public boolean isHaveSun() {
                return haveSun;
            }

            public MyRect getMyRect() {
                return myRect;
            }

            public void setMyRect(MyRect myRect) {
                this.myRect = myRect;
            }
        }
    }
}

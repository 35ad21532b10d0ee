/*
 * Nests a group entry type two levels deep: each ListBean holds a group limit, a current count, an
 * end time, and the portrait and real name of one person.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class SpellGroupEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            /**
             * The limit and the count are separate ints, and nothing here keeps groupCount at or
             * below groupLimit.
             */
            private int groupLimit;
            private int groupCount;
            private String headPortrait;
            private long gmtEnd;
            private String realName;

            public int getGroupLimit() {
                return groupLimit;
            }

            public int getGroupCount() {
                return groupCount;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }

            public String getRealName() {
                return realName;
            }
        }
    }
}

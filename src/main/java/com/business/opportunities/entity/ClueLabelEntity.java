/*
 * Describes a list of clue labels, where each ListBean is both Serializable and Parcelable, so it
 * can travel through Java serialization or an Android Parcel. The label id, text and add flag all
 * have setters, and the two-argument constructor builds a label by hand with add left false.
 * Writing to and reading from a Parcel must handle the three fields in the same order, and CREATOR
 * relies on that order to rebuild items.
 */
package com.business.opportunities.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClueLabelEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The list is declared as ArrayList rather than List, so callers get the concrete type
         * directly.
         */
        private ArrayList<ListBean> list;

        public ArrayList<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable, Parcelable {
            private int commonClueLabelId;
            /**
             * The add flag defaults to false and travels through a Parcel as a single byte.
             */
            private boolean add;
            private String label;

            public ListBean() {
            }

            public ListBean(int commonClueLabelId, java.lang.String label) {
                this.commonClueLabelId = commonClueLabelId;
                this.label = label;
            }

            public int getCommonClueLabelId() {
                return commonClueLabelId;
            }

            public void setCommonClueLabelId(int commonClueLabelId) {
                this.commonClueLabelId = commonClueLabelId;
            }

            public boolean isAdd() {
                return add;
            }

            public void setAdd(boolean add) {
                this.add = add;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            /**
             * This constructor reads an int, a byte and a string in exactly the order
             * writeToParcel writes them. Changing the order on one side alone would shift every
             * later read. Any nonzero byte becomes true.
             */
            protected ListBean(Parcel in) {
                commonClueLabelId = in.readInt();
                add = in.readByte() != 0;
                label = in.readString();
            }
            
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(commonClueLabelId);
                // The boolean is written as a byte, 1 for true and 0 for false.
                dest.writeByte((byte) (add ? 1 : 0));
                dest.writeString(label);
            }
            
            @Override
            public int describeContents() {
                // This method returns 0 because no file descriptors are written into the parcel.
                return 0;
            }
            
            /**
             * Android looks up this public static CREATOR field to rebuild ListBean objects and
             * arrays from a Parcel.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }
            
                @Override
                public ListBean[] newArray(int size) {
                    // This method returns an array of nulls of the given size for the framework to
                    // fill.
                    return new ListBean[size];
                }
            };
        }
    }
}

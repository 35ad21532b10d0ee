/*
 * A device code nested two classes deep; the outer classes hold no fields, and nothing in this
 * class assigns the code.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class AddDeviceEntity implements Serializable {

    public static class DataDTO implements Serializable {

        public static class DeviceDTO implements Serializable {
            private String deviceCode;

            public String getDeviceCode() {
                return deviceCode;
            }
        }
    }
}

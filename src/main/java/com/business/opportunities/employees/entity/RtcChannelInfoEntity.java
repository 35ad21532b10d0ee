/*
 * Declares only an empty nested type, and neither class holds any fields.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class RtcChannelInfoEntity implements Serializable {

    public static class DataBean implements Serializable {
    }
}

package com.business.opportunities.entity;

import java.io.Serializable;

public class OtherSettingUpdateSomeEntity implements Serializable {

    public static class Cols implements Serializable {
    }
}

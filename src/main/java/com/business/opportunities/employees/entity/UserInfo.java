/*
 * Pairs a numeric uid with the SurfaceView shown for it.
 */
package com.business.opportunities.employees.entity;

import android.view.SurfaceView;

public class UserInfo {
    public int uid;
    public SurfaceView view;


}

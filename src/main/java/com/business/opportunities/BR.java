package com.business.opportunities;

/**
 * The variable ids of the binding layouts, as the data-binding compiler generates them: the ids that
 * the binding classes test in setVariable, and 0 for all of them.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int color = 2;

  public static final int imgPath = 3;

  public static final int pic1 = 4;

  public static final int pic2 = 5;

  public static final int pic3 = 6;

  public static final int remark = 7;

  public static final int userInfo = 9;

  public static final int userType = 10;

  public static final int userBean = 11;
}

package com.business.opportunities;

/**
 * The variable ids of the binding layouts, as the data-binding compiler generates them: the layouts
 * declare no variables, so only the id that stands for all of them is here.
 */
public class BR {
  public static final int _all = 0;
}

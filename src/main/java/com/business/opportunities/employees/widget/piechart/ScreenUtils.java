package com.business.opportunities.employees.widget.piechart;

/** The screen's size in pixels, under the name the "mine" tab calls it by: the same as widget.ScreenUtils. */
public class ScreenUtils extends com.business.opportunities.widget.ScreenUtils {
}

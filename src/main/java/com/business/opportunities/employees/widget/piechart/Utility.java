/*
 * Formats a number with exactly one decimal place using the pattern "0.0", so 7 becomes 7.0.
 */
package com.business.opportunities.employees.widget.piechart;

import java.text.DecimalFormat;

public class Utility {

    public static String formatFloat(double input) {

        String instr = new DecimalFormat("0.0").format(input);

        return instr;
    }
}

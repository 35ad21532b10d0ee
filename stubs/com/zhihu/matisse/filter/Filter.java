// Stand-in for Matisse (com.zhihu.matisse, picture picker library): a rule that the picker's items must pass; K is 1024, for sizes in bytes.
// The system picker applies no rules of the app.
package com.zhihu.matisse.filter;

public abstract class Filter {
    public static final int K = 1024;
}

// Stand-in for indexlib (com.mcxtzhang.indexlib): an item of a list with floating section titles.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}

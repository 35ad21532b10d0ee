package com.business.opportunities.Util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * list 核心算法工具
 */
public class ListUtils {
    private static final Integer INTEGER_ONE = 1;
    /**
     * List集合的比较。 procedure: 1. 比较两个 list 的长度，如果不同，则返回 false 2. 遍历其中一个 list，如果 另外一个 list
     * 包含所有值则返回 true，不包含所有值则返回 false
     */
    public static boolean isListEqual(List colA, List colB) {
        if (colA == colB) {
            return true;
        }

        if (colA == null && colB == null) {
            return true;
        }

        // one of them is null
        if (colA == null || colB == null) {
            return false;
        }

        if (colA.size() != colB.size()) {// 如果两个list的size大小不相等，直接返回false
            return false;
        }
        // second, brute force.
        boolean isContain = isEqualCollection(colA, colB);
        // Once the counts match, the two containsAll checks can no longer turn the result false.
        if (isContain && colA.containsAll(colB) && colB.containsAll(colA)) {
            return true;
        }
        return false;
    }

    /**
     * 使用 map 对两个 list 中的元素进行 hash。 然后比较相同的 key 的值是否相同。 使用 list Size + Map size + Map
     * key Value Equals 三个对象是否相同，来判断两个 list 的相等
     */
    public static boolean isEqualCollection(final Collection a, final Collection b) {
        if (a.size() != b.size()) {
            return false;
        }

        final Map mapa = getCardinalityMap(a);
        final Map mapb = getCardinalityMap(b);

        // Size of the Key Set
        // can be different.
        if (mapa.size() != mapb.size()) {
            return false;
        }

        // Check the cardinality of each value
        for (Iterator it = mapa.keySet().iterator(); it.hasNext(); ) {
            Object obj = it.next();
            // Both sides unbox to int, so the != compares counts by value, not by Integer
            // identity.
            if (getFreq(obj, mapa) != getFreq(obj, mapb)) {
                return false;
            }
        }

        return true;
    }

    /**
     * 统计集合中每个元素出现的次数，返回 元素 -> 次数 的 Map
     */
    public static Map getCardinalityMap(final Collection col) {
        Map count = new HashMap();
        for (Iterator it = col.iterator(); it.hasNext(); ) {
            Object obj = it.next();
            Integer c = (Integer) count.get(obj);
            if (c == null) {
                count.put(obj, INTEGER_ONE);
            } else {
                // A count that is already present goes up by one, so [x,x,y] maps x to 2 and y to
                // 1.
                count.put(obj, new Integer(c.intValue() + 1));
            }
        }
        return count;
    }

    /**
     * A value missing from the map counts as 0 instead of throwing on null.
     */
    private static final int getFreq(final Object obj, final Map freqMap) {
        Integer count = (Integer) freqMap.get(obj);
        if (count != null) {
            return count.intValue();
        }
        return 0;
    }

}

/*
 * Groups several values under one key by keeping a list per key in a HashMap that callers can also
 * reach directly. put appends to the key's list, get returns that whole list or null, and remove
 * or cancel drop whole lists at once.
 */
package com.wj.camera.net.map;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepeatKeyHasMap<K, V> {

    public HashMap<K, List<V>> mHashMap = new HashMap<>();


    public void cancel() {
        mHashMap.clear();
    }

    public List<V> get(K key) {
        return mHashMap.get(key);
    }

    public HashMap<K, List<V>> getHashMap() {

        return mHashMap;

    }

    /**
     * 添加
     */
    public void put(K key, V value) {
        // A key gets a new list on its first put; later puts for the same key append, so values
        // keep their call order.
        List<V> list = mHashMap.get(key);
        if (list == null) {
            list = new ArrayList<>();
            list.add(value);
            mHashMap.put(key, list);
        } else {
            list.add(value);
        }
    }

    public void remove(K key) {
        mHashMap.remove(key);
    }

}

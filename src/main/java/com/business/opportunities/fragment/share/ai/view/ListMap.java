/*
 * Multimap that appends each put value to a per-key list in insertion order; get returns null for
 * an unknown key, and get() exposes the backing map itself.
 */
package com.business.opportunities.fragment.share.ai.view;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListMap<T, D>{

   HashMap<T, List<D>> mHashMap = new HashMap<>();

   public void put(T key, D value) {
      List<D> ts = mHashMap.get(key);
      if (ts == null) {
         ts = new ArrayList<D>();
      }
      ts.add(value);
      mHashMap.put(key, ts);
   }

   public List<D> get(T key) {
      return mHashMap.get(key);
   }

   public HashMap<T, List<D>> get() {
      return mHashMap;
   }
}

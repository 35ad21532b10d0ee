/*
 * Keeps a static name-to-Activity map so code can later finish an activity chosen by name.
 * Registering under a name that is already used replaces the earlier activity. An entry leaves the
 * map either by being finished through destoryActivity or by plain removal through destory.
 */
package com.business.opportunities.customview;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ActivityManager {

	private static Map<String, Activity> destoryMap = new HashMap<String, Activity>();

	/**
	 * 添加到销毁队列
	 * @param activity 要销毁的activity
	 */
	public static void addDestoryActivity( Activity activity,String activityName){
		destoryMap.put(activityName, activity);
	}

	/**
	 * 销毁指定Activity
	 */
	public static void destoryActivity(String activityName){
		// Does nothing for an unknown name or an empty map. A null name throws on equals once the
		// map has any entry.
		Set<String> keySet=destoryMap.keySet();
		if(keySet.size() > 0){
			for (String key:keySet){
				if(activityName.equals(key)){
					destoryMap.get(key).finish();
					destoryMap.remove(activityName);
					// keys are unique; stop before the iterator sees the removal
					break;
				}
			}
		}
	}

	/**
	 * 从销毁队列中删除
	 * @param activityName 要删除的activity
	 */
	public static void destory(String activityName){
		// Removes the entry without finishing the activity.
		destoryMap.remove(activityName);
	}

	/**
	 * Whether the activity of that name waits in the destroy queue.
	 */
	public static boolean activityIsLive(String activityName) {
		// Reports map membership only, not whether the activity is still running.
		return destoryMap.containsKey(activityName);
	}

}

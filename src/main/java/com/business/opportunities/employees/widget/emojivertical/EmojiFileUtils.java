/*
 * Reads the emoji asset file as UTF-8 and returns its lines in order, or null if opening or
 * reading fails.
 */
package com.business.opportunities.employees.widget.emojivertical;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class EmojiFileUtils {
	public static List<String> getEmojiFile(Context context) {
		try {
			List<String> list = new ArrayList<>();
			InputStream topicFile = context.getResources().getAssets().open("face_emoji_new");
			BufferedReader reader = new BufferedReader(new InputStreamReader(topicFile,"UTF-8"));
			String str = "";
			while ((str = reader.readLine()) != null) {
				list.add(str);
			}
			return list;
		} catch (IOException e) {
			e.printStackTrace();
			// Callers must handle null; ParseData treats it as nothing to parse.
			return null;
		}
	}
}

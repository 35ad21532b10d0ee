/*
 * Reads the "face_emoji_new" asset as UTF-8, one list entry per line, for
 * EmojiConversionUtils.ParseData to parse. Any IOException is printed and null is returned instead
 * of a list.
 */
package com.business.opportunities.websocket.emojivertical;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 表情的文件加载工具类
 */

public class EmojiFileUtils {
    public static List<String> getEmojiFile(Context context) {
        try {
            List<String> list = new ArrayList<>();
            InputStream in = context.getResources().getAssets()
                    .open("face_emoji_new");
            BufferedReader br = new BufferedReader(new InputStreamReader(in,
                    "UTF-8"));
            String str;
            // readLine removes line terminators, so each entry is the bare "fileName,marker" text.
            while ((str = br.readLine()) != null) {
                list.add(str);
            }
            return list;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException; callers must handle null.
        return null;
    }
}

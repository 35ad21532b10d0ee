/*
 * Reads the asset face_emoji_new as UTF-8 and returns its lines in order for
 * EmojiConversionUtils.ParseData; on an IOException the trace is printed and null is returned.
 */
package com.business.opportunities.Util;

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
            InputStream in = context.getResources().getAssets().open("face_emoji_new");
            BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String str = null;
            // readLine strips line terminators, so each element is one asset line without its
            // ending.
            while ((str = br.readLine()) != null) {
                list.add(str);
            }
            return list;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Reads a text file from the app assets into one string.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                // readLine drops line breaks, so the lines are joined with no separator.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // On failure the text read so far is returned, or an empty string if the asset could
            // not be opened.
            e.printStackTrace();
        }



        return stringBuilder.toString();

    }
}

/*
 * Holds one shared emoji table and turns bracketed markers in text into inline images. init fills
 * newemojiMap with fixed marker-to-drawable names, then reads the asset lines into entries and
 * splits them into pages of 20 plus a delete cell; the picker uses those pages from emojiLists.
 * The two conversion methods match markers with a regex, look each one up in newemojiMap, resolve
 * the drawable by name, scale it to 44dp and attach it as an ImageSpan. Before init runs the map
 * is empty, so no text is replaced.
 */
package com.business.opportunities.websocket.emojivertical;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <br> ClassName:   EmojiConversionUtils
 */
public enum EmojiConversionUtils {

    INSTANCE;

    /**
     * Emojis per page; getData adds a delete entry after them, so each page has 21 cells.
     */
    private int pageSize = 20;

    /**
     * Receives marker-to-drawable pairs in ParseData, but only for lines whose marker is also in
     * newemojiMap.
     */
    private HashMap<String, String> emojiMap = new HashMap<>();
    /**
     * Keys keep their brackets, e.g. "[微笑]". The map is used both to name drawables while parsing
     * and to look up markers while rendering.
     */
    private HashMap<String, String> newemojiMap=new HashMap<>();
    /**
     * Entries in file order, keeping only those whose drawable resolved to a resource.
     */
    private List<EmojiEntry> emojis = new ArrayList<>();
    /**
     * 表情分页的结果集合
     */
    public List<List<EmojiEntry>> emojiLists = new ArrayList<>();


    /**
     * 将文本中的[xxx]表情标记替换为表情图片
     *
     * @param context
     * @param spannableString
     */
    public SpannableString getExpressionString(Context context,
                                               String spannableString) {
        SpannableString sb = new SpannableString(spannableString);

        // Matches a '[' followed by any characters other than ']' and then ']'. In "hi[微笑]" it
        // matches "[微笑]".
        Pattern sinaPatten = Pattern.compile("\\[[^\\]]+\\]",
                Pattern.CASE_INSENSITIVE);
        try {
            // Any exception is logged and the string is returned with whatever spans were set
            // before the failure.
            dealExpression(context, sb, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return sb;
    }

    /**
     * 添加到文本框
     */
    public SpannableString addFace(Context context, int imgId,
                                   String spannableString) {
        // Returns null, not an empty string, for null or empty input, so callers must check the
        // result.
        if (TextUtils.isEmpty(spannableString)) {
            return null;
        }

        // Unlike dealExpression, the bitmap is not scaled, and a single span covers the whole
        // string.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(),
                imgId);
        ImageSpan imageSpan = new ImageSpan(context, bitmap);
        SpannableString sb = new SpannableString(spannableString);
        sb.setSpan(imageSpan, 0, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * @param context
     * @param spannableString
     * @param patten
     * @param start
     */
    private void dealExpression(Context context,
                                SpannableString spannableString, Pattern patten, int start)
            throws Exception {
        // Each call searches from the beginning with a new matcher and skips matches before start.
        // After one replacement it recurses from that match's end and then breaks, so every
        // recursion level places one span. For "[微笑]a[赞]" (length 8) the first level spans 0–4 and
        // recurses with start 4. The second level spans 5–8, and because 8 is not below 8 it
        // stops.
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            // Drops anything before '[', so "face[微笑]" is looked up as "[微笑]". A plain "[微笑]" has
            // '[' at index 0 and stays unchanged.
            String emoji = newemojiMap.get(key.substring(key.indexOf('[')));
            // Markers missing from the table are left as text, and the search moves to the next
            // match.
            if (TextUtils.isEmpty(emoji)){
                continue;
            }
            int resId = context.getResources().getIdentifier(emoji, "drawable", context.getPackageName());
            Log.i("EmojiConversion", "表情id: " + resId);
            // getIdentifier gives 0 when no drawable has that name, so such a marker is skipped
            // without recursing.
            if (resId != 0) {
                Bitmap temp = BitmapFactory.decodeResource(context.getResources(), resId);
                // Forced to a 44dp square whatever the source's aspect ratio.
                Bitmap bitmap = Bitmap.createScaledBitmap(temp, PUtil.dip2px(context, 44), PUtil.dip2px(context, 44), true);
                ImageSpan imageSpan = new ImageSpan(bitmap);
                // For the face pattern, the span also covers the "face" prefix because key
                // includes it.
                int end = matcher.start() + key.length();
                spannableString.setSpan(imageSpan, matcher.start(), end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (end < spannableString.length()) {
                    // 如果整个字符串还未验证完，则继续。。
                    dealExpression(context, spannableString, patten, end);
                }
                break;
            }
        }
    }

    /**
     * 初始化表情
     *
     * @param context
     */
    public void init(Context context) {
        // Must come first, because ParseData looks up each line's marker in newemojiMap.
        initnewemojimap();
        // A failed asset read gives null, which ParseData treats as nothing to load.
        this.ParseData(EmojiFileUtils.getEmojiFile(context), context);
    }

    /**
     * Fixed table from bracketed marker to drawable name, new_0 through new_62.
     */
    private void initnewemojimap() {
        newemojiMap.put("[微笑]","new_0");
        newemojiMap.put("[呲牙]","new_1");
        newemojiMap.put("[大笑]","new_2");
        newemojiMap.put("[尴尬]","new_3");
        newemojiMap.put("[笑哭]","new_4");
        newemojiMap.put("[俏皮]","new_5");
        newemojiMap.put("[喜欢]","new_6");
        newemojiMap.put("[哇塞]","new_7");
        newemojiMap.put("[爱你]","new_8");
        newemojiMap.put("[亲亲]","new_9");
        newemojiMap.put("[好吃]","new_10");
        newemojiMap.put("[吐舌]","new_11");
        newemojiMap.put("[鬼脸]","new_12");
        newemojiMap.put("[嘘]","new_13");
        newemojiMap.put("[思考]","new_14");
        newemojiMap.put("[闭嘴]","new_15");
        newemojiMap.put("[得意]","new_16");
        newemojiMap.put("[白眼]","new_17");
        newemojiMap.put("[说谎]","new_18");
        newemojiMap.put("[宽慰]","new_19");
        newemojiMap.put("[难过]","new_20");
        newemojiMap.put("[瞌睡]","new_21");
        newemojiMap.put("[睡着了]","new_22");
        newemojiMap.put("[口水]","new_23");
        newemojiMap.put("[口罩]","new_24");
        newemojiMap.put("[发烧]","new_25");
        newemojiMap.put("[受伤]","new_26");
        newemojiMap.put("[恶心]","new_27");
        newemojiMap.put("[吐了]","new_28");
        newemojiMap.put("[鼻涕]","new_29");
        newemojiMap.put("[热]","new_30");
        newemojiMap.put("[冷]","new_31");
        newemojiMap.put("[虚弱]","new_32");
        newemojiMap.put("[晕眩]","new_33");
        newemojiMap.put("[牛仔]","new_34");
        newemojiMap.put("[聚会]","new_35");
        newemojiMap.put("[墨镜]","new_36");
        newemojiMap.put("[眼镜]","new_37");
        newemojiMap.put("[迷惑]","new_38");
        newemojiMap.put("[担忧]","new_39");
        newemojiMap.put("[惊讶]","new_40");
        newemojiMap.put("[脸红]","new_41");
        newemojiMap.put("[恳求]","new_42");
        newemojiMap.put("[哭泣]","new_43");
        newemojiMap.put("[大哭]","new_44");
        newemojiMap.put("[惊恐]","new_45");
        newemojiMap.put("[沮丧]","new_46");
        newemojiMap.put("[疲惫]","new_47");
        newemojiMap.put("[哈欠]","new_48");
        newemojiMap.put("[生气]","new_49");
        newemojiMap.put("[咒骂]","new_50");
        newemojiMap.put("[小丑]","new_51");
        newemojiMap.put("[玫瑰]","new_52");
        newemojiMap.put("[100分]","new_53");
        newemojiMap.put("[OK]","new_54");
        newemojiMap.put("[胜利]","new_55");
        newemojiMap.put("[拜托]","new_56");
        newemojiMap.put("[强壮]","new_57");
        newemojiMap.put("[赞]","new_58");
        newemojiMap.put("[加油]","new_59");
        newemojiMap.put("[鼓掌]","new_60");
        newemojiMap.put("[爱心]","new_61");
        newemojiMap.put("[心碎]","new_62");
    }


    /***
     * 解析表情文件的每一行（文件名,表情字符），生成表情实体并分页
     */
    private synchronized void ParseData(List<String> lines, Context context) {
        // Returns once pages exist, so repeated init calls do not duplicate pages. The method is
        // synchronized, so concurrent calls also cannot both build pages.
        if (emojiLists.size() > 0) {
            return;
        }
        if (lines == null) {
            return;
        }
        LLog.w("this.emojiPageViews.size():"+emojiLists.size());
        try {
            for (String str : lines) {
                // Each line is "fileName,marker". A line without a comma throws here, and the
                // catch at the end stops all remaining parsing and page building.
                String[] emojis = str.split(",");
                int resId = 0;
                // Removes the extension, e.g. "abc.png" becomes "abc". A name with no '.' makes
                // lastIndexOf return -1, and substring throws.
                String emoji = emojis[0].substring(0, emojis[0].lastIndexOf("."));
                // When the marker is in the table, the table's drawable name replaces the one from
                // the file.
                if (newemojiMap.get(emojis[1])!=null){
                    emojiMap.put(emojis[1],newemojiMap.get(emojis[1]));
                    emoji=newemojiMap.get(emojis[1]);
                }
                resId = context.getResources().getIdentifier(emoji, "drawable", context.getPackageName());

                // Lines whose drawable cannot be found are dropped.
                if (resId != 0) {
                    EmojiEntry emojiEntry = new EmojiEntry();
                    emojiEntry.setId(resId);
                    emojiEntry.setCharacter(emojis[1]);
                    emojiEntry.setFaceName(emoji);
                    this.emojis.add(emojiEntry);
                }
            }

            // 页数按固定的62个表情计算
            int pageCount = (int) Math
                    .ceil(62 / 20 + 0.1f);
            LLog.w("this.emojis.size():"+this.emojis.size()+",pageCount:"+pageCount);
            // The page count does not depend on how many entries were parsed. 62 / 20 is integer
            // division giving 3, plus 0.1 is 3.1, and ceil gives 4. The pages cover indices 0–19,
            // 20–39, 40–59 and 60–61.
            for (int i = 0; i < pageCount; i++) {
                emojiLists.add(this.getData(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 每20个表情作为一组,不足的用空白占位补齐,末尾加删除按钮
     */
    private List<EmojiEntry> getData(int i) {
        // Requires emojis to hold at least endIndex entries; otherwise subList throws, and
        // ParseData's catch stops page building with the earlier pages kept.
        int startIndex = i * pageSize;
        int endIndex = startIndex + pageSize;

        // Caps the range at 62. Page 3: start 60, end 80 is capped to 62, giving two emojis.
        if (endIndex > 62) {
            endIndex = 62;
        }
        List<EmojiEntry> list = new ArrayList<>();
        list.addAll(emojis.subList(startIndex, endIndex));
        if (list.size() < pageSize) {
            // Pads with entries that have no id or character set, which the adapter draws empty.
            // Page 3 gets 18 of them.
            for (int i2 = list.size(); i2 < pageSize; i2++) {
                EmojiEntry object = new EmojiEntry();
                list.add(object);
            }
        }
        // After padding the list always holds exactly pageSize entries, so every page ends with
        // the delete entry.
        if (list.size() == pageSize) {
            EmojiEntry object = new EmojiEntry();
            object.setId(R.mipmap.emoji_item_delete);
            list.add(object);
        }
        return list;
    }



    /**
     * 将文本中的face[xxx]表情标记替换为表情图片
     *
     * @param context
     * @param spannableString
     */
    public SpannableString getEmojiExpressionString(Context context,
                                               String spannableString) {
        SpannableString sb = new SpannableString(spannableString);
        LLog.e("  -Emoji-str: " + spannableString);
        // The pattern needs a literal "face" before the brackets. Because of CASE_INSENSITIVE,
        // "FACE[微笑]" also matches.
        Pattern sinaPatten = Pattern.compile("face\\[[^\\]]+\\]",
                Pattern.CASE_INSENSITIVE);
        try {
            dealExpression(context, sb, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return sb;
    }

}

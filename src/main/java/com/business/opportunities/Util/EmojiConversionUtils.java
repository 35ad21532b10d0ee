/*
 * Turns bracketed emoji tokens such as "[微笑]" in text into inline bitmap spans, and builds paged
 * emoji-picker data, all held by the single INSTANCE. init must run first: it fills newemojiMap
 * with the fixed token-to-drawable table, then ParseData keeps only the asset lines whose token is
 * in that table, copying them into emojiMap and into the emojis list that getData cuts into pages.
 * Every get...ExpressionString method compiles the bracket pattern and hands it to a recursive
 * deal... method that looks each match up in emojiMap, so before init no token is replaced. The
 * variants differ in image size, span class and whether a "face" prefix is required.
 */
package com.business.opportunities.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import com.business.opportunities.R;
import com.business.opportunities.customview.VerticalAlignImageSpan;
import com.business.opportunities.entity.EmojiEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum EmojiConversionUtils {
    INSTANCE;
    /**
     * Slots per picker page before the delete key; getData pads each page to this many and then
     * appends one more entry.
     */
    private int pageSize = 20;

    /**
     * Token to drawable name, filled only by ParseData and only with tokens found both in the
     * asset file and in newemojiMap; every deal... method reads it.
     */
    private HashMap<String, String> emojiMap = new HashMap();
    /**
     * Fixed table of 63 tokens mapped to drawable names new_0 to new_62, filled by
     * initnewemojimap; it decides which asset lines ParseData keeps.
     */
    private HashMap<String, String> newemojiMap = new HashMap();


    /**
     * Picker entries in asset-file order, only for tokens whose drawable resolved to a nonzero id;
     * getData slices pages from it.
     */
    private List<EmojiEntry> emojis = new ArrayList<>();
    /**
     * Picker pages of 21 entries each: 20 emoji or blank slots plus a delete key. Once non-empty,
     * ParseData treats parsing as done and returns at once.
     */
    public List<List<EmojiEntry>> emojiLists = new ArrayList<>();


    /**
     * Matches any text of at least one character between square brackets and replaces known tokens
     * with bitmaps scaled to PUtil.dip2px(context, 44); on an exception the spans set so far are
     * kept and the string is still returned.
     */
    public SpannableString getExpressionString(Context context, String str) {
        SpannableString spannableString = new SpannableString(str);
        String zhengze = "\\[[^\\]]+\\]";
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            this.dealExpression(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }


    /**
     * Same flow as getExpressionString, but the whole match is the lookup key and images are
     * scaled to PUtil.dip2px(context, 62).
     */
    public SpannableString getIMExpressionString(Context context, String str) {
        SpannableString spannableString = new SpannableString(str);
        String zhengze = "\\[[^\\]]+\\]";
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            this.dealIMExpression(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }

    /**
     * Adds spans to the caller's builder in place and returns that same builder, using
     * VerticalAlignImageSpan at PUtil.dip2px(context, 44).
     */
    public SpannableStringBuilder getCloudIMExpressionString(Context context, SpannableStringBuilder builder) {
        String zhengze = "\\[[^\\]]+\\]";
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            this.dealCloudIMExpression(context, builder, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return builder;
    }

    /**
     * Largest variant: same lookup as getIMExpressionString, with images scaled to
     * PUtil.dip2px(context, 90).
     */
    public SpannableString getBIGIMExpressionString(Context context, String str) {
        SpannableString spannableString = new SpannableString(str);
        String zhengze = "\\[[^\\]]+\\]";
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            this.dealBIGIMExpression(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }

    //把图片转换成Spannable
    public SpannableString addFace(Context context, int id, String face_char) {
        // Null or empty face_char gives null; otherwise one span of the given resource covers all
        // of face_char, scaled to a fixed 44 by 44 pixels with no dp conversion, unlike the
        // deal... methods.
        if (TextUtils.isEmpty(face_char)) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(
                context.getResources(), id);
        bitmap = Bitmap.createScaledBitmap(bitmap, 44, 44, true);
        ImageSpan imageSpan = new ImageSpan(context, bitmap);
        SpannableString spannableString = new SpannableString(face_char);
        spannableString.setSpan(imageSpan, 0, face_char.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


    /**
     * Each call builds a fresh matcher over the whole string, skips matches that begin before
     * start, and spans the first usable one; it then recurses from that match's end and breaks, so
     * there is one call frame per replaced token. Example: for "a[微笑]b[赞]" the first call spans 1
     * to 5 and recurses with start 5, and that call spans 6 to 9 and stops because 9 is the
     * length.
     */
    private void dealExpression(Context context, SpannableString spannableString,
                                Pattern patten, int start) throws Exception {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            // Matches before start were spanned or rejected by an earlier call; skipping them
            // keeps the recursion moving forward.
            if (matcher.start() < start) {
                continue;
            }
            // indexOf('[') drops any text before the bracket, so a "face[赞]" match from
            // getEmojiExpressionString is looked up as "[赞]"; for a plain bracket match the index
            // is 0 and the key is unchanged.
            String faceName = emojiMap.get(key.substring(key.indexOf('[')));
            if (TextUtils.isEmpty(faceName)) {
                continue;
            }
            // getIdentifier returns 0 when the app package has no drawable of that name; such
            // tokens stay as plain text and the loop moves to the next match.
            int resId = context.getResources().getIdentifier(faceName, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            // Square bitmap with both sides PUtil.dip2px(context, 44); the filter flag smooths the
            // scaling.
            bitmap = Bitmap.createScaledBitmap(bitmap, PUtil.dip2px(context,44), PUtil.dip2px(context,44), true);
            ImageSpan imageSpan = new ImageSpan(bitmap);
            // 计算该图片名字的长度，也就是要替换的字符串的长度
            int end = matcher.start() + key.length();
            // 将该图片替换字符串中规定的位置中
            spannableString.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // A token that ends the string leaves nothing to scan, so no further call is made.
            if (end < spannableString.length()) {
                // 如果整个字符串还未验证完，则继续。。
                dealExpression(context, spannableString, patten, end);
            }
            // The recursive call has already handled everything after end; continuing this loop
            // would process those later tokens a second time.
            break;
        }
    }

    private void dealIMExpression(Context context, SpannableString spannableString,
                                  Pattern patten, int start) throws Exception {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            // The match itself is the key; with the bracket-only pattern it always starts at '[',
            // so no prefix needs stripping.
            String faceName = emojiMap.get(key);
            if (TextUtils.isEmpty(faceName)) {
                continue;
            }
            int resId = context.getResources().getIdentifier(faceName, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            // Images here are PUtil.dip2px(context, 62) on each side.
            bitmap = Bitmap.createScaledBitmap(bitmap, PUtil.dip2px(context,62), PUtil.dip2px(context,62), true);
            ImageSpan imageSpan = new ImageSpan(bitmap);
            // 计算该图片名字的长度，也就是要替换的字符串的长度
            int end = matcher.start() + key.length();
            // 将该图片替换字符串中规定的位置中
            spannableString.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (end < spannableString.length()) {
                // 如果整个字符串还未验证完，则继续。。
                dealIMExpression(context, spannableString, patten, end);
            }
            break;
        }
    }

    /**
     * Same scan and recursion as dealExpression, but the spans land on the caller's
     * SpannableStringBuilder.
     */
    private void dealCloudIMExpression(Context context, SpannableStringBuilder spannableString,
                                       Pattern patten, int start) throws Exception {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            String faceName = emojiMap.get(key);
            if (TextUtils.isEmpty(faceName)) {
                continue;
            }
            int resId = context.getResources().getIdentifier(faceName, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            bitmap = Bitmap.createScaledBitmap(bitmap, PUtil.dip2px(context, 44), PUtil.dip2px(context, 44), true);
            // The only variant that uses VerticalAlignImageSpan rather than ImageSpan.
            VerticalAlignImageSpan vacenterSpan = new VerticalAlignImageSpan(bitmap);
            // 计算该图片名字的长度，也就是要替换的字符串的长度
            int end = matcher.start() + key.length();
            // 将该图片替换字符串中规定的位置中
            spannableString.setSpan(vacenterSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (end < spannableString.length()) {
                // 如果整个字符串还未验证完，则继续。。
                dealCloudIMExpression(context, spannableString, patten, end);
            }
            break;
        }
    }

    /**
     * Same scan and lookup as dealIMExpression; only the image size differs.
     */
    private void dealBIGIMExpression(Context context, SpannableString spannableString,
                                     Pattern patten, int start) throws Exception {
        Matcher matcher = patten.matcher(spannableString);
        while (matcher.find()) {
            String key = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            String faceName = emojiMap.get(key);
            if (TextUtils.isEmpty(faceName)) {
                continue;
            }
            int resId = context.getResources().getIdentifier(faceName, "drawable", context.getPackageName());
            if (resId == 0) {
                continue;
            }
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            bitmap = Bitmap.createScaledBitmap(bitmap, PUtil.dip2px(context, 90), PUtil.dip2px(context, 90), true);
            ImageSpan imageSpan = new ImageSpan(bitmap);
            // 计算该图片名字的长度，也就是要替换的字符串的长度
            int end = matcher.start() + key.length();
            // 将该图片替换字符串中规定的位置中
            spannableString.setSpan(imageSpan, matcher.start(), end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            if (end < spannableString.length()) {
                // 如果整个字符串还未验证完，则继续。。
                dealBIGIMExpression(context, spannableString, patten, end);
            }
            break;
        }
    }


    /**
     * 初始化
     */
    public void init(Context context) {
        // Order matters: ParseData filters asset lines through newemojiMap, so the table must be
        // filled first.
        initnewemojimap();
        // A null list from a failed asset read leaves emojiLists empty, so a later init call tries
        // again.
        ParseData(EmojiFileUtils.getEmojiFile(context), context);
    }

    /**
     * Keys include the brackets, the same form the bracket pattern returns; values are drawable
     * names later resolved with getIdentifier.
     */
    private void initnewemojimap() {
        newemojiMap.put("[微笑]", "new_0");
        newemojiMap.put("[呲牙]", "new_1");
        newemojiMap.put("[大笑]", "new_2");
        newemojiMap.put("[尴尬]", "new_3");
        newemojiMap.put("[笑哭]", "new_4");
        newemojiMap.put("[俏皮]", "new_5");
        newemojiMap.put("[喜欢]", "new_6");
        newemojiMap.put("[哇塞]", "new_7");
        newemojiMap.put("[爱你]", "new_8");
        newemojiMap.put("[亲亲]", "new_9");
        newemojiMap.put("[好吃]", "new_10");
        newemojiMap.put("[吐舌]", "new_11");
        newemojiMap.put("[鬼脸]", "new_12");
        newemojiMap.put("[嘘]", "new_13");
        newemojiMap.put("[思考]", "new_14");
        newemojiMap.put("[闭嘴]", "new_15");
        newemojiMap.put("[得意]", "new_16");
        newemojiMap.put("[白眼]", "new_17");
        newemojiMap.put("[说谎]", "new_18");
        newemojiMap.put("[宽慰]", "new_19");
        newemojiMap.put("[难过]", "new_20");
        newemojiMap.put("[瞌睡]", "new_21");
        newemojiMap.put("[睡着了]", "new_22");
        newemojiMap.put("[口水]", "new_23");
        newemojiMap.put("[口罩]", "new_24");
        newemojiMap.put("[发烧]", "new_25");
        newemojiMap.put("[受伤]", "new_26");
        newemojiMap.put("[恶心]", "new_27");
        newemojiMap.put("[吐了]", "new_28");
        newemojiMap.put("[鼻涕]", "new_29");

        newemojiMap.put("[热]", "new_30");
        newemojiMap.put("[冷]", "new_31");
        newemojiMap.put("[虚弱]", "new_32");
        newemojiMap.put("[晕眩]", "new_33");
        newemojiMap.put("[牛仔]", "new_34");
        newemojiMap.put("[聚会]", "new_35");
        newemojiMap.put("[墨镜]", "new_36");
        newemojiMap.put("[眼镜]", "new_37");
        newemojiMap.put("[迷惑]", "new_38");
        newemojiMap.put("[担忧]", "new_39");
        newemojiMap.put("[惊讶]", "new_40");
        newemojiMap.put("[脸红]", "new_41");
        newemojiMap.put("[恳求]", "new_42");
        newemojiMap.put("[哭泣]", "new_43");
        newemojiMap.put("[大哭]", "new_44");
        newemojiMap.put("[惊恐]", "new_45");
        newemojiMap.put("[沮丧]", "new_46");
        newemojiMap.put("[疲惫]", "new_47");
        newemojiMap.put("[哈欠]", "new_48");
        newemojiMap.put("[生气]", "new_49");
        newemojiMap.put("[咒骂]", "new_50");
        newemojiMap.put("[小丑]", "new_51");
        newemojiMap.put("[玫瑰]", "new_52");
        newemojiMap.put("[100分]", "new_53");
        newemojiMap.put("[OK]", "new_54");
        newemojiMap.put("[胜利]", "new_55");
        newemojiMap.put("[拜托]", "new_56");
        newemojiMap.put("[强壮]", "new_57");
        newemojiMap.put("[赞]", "new_58");
        newemojiMap.put("[加油]", "new_59");
        newemojiMap.put("[鼓掌]", "new_60");
        newemojiMap.put("[爱心]", "new_61");
        newemojiMap.put("[心碎]", "new_62");
    }


    /**
     * Synchronized on INSTANCE, so concurrent init calls run one at a time, and once pages exist
     * the emptiness check makes later calls return at once.
     */
    private synchronized void ParseData(List<String> datas, Context context) {
        if (this.emojiLists.size() > 0) {
            // 已经解析过了
            return;
        }
        if (datas == null) {
            return;
        }
        LLog.w("this.emojiPageViews.size():" + this.emojiLists.size());

        try {
            for (String data : datas) {
                String[] str = data.split(",");
                String name = str[0].substring(0, str[0].lastIndexOf("."));
                // Only tokens present in newemojiMap are kept, and the drawable name comes from
                // that table, not from the file name in the first field.
                if (newemojiMap.get(str[1]) != null) {
                    emojiMap.put(str[1], newemojiMap.get(str[1]));
                    String faceName = newemojiMap.get(str[1]);
                    emojiMap.put(str[1], faceName);
                    int resId = context.getResources().getIdentifier(faceName, "drawable", context.getPackageName());
                    // A token whose drawable is missing stays in emojiMap but gets no picker
                    // entry.
                    if (resId == 0) {
                        continue;
                    }
                    EmojiEntry emojiEntry = new EmojiEntry();
                    emojiEntry.setId(resId);
                    emojiEntry.setCharacter(str[1]);
                    emojiEntry.setFaceName(faceName);
                    emojis.add(emojiEntry);
                }
            }
            // 63 个表情，每页 20 个
            int pageCount = (int) Math.ceil(63 / 20f);
            LLog.w("this.emojis.size():" + this.emojis.size() + ",pageCount:" + pageCount);
            for (int i = 0; i < pageCount; i++) {
                this.emojiLists.add(getData(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one page from emojis between page*20 and min(page*20 + 20, 63). Example: page 3 takes
     * indexes 60 to 62, three entries, then 17 blank EmojiEntry objects bring it to 20 and the
     * delete key makes 21.
     */
    private List<EmojiEntry> getData(int page) {
        int startIndex = page * pageSize;
        int endIndex = startIndex + pageSize;

        if (endIndex > 63) {
            endIndex = 63;
        }
        List<EmojiEntry> list = new ArrayList();
        // subList needs emojis to hold at least endIndex entries; otherwise it throws, and
        // ParseData's catch stops adding pages.
        list.addAll(emojis.subList(startIndex, endIndex));
        if (list.size() < pageSize) {
            for (int i = list.size(); i < pageSize; i++) {
                EmojiEntry object = new EmojiEntry();
                list.add(object);
            }
        }
        // The padding above always brings the size to pageSize, so every page gets the delete
        // entry as its last item.
        if (list.size() == pageSize) {
            EmojiEntry object = new EmojiEntry();
            // The delete entry carries only an id, with no character or face name.
            object.setId(R.mipmap.emoji_item_delete);
            list.add(object);
        }
        return list;
    }


    /**
     * Logs the raw input, then runs dealExpression with a pattern that needs the face prefix, so
     * text with bare brackets comes back without spans.
     */
    public SpannableString getEmojiExpressionString(Context context, String str) {
        SpannableString spannableString = new SpannableString(str);
        LLog.e("  -Emoji-str: "+str);
        // Only tokens written as "face[...]" match here; the bracketed part is looked up and the
        // whole token, prefix included, is replaced by the image.
        String zhengze = "face\\[[^\\]]+\\]";
        Pattern sinaPatten = Pattern.compile(zhengze, Pattern.CASE_INSENSITIVE);
        try {
            this.dealExpression(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }

}

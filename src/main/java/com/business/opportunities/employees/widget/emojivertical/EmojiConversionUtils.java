/*
 * A single shared instance builds the emoji picker data and turns bracketed tokens in text into
 * inline images. init fills a fixed table from token to drawable name, reads the asset lines, and
 * keeps only tokens found in that table, building emojiMap and the paged emojiLists. The two
 * expression methods scan text with a regex and swap each token found in emojiMap for a scaled
 * image span, so they replace nothing until init has run.
 */
package com.business.opportunities.employees.widget.emojivertical;

import com.business.opportunities.entity.EmojiEntry;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum EmojiConversionUtils {
	INSTANCE;
    /**
     * This is the number of emoji slots per page; getData appends a delete entry after them,
     * giving 21 entries per page.
     */
    private int pageSize = 20;
	/**
	 * Maps a token to a drawable name and is filled only by ParseData, for tokens present both in
	 * the asset file and in newemojiMap; dealExpression looks tokens up here.
	 */
	private HashMap<String, String> emojiMap = new HashMap<String, String>();
	private HashMap<String, String> newemojiMap = new HashMap<String, String>();//新表情
	private List<EmojiEntry> emojis = new ArrayList<EmojiEntry>();
	public List<List<EmojiEntry>> emojiLists = new ArrayList<List<EmojiEntry>>();
	/**
	 * 表情显示
	 *
	 * @param context
	 * @param str
	 * @return
	 */
	public SpannableString getExpressionString(Context context, String str) {
		SpannableString spannableString = new SpannableString(str);
		Pattern sinaPatten = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
		// Errors in the scan are logged, and the text is returned with whatever spans were set
		// before the failure.
		try {
			dealExpression(context, spannableString, sinaPatten, 0);
		} catch (Exception e) {
			Log.e("dealExpression", e.getMessage());
		}
		return spannableString;
	}

	public SpannableString addFace(Context context, int id, String str) {
		if (TextUtils.isEmpty(str)) {
			return null;
		}
		// The image is scaled to 44 by 44 raw pixels, and the span covers all of str, so the whole
		// string renders as one emoji.
		Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), id), 44, 44, true);
		ImageSpan imageSpan = new ImageSpan(context, bitmap);
		SpannableString spannableString = new SpannableString(str);
		spannableString.setSpan(imageSpan, 0, str.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return spannableString;
	}

	private void dealExpression(Context context,
			SpannableString spannableString, Pattern patten, int start) throws Exception {
		Matcher matcher = patten.matcher(spannableString);
		while (matcher.find()) {
			String key = matcher.group();
			// A match that begins before start was already handled by an outer call and is
			// skipped.
			if (matcher.start() < start) {
				continue;
			}
			// Taking the key from its first '[' drops any prefix, so "face[赞]" and "[赞]" both look
			// up "[赞]".
			String value = emojiMap.get(key.substring(key.indexOf('[')));
			if (TextUtils.isEmpty(value)) {
				continue;
			}
			int resId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
			// A name with no drawable in this package resolves to 0, and the token stays plain
			// text.
			if (resId == 0) {
				continue;
			}
			Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), resId), PUtil.dip2px(context, 44.0F), PUtil.dip2px(context, 44.0F), true);
			ImageSpan imageSpan = new ImageSpan(bitmap);
			int end = matcher.start() + key.length();
			spannableString.setSpan(imageSpan, matcher.start(), end,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			// After one replacement the scan restarts in a fresh call from the token's end and
			// this loop stops, so each replaced token adds one level of recursion; a token at the
			// very end needs no further scan.
			if (end < spannableString.length()) {
				dealExpression(context, spannableString , patten, end);
			}
			break;
		}
	}
	
	/**
	 * newemojiMap must be filled before ParseData, because ParseData accepts only tokens present
	 * in it.
	 */
	public void init(Context context){
		initnewemojimap();
		ParseData(EmojiFileUtils.getEmojiFile(context), context);
	}
	
	/**
	 * 新表情
	 */
	private void initnewemojimap(){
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
	 * 首次加载应该放到后台处理，防止UI线程阻塞。
	 */
	private synchronized void  ParseData(List<String> emojiStrings, Context context) {
		// Later calls return at once, so repeated init calls do not parse again.
		if (emojiLists.size() > 0)
			return;
		if (emojiStrings == null)
			return;
		LLog.w("this.emojiPageViews.size():" + emojiLists.size() + "");
		try {
			for (String emojiString : emojiStrings) {
				// Each line holds a file name with an extension, a comma, and then the bracketed
				// token; a line without a comma throws on emoji[1], and the catch ends the
				// parsing.
				String emoji[] = emojiString.split(",");
				// Aborts parsing when a line's file name has no extension
				emoji[0].substring(0, emoji[0].lastIndexOf("."));
				// Tokens absent from newemojiMap are skipped, so the pages hold only emojis that
				// have a name in that table.
				if(newemojiMap.get(emoji[1])==null){
						continue;
				}else{
					EmojiEntry emojiEntry=null;
					emojiMap.put(emoji[1], newemojiMap.get(emoji[1]));
					String value = newemojiMap.get(emoji[1]);
					emojiMap.put(emoji[1], value);
					int resId = context.getResources().getIdentifier(value, "drawable", context.getPackageName());
					// The token is already in emojiMap here, but an entry is added to the pages
					// only when its drawable exists.
					if (resId == 0) {
						continue;
					}
					emojiEntry = new EmojiEntry();
					emojiEntry.setId(resId);
					emojiEntry.setCharacter(emoji[1]);
					emojiEntry.setFaceName(value);
					emojis.add(emojiEntry);
				}
			}
			// 63 emojis spread over pages of 20
			int emojiPageViewsSize = (int) Math.ceil(63 / 20f);
			Log.i("Emoji", "this.emojis.size():" + emojis.size() + ",pageCount:" + emojiPageViewsSize);
			// For example, ceil(63 / 20) gives 4 pages, holding entries 0-19, 20-39, 40-59 and
			// 60-62.
			for (int i = 0; i < emojiPageViewsSize; i++) {
				emojiLists.add(getData(i));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private List<EmojiEntry> getData(int page) {
		int startIndex = page * pageSize;
		int endIndex = startIndex + pageSize;
		// The last page is clamped at 63: page 3 runs from 60 to 63 and yields 3 entries.
		if (endIndex > 63) {
			endIndex = 63;
		}
		List<EmojiEntry> list = new ArrayList<EmojiEntry>();
		list.addAll(emojis.subList(startIndex, endIndex));
		// Short pages are padded with blank entries up to pageSize, so page 3 gets 17 fillers,
		// which the adapter draws as empty cells.
		if (list.size() < pageSize) {
			for (int i = list.size(); i < pageSize; i++) {
				EmojiEntry object = new EmojiEntry();
				list.add(object);
			}
		}
		// After padding the list always holds pageSize entries here, so every page ends with the
		// delete entry as item 21.
		if (list.size() == pageSize) {
			EmojiEntry object = new EmojiEntry();
			object.setId(R.mipmap.emoji_item_delete);
			list.add(object);
		}
		return list;
	}

	public SpannableString getEmojiExpressionString(Context context, String str) {
		SpannableString spannableString = new SpannableString(str);
		LLog.e("  -Emoji-str: "+str);
		// Same as getExpressionString, but only tokens prefixed with "face", such as "face[微笑]",
		// are matched. The bracketed part is the map key; the whole token is replaced.
		Pattern sinaPatten = Pattern.compile("face\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
		try {
			dealExpression(context, spannableString, sinaPatten, 0);
		} catch (Exception e) {
			Log.e("dealExpression", e.getMessage());
		}
		return spannableString;
	}
}

/*
 * Feeds one page of emoji entries to a grid-style view. It inflates an emoji_item cell for each
 * position and styles the cell from its entry: the delete key, a blank filler slot, or a real
 * emoji image.
 */
package com.business.opportunities.employees.widget.emojivertical;

import com.business.opportunities.entity.EmojiEntry;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.business.opportunities.R;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {
	private List<EmojiEntry> data;
	private LayoutInflater inflater;
	private int size;

	public EmojiAdapter(Context context, List<EmojiEntry> data) {
		inflater = LayoutInflater.from(context);
		this.data = data;
		// The count is read once here, so entries added to or removed from the list later do not
		// change what getCount reports.
		size = data.size();
	}

	public int getCount() {
		return size;
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		EmojiEntry entry = data.get(position);

		if (convertView == null) {
			holder = new ViewHolder();
			convertView=inflater.inflate(R.layout.emoji_item, null);
			holder.emoji_item_face = (ImageView) convertView .findViewById(R.id.emoji_item_face);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The delete entry is checked first because it carries only an id and no character; the
		// empty-character test below would otherwise blank it.
		if (entry.getId() == R.mipmap.emoji_item_delete) {
			convertView.setBackgroundDrawable(null);
			holder.emoji_item_face.setImageResource(entry.getId());
		}else if (TextUtils.isEmpty(entry.getCharacter())) {
			convertView.setBackgroundDrawable(null);
			holder.emoji_item_face.setImageDrawable(null);
		} else {
			// Only real emojis get their entry stored as the image view's tag, so blank and delete
			// cells carry no entry.
			holder.emoji_item_face.setTag(entry);
			holder.emoji_item_face.setImageResource(entry.getId());
		}
		return convertView;
	}
	class ViewHolder {
		public ImageView emoji_item_face;
	}
}

/*
 * Supplies emoji cells from a list of EmojiEntry items, reusing cell views through a ViewHolder
 * kept in each view's tag. Each entry is drawn in one of three ways. The delete key shows its own
 * resource. An entry with no character becomes a blank cell. Every other entry shows its image,
 * and the entry is set as the ImageView's tag.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.entity.EmojiEntry;

import java.util.List;

/**
 * to load face resources
 *
 */
public class EmojiAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<EmojiEntry> data;
    /**
     * Captured once in the constructor, so entries added to the list afterwards are not counted by
     * getCount.
     */
    private int size;

    public EmojiAdapter(Context context, List<EmojiEntry> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        size = data.size();
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EmojiEntry entry = data.get(position);
        ViewHolder vh = null;
        if (convertView == null) {
            // init facelist item
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.emoji_item, null);
            vh.emoji_item_face = (ImageView) convertView.findViewById(R.id.emoji_item_face);
            convertView.setTag(vh);
        } else {
            // get the view holder from the tag
            vh = (ViewHolder) convertView.getTag();
        }

        // The delete key is recognized by comparing the entry's id with the delete drawable's
        // resource id.
        if (entry.getId() == R.mipmap.emoji_item_delete) {
            convertView.setBackgroundDrawable(null);
            vh.emoji_item_face.setImageResource(entry.getId());
        } else {
            // A blank entry clears both background and image, so a reused view shows nothing from
            // the item it held before.
            if (TextUtils.isEmpty(entry.getCharacter())) {
                convertView.setBackgroundDrawable(null);
                vh.emoji_item_face.setImageDrawable(null);
            } else {
                vh.emoji_item_face.setTag(entry);
                vh.emoji_item_face.setImageResource(entry.getId());
            }
        }
        return convertView;
    }

    class ViewHolder {
        public ImageView emoji_item_face;
    }

}

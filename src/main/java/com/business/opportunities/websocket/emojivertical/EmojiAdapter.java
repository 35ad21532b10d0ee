/*
 * Shows one page of emoji entries as image cells in a grid, reusing each cell's view through a
 * holder kept in the view's tag. The item count is taken from the list once, at construction. Each
 * cell is drawn in one of three ways: the delete button, an emoji image with its entry attached to
 * the image view, or an empty placeholder.
 */
package com.business.opportunities.websocket.emojivertical;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.business.opportunities.R;

import java.util.List;

/**
 * desc   : 表情的适配器
 */

public class EmojiAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<EmojiEntry> data;
    /**
     * Fixed at construction, so entries added to or removed from the list later do not change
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
        EmojiEntry entity = data.get(position);
        ViewHolder holder;
        // A null convertView means a new cell, so it is inflated and its holder created. A
        // recycled cell brings its holder back from the tag and skips the findViewById lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.emoji_item, null);
            holder.emoji_item_face = (ImageView) convertView
                    .findViewById(R.id.emoji_item_face);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 如果图片Id和EmojiEntry内部的CharSquence都不存在的，说明是没有封装内容的空白占位符
        if (entity.getId() == R.mipmap.emoji_item_delete) {
            // Delete-button cell: the background is cleared and only the delete icon is shown.
            convertView.setBackgroundDrawable(null);

            holder.emoji_item_face.setImageResource(entity.getId());

        } else if (!TextUtils.isEmpty(entity.getCharacter())) {
            // 设置表情的描述
            holder.emoji_item_face.setTag(entity);

            // Emoji cell: the entry was put on the image view's tag just above, so code that
            // handles a tap can read the marker from there.
            holder.emoji_item_face.setImageResource(entity.getId());
        } else {
            convertView.setBackgroundDrawable(null);

            // The image is cleared explicitly because a recycled cell may still show the emoji it
            // had before.
            holder.emoji_item_face.setImageDrawable(null);
        }
        return convertView;
    }

    class ViewHolder {
        public ImageView emoji_item_face;
    }
}

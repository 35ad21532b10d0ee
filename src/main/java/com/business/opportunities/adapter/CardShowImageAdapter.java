/*
 * Shows image strings in a list and reports taps by position through a shared OnItemClickListener.
 * GIF paths are resolved with AppConstant.getCdnUrl, while other paths are loaded as their
 * "!medium" variant. setList, both add methods and remove change only the list, so the caller must
 * call a notify method before the screen reflects them.
 */
package com.business.opportunities.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class CardShowImageAdapter extends RecyclerView.Adapter<ViewHolder> {

    public List<String> mList;
    private int TYPE1 = 1;
    public OnItemClickListener mOnShowpicClickListener;

    public OnItemClickListener getmOnShowpicClickListener() {
        return mOnShowpicClickListener;
    }

    public void setmOnShowpicClickListener(OnItemClickListener mOnShowpicClickListener) {
        this.mOnShowpicClickListener = mOnShowpicClickListener;
    }


    public CardShowImageAdapter() {
        this.mList = new ArrayList<>();
    }

    public void setList(List<String> list) {
        // The list is stored as given and no notify call is made. Passing null is allowed, since
        // the add methods recreate the list and getItemCount returns 0.
        this.mList = list;
    }

    public void add(String data) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(data);
    }

    public List<String> getList() {
        return mList;
    }

    public void add(List<String> data) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the layout's own size attributes
        // apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_image_show_item, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The click reports the position captured when the row was bound. Tapped after a list
        // change without a rebind, it reports the old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnShowpicClickListener != null) {
                    // The view argument is always null here; only the position is passed on.
                    mOnShowpicClickListener.itemClick(null, position);
                }
            }
        });
        String picStr = mList.get(position);
        // Null or empty strings skip loading entirely, so nothing new is set on the ImageView for
        // that row.
        if (!TextUtils.isEmpty(picStr)) {
            // The check matches ".gif" anywhere in the string, not only as the extension.
            if (picStr.contains(".gif")) {
                GlideUtils.load(holder.itemView.getContext(), AppConstant.getCdnUrl(picStr)).into((ImageView) holder.getView(R.id.imageview));
            } else {
                // Load the medium-size variant by inserting "!medium" before the file extension
                String picStrNoSuff = picStr.substring(0, picStr.lastIndexOf("."));
                // For "pics/a.jpg", the two parts are "pics/a" and ".jpg", which load as
                // "pics/a!medium.jpg". A string with no dot gives lastIndexOf -1, and substring
                // throws.
                String picStrSuff = picStr.substring(picStr.lastIndexOf("."), picStr.length());
                GlideUtils.load(holder.itemView.getContext(), picStrNoSuff + "!medium" + picStrSuff).into((ImageView) holder.getView(R.id.imageview));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so all holders come from one pool.
        return TYPE1;
    }

    @Override
    public int getItemCount() {
        if (mList != null && mList.size() > 0)
            return mList.size();
        return 0;
    }

    public void remove(String url) {
        // Removes only the first equal string and does not notify.
        mList.remove(url);
    }
}

/*
 * Draws a numbered image row with a nested list of thumbnails, one per stored image path. Tapping
 * the row (from the first tap) or any thumbnail opens PopImageDescribe for the row bean. Both
 * entry points register the same complete and remove callbacks, which write back into the shared
 * list through the holder's FormAdapterImpl and refresh all rows. ImageAdapter drives the nested
 * list: it loads each path through GlideUtils against the HTTP client's base URL and forwards taps
 * to a listener that convert sets.
 */
package com.business.opportunities.activity.form.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.form.abs.FormAdapter;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.abs.FormViewHolder;
import com.business.opportunities.activity.form.pop.PopImageDescribe;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.zhouyou.http.EasyHttp;

/**
 * 图片描述
 */
public class FormImageDescribeAdapter implements FormAdapter {
    @Override
    public boolean isSubmit() {
        return false;
    }

    @Override
    public int getItemViewType(int viewType) {
        return 0;
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_image_describe_item, parent, false);
        return new FormViewHolder(view);
    }

    @Override
    public void convert(FormViewHolder holder, FormBean data, int position) {
        // position + 1 numbers the row, so position 0 reads "1." before a fixed label.
        holder.setText(R.id.form_title, new StringBuffer().append((position + 1) + ".").append("图片"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap on the row installs this listener and runs it at once, so the
                // popup opens from the first tap onward. Tapping an image opens it too.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is handed the whole row bean and the row position captured at
                        // bind, not a single image.
                        PopImageDescribe popInsertChoice = new PopImageDescribe(holder.getContext(), data, position);
                        popInsertChoice.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                            @Override
                            public void onClick(FormBean data, int position) {
                                // The callback's parameters shadow the row's bean and position;
                                // replace does not notify, so all rows are refreshed, which also
                                // rebuilds this row's thumbnail list.
                                holder.getAdapter().replace(data, position);
                                holder.getAdapter().notifyDataSetChanged();
                            }
                        });
                        popInsertChoice.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                            @Override
                            public void onClick(FormBean data, int position) {
                                holder.getAdapter().remove(position);
                                holder.getAdapter().notifyDataSetChanged();
                            }
                        });

                        new XPopup.Builder(holder.getContext()).isDestroyOnDismiss(true).asCustom(popInsertChoice).show();

                    }
                });
                holder.itemView.performClick();
            }
        });
        // A fresh ImageAdapter is set on every bind, so a recycled holder starts each bind with an
        // empty thumbnail list.
        RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
        ImageAdapter adapter = new ImageAdapter();
        rv.setAdapter(adapter);
        // With no imageList the nested list stays empty and no thumbnail listener is set.
        if (data.imageList != null) {
            for (FormBean.ImageItem item : data.imageList) {
                // Only the path string of each ImageItem reaches the nested adapter.
                adapter.addData(item.imagePath);
            }
            // A thumbnail tap opens the same popup as the row; the tapped path and index are not
            // passed on.
            adapter.setOnItemClickListener(new OnItemClickListener<String>() {
                @Override
                public void onClick(String imagePath, int index) {
                    PopImageDescribe popInsertChoice = new PopImageDescribe(holder.getContext(), data, position);
                    popInsertChoice.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                        @Override
                        public void onClick(FormBean data, int position) {
                            holder.getAdapter().replace(data, position);
                            holder.getAdapter().notifyDataSetChanged();
                        }
                    });
                    popInsertChoice.setOnRemoveListener(new OnItemClickListener<FormBean>() {
                        @Override
                        public void onClick(FormBean data, int position) {
                            holder.getAdapter().remove(position);
                            holder.getAdapter().notifyDataSetChanged();
                        }
                    });

                    new XPopup.Builder(holder.getContext()).isDestroyOnDismiss(true).asCustom(popInsertChoice).show();
                }
            });
        }
    }

    @Override
    public FormBean getValue() {
        return null;
    }


    /**
     * Each bound item is a path string; the click listener is kept on the adapter so convert can
     * wire it into every thumbnail.
     */
    class ImageAdapter extends BaseRecyclerViewAdapter<String> {
        public OnItemClickListener<String> mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
            mOnItemClickListener = onItemClickListener;
        }

        public OnItemClickListener<String> getOnItemClickListener() {
            return mOnItemClickListener;
        }

        @Override
        public void convert(ViewHolder holder, String data, int position) {
            // The URL is the base URL followed directly by the stored path with no separator
            // added, so imagePath must be relative to that base.
            GlideUtils.load(holder.getContext(), EasyHttp.getBaseUrl() + data).into((ImageView) holder.getView(R.id.iv));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getOnItemClickListener() != null) {
                        // The listener is read at tap time, so one set after this item was bound
                        // still gets the tap; with no listener the tap does nothing.
                        getOnItemClickListener().onClick(data, position);
                    }

                }
            });
        }

        @Override
        public int inflaterLayout(int viewType) {
            // Every view type uses this one thumbnail layout, which must contain the iv image
            // view.
            return R.layout.image_adapter_item;
        }
    }
}

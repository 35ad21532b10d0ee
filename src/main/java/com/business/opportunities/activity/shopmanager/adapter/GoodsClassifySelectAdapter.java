/*
 * Renders a tree of goods classifications by nesting. Each row holds a RecyclerView with a new
 * adapter of this class for the row's children, one level deeper. Expand state lives in each
 * item's show field, so it survives rebinding, while select, level and the item click listener are
 * copied down to every child adapter. In select mode the edit button is hidden. Otherwise it
 * offers edit, which opens the create screen with the item's parent attached, and delete, which
 * calls the server and removes the row on success.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.GoodsClassifyCreateActivity;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsClassifySelectAdapter extends BaseRecycleViewAdapter<DressClassifyCourseEntity.ClassifyCourse> {

    /**
     * The classification whose children this adapter shows, or null at the top level unless set.
     * It is attached to an item as that item's parent just before the edit screen opens.
     */
    private DressClassifyCourseEntity.ClassifyCourse mPrent;

    public void setParent(DressClassifyCourseEntity.ClassifyCourse prent) {
        this.mPrent = prent;
    }

    /**
     * In select mode the edit button is hidden on every row. The flag is passed to each child
     * adapter, so the whole tree follows it.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    //选择
    public boolean select;

    //是否展开
    public boolean show = false;

    //层级
    public int level = 0;

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Must be set before the adapter's first holders are created, because onCreateViewHolder reads
     * it for indentation.
     */
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public int inflaterLayout(int i) {
        return R.layout.adapter_goods_classify_select_item;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // The indent grows by 20dp per level from a 10dp base, so level 0 gives 10dp and level 2
        // gives 50dp. It is applied once per holder, which works because all holders of one
        // adapter share one level.
        int padding = DPUtil.dip2px(parent.getContext(), level * 20 + 10);
        viewHolder.getView(R.id.ll).setPadding(padding, 0, 0, 0);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void convert(ViewHolder holder, DressClassifyCourseEntity.ClassifyCourse data, int position) {

        holder.setText(R.id.tv_content, data.classifyName);

        Glide.with(holder.getContext())
                .load(data.classifyImage)
                .error(R.drawable.icon_img_default)
                .placeholder(R.drawable.icon_img_default)
                .into((ImageView) holder.getView(R.id.iv_icon));

        RecyclerView recyclerView = holder.getView(com.wj.editimg.R.id.recyclerView);
        // Arrow rotation and child list visibility follow the item's show flag, and the row click
        // handler repeats the same two steps.
        if (data.show) {
            holder.getView(R.id.iv).setRotation(90);
        } else {
            holder.getView(R.id.iv).setRotation(0);
        }
        if (data.show) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        if (select) {
            holder.getView(R.id.iv_edit).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
        }
        holder.getView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new XPopup.Builder(v.getContext())
                        .atView(v)
                        .asAttachList(new String[]{"编辑", "删除"}, null, new OnSelectListener() {
                            @Override
                            public void onSelect(int i, String s) {
                                // Index 0 is edit, and the other entry is delete.
                                if (i == 0) {
                                    // The parent is attached just before launching so that the
                                    // create screen receives it along with the item.
                                    data.parent = mPrent;
                                    GoodsClassifyCreateActivity.start(v.getContext(), data);
                                } else {
                                    // Delete sends a DELETE request whose JSON body is
                                    // {"classifyId": id}. On error the server message is shown and
                                    // the list is left unchanged.
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("classifyId", data.shopClassifyId);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                                    EasyHttp.delete("/api/shop/deleteClassify").requestBody(requestBody).execute(new SimpleCallBack<BaseEntity>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            ToastMySystem.makeText(v.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onSuccess(BaseEntity baseEntity) {
                                            ToastMySystem.makeText(v.getContext(), "删除成功", Toast.LENGTH_LONG).show();
                                            // The row is dropped only after the server confirms,
                                            // and then the whole list is rebound.
                                            remove(data);
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            }
                        }).show();
            }
        });
        // A fresh child adapter is built on every bind, one level deeper, with this item as parent
        // and the same select flag and click listener. A click anywhere in the tree therefore
        // reaches the top-level listener. setLevel runs before setAdapter below so that child
        // holders get the deeper indent.
        GoodsClassifySelectAdapter adapter = new GoodsClassifySelectAdapter();
        adapter.setParent(data);
        adapter.setLevel(level + 1);
        adapter.setSelect(select);
        adapter.setData(data.children);
        adapter.setOnItemClickListener(getOnItemClickListener());
        // The arrow is hidden for leaves, meaning children is null or empty.
        if (data.children == null || data.children.size() == 0) {
            holder.getView(R.id.iv).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv).setVisibility(View.VISIBLE);
        }
        recyclerView.setAdapter(adapter);

        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is toggled on the item rather than on the adapter, so the state is kept
                // when the row is rebound or scrolled back into view.
                data.show = !data.show;
                if (data.show) {
                    holder.getView(R.id.iv).setRotation(90);
                } else {
                    holder.getView(R.id.iv).setRotation(0);
                }
                if (data.show) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

        holder.getView(R.id.tv_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnItemClickListener() != null) {
                    // position is the index within this level's adapter, not within the whole
                    // tree, so data is what identifies the clicked item.
                    getOnItemClickListener().onClick(position, data);
                }
            }
        });
    }

    @Override
    public void setData(List<DressClassifyCourseEntity.ClassifyCourse> datas) {
        // Stores the given list reference directly. No change notification is sent here, so
        // callers must notify when needed.
        this.mDatas = datas;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }
}

/*
 * Shows a tree of categories as nested lists: binding a row builds a fresh ClassifyManageAdapter
 * one level deeper over that row's children, and each level indents its rows further. A row's more
 * icon opens a popup menu whose choice calls add, remove, edit or move. Each of these sends a
 * request through EasyHttp and, in its success callback only, calls the registered
 * OnChangeListener and updates the local list and its notifications. Click handlers capture the
 * position at bind time, so every change that shifts rows also rebinds them to refresh those
 * captured positions.
 */
package com.business.opportunities.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.folder.pop.FolderEditPop;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.wj.editimg.uitl.DPUtil;
import com.wj.uikit.adapter.OnItemClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ClassifyManageAdapter extends BaseRecycleViewAdapter<SettingChildrenBean> {
    private int ITEM_TYPE = 0;
    private int ITEM_TYPE_ADD = 1;
    /**
     * Depth of this list in the tree, 0 at the top; it sets the indent, hides the add entry from 2
     * on and stops rows expanding from 3 on.
     */
    private int level;

    public ClassifyManageAdapter(int level) {
        this.level = level;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(inflaterLayout(viewType), parent, false);
        LinearLayout linearLayout = view.findViewById(R.id.ll);
        // Left indent in dp is level * 40 + 10, so level 0 gives 10 dp, level 1 gives 50 dp and
        // level 2 gives 90 dp; it is set on ll, which is also the row's expand tap target.
        linearLayout.setPadding(DPUtil.dip2px(parent.getContext(), level * 40 + 10), 0, 0, 0);
        return new ViewHolder(view);
    }

    /**
     * Set only on adapters built by the caller; the nested adapters made in convert never get one,
     * so changes made from nested rows notify no one.
     */
    OnChangeListener mOnChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

    @Override
    public void setData(List<SettingChildrenBean> mDatas) {
        // Keeps the given list itself, not a copy, so a nested adapter works on the very children
        // list held by its parent bean.
        this.mDatas = mDatas;
    }


    @Override
    public void convert(ViewHolder holder, SettingChildrenBean data, int position) {
        // classManageTag marks a row as expanded: the arrow sits at 0 degrees and the children
        // show; otherwise it turns 270 degrees and the children are gone.
        if (data.isClassManageTag()) {
            holder.getView(R.id.image).setRotation(0);
        } else {
            holder.getView(R.id.image).setRotation(270);
        }
        holder.getView(R.id.iv_more).setVisibility(View.VISIBLE);
        holder.setText(R.id.tv_content, data.getTypeName());
        RecyclerView recyclerView = (RecyclerView) holder.getView(com.wj.editimg.R.id.recyclerView);
        // A new child adapter is built on every bind, so expansion state lives in the beans and
        // survives rebinding, not in the adapters.
        ClassifyManageAdapter adapter1 = new ClassifyManageAdapter(level + 1);
        adapter1.setData(data.getChildren());
        recyclerView.setAdapter(adapter1);
        if (data.getChildren() == null || data.getChildren().size() == 0) {
            // INVISIBLE rather than GONE keeps the arrow's space in the layout for rows without
            // children.
            holder.getView(R.id.image).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.image).setVisibility(View.VISIBLE);
        }
        if (data.isClassManageTag()) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows at level 3 or deeper ignore the tap and never expand; otherwise the flag
                // flips and rebinding this row redraws the arrow and the child list.
                if (level >= 3) return;
                data.setClassManageTag(!data.isClassManageTag());
                notifyItemChanged(position);
            }
        });
        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The switch below maps index 0 to add, 1 to remove, 2 to edit, 3 to move up and 4
                // to move down.
                String[] items = {"添加", "删除", "编辑", "上移", "下移"};
                String[] itemsWithoutAdd = {"删除", "编辑", "上移", "下移"};
                new XPopup.Builder(v.getContext())
                        .atView(v)
                        .hasShadowBg(false)
                        .offsetX(DPUtil.dip2px(v.getContext(), 10))
                        .popupWidth(DPUtil.dip2px(v.getContext(), 100))
                        .asAttachList(level >= 2 ? itemsWithoutAdd : items, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int postion, String text) {
                                        // the shorter menu has no "add" entry, so shift to the full menu's indices
                                        if (level >= 2) {
                                            postion += 1;
                                        }

                                        // Example at level 2: tapping the first entry of the
                                        // four-item menu gives 0, which is shifted to 1 and calls
                                        // remove.
                                        switch (postion) {
                                            case 0:
                                                add(holder, data, position);
                                                break;
                                            case 1:
                                                remove(holder, data, position);
                                                break;
                                            case 2:
                                                edit(holder, data, position);
                                                break;
                                            case 3:
                                                // Moving up needs a row above; at position 0 nothing
                                                // is sent.
                                                if (position > 0) {
                                                    move(holder, data, position, 1);
                                                }

                                                break;
                                            case 4:
                                                // Moving down needs a row below; the last row sends
                                                // nothing.
                                                if (position != getAllData().size() - 1) {
                                                    move(holder, data, position, 0);
                                                }

                                                break;
                                        }
                                    }
                                })
                        .show();
            }
        });
    }

    /**
     * Opens a name dialog and, on submit, posts the name with this row's commonHomepageInfoTypeId
     * and busType 19; on success the new bean goes into this row's nested adapter.
     */
    private void add(ViewHolder holder, SettingChildrenBean data, int position) {
        FolderEditPop folderEditPop = new FolderEditPop(holder.getContext());
        folderEditPop.setContent("新增子分类");
        folderEditPop.setTitle("新建分类");
        folderEditPop.setDefaultLength(10);
        new XPopup.Builder(holder.getContext())
                .asCustom(folderEditPop)
                .show();
        folderEditPop.setSubmitClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String content, int index) {
                // An empty name shows a toast and returns before dismiss, so the dialog stays open
                // for another try.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(holder.getContext(), "分类名称不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                PostRequest postRequest = EasyHttp.post("/api/common/saveSettings");
                postRequest.json("commonHomepageInfoTypeId", data.getCommonHomepageInfoTypeId());
                postRequest.json("busType", "19").json("typeName", content).execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        Toast.makeText(holder.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        SettingChildrenBean bean = new SettingChildrenBean();
                        bean.setTypeName(content);
                        // The response's data is read as the new id; Integer.valueOf throws
                        // NumberFormatException if it is not a decimal integer.
                        bean.setCommonHomepageInfoTypeId(Integer.valueOf(baseEntity.getData()));
                        bean.setClassManageTag(true);
                        RecyclerView recyclerView = (RecyclerView) holder.getView(com.wj.editimg.R.id.recyclerView);
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        // The check guards the cast, since the nested list holds whatever adapter
                        // convert last set there.
                        if (adapter instanceof ClassifyManageAdapter) {
                            ClassifyManageAdapter classifyManageAdapter = (ClassifyManageAdapter) adapter;
                            classifyManageAdapter.addData(bean);
                            adapter.notifyItemInserted(getItemCount() - 2);
                            adapter.notifyItemChanged(getItemCount() - 1);
                            adapter.notifyItemChanged(getItemCount() - 2);
                        }
                        if (mOnChangeListener != null) {
                            mOnChangeListener.change();
                        }
                        // Rebinding this row rebuilds its child adapter from the bean's children
                        // and updates the arrow's visibility.
                        notifyItemChanged(position);
                    }
                });
                // The dialog closes as soon as the request starts, without waiting for its result;
                // a failure shows only as a toast.
                folderEditPop.dismiss();
            }
        });
    }

    private void edit(ViewHolder holder, SettingChildrenBean data, int position) {
        FolderEditPop folderEditPop = new FolderEditPop(holder.getContext());
        folderEditPop.setContent(data.getTypeName());
        folderEditPop.setTitle("编辑分类");
        folderEditPop.setDefaultLength(10);
        new XPopup.Builder(holder.getContext())
                .asCustom(folderEditPop)
                .show();
        folderEditPop.setSubmitClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String content, int index) {
                // Any submitted text, including an empty one, is sent as typeName.
                PutRequest putRequest = EasyHttp.put("/api/common/editSettings");
                putRequest.json("commonHomepageInfoTypeId", data.getCommonHomepageInfoTypeId()).json("typeName", content).execute(
                        new SimpleCallBack<BaseEntity>() {
                            @Override
                            public void onError(ApiException e) {
                                Toast.makeText(holder.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                if (mOnChangeListener != null) {
                                    mOnChangeListener.change();
                                }
                                Toast.makeText(holder.getContext(), "编辑成功", Toast.LENGTH_LONG).show();
                                // The local name changes only after the server accepts it, and
                                // rebinding the row shows it.
                                data.setTypeName(content);
                                notifyItemChanged(position);
                            }
                        }
                );
                folderEditPop.dismiss();
            }
        });
    }

    /**
     * type 1 moves the row up and type 0 moves it down, both as sortType for the server and as the
     * swap direction on success; the callers make sure the neighbour exists.
     */
    private void move(ViewHolder holder, SettingChildrenBean data, int position, int type) {
        PostRequest postRequest = EasyHttp.post("/api/common/modifyInfoTypeSort");
        postRequest.json("infoTypeId", data.getCommonHomepageInfoTypeId()).json("sortType", type).execute(new SimpleCallBack<BaseEntity>() {
            // A failed move changes nothing and shows nothing.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Example: position 2 with type 1 swaps rows 2 and 1; with type 0 it swaps rows 2
                // and 3.
                int a = position;
                int b;
                if (type == 1) {
                    b = position - 1;
                } else {
                    b = position + 1;
                }
                if (mOnChangeListener != null) {
                    mOnChangeListener.change();
                }
                Collections.swap(getAllData(), a, b);
                notifyItemMoved(a, b);
                // Both swapped rows are rebound so that their click handlers capture their new
                // positions.
                notifyItemChanged(a);
                notifyItemChanged(b);
            }
        });
    }

    private void remove(ViewHolder holder, SettingChildrenBean data, int position) {
        // The parameters go into a JSON body built by hand with Gson: busType 19, the row's id and
        // state 2.
        HashMap<String, Object> params = new HashMap<>();
        params.put("busType", "19");
        params.put("commonHomepageInfoTypeId", data.getCommonHomepageInfoTypeId());
        params.put("state", "2");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        DeleteRequest deleteRequest = EasyHttp.delete("/api/common/deleteSettings");
        deleteRequest.requestBody(requestBody).execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                Toast.makeText(holder.getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (mOnChangeListener != null) {
                    mOnChangeListener.change();
                }
                Toast.makeText(holder.getContext(), "删除成功", Toast.LENGTH_LONG).show();
                // This one-argument remove is the base adapter's, not this three-argument method.
                remove(position);
                notifyItemRemoved(position);
                // Rows from the removed slot onward are rebound so that their captured positions
                // move down by one.
                for (int i = position; i < getAllData().size() + 1; i++) {
                    notifyItemChanged(i);
                }
            }
        });
    }

    @Override
    public int inflaterLayout(int type) {
        // Every view type uses this layout, which must hold ll, image, iv_more, tv_content and
        // recyclerView for onCreateViewHolder and convert to find.
        return R.layout.classify_manage_item;
    }

    /**
     * Called with no arguments after a change the server accepted, so receivers learn nothing
     * about which change it was.
     */
    public interface OnChangeListener {
        void change();
    }
}

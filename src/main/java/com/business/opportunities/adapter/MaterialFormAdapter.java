/*
 * Shows a grid or list of forms, where two sentinel rows (formId -2 and -1) act as "create" tiles
 * and every other row shows a form card with cover, counts and status icons. setLists diffs the
 * new list against the current one, addLists appends, and changeStatus and removeItem update
 * single rows in place. Tapping a form opens a bottom menu whose entries depend on the admin flag,
 * the form's status string ("0", "1", "2") and its isClose flag. Navigation actions (edit,
 * preview, share, view) are started directly. Copy, delete and start/stop are passed to the
 * OnItemClickListener together with the row's current adapter position.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.form.CheckFormDetailActivity;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.databinding.ItemMaterialFormBinding;
import com.business.opportunities.dialog.BaseBottomCheckDialog;
import com.business.opportunities.dialog.CreateFormDialog;
import com.business.opportunities.entity.DefaultBottomTxtEntity;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowShareTableList;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class MaterialFormAdapter extends RecyclerView.Adapter<MaterialFormAdapter.ViewHolder> {
    List<ShareTableListEntity.DataBean.ListBean> mLists;
    Activity mContext;
    CreateFormDialog mCreateFormDialog;
    /**
     * Created on the first card tap and then shared by all rows; each tap replaces its entry list
     * and its click listener before showing it.
     */
    BaseBottomCheckDialog mOperationFormDialog;

    public MaterialFormAdapter(Activity context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    public void setLists(final List<ShareTableListEntity.DataBean.ListBean> lists) {
        // The diff is computed against the current mLists before it is swapped, and detectMoves is
        // true, so reordered forms are reported as moves.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return MaterialFormAdapter.this.mLists.size();
            }

            @Override
            public int getNewListSize() {
                return lists.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows are treated as the same item when their formIds match.
                return MaterialFormAdapter.this.mLists.get(oldItemPosition).getFormId() == (lists.get(newItemPosition).getFormId());
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Only title, cover path, status and answer count decide whether a row is rebound.
                // The cover path is compared with TextUtils.equals, so a null path on either side
                // does not throw. View and share counts alone do not trigger a rebind.
                return MaterialFormAdapter.this.mLists.get(oldItemPosition).getTitle().equals(lists.get(newItemPosition).getTitle())
                        && TextUtils.equals(MaterialFormAdapter.this.mLists.get(oldItemPosition).getListCoverPath(), lists.get(newItemPosition).getListCoverPath())
                        && MaterialFormAdapter.this.mLists.get(oldItemPosition).getStatus().equals(lists.get(newItemPosition).getStatus())
                        && MaterialFormAdapter.this.mLists.get(oldItemPosition).getAnswerCount().equals(lists.get(newItemPosition).getAnswerCount());
            }
        }, true);
        // mLists must point to the new list before dispatch, because the rebinds triggered by
        // dispatchUpdatesTo read rows from mLists.
        this.mLists = lists;
        diffResult.dispatchUpdatesTo(this);
    }

    public void addLists(List<ShareTableListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // With 8 rows and 4 appended, the size becomes 12 and rows 8 to 11 are reported as
        // inserted.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public void changeStatus(int position,String status) {
        // Positions at or beyond the end are ignored. Otherwise the bean is changed in place and
        // the row is rebound, which updates its icons; its menu is rebuilt from the new status on
        // the next tap.
        if (mLists.size()>position) {
            mLists.get(position).setStatus(status);
            notifyItemChanged(position);
        }
    }

    public void removeItem(int postion) {
        // Positions at or beyond the end are ignored, so a stale position after a shrink does
        // nothing.
        if (mLists.size() > postion) {
            mLists.remove(postion);
            notifyItemRemoved(postion);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_material_form, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    /**
     * Receives the actions the adapter does not perform itself. Each call carries the adapter
     * position read at tap time and the tapped bean.
     */
    public interface OnItemClickListener {
        void onStop(int position,ShareTableListEntity.DataBean.ListBean bean);
        void onStart(int position,ShareTableListEntity.DataBean.ListBean bean);
        void onItemCopy(int position,ShareTableListEntity.DataBean.ListBean bean);
        void onItemRemove(int position,ShareTableListEntity.DataBean.ListBean bean);
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ShareTableListEntity.DataBean.ListBean bean = mLists.get(position);
        // A formId of -2 shows the create-from-template tile, whose tap posts true on the
        // jumpToFormTemplate event bus channel.
        if (bean.getFormId() == -2) {
            holder.binding.LLCreate.setVisibility(View.VISIBLE);
            holder.binding.ImgCreate.setVisibility(View.VISIBLE);
            holder.binding.LLContent.setVisibility(View.GONE);
            holder.binding.ImgCreate.setImageResource(R.drawable.icon_form_create_from_template);
            holder.binding.TvCreate.setText("从模板创建");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveEventBus.get(AppConstant.jumpToFormTemplate).post(true);
                }
            });
        } else if (bean.getFormId()==-1){
            holder.binding.LLCreate.setVisibility(View.VISIBLE);
            holder.binding.ImgCreate.setVisibility(View.VISIBLE);
            holder.binding.LLContent.setVisibility(View.GONE);
            holder.binding.TvCreate.setText("新建空白表单");
            holder.binding.ImgCreate.setImageResource(R.drawable.icon_form_create_blank);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateFormActivity.start(mContext);
                }
            });
        }else {
            // Real form rows. The menu is built inside the click so it reflects the bean's status
            // at tap time rather than at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<DefaultBottomTxtEntity> list = new ArrayList<>();
                    if (mOperationFormDialog == null) {
                        mOperationFormDialog = new BaseBottomCheckDialog(mContext);
                        mOperationFormDialog.setShowCenter(true);
                    }
                    // Admins get a menu by status. Status "1" ends with stop collecting. Status
                    // "0" or "2" with isClose "1" drops edit and publish; without it, publish is
                    // added. Any other status leaves the menu empty.
                    if (MyApplication.getInstance().isIsadministrator()) {
                        switch (bean.getStatus()) {
                            case "1":
                                list.add(new DefaultBottomTxtEntity("分享", Color.parseColor("#333333"), false));
                                list.add(new DefaultBottomTxtEntity("预览", Color.parseColor("#333333"), true));
                                list.add(new DefaultBottomTxtEntity("编辑", Color.parseColor("#333333"), false));
                                list.add(new DefaultBottomTxtEntity("复制", Color.parseColor("#333333"), false));
                                list.add(new DefaultBottomTxtEntity("删除", Color.parseColor("#333333"), true));
                                list.add(new DefaultBottomTxtEntity("查看", Color.parseColor("#333333"), true));
                                list.add(new DefaultBottomTxtEntity("停止收集", Color.parseColor("#333333"), false));
                                break;
                            case "0":
                            case "2":
                                if ("1".equals(bean.getIsClose())) {
                                    list.add(new DefaultBottomTxtEntity("分享", Color.parseColor("#333333"), false));
                                    list.add(new DefaultBottomTxtEntity("预览", Color.parseColor("#333333"), true));
                                    list.add(new DefaultBottomTxtEntity("复制", Color.parseColor("#333333"), false));
                                    list.add(new DefaultBottomTxtEntity("删除", Color.parseColor("#333333"), true));
                                    list.add(new DefaultBottomTxtEntity("查看", Color.parseColor("#333333"), true));
                                } else {
                                    list.add(new DefaultBottomTxtEntity("分享", Color.parseColor("#333333"), false));
                                    list.add(new DefaultBottomTxtEntity("预览", Color.parseColor("#333333"), true));
                                    list.add(new DefaultBottomTxtEntity("编辑", Color.parseColor("#333333"), false));
                                    list.add(new DefaultBottomTxtEntity("复制", Color.parseColor("#333333"), false));
                                    list.add(new DefaultBottomTxtEntity("删除", Color.parseColor("#333333"), true));
                                    list.add(new DefaultBottomTxtEntity("查看", Color.parseColor("#333333"), true));
                                    list.add(new DefaultBottomTxtEntity("发布表单", Color.parseColor("#333333"), false));
                                }
                                break;
                        }
                    } else {
                        // Non-admins get only share and preview, whatever the status.
                        list.add(new DefaultBottomTxtEntity("分享", Color.parseColor("#333333"), false));
                        list.add(new DefaultBottomTxtEntity("预览", Color.parseColor("#333333"), false));
                    }
                    mOperationFormDialog.setList(list);
                    mOperationFormDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick(int itemPosition, String item) {
                            // The dialog is dismissed before any action, so it does not remain on
                            // screen behind a new activity or popup.
                            mOperationFormDialog.dismiss();
                            // The dispatch matches on the label text, so any label added above
                            // must match a case here exactly to do anything.
                            switch (item) {
                                case "编辑":
                                    CreateFormActivity.start(mContext,String.valueOf(bean.getFormId()));
                                    break;
                                case "预览":
                                    // For example, formId 42 gives the base URL followed by
                                    // /portal/form/preview.html?formId=42, opened in the in-app
                                    // web view.
                                    String url = String.format("%s/portal/form/preview.html?formId=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getFormId()));
                                    MyWebViewActivity.startToActivity(mContext, url);
                                    break;
                                case "分享":
                                    new XPopup.Builder(mContext).asCustom(new PopupWindowShareTableList(mContext, bean)).show();
                                    break;
                                case "查看":
                                    CheckFormDetailActivity.start(mContext, bean);
                                    break;
                                case "复制":
                                    if (mOnItemClickListener != null) {
                                        // getAdapterPosition is read at tap time, so inserts and
                                        // removals since binding are taken into account. A
                                        // detached holder yields RecyclerView.NO_POSITION, which
                                        // is -1.
                                        mOnItemClickListener.onItemCopy(holder.getAdapterPosition(), bean);
                                    }
                                    break;
                                case "停止收集":
                                case "发布表单":
                                    if (mOnItemClickListener != null) {
                                        // Stop collecting and publish share one case. Status "1"
                                        // routes to onStop, and any other status to onStart.
                                        if ("1".equals(bean.getStatus())) {
                                            mOnItemClickListener.onStop(holder.getAdapterPosition(), bean);
                                        } else {
                                            mOnItemClickListener.onStart(holder.getAdapterPosition(), bean);
                                        }
                                    }
                                    break;
                                case "删除":
                                    if (mOnItemClickListener != null) {
                                        mOnItemClickListener.onItemRemove(holder.getAdapterPosition(), bean);
                                    }

                                    break;
                            }
                        }
                    });
                    mOperationFormDialog.show();
                }
            });
            // The secondary status button previews the form for status "0" or "2" and opens the
            // share popup for "1". Other statuses do nothing.
            holder.binding.ImgStatus2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = String.format("%s/portal/form/preview.html?formId=%s", EasyHttp.getBaseUrl(), String.valueOf(bean.getFormId()));
                    switch (bean.getStatus()) {
                        case "0":
                        case "2":
                            MyWebViewActivity.startToActivity(mContext, url);
                            break;
                        case "1":
                            new XPopup.Builder(mContext)
                                    .asCustom(new PopupWindowShareTableList(mContext, bean))
                                    .show();
                            break;
                    }
                }
            });
            // Forms without a cover path show the default form image.
            if (!TextUtils.isEmpty(bean.getListCoverPath())) {
                GlideUtils.load(mContext, bean.getListCoverPath()).centerCrop().into(holder.binding.ImgCover);
            } else {
                holder.binding.ImgCover.setImageResource(R.drawable.icon_form_item_default);
            }
            // No view type separates tiles from cards, so a recycled holder may still have the
            // tile layout visible; every branch therefore sets all three visibilities.
            holder.binding.ImgCreate.setVisibility(View.GONE);
            holder.binding.LLCreate.setVisibility(View.GONE);
            holder.binding.LLContent.setVisibility(View.VISIBLE);
            holder.binding.TvTitle.setText(bean.getTitle());
            holder.binding.TvViewCount.setText(String.format("访问%d", bean.getViewCount()));
            holder.binding.TvShareCount.setText(String.format("分发%d", bean.getShareCount()));
            String editCountstr = String.format("填写 %s 人", bean.getAnswerCount());
            SpannableString spannableString = new SpannableString(editCountstr);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            // The span runs from index 2 to just before the last character. With an answer count
            // of "12", the text has 7 characters and indices 2 to 5 (" 12 ") are colored and
            // bolded, leaving the leading label and the final character plain.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4F91FF")), 2, editCountstr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan, 2, editCountstr.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.binding.TvEditCount.setText(spannableString);
            // Status "2" shows the closed icon when isClose is "1" and the stopped icon otherwise,
            // while "0" and "2" both pair with the preview button icon.
            switch (bean.getStatus()) {
                case "0":
                    holder.binding.ImgStatus.setImageResource(R.drawable.icon_form_nopublish);
                    holder.binding.ImgStatus2.setImageResource(R.drawable.icon_form_preview);
                    break;
                case "1":
                    holder.binding.ImgStatus.setImageResource(R.drawable.icon_form_collect);
                    holder.binding.ImgStatus2.setImageResource(R.drawable.icon_form_share);
                    break;
                case "2":
                    if ("1".equals(bean.getIsClose())) {
                        holder.binding.ImgStatus.setImageResource(R.drawable.icon_form_closed);
                    } else {
                        holder.binding.ImgStatus.setImageResource(R.drawable.icon_form_isstop);
                    }
                    holder.binding.ImgStatus2.setImageResource(R.drawable.icon_form_preview);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemMaterialFormBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

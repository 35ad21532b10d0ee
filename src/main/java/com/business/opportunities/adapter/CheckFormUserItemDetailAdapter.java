/*
 * Shows each submitter's answer to one form question: avatar, name and submit time, then a view
 * that depends on the question type code set by setType. One group of codes shows answer text,
 * "62" shows a file name that opens a document viewer, "08" shows a rating row built by
 * FormStarSelectAdapter, and "61" shows a tappable image. setType, setMaxVal and setIconNum do not
 * notify, so their values take effect on the next bind. Rows are reused, so each bind first hides
 * the optional views before showing the one the type needs.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.enlarge.LargeImgLoader;
import com.business.opportunities.activity.ShowDocDialogDefaultActivity;
import com.business.opportunities.databinding.ItemCheckFormUserItemDetailBinding;
import com.business.opportunities.entity.FormSubmitItemDetailEntity;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class CheckFormUserItemDetailAdapter extends RecyclerView.Adapter<CheckFormUserItemDetailAdapter.ViewHolder> {
    Context mContext;
    List<FormSubmitItemDetailEntity.DataBean.ListBean> mLists;
    /**
     * Question type code; an empty or unmatched code shows only the header fields.
     */
    String type = "";
    /**
     * Passed with iconNum to FormStarSelectAdapter for type "08"; defaults to 5.
     */
    int maxVal = 5;
    int iconNum = 1;

    public CheckFormUserItemDetailAdapter(Context mContext) {
        this.mContext = mContext;
        mLists = new ArrayList<>();
    }

    public void setMaxVal(int maxVal) {
        this.maxVal = maxVal;
    }

    public void setIconNum(int iconNum) {
        this.iconNum = iconNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Keeps the caller's list itself, so later addLists calls append to that same list.
     */
    public void setLists(List<FormSubmitItemDetailEntity.DataBean.ListBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void addLists(List<FormSubmitItemDetailEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        // The start index is computed after the append; for example, 10 rows plus 5 new gives size
        // 15, start 10 and count 5.
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    @NonNull
    @Override
    public CheckFormUserItemDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_check_form_user_item_detail, parent, false);
        return new CheckFormUserItemDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FormSubmitItemDetailEntity.DataBean.ListBean bean = mLists.get(position);
        GlideUtils.loadHeaderIcon(mContext, bean.getHeadPortrait(), holder.binding.ImgAvatar);
        holder.binding.TvName.setText(bean.getRealName());
        holder.binding.TvTime.setText(DateTimeUtils.format(bean.getGmtCreate(), "yyyy/MM/dd HH:mm:ss"));
        // Resets the answer views and the answer listener before any early return, so a recycled
        // row never shows a previous row's answer text or stars.
        holder.binding.TvAnswer.setVisibility(View.GONE);
        holder.binding.TvAnswer.setOnClickListener(null);
        holder.binding.RvStar.setVisibility(View.GONE);
        holder.binding.ImgPic.setVisibility(View.GONE);
        // Without answerInfo, only the avatar, name and time are shown.
        if (bean.getAnswerInfo() == null) {
            return;
        }
        switch (type) {
            case "01":
            case "02":
            case "06":
            case "07":
            case "11":
            case "12":
            case "13":
            case "31":
            case "32":
            case "33":
            case "34":
            case "35":
            case "36":
            case "37":
            case "38":
            case "39":
            case "62":
            case "63":
                holder.binding.TvAnswer.setVisibility(View.VISIBLE);
                // default is listed first but still matches only codes other than "62"; those show
                // the raw answer text in grey.
                switch (type) {
                    default:
                        holder.binding.TvAnswer.setText(bean.getAnswerInfo().getAnswer());
                        holder.binding.TvAnswer.setTextColor(Color.parseColor("#999999"));
                        break;
                    case "62":
                        // A missing or empty file list shows empty text and attaches no click
                        // action.
                        if (bean.getAnswerInfo().getFileList() != null) {
                            if (bean.getAnswerInfo().getFileList().size() > 0) {
                                holder.binding.TvAnswer.setText(bean.getAnswerInfo().getFileList().get(0).getFileName());
                                // The click listener is attached only when a file exists. A
                                // recycled row that has no file has its listener cleared above.
                                holder.binding.TvAnswer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The stored path is turned into a CDN address before
                                        // opening the document viewer, titled with the file name.
                                        ShowDocDialogDefaultActivity.start(mContext, AppConstant.getCdnUrl(bean.getAnswerInfo().getFileList().get(0).getFilePath()),
                                                bean.getAnswerInfo().getFileList().get(0).getFileName());
                                    }
                                });
                            } else {
                                holder.binding.TvAnswer.setText("");
                            }
                        } else {
                            holder.binding.TvAnswer.setText("");
                        }
                        holder.binding.TvAnswer.setTextColor(mContext.getResources().getColor(R.color.default_color));
                        break;
                }
                break;
            case "08":
                // A new star adapter is built on every bind, and the answer text is parsed to an
                // int and passed with maxVal to setLists.
                FormStarSelectAdapter formStarSelectAdapter = new FormStarSelectAdapter(mContext);
                try {
                    formStarSelectAdapter.setIconNum(iconNum);
                    formStarSelectAdapter.setLists(maxVal, Integer.parseInt(bean.getAnswerInfo().getAnswer()));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.binding.RvStar.setAdapter(formStarSelectAdapter);
                holder.binding.RvStar.setVisibility(View.VISIBLE);
                break;
            case "61":
                // The file path is loaded as is, and a tap opens an XPopup image viewer from this
                // view using LargeImgLoader.
                GlideUtils.load(mContext, bean.getAnswerInfo().getFilePath()).into(holder.binding.ImgPic);
                holder.binding.ImgPic.setVisibility(View.VISIBLE);
                holder.binding.ImgPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String path = bean.getAnswerInfo().getFilePath();
                        new XPopup.Builder(mContext)
                                .asImageViewer(holder.binding.ImgPic, path, new LargeImgLoader())
                                .show();
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemCheckFormUserItemDetailBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

/*
 * Lists job postings in a RecyclerView, each row showing the title, share and view counts, a
 * monthly salary label and a line of degree, experience, channel and nature labels decoded from
 * integer codes. Tapping a row opens the posting's /information/<id>.shtml page under the EasyHttp
 * base URL in MyWebViewActivity. mNeedQrcode, read during binding, makes each row show either a
 * share control or a choose control. The share control opens a link-share popup. The choose
 * control's action, read from getformmorning at tap time, either posts a bean on LiveEventBus or
 * opens a QR code popup.
 */
package com.business.opportunities.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.databinding.ItemEnterpriseHiringBinding;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.popupwindows.PopupWindowShareOnlyLink;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseHiringAdapter extends RecyclerView.Adapter<EnterpriseHiringAdapter.ViewHolder> {
    Activity mContext;
    /**
     * setLists adopts the caller's list object itself, and addLists appends into whichever list is
     * current.
     */
    List<EnterpriseListEntity.DataBean.ListBean> mLists;

    boolean mNeedQrcode;
    /**
     * Chooses what the choose control does: 5 and 4 post events, and every other value opens the
     * QR code popup, with picture download offered only for 1.
     */
    int getformmorning;

    public void setLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    /**
     * Announces only the appended tail. With 10 rows and 5 added, the size becomes 15 and the
     * inserted range starts at 15 - 5 = 10 with a count of 5.
     */
    public void addLists(List<EnterpriseListEntity.DataBean.ListBean> lists) {
        mLists.addAll(lists);
        notifyItemRangeInserted(mLists.size() - lists.size(), lists.size());
    }

    public EnterpriseHiringAdapter(Activity context) {
        mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Only read in onBindViewHolder, so it affects rows bound after the call.
     */
    public void setmNeedQrcode(boolean needQrcode) {
        mNeedQrcode = needQrcode;
    }

    public void setGetformmorning(int getformmorning) {
        this.getformmorning = getformmorning;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_hiring, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click handlers below capture this listBean, so each acts on the item that was bound
        // to the holder at the time.
        EnterpriseListEntity.DataBean.ListBean listBean = mLists.get(position);
        holder.binding.TvTitle.setText(listBean.getTitle());
        // %s formats each count through its string form, so counts 3 and 12 show as "分发3  访问12".
        holder.binding.TvShareCount.setText(String.format("分发%s  访问%s", listBean.getShareCount(), listBean.getViewCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page URL is built from the base URL and the info id. The same format string
                // appears in the choose and share handlers, so a change to the path has to be made
                // in all three places.
                MyWebViewActivity.startWebToActivity(mContext, String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(listBean.getCommonHomepageInfoId())), listBean.getTitle(), String.valueOf(listBean.getCommonHomepageInfoId()), "8");
            }
        });

        holder.binding.tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getformmorning is read at tap time, so calling setGetformmorning after binding
                // still changes what an existing row's choose control does.
                if (5 == getformmorning) {
                    SelectLinkBean selectLinkBean = new SelectLinkBean(listBean.getCommonHomepageInfoId() + "", "", "recruit");
                    selectLinkBean.setTitle(listBean.getTitle());
                    // Posting under AppConstant.SelectLink hands the chosen posting to any
                    // observer of that key; the adapter itself changes nothing else.
                    LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                } else if (4 == getformmorning) {
                    // The bean carries the page URL, the title, a fixed type string and the
                    // numeric info id, and it is posted under AppConstant.CardSettingChoose.
                    QrcodeSettingBean qrcodeSettingBean = new QrcodeSettingBean(
                            String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(listBean.getCommonHomepageInfoId())),
                            listBean.getTitle(),
                            "2",
                            listBean.getCommonHomepageInfoId()
                    );
                    LiveEventBus.get(AppConstant.CardSettingChoose).post(qrcodeSettingBean);
                } else {
                    // Reached for any getformmorning other than 5 or 4, including the default 0.
                    boolean showdownloadpic = 1 == getformmorning;
                    new XPopup.Builder(mContext)
                            .asCustom(new PopupWindowChooseErCode(
                                    mContext,
                                    listBean.getTitle(),
                                    listBean.getPicCover(),
                                    String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(listBean.getCommonHomepageInfoId())),
                                    showdownloadpic
                            )).show();
                }

            }
        });


        // format, experience, source and nature are always assigned because each switch has a
        // default. wage has no default and instead starts as "面议", so codes outside 0 to 11 keep
        // that label.
        String format;
        String experience;
        String source;
        String nature;
        String wage = "面议";

        //招聘学历要求:0不限 1小学  2初中 3高中 4中专 5大专 6本科 7硕士 8博士
        int employDegree = listBean.getEmployDegree();
        // Codes outside 0 to 8 show "其他"; for example 6 shows "本科".
        switch (employDegree) {
            case 0:
                format = "不限";
                break;
            case 1:
                format = "小学";
                break;
            case 2:
                format = "初中";
                break;
            case 3:
                format = "高中";
                break;
            case 4:
                format = "中专";
                break;
            case 5:
                format = "大专";
                break;
            case 6:
                format = "本科";
                break;
            case 7:
                format = "硕士";
                break;
            case 8:
                format = "博士";
                break;
            default:
                format = "其他";
        }


        int employExp = listBean.getEmployExp();//招聘经验要求：0不限工作经验 1 1-2年 2 2-3年 3 3-5年 4 5年以上
        switch (employExp) {
            case 0:
                experience = "不限工作经验";
                break;
            case 1:
                experience = "1-2年";
                break;
            case 2:
                experience = "2-3年";
                break;
            case 3:
                experience = "3-5年";
                break;
            case 4:
                experience = "5年以上";
                break;
            default:
                experience = "其他";
        }


        int employFrom = listBean.getEmployFrom();//招聘渠道：0不限 1社招 2校招
        switch (employFrom) {
            case 0:
                source = "不限";
                break;
            case 1:
                source = "社招";
                break;
            case 2:
                source = "校招";
                break;
            default:
                source = "其他";
        }


        int employNature = listBean.getEmployNature();//招聘性质：0不限  1全职 2兼职
        switch (employNature) {
            case 0:
                nature = "不限";
                break;
            case 1:
                nature = "全职";
                break;
            case 2:
                nature = "兼职";
                break;
            default:
                nature = "其他";
        }


        int employWage = listBean.getEmployWage();//招聘期望薪资 0面议  1 2千以下 2 2-3千 3 3-4.5千 4 4.5-6千 5 6-8千 6 0.8-1万 7 1-1.5万 8 1.5-2万 9 2-3万 10 3-4万 11 5万以上
        // Code 6 maps to "0.8-1万", which the label below shows as "0.8-1万/月".
        switch (employWage) {
            case 0:
                wage = "面议";
                break;
            case 1:
                wage = "2千以下";
                break;
            case 2:
                wage = "2-3千";
                break;
            case 3:
                wage = "3-4.5千";
                break;
            case 4:
                wage = "4.5-6千";
                break;
            case 5:
                wage = "6-8千";
                break;
            case 6:
                wage = "0.8-1万";
                break;
            case 7:
                wage = "1-1.5万";
                break;
            case 8:
                wage = "1.5-2万";
                break;
            case 9:
                wage = "2-3万";
                break;
            case 10:
                wage = "3-4万";
                break;
            case 11:
                wage = "5万以上";
                break;
        }

        // Both controls are set on every bind, so a reused row never keeps the visibility from its
        // previous item, and exactly one of the two is shown.
        if (mNeedQrcode) {
            holder.binding.LLShare.setVisibility(View.GONE);
            holder.binding.tvChoose.setVisibility(View.VISIBLE);
        } else {
            holder.binding.LLShare.setVisibility(View.VISIBLE);
            holder.binding.tvChoose.setVisibility(View.GONE);
        }
        holder.binding.TvEmployWage.setText(String.format("%s/月", wage));
        // The labels are joined with " 丨 "; codes 6, 1, 2 and 1 give "本科 丨 1-2年 丨 校招 丨 全职".
        holder.binding.TvEmploy.setText(String.format("%s 丨 %s 丨 %s 丨 %s", format, experience, source, nature));

        // The share popup receives the title, the same page URL, a fixed type string and the info
        // id as a string.
        holder.binding.LLShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mContext)
                        .asCustom(new PopupWindowShareOnlyLink(
                                mContext,
                                listBean.getTitle(),
                                String.format("%s/information/%s.shtml", EasyHttp.getBaseUrl(), String.valueOf(listBean.getCommonHomepageInfoId())),
                                "8",
                                String.valueOf(listBean.getCommonHomepageInfoId()))
                        )
                        .show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemEnterpriseHiringBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is created once per holder and reused on every rebind of that holder.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}

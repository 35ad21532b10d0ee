/*
 * Drives a list of display-setting rows that can be switched on or off and reordered with up and
 * down arrows. Depending on isMini, each row shows either a subtitle, link and settings shortcut,
 * or a mobile-authentication picker. Rows live in mLists: setLists replaces them wholesale, while
 * up and down build a swapped copy and pass the old and new lists to notifyListItem, which diffs
 * them with DiffUtil before publishing. Listeners set at bind time write switch and checkbox
 * changes straight into the bound DataBean, and the change* and checkMobile methods edit one row
 * in place and redraw only that position.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.NameCardHolderActivity;
import com.business.opportunities.activity.card.shopsetting.ShopSettingActivity;
import com.business.opportunities.databinding.ItemDisplaySettingBinding;
import com.business.opportunities.entity.CardDisplaySettingEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示隐藏管理
 */
public class DisplaySettingAdapter extends RecyclerView.Adapter<DisplaySettingAdapter.ViewHolder> {
    Context mContext;
    /**
     * Backing rows. setLists and notifyListItem store the given list reference directly, so the
     * caller's list becomes the adapter's list.
     */
    List<CardDisplaySettingEntity.DataBean> mLists;
    OnItemClickListener mOnItemClickListener;
    /**
     * Chooses between the two row layouts in onBindViewHolder. True shows the subtitle and
     * settings icon and lets every row move. False shows the mobile-auth row and splits the arrows
     * into two groups at positions 4 and 5.
     */
    private boolean isMini = false;

    public DisplaySettingAdapter(Context context) {
        this.mContext = context;
        mLists = new ArrayList<>();
    }

    /**
     * Only stores the flag and triggers no refresh, so rows already on screen keep their old
     * layout until they are rebound.
     */
    public void setMini(boolean isMini) {
        this.isMini = isMini;
    }

    /**
     * Returns the live list, so edits made by the switch and checkbox listeners are visible to
     * whoever holds it.
     */
    public List<CardDisplaySettingEntity.DataBean> getLists() {
        return mLists;
    }

    /**
     * Keeps the caller's list reference and redraws every row, so later changes the caller makes
     * to that list reach the adapter directly.
     */
    public void setLists(List<CardDisplaySettingEntity.DataBean> lists) {
        this.mLists = lists;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_display_setting, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Moves the row at position one step down. It snapshots the current order, builds a swapped
     * copy and diffs the two. Bind only enables the down arrow when a row exists below. Example:
     * [A,B,C] with down(0) becomes [B,A,C].
     */
    public void down(int position) {
        List<CardDisplaySettingEntity.DataBean> oldLists = new ArrayList<>();
        oldLists.addAll(mLists);
        List<CardDisplaySettingEntity.DataBean> lists = swap(mLists, position, position + 1);
        notifyListItem(oldLists, lists);
    }

    /**
     * Mirror of down: swaps with the row above. Example: [A,B,C] with up(2) becomes [A,C,B].
     */
    public void up(int position) {
        List<CardDisplaySettingEntity.DataBean> oldLists = new ArrayList<>();
        oldLists.addAll(mLists);
        List<CardDisplaySettingEntity.DataBean> lists = swap(mLists, position, position - 1);
        notifyListItem(oldLists, lists);
    }


    /**
     * Diffs the two orders, then publishes the new one. detectMoves is false, so a swap is
     * reported as removals and insertions rather than moves.
     */
    public void notifyListItem(List<CardDisplaySettingEntity.DataBean> oldLists, List<CardDisplaySettingEntity.DataBean> lists) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldLists.size();
            }

            @Override
            public int getNewListSize() {
                return lists.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // Rows are identified by their type code alone, so each type should appear at most
                // once in a list for the diff to pair rows correctly.
                return oldLists.get(oldItemPosition).getType() == lists.get(newItemPosition).getType();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // The text fields, url and dataType must match and the position must be unchanged.
                // Every row that moves is therefore also treated as changed and rebound, which
                // refreshes its captured position and arrow icons. Title, name, subTitle and url
                // of old rows are dereferenced here, so they need to be non-null.
                return oldLists.get(oldItemPosition).getTitle().equals(lists.get(newItemPosition).getTitle())
                        && oldLists.get(oldItemPosition).getName().equals(lists.get(newItemPosition).getName())
                        && oldLists.get(oldItemPosition).getSubTitle().equals(lists.get(newItemPosition).getSubTitle())
                        && oldLists.get(oldItemPosition).getUrl().equals(lists.get(newItemPosition).getUrl())
                        && oldLists.get(oldItemPosition).getDataType() == lists.get(newItemPosition).getDataType()
                        && oldItemPosition == newItemPosition;
            }
        }, false);
        // mLists is swapped before dispatching because the rebinds that the dispatched
        // notifications schedule read mLists. Dispatching against the old list would bind stale
        // rows.
        mLists = lists;
        result.dispatchUpdatesTo(this);
    }

    /**
     * 修改item标题
     */

    public void changeItemTitle(int position, String title) {
        // Only positions below the list size are applied; larger ones are ignored without a
        // redraw.
        if (mLists.size() > position) {
            mLists.get(position).setTitle(title);
            notifyItemChanged(position);
        }
    }

    /**
     * This form clears appId. The custom-link branch in onBindViewHolder treats a row as unset
     * only when both url and appId are empty, so here only url decides.
     */
    public void changeSubTitle(int position, String subTitle, String url) {
        if (mLists.size() > position) {
            mLists.get(position).setSubTitle(subTitle);
            mLists.get(position).setUrl(url);
            mLists.get(position).setAppId(null);
            notifyItemChanged(position);
        }
    }

    /**
     * Same as the three-argument form, but stores the given appId alongside the url.
     */
    public void changeSubTitle(int position, String subTitle, String url, String appid) {
        if (mLists.size() > position) {
            mLists.get(position).setSubTitle(subTitle);
            mLists.get(position).setUrl(url);
            mLists.get(position).setAppId(appid);
            notifyItemChanged(position);
        }
    }

    /**
     * Works on a fresh copy and leaves the input list untouched. mLists therefore keeps the old
     * order until notifyListItem assigns the new one. Both positions must be valid indices.
     */
    private <E> List<E> swap(List<E> list, int position1, int position2) {
        List<E> swap = new ArrayList<>();
        swap.addAll(list);
        E e = swap.get(position1);
        swap.set(position1, swap.get(position2));
        swap.set(position2, e);
        return swap;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemDisplaySettingBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the inflated item_display_setting view so rows reach their widgets through the
            // generated binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The host implements this. onItem fires when a custom-link row is tapped in mini mode;
     * onItemEdit fires from the edit icon in either mode.
     */
    public interface OnItemClickListener {
        void onItem(int position, CardDisplaySettingEntity.DataBean dataBean);

        void onItemEdit(int position, CardDisplaySettingEntity.DataBean dataBean);
    }


    /**
     * Receives "1" or "2" from the bottom-list picker and redraws that row, so setCheckMobile
     * shows the matching label.
     */
    public void checkMobile(int position, String checkAuth) {
        if (mLists.size() > position) {
            mLists.get(position).setMobileAuthentication(checkAuth);
            notifyItemChanged(position);
        }
    }

    /**
     * Picks the label from the auth value: "1" selects the first label and any other value,
     * including null, selects the second. When the row is shown, the controls are enabled and text
     * characters 2 and 3 get the default colour. When hidden, the controls are disabled and the
     * text is plain grey.
     */
    public void setCheckMobile(CardDisplaySettingEntity.DataBean dataBean, ItemDisplaySettingBinding binding) {
        String countStr;
        if ("1".equals(dataBean.getMobileAuthentication())) {
            countStr = "查看提醒手机认证";
        } else {
            countStr = "查看必须手机认证";
        }
        SpannableString str = new SpannableString(countStr);
        if (dataBean.isShow()) {
            binding.CkMobile.setEnabled(true);
            binding.LLCheckMobile.setEnabled(true);
            binding.TvMobile.setEnabled(true);
            binding.TvMobile.setTextColor(Color.parseColor("#333333"));
            // End index 4 is exclusive, so exactly the two characters at indexes 2 and 3 are
            // coloured.
            str.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.default_color)), 2, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.TvMobile.setText(str);
        } else {
            binding.CkMobile.setEnabled(false);
            binding.LLCheckMobile.setEnabled(false);
            binding.TvMobile.setEnabled(false);
            binding.TvMobile.setText(countStr);
            binding.TvMobile.setTextColor(Color.parseColor("#999999"));
        }

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every lambda below captures this same bean object, so listener edits land in mLists
        // directly.
        final CardDisplaySettingEntity.DataBean dataBean = mLists.get(position);
        // Copies the adapter mode into the bean on each bind, so the bean reflects whatever mode
        // was current when it was last bound.
        dataBean.setMini(isMini);
        // A resource id of 0 means the row has no icon.
        if (dataBean.getResource() == 0) {
            holder.binding.ImgResource.setVisibility(View.GONE);
        } else {
            holder.binding.ImgResource.setVisibility(View.VISIBLE);
            holder.binding.ImgResource.setImageResource(dataBean.getResource());
        }

        // Installed before setChecked so a recycled holder's previous listener is replaced first.
        // Otherwise setChecked would write this row's state into the previously bound bean.
        holder.binding.SwNecessary.setOnCheckedChangeListener((buttonView, isChecked) -> {
            holder.binding.TvName.setTextColor(Color.parseColor(isChecked ? "#333333" : "#999999"));
            dataBean.setShow(isChecked);
            setCheckMobile(dataBean, holder.binding);
        });
        holder.binding.TvName.setText(dataBean.getTitle());
        holder.binding.SwNecessary.setChecked(dataBean.isShow());
        // Runs while the checkbox still has the previous bind's listener attached; the isPressed
        // guard in that listener keeps this programmatic change from touching any bean.
        holder.binding.CkMobile.setChecked(dataBean.isMobile());

        if (isMini) {
            holder.binding.TvSubTitle.setVisibility(View.VISIBLE);
            // Type codes 91 to 95 are custom-link slots. While both url and appId are empty they
            // show a grey placeholder with no underline. Otherwise they show the subtitle
            // underlined in the default colour. Tapping the row reports it to onItem.
            switch (dataBean.getType()) {

                // 自定义链接按钮
                case 91:
                case 92:
                case 93:
                case 94:
                case 95:
                    if (TextUtils.isEmpty(dataBean.getUrl()) && TextUtils.isEmpty(dataBean.getAppId())) {
                        holder.binding.TvSubTitle.setText("请选择自定义链接");
                        holder.binding.TvSubTitle.setTextColor(Color.parseColor("#999999"));
                        // Resetting the paint flags removes an underline left on this recycled
                        // view by an earlier bind.
                        holder.binding.TvSubTitle.getPaint().setFlags(0);
                    } else {
                        holder.binding.TvSubTitle.setText(dataBean.getSubTitle());
                        holder.binding.TvSubTitle.setTextColor(mContext.getResources().getColor(R.color.default_color));
                        holder.binding.TvSubTitle.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    }
                    // Captures the bind-time position. It stays current because any row that moves
                    // is rebound, as set up in notifyListItem.
                    holder.itemView.setOnClickListener(v -> {
                        if (null != mOnItemClickListener) {
                            mOnItemClickListener.onItem(position, dataBean);
                        }
                    });
                    break;
                default:
                    holder.binding.TvSubTitle.setTextColor(Color.parseColor("#999999"));
                    holder.binding.TvSubTitle.getPaint().setFlags(0);
                    // Clears the row click so a recycled view does not keep a previous custom-link
                    // row's handler.
                    holder.itemView.setOnClickListener(null);
                    holder.binding.TvSubTitle.setText(dataBean.getSubTitle());
                    break;
            }


            // The listed type codes show a settings icon that opens ShopSettingActivity with the
            // code as a string plus the row title. Type 17 opens NameCardHolderActivity instead,
            // and all other types hide the icon.
            if (2 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "2", dataBean.getTitle()));
            } else if (6 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "6", dataBean.getTitle()));
            } else if (7 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "7", dataBean.getTitle()));
            } else if (10 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "10", dataBean.getTitle()));
            } else if (15 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "15", dataBean.getTitle()));
            } else if (18 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "18", dataBean.getTitle()));
            } else if (19 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "19", dataBean.getTitle()));
            } else if (21 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "21", dataBean.getTitle()));
            } else if (9 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "9", dataBean.getTitle()));
            } else if (17 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v ->
                        mContext.startActivity(new Intent(mContext, NameCardHolderActivity.class)));
            } else if (23 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "23", dataBean.getTitle()));
            } else if (24 == dataBean.getType()) {
                holder.binding.ImgSetting.setVisibility(View.VISIBLE);
                holder.binding.ImgSetting.setOnClickListener(v -> ShopSettingActivity.start(mContext, "24", dataBean.getTitle()));
            } else {
                holder.binding.ImgSetting.setVisibility(View.GONE);
            }
            // The mobile-authentication row is hidden in mini mode.
            holder.binding.LLCheckMobile.setVisibility(View.GONE);
        } else {
            holder.binding.LLCheckMobile.setVisibility(View.VISIBLE);
            setCheckMobile(dataBean, holder.binding);
            // Picker index 0 stores "1" and index 1 stores "2", for the row at the bind-time
            // position; other indexes change nothing.
            holder.binding.TvMobile.setOnClickListener(v ->
                    new XPopup.Builder(mContext)
                            .asBottomList("", new String[]{"提醒(游客不认证也能看)", "必须(游客不认证不能看)"},
                                    new int[0],
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position1, String text) {
                                            switch (position1) {
                                                case 0:
                                                    checkMobile(position, "1");
                                                    break;
                                                case 1:
                                                    checkMobile(position, "2");
                                                    break;
                                            }
                                        }
                                    }).show());
            // Non-mini rows have no settings shortcut and no row click.
            holder.binding.ImgSetting.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
        }


        // The edit icon depends only on the administrator flag; both modes show it for
        // administrators.
        if (MyApplication.getInstance().isIsadministrator()) {
            if (isMini) {
                holder.binding.ImgEdit.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ImgEdit.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.ImgEdit.setVisibility(View.GONE);
        }

        holder.binding.ImgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnItemClickListener) {
                    mOnItemClickListener.onItemEdit(position, dataBean);
                }
            }
        });


        holder.binding.CkMobile.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only user taps update the bean. Programmatic setChecked calls during binding leave
            // the view unpressed and are ignored.
            if (buttonView.isPressed()) {
                dataBean.setMobile(isChecked);
            }
        });


        // In mini mode the arrows are disabled only at the list ends. Example: with 3 rows, row 0
        // gets the disabled up icon and row 2 the disabled down icon.
        if (isMini) {
            if (position == (getItemCount() - 1)) {
                holder.binding.ImgDown.setImageResource(R.drawable.icon_display_setting_notdown);
            } else {
                holder.binding.ImgDown.setImageResource(R.drawable.icon_display_setting_down);
            }

            if (position == 0) {
                holder.binding.ImgUp.setImageResource(R.drawable.icon_display_setting_notup);
            } else {
                holder.binding.ImgUp.setImageResource(R.drawable.icon_display_setting_up);
            }
        } else {

            // Non-mini mode splits rows into positions 0 to 4 and 5 onward. Row 5 cannot move up
            // and row 4 cannot move down, so no row crosses that boundary. Example: with 8 rows,
            // row 4 gets a disabled down arrow, row 5 a disabled up arrow, and row 7 a disabled
            // down arrow.
            if (position == 5 || position == 0) {
                holder.binding.ImgUp.setImageResource(R.drawable.icon_display_setting_notup);
            } else {
                holder.binding.ImgUp.setImageResource(R.drawable.icon_display_setting_up);
            }

            if (position == (getItemCount() - 1) || position == 4) {
                holder.binding.ImgDown.setImageResource(R.drawable.icon_display_setting_notdown);
            } else {
                holder.binding.ImgDown.setImageResource(R.drawable.icon_display_setting_down);
            }
        }


        // The divider under row 4 is shown only in non-mini mode. In mini mode row 4 keeps
        // whatever divider visibility its view already had.
        if (position == 4) {
            if (!isMini) {
                holder.binding.viewLine.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.viewLine.setVisibility(View.GONE);
        }


        holder.binding.ImgUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enabled state is read back from the icon: up() runs only if the current
                // drawable shares its constant state with the enabled up drawable, so disabled
                // arrows do nothing.
                if (holder.binding.ImgUp.getDrawable().getConstantState().equals(ContextCompat.getDrawable(mContext, R.drawable.icon_display_setting_up).getConstantState())) {
                    up(position);
                }
            }
        });


        holder.binding.ImgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check for the down arrow against the enabled down drawable.
                if (holder.binding.ImgDown.getDrawable().getConstantState().equals(ContextCompat.getDrawable(mContext, R.drawable.icon_display_setting_down).getConstantState())) {
                    down(position);
                }
            }
        });


    }


    @Override
    public int getItemCount() {
        // No extra rows are added; the count is the backing list size.
        return mLists.size();
    }


}

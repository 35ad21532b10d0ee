/*
 * Feeds the live participant list to a ListView and filters it without removing items: mSelectType
 * picks raised hands ("raise"), blacklisted users ("black"), both ("twoType") or everyone ("all"),
 * and mSearchName marks each bean by name. setDataRefresh and setDataRefreshTxt each replace one
 * criterion, keep the other from the last call, copy the given list and set every bean's
 * searchName flag; getView then shows or collapses each row from those two inputs. When row 0 is
 * drawn it also switches Live_UserFragment's static placeholder and list view depending on whether
 * any row passes the filter.
 */
package com.business.opportunities.websocket;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.fragment.Live_UserFragment;

import java.util.ArrayList;

public class TalkClientAdapter extends BaseAdapter {
    /**
     * Null only if the constructor got null; getCount then returns 0, and both refresh methods
     * skip their work, so the list stays empty for the adapter's life.
     */
    private ArrayList<TalkInitEntity.ClientListBean> client_list;
    private LayoutInflater inflater;
    private final Activity context;
    /**
     * Starts at "all", so before setDataRefresh runs, a row's visibility depends only on its
     * bean's searchName flag.
     */
    private String mSelectType = "all";
    private String mSearchName = "";
    OnSelectCountListener mOnSelectCountListener;

    public TalkClientAdapter(Activity context, ArrayList<TalkInitEntity.ClientListBean> client_list) {
        this.client_list = client_list;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOnSelectCountListener(OnSelectCountListener onSelectCountListener) {
        this.mOnSelectCountListener = onSelectCountListener;
    }

    /**
     * Replaces the select type, reuses the last search text, and recomputes every bean's
     * searchName flag before redrawing. The list argument must be non-null, and selectType must be
     * non-null because getView switches on it.
     */
    public void setDataRefresh(ArrayList<TalkInitEntity.ClientListBean> client_list, String selectType) {
        this.mSelectType = selectType;
        if (this.client_list != null) {
            // ArrayList.clone is shallow: the adapter gets its own list, but the beans are shared,
            // so the setSearchName calls below also change the caller's objects.
            this.client_list = (ArrayList<TalkInitEntity.ClientListBean>) client_list.clone();
            for (TalkInitEntity.ClientListBean clientListBean : this.client_list) {
                if (TextUtils.isEmpty(mSearchName)) {
                    clientListBean.setSearchName(true);
                } else {
                    // contains is a case-sensitive substring match; searching "Li" marks "Lily"
                    // true and "lily" false. An empty search marks every bean true.
                    if (!clientListBean.getName().contains(mSearchName)) {
                        clientListBean.setSearchName(false);
                    } else {
                        clientListBean.setSearchName(true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Same as setDataRefresh but replaces the search text and keeps the last select type.
     */
    public void setDataRefreshTxt(ArrayList<TalkInitEntity.ClientListBean> client_list, String searchName) {
        this.mSearchName = searchName;
        if (this.client_list != null) {
            this.client_list = (ArrayList<TalkInitEntity.ClientListBean>) client_list.clone();
            for (TalkInitEntity.ClientListBean clientListBean : this.client_list) {
                if (TextUtils.isEmpty(searchName)) {
                    clientListBean.setSearchName(true);
                } else {
                    if (!clientListBean.getName().contains(searchName)) {
                        clientListBean.setSearchName(false);
                    } else {
                        clientListBean.setSearchName(true);
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (client_list == null)
            return 0;
        return client_list.size();
    }

    @Override
    public Object getItem(int position) {
        return client_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across refreshes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        Log.d("getView", "getView: POSITION" + position);
        TalkInitEntity.ClientListBean clientListBean = client_list.get(position);
        // Inflates and caches the child views once per row view; recycled views come back with
        // their ViewHolder in the tag.
        if (convertView == null) {
            // 根据自定义的Item布局加载布局
            convertView = inflater.inflate(R.layout.item_live_user_list, parent, false);
            holder = new ViewHolder();

            holder.tv_chat_item_content = (TextView) convertView.findViewById(R.id.tv_chat_item_content);
            holder.tv_chat_item_phonetype = (TextView) convertView.findViewById(R.id.tv_chat_item_phonetype);
            holder.iv_chat_raise = (ImageView) convertView.findViewById(R.id.iv_chat_raise);
            holder.iv_chat_item = (ImageView) convertView.findViewById(R.id.iv_chat_item);
            holder.iv_chat_jinyan = (ImageView) convertView.findViewById(R.id.iv_chat_jinyan);
            holder.iv_chat_camera = (ImageView) convertView.findViewById(R.id.iv_chat_camera);
            holder.iv_chat_audio = (ImageView) convertView.findViewById(R.id.iv_chat_audio);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //刷选条件 --开始 type:  raise 举手  black: 拉黑
        switch (mSelectType) {
            // Example: a bean that raised a hand but is not blacklisted shows under "raise" but is
            // collapsed under "twoType".
            case "twoType":
                if (clientListBean.isIs_black_list() && clientListBean.isRaise() && clientListBean.isSearchName()) {
                    convertView.setVisibility(View.VISIBLE);
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case "raise":
                if (clientListBean.isRaise() && clientListBean.isSearchName()) {
                    convertView.setVisibility(View.VISIBLE);
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case "black":
                if (clientListBean.isIs_black_list() && clientListBean.isSearchName()) {
                    convertView.setVisibility(View.VISIBLE);
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    convertView.setVisibility(View.GONE);
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            case "all":
                if (clientListBean.isSearchName()) {
                    convertView.setVisibility(View.VISIBLE);
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                }
                break;
            // An unrecognised type leaves the recycled view's visibility and height as they were.
            default:
                break;
        }
        //刷选条件 --结束
        holder.tv_chat_item_content.setText(clientListBean.getName());
        holder.tv_chat_item_phonetype.setText(clientListBean.getC_t());
        // The icons below follow the bean's own flags regardless of the filter, so a visible row
        // under "all" still shows its raise, camera, microphone and blacklist markers.
        if (clientListBean.isRaise()) {
            holder.iv_chat_raise.setVisibility(View.VISIBLE);
        } else {
            holder.iv_chat_raise.setVisibility(View.GONE);
        }
        if (clientListBean.isOpen_cam()) {
            holder.iv_chat_camera.setVisibility(View.VISIBLE);
        } else {
            holder.iv_chat_camera.setVisibility(View.GONE);
        }

        if (clientListBean.isOpen_mic()) {
            holder.iv_chat_audio.setVisibility(View.VISIBLE);
        } else {
            holder.iv_chat_audio.setVisibility(View.GONE);
        }
        if (clientListBean.isIs_black_list()) {
            holder.iv_chat_jinyan.setVisibility(View.VISIBLE);
        } else {
            holder.iv_chat_jinyan.setVisibility(View.GONE);
        }
        GlideUtils.loadHeaderIcon(context, clientListBean.getAvatar(), holder.iv_chat_item);

        // The empty-state check only runs when position 0 is drawn, and it scans the whole list
        // so that rows not yet drawn still count.
        if (position == 0) {
            // These static views are checked for null first, so this step does nothing when the
            // fragment has not set them.
            if (Live_UserFragment.mFlLiveNoRaise != null && Live_UserFragment.mLvTalkChats != null) {
                if (!hasVisibleRow()) {
                    Live_UserFragment.mFlLiveNoRaise.setVisibility(View.VISIBLE);
                    Live_UserFragment.mLvTalkChats.setVisibility(View.GONE);
                } else {
                    Live_UserFragment.mFlLiveNoRaise.setVisibility(View.GONE);
                    Live_UserFragment.mLvTalkChats.setVisibility(View.VISIBLE);
                }
            }
        }

        return convertView;
    }

    /**
     * Repeats getView's filter rules over the whole list and returns at the first row that would
     * be shown; the two switches must agree or the placeholder will not match the rows. Example:
     * type "raise" with three beans, none raising a hand, returns false, so the placeholder
     * appears and the list hides. An unknown type always returns false. It is called only from
     * getView, which runs only when getCount is above zero, so client_list is non-null here.
     */
    private boolean hasVisibleRow() {
        for (TalkInitEntity.ClientListBean bean : client_list) {
            if (!bean.isSearchName()) {
                continue;
            }
            switch (mSelectType) {
                case "twoType":
                    if (bean.isIs_black_list() && bean.isRaise()) return true;
                    break;
                case "raise":
                    if (bean.isRaise()) return true;
                    break;
                case "black":
                    if (bean.isIs_black_list()) return true;
                    break;
                case "all":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Holds the child views found once when a row is inflated, so reuse skips findViewById.
     */
    static class ViewHolder {
        TextView tv_chat_item_name;
        TextView tv_chat_item_content;
        TextView tv_chat_item_phonetype;
        TextView tv_chart_time;
        ImageView iv_chat_raise;
        ImageView iv_item_pirture;
        ImageView iv_chat_item;
        ImageView iv_chat_jinyan;
        ImageView iv_chat_camera;
        ImageView iv_chat_audio;

    }

    public interface OnSelectCountListener {
        void onSelectCount(int count);
    }
}

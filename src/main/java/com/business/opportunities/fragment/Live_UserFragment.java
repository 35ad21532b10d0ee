/*
 * Shows the live-session participant list in a ListView and swaps it for an empty placeholder when
 * there are no clients. It also lets the user filter the list by raised hands, muted state or a
 * searched name. The host passes the client list through initTalkList or setTalkList, which store
 * it and call refreshTalksListView. That method builds the TalkClientAdapter on first use and
 * afterwards hands it the list with the current filter type. The toggle icons and search controls
 * update mSelectType or a search name and then refresh again. The refresh methods use the list
 * view found in onCreateView, so that must run first.
 */
package com.business.opportunities.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.dialog.LiveSearchStudentDialog;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.websocket.TalkClientAdapter;

import java.util.ArrayList;

/**
 * 直播用户界面
 */
public class Live_UserFragment extends Fragment {

    /**
     * Static, so it holds the list view from whichever instance last ran onCreateView, and every
     * refresh method reads it through this field.
     */
    public static ListView mLvTalkChats;
    @BindView(R.id.Ck_raise)
    ImageView mCkRaise;
    @BindView(R.id.Ck_black)
    ImageView mCkBlack;
    @BindView(R.id.Img_search)
    ImageView mImgSearch;
    @BindView(R.id.Tv_searchName)
    TextView mTvSearchName;
    @BindView(R.id.Img_closeSearch)
    ImageView mImgCloseSearch;
    @BindView(R.id.LL_searchName)
    LinearLayout mLLSearchName;


    /**
     * Latest client list from the host; while it is null, onViewClicked refuses every control with
     * a toast.
     */
    private ArrayList<TalkInitEntity.ClientListBean> client_list;
    /**
     * Created by the first refresh call; after that, onCreateView reattaches it whenever the view
     * is rebuilt.
     */
    private TalkClientAdapter talkClientAdapter;
    String mSelectType = "all";//变更变量，all空全部  black 禁言 raise举手 twoType 两者都选
    Activity context;
    /**
     * Static placeholder shown in place of the list when the client list is null or empty.
     */
    public static FrameLayout mFlLiveNoRaise;

    public Live_UserFragment() {
        this.context = getActivity();
    }

    /**
     * Keeps the given Activity in context, but the adapter is built from getActivity() rather than
     * from this field.
     */
    public Live_UserFragment(Activity context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_user, container, false);
        mLvTalkChats = (ListView) view.findViewById(R.id.lv_talk_chats);
        mFlLiveNoRaise = (FrameLayout) view.findViewById(R.id.fl_live_no_raise);
        // If an adapter already exists when the view is recreated, the new ListView gets it at
        // once, so the current rows show without waiting for a refresh.
        if (talkClientAdapter != null) {
            mLvTalkChats.setAdapter(talkClientAdapter);
            mLvTalkChats.setVerticalScrollBarEnabled(false);
            mLvTalkChats.setFastScrollEnabled(false);
        }
        // ButterKnife fills only the annotated fields and click handlers here; the two static
        // views above are looked up by hand because ButterKnife cannot bind static fields.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void initTalkList(ArrayList<TalkInitEntity.ClientListBean> client_list, AdapterView.OnItemClickListener itemClickListener) {
        this.client_list = client_list;
        refreshTalksListView();
        // The row click listener goes on the shared list view, so row taps are reported to the
        // caller's listener.
        mLvTalkChats.setOnItemClickListener(itemClickListener);
    }

    public void refreshTalksListView() {
        // A null or empty list hides the ListView and shows the placeholder; otherwise the reverse
        // happens, so a list of 3 clients shows the list and hides the placeholder.
        if (client_list == null || client_list.size() == 0) {
            mLvTalkChats.setVisibility(View.GONE);
            mFlLiveNoRaise.setVisibility(View.VISIBLE);
        } else {
            mLvTalkChats.setVisibility(View.VISIBLE);
            mFlLiveNoRaise.setVisibility(View.GONE);
        }
        // The first call only builds the adapter from the list and ignores mSelectType; later
        // calls push both the list and the filter type into the existing adapter.
        if (talkClientAdapter == null) {
            talkClientAdapter = new TalkClientAdapter(getActivity(), client_list);
            mLvTalkChats.setAdapter(talkClientAdapter);
            mLvTalkChats.setVerticalScrollBarEnabled(false);
            mLvTalkChats.setFastScrollEnabled(false);
        } else {
            talkClientAdapter.setDataRefresh(client_list, mSelectType);
        }
    }

    /**
     * Handles visibility and the adapter like refreshTalksListView, but later calls filter by name
     * through setDataRefreshTxt instead of by mSelectType.
     */
    public void refreshTalksListView2(String nameSearch) {
        if (client_list == null || client_list.size() == 0) {
            mLvTalkChats.setVisibility(View.GONE);
            mFlLiveNoRaise.setVisibility(View.VISIBLE);
        } else {
            mLvTalkChats.setVisibility(View.VISIBLE);
            mFlLiveNoRaise.setVisibility(View.GONE);
        }
        if (talkClientAdapter == null) {
            talkClientAdapter = new TalkClientAdapter(getActivity(), client_list);
            mLvTalkChats.setAdapter(talkClientAdapter);
            mLvTalkChats.setVerticalScrollBarEnabled(false);
            mLvTalkChats.setFastScrollEnabled(false);
        } else {
            talkClientAdapter.setDataRefreshTxt(client_list,nameSearch);
        }
    }

    /**
     * 刷新列表(设置列表数据)
     */
    public void setTalkList(ArrayList<TalkInitEntity.ClientListBean> client_list) {
        this.client_list = client_list;
        refreshTalksListView();
    }


   @OnClick({R.id.Ck_raise, R.id.Ck_black, R.id.Img_search, R.id.Img_closeSearch})
    public void onViewClicked(View view) {
       // Every control, including search, is ignored until a client list has been set.
       if (client_list == null){
           ToastCenter.makeText(getContext(),"数据为空",Toast.LENGTH_SHORT).show();
           return;
       }

       switch (view.getId()) {
            case R.id.Ck_raise:
                // The toggle state is read from the icon itself: if the current drawable shares
                // its constant state with the unchecked raise icon, it switches to checked;
                // otherwise it switches back to unchecked.
                if (mCkRaise.getDrawable().getCurrent().getConstantState()
                        .equals(getResources().getDrawable(R.drawable.icon_jushou_false).getConstantState())) {
                    mCkRaise.setImageResource(R.drawable.icon_jushou_true);
                    checkRaise = true;
                } else {
                    mCkRaise.setImageResource(R.drawable.icon_jushou_false);
                    checkRaise = false;
                }
                // The two toggles map to one filter type: both on gives twoType, one on gives
                // raise or black, and neither gives all; for example, turning raise on while black
                // is already on yields twoType.
                if (checkRaise && checkBlack){
                    mSelectType = "twoType";
                }else if (checkRaise){
                    mSelectType = "raise";
                }else if (checkBlack){
                    mSelectType = "black";
                }else {
                    mSelectType = "all";
                }
                refreshTalksListView();
                break;
            case R.id.Ck_black:
                // Uses the same icon comparison as the raise toggle, here against the unchecked
                // mute icon.
                if (mCkBlack.getDrawable().getCurrent().getConstantState()
                        .equals(getResources().getDrawable(R.drawable.icon_jinyan_false).getConstantState())) {
                    mCkBlack.setImageResource(R.drawable.icon_jinyan_true);
                    checkBlack = true;
                } else {
                    mCkBlack.setImageResource(R.drawable.icon_jinyan_false);
                    checkBlack = false;
                }
                if (checkRaise && checkBlack){
                    mSelectType = "twoType";
                }else if (checkRaise){
                    mSelectType = "raise";
                }else if (checkBlack){
                    mSelectType = "black";
                }else {
                    mSelectType = "all";
                }
                refreshTalksListView();
                break;
            case R.id.Img_search:
                // The dialog and its listener are built only on the first tap and are reused after
                // that.
                if (mStudentDialog==null){
                    mStudentDialog = new LiveSearchStudentDialog(getActivity());
                    mStudentDialog.setOnEditListener(new LiveSearchStudentDialog.OnEditListener() {
                        @Override
                        public void editListener(String name) {
                            /**搜索出的用户名单独一列显示*/
                            mLLSearchName.setVisibility(View.VISIBLE);
                            // The search icon is hidden while the searched-name row is shown; the
                            // close button restores both.
                            mImgSearch.setVisibility(View.GONE);
                            mTvSearchName.setText(name);
                            refreshTalksListView2(name);
                        }
                    });
                }
                mStudentDialog.show();
                break;
            case R.id.Img_closeSearch:
                // Re-runs the name filter with an empty string and then swaps the search icon back
                // in.
                refreshTalksListView2("");
                mImgSearch.setVisibility(View.VISIBLE);
                mLLSearchName.setVisibility(View.GONE);
                break;
        }
    }
        /**
         * Held across clicks so that every search tap shows the same dialog instance.
         */
        LiveSearchStudentDialog mStudentDialog;
        /**
         * These mirror the two toggle icons, and each toggle case reads both of them to choose
         * mSelectType.
         */
        boolean checkRaise = false;
        boolean checkBlack = false;
}

/*
 * Shows a course ware's name, praise count and praise and favourite icons, and sends praise,
 * favourite and unfavourite requests when the action rows are tapped. The host passes the loaded
 * entity to getWaresByCourseId, which seeds the isPraise and collect flags from the server data
 * and stores the entity. Each praise or star click then sends an EasyHttp GET keyed by that
 * entity's course ware id. On success it changes the matching flag and redraws through the
 * no-argument setCourseInfo. Both drawing paths return early until onAttach has set mCtx, and
 * praise and star taps are ignored until an entity is stored. The single string argument is read
 * into mValue and written back when state is saved.
 */
package com.business.opportunities.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

public class VpIntroduceFragment extends Fragment implements View.OnClickListener {
    /**
     * Key for the string argument in both the creation arguments and the saved state, so init
     * reads either bundle the same way.
     */
    protected static final String BUNDLE_KEY = "/bundle/key";
    /**
     * Host activity, set in onAttach and cleared in onDestroy; both setCourseInfo overloads skip
     * every view update while it is null.
     */
    private Activity mCtx = null;
    /**
     * Inflated once and reused across view recreation; onCreateView detaches it from any earlier
     * parent before returning it again.
     */
    private View rootView;
    FrameLayout fl_lodding;
    ImageView iv_no_content;
    private TextView tv_introduce_coursename;
    private ImageView iv_introduce_praise;
    private TextView tv_introduce_praise_count;
    private ImageView iv_introduce_star;
    private ImageView iv_introduce_share;
    private LinearLayout ll_introduce_praise;
    private LinearLayout ll_introduce_star;
    private LinearLayout ll_introduce_share;
    private String mValue;
    /**
     * Last entity given to getWaresByCourseId; its praise count and praise flag are the baseline
     * that the displayed count is derived from.
     */
    private CourseWareInfoEntity mCourseWareInfoEntity;

    /**
     * Local favourite state, seeded from the entity's favourite flag and then set by the collect
     * or cancel response; it decides which request the star row sends.
     */
    private boolean collect = false;
    /**
     * Local praise state, seeded from the entity and flipped on each successful praise response,
     * so a second successful tap shows the icon unselected again.
     */
    private boolean isPraise = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_introduce, container, false);
        }
        try {
            // A reused rootView can still be attached to the container of an earlier view, and
            // Android refuses to add a view that already has a parent.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // The lookups run on every onCreateView call, so the fields always point into the same
            // rootView that is returned.
            iv_no_content = rootView.findViewById(R.id.iv_no_content);
            fl_lodding = rootView.findViewById(R.id.fl_lodding);
            tv_introduce_coursename = rootView.findViewById(R.id.tv_introduce_coursename);
            iv_introduce_praise = rootView.findViewById(R.id.iv_introduce_praise);
            tv_introduce_praise_count = rootView.findViewById(R.id.tv_introduce_praise_count);
            iv_introduce_star = rootView.findViewById(R.id.iv_introduce_star);
            iv_introduce_share = rootView.findViewById(R.id.iv_introduce_share);

            ll_introduce_praise = rootView.findViewById(R.id.ll_introduce_praise);
            ll_introduce_star = rootView.findViewById(R.id.ll_introduce_star);
            ll_introduce_share = rootView.findViewById(R.id.ll_introduce_share);
            ll_introduce_praise.setOnClickListener(this);
            ll_introduce_star.setOnClickListener(this);
            ll_introduce_share.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_introduce_praise:
                // Until the host has supplied course data there is no id to send, so the tap is
                // ignored.
                if (mCourseWareInfoEntity == null) {
                    break;
                }
                praiseCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                break;
            case R.id.ll_introduce_share:
                showShare();
                break;
            case R.id.ll_introduce_star:
                if (mCourseWareInfoEntity == null) {
                    break;
                }
                // The star row works as a toggle: when collect is true it sends the cancel
                // request, otherwise the collect request.
                if (collect) {
                    cancelCollectCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                } else {
                    collectCourseWare(mCourseWareInfoEntity.getData().getCourseWareId());
                }
                break;
        }
    }

    /**
     * 描述：取消收藏课件
     */

    private void cancelCollectCourseWare(int id) {
        // The local flag changes only on a successful response, so on error the star icon keeps
        // its old state.
        EasyHttp.get("api/course/cancelCollectCourseWare")
                .params("courseWareId", id + "")
                .execute(new ExSimpleCallBack<String>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        collect = false;
                        setCourseInfo();
                    }
                });
    }

    /**
     * 描述：收藏课件
     */

    private void collectCourseWare(int id) {

        EasyHttp.get("api/course/collectCourseWare")
                .params("courseWareId", id + "")
                .execute(new ExSimpleCallBack<String>(getActivity()) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        collect = true;
                        setCourseInfo();
                    }
                });
    }

    /**
     * Sends the course ware id plus a fixed projectid parameter. Errors are only logged, which
     * leaves isPraise and the icon unchanged.
     */
    private void praiseCourseWare(int id) {
        EasyHttp.get("api/course/praiseCourseWare")
                .params("courseWareId", id + "")
                .params("projectid", "14")
                .execute(new ExSimpleCallBack<String>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String data) {
                        // The displayed count is recomputed from the stored baseline rather than
                        // changed in place. For example, a server count of 5 with the server
                        // praise flag true gives a base of 4, so the count shows 5 while praised
                        // and 4 after toggling off.
                        isPraise = !isPraise;
                        setCourseInfo();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cleared so that responses arriving after destruction hit the mCtx guard in setCourseInfo
        // instead of touching views.
        mCtx = null;
        super.onDestroy();
    }

    /**
     * 创建fragment 并传递参数
     */
    public VpIntroduceFragment newInstance(String value) {
        // The method is not static, so it needs an instance to call on. It returns a new fragment
        // carrying value under BUNDLE_KEY and leaves the caller's own fields untouched.
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY, value);
        VpIntroduceFragment vpIntroduceFragment = new VpIntroduceFragment();
        vpIntroduceFragment.setArguments(args);
        return vpIntroduceFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs once the view exists, so mValue is available from here on, not from onCreate.
        init(savedInstanceState);
    }

    protected void init(Bundle savedInstanceState) {
        // Saved state takes priority, and the creation arguments are only the fallback. If neither
        // exists, mValue stays null.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }

        if (savedInstanceState != null) {
            mValue = savedInstanceState.getString(BUNDLE_KEY); //获取传递进来的参数
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persists mValue so that init reads it back from savedInstanceState after recreation.
        outState.putString(BUNDLE_KEY, mValue);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCtx = activity;
    }

    /**
     * Stores body before the guards, so clicks and later redraws see it even when the views could
     * not be updated yet. Here the server count is shown unadjusted, and the local flags only
     * choose the icons.
     */
    private void setCourseInfo(CourseWareInfoEntity body) {
        mCourseWareInfoEntity = body;
        if (mCtx == null) {
            return;
        }

        // A null body also clears the stored entity, which disables the praise and star rows
        // again.
        if (body == null) {
            return;
        }

        //设置课件名称
        tv_introduce_coursename.setText(body.getData().getCourseWareName());
        //设置课件点赞数
        tv_introduce_praise_count.setText(String.format("%s", body.getData().getPraiseCount()));

        if (isPraise) {
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_selected));
        } else {
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_normal));
        }

        if (collect) {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_selected));
        } else {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_normal));
        }

    }

    /**
     * Redraws from the stored entity and the local flags after a click response.
     */
    private void setCourseInfo() {
        if (mCtx == null) {
            return;
        }

        if (mCourseWareInfoEntity == null) {
            return;
        }

        // The count is the server value from the last load, less this user's praise if the server
        // already counted it; a local praise adds one for display, e.g. 7 shows as 8.
        int count = mCourseWareInfoEntity.getData().getPraiseCount();
        if (mCourseWareInfoEntity.getData().isPraise()) {
            count--;
        }
        //设置课件名称
        tv_introduce_coursename.setText(mCourseWareInfoEntity.getData().getCourseWareName());
        if (isPraise) {
            tv_introduce_praise_count.setText(String.format("%s", count + 1));
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_selected));
        } else {
            iv_introduce_praise.setBackground(getResources().getDrawable(R.drawable.ic_praise_normal));
            // Clamps at zero: a server count of 0 with the server praise flag set gives 0 - 1 =
            // -1, which is displayed as 0.
            count = count > 0 ? count : 0;
            tv_introduce_praise_count.setText(String.format("%s", count));
        }

        if (collect) {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_selected));
        } else {
            iv_introduce_star.setBackground(getResources().getDrawable(R.drawable.ic_star_normal));
        }
    }


    /**
     * 描述：获取简介信息
     */
    public void getWaresByCourseId(CourseWareInfoEntity mGetWaresByCourseId) {
        // The flags are reset only for a non-null entity. With null they keep their old values
        // while setCourseInfo clears the stored entity.
        if (mGetWaresByCourseId != null) {
            isPraise = mGetWaresByCourseId.getData().isPraise();
            collect = mGetWaresByCourseId.getData().isFavorite();
        }
        setCourseInfo(mGetWaresByCourseId);
    }

    //分享
    private void showShare() {
    }
}

/*
 * Shows a two-page tabbed panel as a dialog that docks to the right edge in landscape and to the
 * bottom edge in portrait. onCreateView places the window, inflates and binds the layout once, and
 * then waits for the first layout pass to resize the window so that its short side matches the
 * smaller screen dimension. initView builds the two page fragments, gives both the same
 * TXLivePusher and puts them into the pager that the tab layout follows. Static fields hold values
 * that outlive any single dialog instance.
 */
package com.business.opportunities.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.activity.LiveCourse2Activity;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.fragment.Beauty1Fragment;
import com.business.opportunities.fragment.Beauty2Fragment;
import com.tencent.rtmp.TXLivePusher;

import java.util.ArrayList;

public class TxBeautyDialog extends DialogFragment {


    /**
     * Both pages receive this pusher in initView, so every change made on either page acts on this
     * one pusher.
     */
    private final TXLivePusher mTXLivePusher;
    /**
     * Taken from the host activity once, at construction; each landscape-versus-portrait check
     * compares its width with its height.
     */
    private final Display mDefaultDisplay;
    @BindView(R.id.Tab_dialog_beauty)
    XTabLayout mTabDialogBeauty;
    @BindView(R.id.Vp_dialog_beauty)
    ViewPager mVpDialogBeauty;
    @BindView(R.id.LL_content)
    LinearLayout mLLContent;
    MyViewPagerTitleAdapter mTitleAdapter;
    /**
     * These are static, so all instances share them and they keep their values after the dialog is
     * dismissed; the three grades start at 5 and the two indexes start at 0.
     */
    public static int BeautyTypeIndex = 0;
    public static int GradeMB = 5;
    public static int GradeMP = 5;
    public static int GradeHR = 5;
    public static int FilterIndex;

    public TxBeautyDialog(Context mContext, TXLivePusher mTXLivePusher) {
        context = mContext;
        this.mTXLivePusher = mTXLivePusher;
        // The context must be a LiveCourse2Activity, or this cast throws ClassCastException.
        mDefaultDisplay = ((LiveCourse2Activity) context).getWindowManager().getDefaultDisplay();
    }


    private View customView;
    Context context;


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final WindowManager.LayoutParams params = window.getAttributes();

        // A display wider than it is tall counts as landscape: 1920x1080 docks right at full
        // height, while 1080x1920 docks at the bottom at full width.
        if (mDefaultDisplay.getWidth() > mDefaultDisplay.getHeight()) {
            params.gravity = Gravity.RIGHT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(params);

        // A reused view is detached from its old parent first, because a view can have only one
        // parent and returning it while still attached would throw; ButterKnife binding happens
        // only on the first inflation.
        if (customView != null) {
            ViewGroup parent = (ViewGroup) customView.getParent();
            if (parent != null) {
                parent.removeView(customView);
            }
        } else {
            customView = inflater.inflate(R.layout.dialog_tx_beauty, container, false);
            ButterKnife.bind(this, customView);

        }

        mLLContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so the resize runs only once; the
                        // setAttributes call below triggers more layout passes, which would
                        // otherwise call it again.
                        mLLContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mLLContent.getLayoutParams());
                        Log.d("宽高", mLLContent.getWidth() + " " + mLLContent.getHeight());
                        // The panel's short side is sized to the smaller screen dimension
                        if (mDefaultDisplay.getWidth() > mDefaultDisplay.getHeight()) {
                            params.height = WindowManager.LayoutParams.MATCH_PARENT;
                            params.width = mDefaultDisplay.getWidth() > mDefaultDisplay.getHeight() ? mDefaultDisplay.getHeight() : mDefaultDisplay.getWidth();
                        } else {
                            params.width = WindowManager.LayoutParams.MATCH_PARENT;
                            params.height = mDefaultDisplay.getWidth() > mDefaultDisplay.getHeight() ? mDefaultDisplay.getHeight() : mDefaultDisplay.getWidth();
                        }


                        window.setAttributes(params);
                    }
                });


        // This runs on every onCreateView, so each showing gets fresh page fragments and a new
        // adapter.
        initView();
        return customView;
    }

    private void initView() {
        ArrayList<Fragment> mFs = new ArrayList<>();
        Beauty1Fragment mBeauty1Fragment = Beauty1Fragment.newInstance();
        Beauty2Fragment mBeauty2Fragment = Beauty2Fragment.newInstance();
        mBeauty1Fragment.setPusher(mTXLivePusher);
        mBeauty2Fragment.setPusher(mTXLivePusher);
        mFs.add(mBeauty1Fragment);
        mFs.add(mBeauty2Fragment);
        // The child fragment manager is used because the pages live inside this dialog fragment;
        // the array gives one title per page, in list order.
        mTitleAdapter = new MyViewPagerTitleAdapter(getChildFragmentManager(), mFs, new String[]{
                "美颜", "滤镜"
        });

        mVpDialogBeauty.setAdapter(mTitleAdapter);

        mTabDialogBeauty.setupWithViewPager(mVpDialogBeauty);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}

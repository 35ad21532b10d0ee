/*
 * Shows a full-screen pager of six course posters rendered as images; a tap closes it and a long
 * press saves one. createPoster inflates six poster layouts and fills each with the user's avatar
 * and name, the course title, intro, cover and a QR code of the given link. After 500 ms a Timer
 * posts a message to mHandler. The handler lays out each poster, captures it as a bitmap, wraps it
 * in an ImageView and hands the list to pagerAdapter. createPoster needs the Activity constructor,
 * and the fragment's view must exist when the message arrives, since the handler uses binding.
 */
package com.business.opportunities.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;

import com.business.opportunities.R;
import com.business.opportunities.Util.FileUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.LayoutShowCourseLiveBinding;
import com.business.opportunities.employees.utils.SimpleUtils;
import com.business.opportunities.employees.utils.ZXingUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ShowCourseLiveDialog extends DialogFragment {
    View customView;
    Activity mActivity;
    LayoutShowCourseLiveBinding binding;
    /**
     * viewList holds the captured page images the adapter shows. viewGroups holds the poster root
     * layouts still to capture, in the order createPoster built them.
     */
    List<ImageView> viewList = new ArrayList();
    List<RelativeLayout> viewGroups = new ArrayList();
    /**
     * Pixel sizes read from the dp_300 and dp_500 dimension resources, passed to
     * SimpleUtils.layoutView for every poster before capture.
     */
    private int mDimen300;
    private int mDimen500;
    private LayoutInflater mLayoutInflater;

    /**
     * Bound to the looper of the thread that creates the fragment, so the Timer's message, sent
     * from the Timer's own thread, is handled on that creating thread instead.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // This message code is sent only by createPoster's timer.
            if (msg.what == 4659) {
                // Detaching the adapter before clearing viewList keeps the pager from reading a
                // list whose size no longer matches its count.
                binding.mviewPager.setAdapter(null);
                viewList.clear();
                for (RelativeLayout layout :
                        viewGroups) {
                    // Each layout was inflated without a parent, so it gets an explicit layout
                    // pass at the two sizes before SimpleUtils turns it into a bitmap.
                    SimpleUtils.layoutView(layout, mDimen300, mDimen500);
                    Bitmap cacheBitmapFromView = SimpleUtils.getCacheBitmapFromView(layout);

                    ImageView imageView = new ImageView(mActivity);
                    imageView.setImageBitmap(cacheBitmapFromView);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                    // Returning true consumes the long press, so the tap listener that dismisses
                    // the dialog does not also fire.
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            XXPermissions.with(mActivity)
                                    .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // The bitmap is saved only when every requested
                                            // storage permission is granted. Otherwise the app's
                                            // permission settings page opens, with a toast asking
                                            // for storage access.
                                            if (allGranted) {
                                                FileUtils.saveViewBitmap(cacheBitmapFromView,true);
                                            } else {
                                                XXPermissions.startPermissionActivity(mActivity);
                                                ToastMySystem.makeText(mActivity, "请允许储存权限", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });
                            return true;
                        }
                    });
                    viewList.add(imageView);
                }
                // The adapter is set only after viewList is filled; a second createPoster call
                // starts again from empty lists.
                binding.mviewPager.setPageMargin(PUtil.dip2px(mActivity, 40));
                binding.mviewPager.setAdapter(pagerAdapter);
            }
        }
    };

    /**
     * Pages are the ImageViews themselves. instantiateItem adds the view at a position and returns
     * it as the key, so isViewFromObject is an identity check and destroyItem removes that same
     * view.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {//销毁position位置的界面
            container.removeView(viewList.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {//初始化position位置的界面
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    };

    /**
     * Leaves mActivity, the sizes and mLayoutInflater unset, so createPoster cannot run on an
     * instance made this way.
     */
    public ShowCourseLiveDialog() {
    }

    /**
     * The Activity and dimensions are kept only in fields, so a dialog that the system re-creates
     * through the empty constructor above has no posters.
     */
    public ShowCourseLiveDialog(Activity cxt) {
        mActivity = cxt;
        mDimen300 = (int) mActivity.getResources().getDimension(R.dimen.dp_300);
        mDimen500 = (int) mActivity.getResources().getDimension(R.dimen.dp_500);

        mLayoutInflater = cxt.getLayoutInflater();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The window is made full screen with a transparent background (color 0), so only the
        // pager content shows. onStart applies the same full size again.
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        customView = inflater.inflate(R.layout.layout_show_course_live, container, false);
        // binding is created only here, so mHandler's message must arrive after this point.
        binding = DataBindingUtil.bind(customView);
        return customView;

    }

    public void createPoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean,String codeUrl) {
        // Clearing viewGroups first means each call captures only its own six posters.
        viewGroups.clear();
        View view = mLayoutInflater.inflate(R.layout.layout_poster_one, null);
        createPosterPage(bean, view,codeUrl);
        View view1 = mLayoutInflater.inflate(R.layout.layout_poster_two, null);
        createPosterPage(bean, view1,codeUrl);
        View view2 = mLayoutInflater.inflate(R.layout.layout_poster_three, null);
        createPosterPage(bean, view2,codeUrl);
        View view3 = mLayoutInflater.inflate(R.layout.layout_poster_four, null);
        createPosterPage(bean, view3,codeUrl);
        View view4 = mLayoutInflater.inflate(R.layout.layout_poster_five, null);
        createPosterPage(bean, view4,codeUrl);
        View view5 = mLayoutInflater.inflate(R.layout.layout_poster_six, null);
        createPosterPage(bean, view5,codeUrl);
        // Capture is deferred 500 ms through a Timer and mHandler rather than done here. The
        // avatar and cover loads that createPosterPage starts through Glide run asynchronously.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(4659);
            }
        }, 500);
    }

    public void createPosterPage(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean bean, View customView,String codeUrl) {
        // Reads the user from AppConstant.userInfoEntity, which must already hold data. The
        // displayed name prefers the real name, then the nickname, and stays empty if both are
        // empty; for example, no real name but a nickname gives the nickname.
        String headPortrait = AppConstant.userInfoEntity.getData().getHeadPortrait();
        String name = "";
        if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getRealName())) {
            if (TextUtils.isEmpty(AppConstant.userInfoEntity.getData().getNickname())) {
            } else {
                name = AppConstant.userInfoEntity.getData().getNickname();
            }
        } else {
            name = AppConstant.userInfoEntity.getData().getRealName();
        }
        RelativeLayout rlPoster = customView.findViewById(R.id.rl_poster);
        RoundImageView rivMyavatar = customView.findViewById(R.id.riv_myavatar);
        TextView tvMyname = customView.findViewById(R.id.tv_myname);
        TextView tvTitle = customView.findViewById(com.wj.editimg.R.id.tv_title);
        ImageView tvCoursebackground = customView.findViewById(R.id.tv_coursebackground);
        TextView tvIntro = customView.findViewById(R.id.tv_intro);
        ImageView ivCourseQrcode = customView.findViewById(R.id.iv_course_qrcode);

        GlideUtils.loadHeaderIcon(mActivity, headPortrait, rivMyavatar);
        tvMyname.setText(name);
        tvTitle.setText(bean.getCourseWareName());
        tvIntro.setText(bean.getIntroduce());
        //Glide加载课程封面
        GlideUtils.load(mActivity, EasyHttp.getBaseUrl() + bean.getCover())
                .dontAnimate().centerCrop()
                .into(tvCoursebackground);
        // Only the poster root is kept, and its position in viewGroups fixes its page order in the
        // pager.
        viewGroups.add(rlPoster);

        // The QR image is 80 dp square, converted to pixels, and is built from codeUrl with the
        // launcher icon bitmap passed as the last argument. Every poster encodes the same link.
        ivCourseQrcode.setImageBitmap(ZXingUtils.createQRImage(codeUrl,
                PUtil.dip2px(mActivity, 80), PUtil.dip2px(mActivity, 80), BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.ic_launcher_icon)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the full-screen size once the dialog has started, and does nothing when there
        // is no dialog or window.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }
}

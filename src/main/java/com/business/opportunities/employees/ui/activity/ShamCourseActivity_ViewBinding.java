/*
 * Binds views from the ShamCourseActivity layout to the activity's fields and sends their taps to
 * onViewClicked. The constructor looks up each view by id, casts it to the declared widget type
 * and assigns it to the matching activity field. For each view that takes taps, it attaches a
 * debounced listener that forwards to target.onViewClicked and keeps that view in one of its own
 * View fields. unbind reverses this by clearing the activity's fields and detaching those
 * listeners, and it may run only once per binding.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

public class ShamCourseActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private ShamCourseActivity target;
    /**
     * Each of these thirteen fields keeps a view that was given a click listener, so that unbind
     * can remove the listener later. Nothing else in this class reads them.
     */
    private View view7f09018e;
    private View view7f090191;
    private View view7f090194;
    private View view7f0901cd;
    private View view7f0901cf;
    private View view7f0901c6;
    private View view7f0901c4;
    private View view7f0901c8;
    private View view7f09008b;
    private View view7f090088;
    private View view7f09005c;
    private View view7f090057;
    private View view7f09008d;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Otherwise the required lookups in the next constructor fail.
     */
    public ShamCourseActivity_ViewBinding(ShamCourseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. Butter Knife's findRequiredView throws when the id is missing
     * from source, and castView throws when the view is not of the given class. The quoted
     * descriptions are used only in those exception messages.
     */
    public ShamCourseActivity_ViewBinding(final ShamCourseActivity target, View source) {
        this.target = target;

        View view;
        // Views that are both fields and click targets follow one sequence: find, cast and assign
        // to the activity field, remember in a binding field, then attach the listener. The
        // activity therefore receives every tap in one onViewClicked and must tell sources apart
        // by the view passed in.
        view = Utils.findRequiredView(source, R.id.iv_talk_msg_emjo, "field 'iv_talk_msg_emjo' and method 'onViewClicked'");
        target.iv_talk_msg_emjo = Utils.castView(view, R.id.iv_talk_msg_emjo, "field 'iv_talk_msg_emjo'", ImageView.class);
        view7f09018e = view;
        // DebouncingOnClickListener drops further clicks until the main thread has run past the
        // one being handled. A double tap therefore reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_talk_msg_picture, "field 'iv_talk_msg_picture' and method 'onViewClicked'");
        target.iv_talk_msg_picture = Utils.castView(view, R.id.iv_talk_msg_picture, "field 'iv_talk_msg_picture'", ImageView.class);
        view7f090191 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_talk_video_allow_speak, "field 'iv_talk_video_allow_speak' and method 'onViewClicked'");
        target.iv_talk_video_allow_speak = Utils.castView(view, R.id.iv_talk_video_allow_speak, "field 'iv_talk_video_allow_speak'", ImageView.class);
        view7f09008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_talk_camera_status, "field 'iv_talk_camera_status' and method 'onViewClicked'");
        target.iv_talk_camera_status = Utils.castView(view, R.id.iv_talk_camera_status, "field 'iv_talk_camera_status'", ImageView.class);
        view7f090057 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound as a field only and gets no listener, unlike the container bound
        // next.
        target.iv_talk_video_small_raise_hand = Utils.findRequiredViewAsType(source, R.id.iv_talk_video_small_raise_hand, "field 'iv_talk_video_small_raise_hand'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_talk_video_raise_container, "field 'll_talk_video_raise_container' and method 'onViewClicked'");
        target.ll_talk_video_raise_container = Utils.castView(view, R.id.ll_talk_video_raise_container, "field 'll_talk_video_raise_container'", LinearLayout.class);
        view7f090088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_talk_limit_tip = Utils.findRequiredViewAsType(source, R.id.tv_talk_limit_tip, "field 'tv_talk_limit_tip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_talk_msg_content, "field 'et_talk_msg_content' and method 'onViewClicked'");
        target.et_talk_msg_content = Utils.castView(view, R.id.et_talk_msg_content, "field 'et_talk_msg_content'", EditText.class);
        view7f090194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_talk_msg_send, "field 'iv_talk_msg_send' and method 'onViewClicked'");
        // The layout element with this id must be a TextView or a subclass, or castView throws.
        target.iv_talk_msg_send = Utils.castView(view, R.id.iv_talk_msg_send, "field 'iv_talk_msg_send'", TextView.class);
        view7f0901c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Layout containers are bound as plain fields with no listener.
        target.ll_live_VerticalContainer = Utils.findRequiredViewAsType(source, R.id.ll_live_VerticalContainer, "field 'll_live_VerticalContainer'", RelativeLayout.class);
        target.video_VerticalContainer = Utils.findRequiredViewAsType(source, R.id.video_VerticalContainer, "field 'video_VerticalContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_live_HorizontalContainer, "field 'll_live_HorizontalContainer' and method 'onViewClicked'");
        target.ll_live_HorizontalContainer = Utils.castView(view, R.id.ll_live_HorizontalContainer, "field 'll_live_HorizontalContainer'", LinearLayout.class);
        view7f0901cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.video_HorizontalContainer = Utils.findRequiredViewAsType(source, R.id.video_HorizontalContainer, "field 'video_HorizontalContainer'", FrameLayout.class);
        target.video_HorizontalCameraContainer_R = Utils.findRequiredViewAsType(source, R.id.video_HorizontalCameraContainer_R, "field 'video_HorizontalCameraContainer_R'", FrameLayout.class);
        target.ll_live_HorizontalRightContainer = Utils.findRequiredViewAsType(source, R.id.ll_live_HorizontalRightContainer, "field 'll_live_HorizontalRightContainer'", LinearLayout.class);
        target.ll_live_bottom_tool_container = Utils.findRequiredViewAsType(source, R.id.ll_live_bottom_tool_container, "field 'll_live_bottom_tool_container'", LinearLayout.class);
        target.ll_live_HorizontalTalksContainer = Utils.findRequiredViewAsType(source, R.id.ll_live_HorizontalTalksContainer, "field 'll_live_HorizontalTalksContainer'", LinearLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.line_diver = Utils.findRequiredView(source, R.id.line_diver, "field 'line_diver'");
        target.tv_live_inline_nums = Utils.findRequiredViewAsType(source, R.id.tv_live_inline_nums, "field 'tv_live_inline_nums'", TextView.class);
        target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
        target.emoji_viewpage = Utils.findRequiredViewAsType(source, R.id.emoji_viewpage, "field 'emoji_viewpage'", ViewPager.class);
        target.emoji_cursor = Utils.findRequiredViewAsType(source, R.id.emoji_cursor, "field 'emoji_cursor'", LinearLayout.class);
        // The remaining five click targets get no activity field. The binding's own View field is
        // the only reference kept here, and unbind uses it to remove the listener.
        view = Utils.findRequiredView(source, R.id.iv_live_video_fullscree, "method 'onViewClicked'");
        view7f09005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_video_switch, "method 'onViewClicked'");
        view7f09008b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_live_homeWork_enclosure_button, "method 'onViewClicked'");
        view7f0901c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_live_homeWork_button, "method 'onViewClicked'");
        view7f0901c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_video_hor_sign, "method 'onViewClicked'");
        view7f0901cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before any other work. Any later
        // unbind call then hits the null check and throws instead of clearing twice.
        ShamCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is set back to null here, so the activity stops
        // holding the view tree after unbinding.
        target.iv_talk_msg_emjo = null;
        target.iv_talk_msg_picture = null;
        target.iv_talk_video_allow_speak = null;
        target.iv_talk_camera_status = null;
        target.iv_talk_video_small_raise_hand = null;
        target.ll_talk_video_raise_container = null;
        target.tv_talk_limit_tip = null;
        target.et_talk_msg_content = null;
        target.iv_talk_msg_send = null;
        target.ll_live_VerticalContainer = null;
        target.video_VerticalContainer = null;
        target.ll_live_HorizontalContainer = null;
        target.video_HorizontalContainer = null;
        target.video_HorizontalCameraContainer_R = null;
        target.ll_live_HorizontalRightContainer = null;
        target.ll_live_bottom_tool_container = null;
        target.ll_live_HorizontalTalksContainer = null;
        target.line_diver = null;
        target.tv_live_inline_nums = null;
        target.ll_emoji = null;
        target.emoji_viewpage = null;
        target.emoji_cursor = null;

        // The anonymous listeners capture target, so removing them breaks the path from the views
        // back to the activity. After detaching, each field is nulled so the binding holds no
        // views either.
        view7f09018e.setOnClickListener(null);
        view7f09018e = null;
        view7f090191.setOnClickListener(null);
        view7f090191 = null;
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
        view7f090057.setOnClickListener(null);
        view7f090057 = null;
        view7f090088.setOnClickListener(null);
        view7f090088 = null;
        view7f090194.setOnClickListener(null);
        view7f090194 = null;
        view7f0901c8.setOnClickListener(null);
        view7f0901c8 = null;
        view7f0901cf.setOnClickListener(null);
        view7f0901cf = null;
        view7f09005c.setOnClickListener(null);
        view7f09005c = null;
        view7f09008b.setOnClickListener(null);
        view7f09008b = null;
        view7f0901c4.setOnClickListener(null);
        view7f0901c4 = null;
        view7f0901c6.setOnClickListener(null);
        view7f0901c6 = null;
        view7f0901cd.setOnClickListener(null);
        view7f0901cd = null;
    }
}

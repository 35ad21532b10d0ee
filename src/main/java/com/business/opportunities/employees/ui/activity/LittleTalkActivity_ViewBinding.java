/*
 * Connects a LittleTalkActivity to its inflated layout. The constructor looks up each required
 * view under a root view by resource id, casts it to the expected widget type and stores it in an
 * activity field. For twenty clickable views it also installs a debouncing click listener that
 * forwards to the activity's single onViewClicked(View) handler, and keeps each of those views in
 * a field here. unbind() undoes all of this: it nulls every activity field, detaches each listener
 * and drops the stored views, and it may run only once per binding. Because every lookup is
 * required, the binding can only be built once the layout holding all these ids is attached.
 */
package com.business.opportunities.employees.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.opportunities.R;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object after construction and calls
 * unbind() when the views are no longer needed.
 */
public class LittleTalkActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in. It is non-null from construction until unbind(), which sets it
     * to null; unbind() uses that null to detect and reject a second call.
     */
    private LittleTalkActivity target;

    /**
     * Each of these twenty fields holds one view that got a click listener in the constructor.
     * Eight of those views have no activity field, so these fields are the only handle unbind()
     * has for removing their listeners. Which view goes in which field is fixed by the assignments
     * in the constructor, not by the field names.
     */
    private View view7f09077f;
    private View view7f090792;
    private View view7f090795;
    private View view7f090c28;
    private View view7f09077c;
    private View view7f09078e;
    private View view7f090796;
    private View view7f090797;
    private View view7f090790;
    private View view7f090a86;
    private View view7f090a87;
    private View view7f090750;
    private View view7f090798;
    private View view7f09079a;
    private View view7f090799;
    private View view7f09078f;
    private View view7f090793;
    private View view7f090c26;
    private View view7f090794;
    private View view7f090791;

    /**
     * Uses the window's decor view as the search root, so the whole window hierarchy is searched.
     * The activity's window must already hold the layout, or the first required lookup throws.
     */
    public LittleTalkActivity_ViewBinding(LittleTalkActivity target) {
        this(target,target.getWindow().getDecorView() );
    }

    /**
     * The target parameter is final because every anonymous listener below captures it directly.
     * Those listeners therefore keep a reference to the activity even after unbind() nulls
     * this.target, until the listeners themselves are removed.
     */
    public LittleTalkActivity_ViewBinding(final LittleTalkActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing under source,
        // or if the view is not the given class. The quoted description exists only to make that
        // error message name the field.
        target.list_talk_layout = Utils.findRequiredViewAsType(source, R.id.list_talk_layout, "field 'list_talk_layout'", ListView.class);
        target.tv_live_talk_name = Utils.findRequiredViewAsType(source, R.id.tv_live_talk_name, "field 'tv_live_talk_name'", TextView.class);
        target.little_class_name = Utils.findRequiredViewAsType(source, R.id.little_class_name, "field 'little_class_name'", TextView.class);
        // Clickable views with a field are found and cast in two steps because the uncast View is
        // also needed for the listener and for the field here. The description mentions both the
        // field and the method, so a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.btn_sendtext, "field 'btn_sendtext' and method 'onViewClicked'");
        target.btn_sendtext = Utils.castView(view, R.id.btn_sendtext, "field 'btn_sendtext'", ImageView.class);
        // Kept so unbind() can later call setOnClickListener(null) on this exact view.
        view7f09077f = view;
        // ButterKnife's debouncing is shared by all DebouncingOnClickListener instances. After one
        // click it ignores further clicks until a posted task re-enables them on the main thread.
        // For example, tapping btn_sendtext and then btn_putdown within the same frame delivers
        // only the first tap to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All twenty listeners call the same handler. The activity can tell them apart
                // only by the View passed in, for example through v.getId().
                target.onViewClicked(v);
            }
        });
        // Container fields like these are bound without listeners; the activity alone decides what
        // goes into them.
        target.fl_talk_big_camera_contaier = Utils.findRequiredViewAsType(source, R.id.fl_talk_big_camera_contaier, "field 'fl_talk_big_camera_contaier'", FrameLayout.class);
        target.fl_talk_small_camera_contaier = Utils.findRequiredViewAsType(source, R.id.fl_talk_small_camera_contaier, "field 'fl_talk_small_camera_contaier'", FrameLayout.class);
        target.et_talk_msg_content = Utils.findRequiredViewAsType(source, R.id.et_talk_msg_content, "field 'et_talk_msg_content'", EditText.class);
        target.layout_float_container = Utils.findRequiredViewAsType(source, R.id.layout_float_container, "field 'layout_float_container'", LinearLayout.class);
        target.ll_talk_video_container = Utils.findRequiredViewAsType(source, R.id.ll_talk_video_container, "field 'll_talk_video_container'", LinearLayout.class);
        target.ll_live_HorizontalTalksContainer = Utils.findRequiredViewAsType(source, R.id.ll_live_HorizontalTalksContainer, "field 'll_live_HorizontalTalksContainer'", LinearLayout.class);
        target.ll_talk_switch_exchange_menber = Utils.findRequiredViewAsType(source, R.id.ll_talk_switch_exchange_menber, "field 'll_talk_switch_exchange_menber'", LinearLayout.class);
        target.ll_talk_switch_container = Utils.findRequiredViewAsType(source, R.id.ll_talk_switch_container, "field 'll_talk_switch_container'", LinearLayout.class);
        // The local view is reused for each clickable view. Its previous value is already stored
        // in a field, so overwriting it loses nothing.
        view = Utils.findRequiredView(source, R.id.btn_talk_exchange_switch, "field 'btn_talk_exchange_switch' and method 'onViewClicked'");
        target.btn_talk_exchange_switch = Utils.castView(view, R.id.btn_talk_exchange_switch, "field 'btn_talk_exchange_switch'", TextView.class);
        view7f090792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_talk_menbers_switch, "field 'btn_talk_menbers_switch' and method 'onViewClicked'");
        target.btn_talk_menbers_switch = Utils.castView(view, R.id.btn_talk_menbers_switch, "field 'btn_talk_menbers_switch'", TextView.class);
        view7f090795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_talk_setting = Utils.findRequiredViewAsType(source, R.id.ll_talk_setting, "field 'll_talk_setting'", LinearLayout.class);
        // Bound as a Button, so a layout with another widget type at this id makes the cast fail
        // with an IllegalStateException.
        target.tv_myrecord = Utils.findRequiredViewAsType(source, R.id.tv_myrecord, "field 'tv_myrecord'", Button.class);
        view = Utils.findRequiredView(source, R.id.iv_talk_msg_voice, "field 'iv_talk_msg_voice' and method 'onViewClicked'");
        target.iv_talk_msg_voice = Utils.castView(view, R.id.iv_talk_msg_voice, "field 'iv_talk_msg_voice'", ImageView.class);
        view7f090c28 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.im_talk_handup = Utils.findRequiredViewAsType(source, R.id.im_talk_handup, "field 'im_talk_handup'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_putdown, "field 'btn_putdown' and method 'onViewClicked'");
        target.btn_putdown = Utils.castView(view, R.id.btn_putdown, "field 'btn_putdown'", ImageView.class);
        view7f09077c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // voice_upline and voice_downline are plain LinearLayouts here; this binding attaches no
        // behaviour to them.
        target.voice_upline = Utils.findRequiredViewAsType(source, R.id.voice_upline, "field 'voice_upline'", LinearLayout.class);
        target.voice_downline = Utils.findRequiredViewAsType(source, R.id.voice_downline, "field 'voice_downline'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_talk_answer_control, "field 'btn_talk_answer_control' and method 'onViewClicked'");
        target.btn_talk_answer_control = Utils.castView(view, R.id.btn_talk_answer_control, "field 'btn_talk_answer_control'", TextView.class);
        view7f09078e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.meg_point_red = Utils.findRequiredViewAsType(source, R.id.meg_point_red, "field 'meg_point_red'", TextView.class);
        // The activity must show or hide this container and its text view itself; they only
        // receive references here.
        target.ll_talk_thuhy_container = Utils.findRequiredViewAsType(source, R.id.ll_talk_thuhy_container, "field 'll_talk_thuhy_container'", LinearLayout.class);
        target.tv_live_talk_throuy = Utils.findRequiredViewAsType(source, R.id.tv_live_talk_throuy, "field 'tv_live_talk_throuy'", TextView.class);
        target.ll_talk_roster = Utils.findRequiredViewAsType(source, R.id.ll_talk_roster, "field 'll_talk_roster'", LinearLayout.class);
        target.list_talk_roster = Utils.findRequiredViewAsType(source, R.id.list_talk_roster, "field 'list_talk_roster'", ListView.class);
        target.txt_talk_speaker = Utils.findRequiredViewAsType(source, R.id.txt_talk_speaker, "field 'txt_talk_speaker'", TextView.class);
        target.txt_talk_assistant = Utils.findRequiredViewAsType(source, R.id.txt_talk_assistant, "field 'txt_talk_assistant'", TextView.class);
        target.ll_talk_talk_sendcontainer = Utils.findRequiredViewAsType(source, R.id.ll_talk_talk_sendcontainer, "field 'll_talk_talk_sendcontainer'", LinearLayout.class);
        // btn_talk_right_display and btn_talk_right_hidden both route to onViewClicked and share
        // the debounce window with every other clickable view.
        view = Utils.findRequiredView(source, R.id.btn_talk_right_display, "field 'btn_talk_right_display' and method 'onViewClicked'");
        target.btn_talk_right_display = Utils.castView(view, R.id.btn_talk_right_display, "field 'btn_talk_right_display'", ImageView.class);
        view7f090796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_talk_right_hidden, "field 'btn_talk_right_hidden' and method 'onViewClicked'");
        target.btn_talk_right_hidden = Utils.castView(view, R.id.btn_talk_right_hidden, "field 'btn_talk_right_hidden'", ImageView.class);
        view7f090797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_talk_right_container = Utils.findRequiredViewAsType(source, R.id.ll_talk_right_container, "field 'll_talk_right_container'", LinearLayout.class);
        // The four Switch widgets are bound without any listener here. Reacting to their toggles
        // depends on listeners the activity sets itself, and unbind() does not remove those.
        target.switch_talk_direction = Utils.findRequiredViewAsType(source, R.id.switch_talk_direction, "field 'switch_talk_direction'", Switch.class);
        target.switch_talk_camera = Utils.findRequiredViewAsType(source, R.id.switch_talk_camera, "field 'switch_talk_camera'", Switch.class);
        target.switch_talk_audio = Utils.findRequiredViewAsType(source, R.id.switch_talk_audio, "field 'switch_talk_audio'", Switch.class);
        target.switch_talk_speaker = Utils.findRequiredViewAsType(source, R.id.switch_talk_speaker, "field 'switch_talk_speaker'", Switch.class);
        // Only the WebView reference is handed over. Loading content and releasing the WebView are
        // not done by this binding.
        target.web_modular_webview = Utils.findRequiredViewAsType(source, R.id.web_modular_webview, "field 'web_modular_webview'", WebView.class);
        target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
        // btn_talk_camera_shrink gets a field and a listener. Its counterpart
        // btn_talk_camera_enlarge, further down, gets only a listener.
        view = Utils.findRequiredView(source, R.id.btn_talk_camera_shrink, "field 'btn_talk_camera_shrink' and method 'onViewClicked'");
        target.btn_talk_camera_shrink = Utils.castView(view, R.id.btn_talk_camera_shrink, "field 'btn_talk_camera_shrink'", ImageView.class);
        view7f090790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.video_VerticalContainer = Utils.findRequiredViewAsType(source, R.id.video_VerticalContainer, "field 'video_VerticalContainer'", FrameLayout.class);
        target.ll_little_talk_contaier = Utils.findRequiredViewAsType(source, R.id.ll_little_talk_contaier, "field 'll_little_talk_contaier'", LinearLayout.class);
        target.fl_lodding = Utils.findRequiredViewAsType(source, R.id.fl_lodding, "field 'fl_lodding'", FrameLayout.class);
        target.ll_drawcanvas = Utils.findRequiredViewAsType(source, R.id.ll_drawcanvas, "field 'll_drawcanvas'", LinearLayout.class);
        target.iv_title_function = Utils.findRequiredViewAsType(source, R.id.iv_title_function, "field 'iv_title_function'", ImageView.class);
        target.ll_draw_function = Utils.findRequiredViewAsType(source, R.id.ll_draw_function, "field 'll_draw_function'", LinearLayout.class);
        target.iv_show_function = Utils.findRequiredViewAsType(source, R.id.iv_show_function, "field 'iv_show_function'", ImageView.class);
        // These drawing-canvas buttons are bound as fields only. Clicks on them never reach
        // onViewClicked through this binding.
        target.btn_drawcanvas_move = Utils.findRequiredViewAsType(source, R.id.btn_drawcanvas_move, "field 'btn_drawcanvas_move'", ImageView.class);
        target.btn_drawcanvas_draw = Utils.findRequiredViewAsType(source, R.id.btn_drawcanvas_draw, "field 'btn_drawcanvas_draw'", ImageView.class);
        target.btn_deletecanvas = Utils.findRequiredViewAsType(source, R.id.btn_deletecanvas, "field 'btn_deletecanvas'", ImageView.class);
        target.btn_deleteallcanvas = Utils.findRequiredViewAsType(source, R.id.btn_deleteallcanvas, "field 'btn_deleteallcanvas'", ImageView.class);
        target.ll_drowcolor = Utils.findRequiredViewAsType(source, R.id.ll_drowcolor, "field 'll_drowcolor'", LinearLayout.class);
        // The shape, thickness and colour selectors below are plain ImageView fields. Each
        // numbered id, iv_drowhight1 to 5 and iv_drowcolor1 to 15, must exist in the layout, or
        // construction throws at the first one missing.
        target.iv_drowfreeline = Utils.findRequiredViewAsType(source, R.id.iv_drowfreeline, "field 'iv_drowfreeline'", ImageView.class);
        target.iv_drowline = Utils.findRequiredViewAsType(source, R.id.iv_drowline, "field 'iv_drowline'", ImageView.class);
        target.iv_drowcircle = Utils.findRequiredViewAsType(source, R.id.iv_drowcircle, "field 'iv_drowcircle'", ImageView.class);
        target.iv_drowrectangle = Utils.findRequiredViewAsType(source, R.id.iv_drowrectangle, "field 'iv_drowrectangle'", ImageView.class);
        target.iv_drow_arrow = Utils.findRequiredViewAsType(source, R.id.iv_drow_arrow, "field 'iv_drow_arrow'", ImageView.class);
        target.iv_drowhight1 = Utils.findRequiredViewAsType(source, R.id.iv_drowhight1, "field 'iv_drowhight1'", ImageView.class);
        target.iv_drowhight2 = Utils.findRequiredViewAsType(source, R.id.iv_drowhight2, "field 'iv_drowhight2'", ImageView.class);
        target.iv_drowhight3 = Utils.findRequiredViewAsType(source, R.id.iv_drowhight3, "field 'iv_drowhight3'", ImageView.class);
        target.iv_drowhight4 = Utils.findRequiredViewAsType(source, R.id.iv_drowhight4, "field 'iv_drowhight4'", ImageView.class);
        target.iv_drowhight5 = Utils.findRequiredViewAsType(source, R.id.iv_drowhight5, "field 'iv_drowhight5'", ImageView.class);
        target.iv_drowcolor1 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor1, "field 'iv_drowcolor1'", ImageView.class);
        target.iv_drowcolor2 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor2, "field 'iv_drowcolor2'", ImageView.class);
        target.iv_drowcolor3 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor3, "field 'iv_drowcolor3'", ImageView.class);
        target.iv_drowcolor4 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor4, "field 'iv_drowcolor4'", ImageView.class);
        target.iv_drowcolor5 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor5, "field 'iv_drowcolor5'", ImageView.class);
        target.iv_drowcolor6 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor6, "field 'iv_drowcolor6'", ImageView.class);
        target.iv_drowcolor7 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor7, "field 'iv_drowcolor7'", ImageView.class);
        target.iv_drowcolor8 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor8, "field 'iv_drowcolor8'", ImageView.class);
        target.iv_drowcolor9 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor9, "field 'iv_drowcolor9'", ImageView.class);
        target.iv_drowcolor10 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor10, "field 'iv_drowcolor10'", ImageView.class);
        target.iv_drowcolor11 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor11, "field 'iv_drowcolor11'", ImageView.class);
        target.iv_drowcolor12 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor12, "field 'iv_drowcolor12'", ImageView.class);
        target.iv_drowcolor13 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor13, "field 'iv_drowcolor13'", ImageView.class);
        target.iv_drowcolor14 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor14, "field 'iv_drowcolor14'", ImageView.class);
        target.iv_drowcolor15 = Utils.findRequiredViewAsType(source, R.id.iv_drowcolor15, "field 'iv_drowcolor15'", ImageView.class);
        target.layout_answer_sheet = Utils.findRequiredViewAsType(source, R.id.layout_answer_sheet, "field 'layout_answer_sheet'", LinearLayout.class);
        // The field name differs from the id, fl_child_container, and the description uses the
        // field name. A lookup failure therefore names flChildContainer. The expected type is
        // LinearLayout.
        target.flChildContainer = Utils.findRequiredViewAsType(source, R.id.fl_child_container, "field 'flChildContainer'", LinearLayout.class);
        target.lly_test = Utils.findRequiredViewAsType(source, R.id.lly_test, "field 'lly_test'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);

        // These three clickable views sit after the plain field lookups but follow the same
        // pattern: find, cast, store, then attach the debouncing forwarder.
        view = Utils.findRequiredView(source, R.id.iv_attachment_hide, "field 'iv_attachment_hide' and method 'onViewClicked'");
        target.iv_attachment_hide = Utils.castView(view, R.id.iv_attachment_hide, "field 'iv_attachment_hide'", ImageView.class);
        view7f090a86 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // As with flChildContainer, the field ivAttachmentRecBack differs from its id,
        // iv_attachment_rec_back. Error text uses the field name.
        view = Utils.findRequiredView(source, R.id.iv_attachment_rec_back, "field 'ivAttachmentRecBack' and method 'onViewClicked'");
        target.ivAttachmentRecBack = Utils.castView(view, R.id.iv_attachment_rec_back, "field 'ivAttachmentRecBack'", ImageView.class);
        view7f090a87 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btnCommint is cast to Button, and its clicks share onViewClicked with the other nineteen
        // listener views.
        view = Utils.findRequiredView(source, R.id.btn_commint, "field 'btnCommint' and method 'onViewClicked'");
        target.btnCommint = Utils.castView(view, R.id.btn_commint, "field 'btnCommint'", Button.class);
        view7f090750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_teacher_show = Utils.findRequiredViewAsType(source, R.id.iv_teacher_show, "field 'iv_teacher_show'", ImageView.class);
        // The answer-sheet containers below are bound as plain LinearLayouts. Filling and toggling
        // them is left to the activity.
        target.ll_answer_single = Utils.findRequiredViewAsType(source, R.id.ll_answer_single, "field 'll_answer_single'", LinearLayout.class);
        target.pie_chart_container = Utils.findRequiredViewAsType(source, R.id.pie_chart_container, "field 'pie_chart_container'", LinearLayout.class);
        target.ll_ver_mulans_null_right = Utils.findRequiredViewAsType(source, R.id.ll_ver_mulans_null_right, "field 'll_ver_mulans_null_right'", LinearLayout.class);
        target.ll_ver_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_ver_mulans_null, "field 'll_ver_mulans_null'", LinearLayout.class);
        target.ll_vertical_mulans_containers = Utils.findRequiredViewAsType(source, R.id.ll_vertical_mulans_containers, "field 'll_vertical_mulans_containers'", LinearLayout.class);
        target.ll_hor_mulans_containers = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_containers, "field 'll_hor_mulans_containers'", LinearLayout.class);
        target.ll_hor_mulans_container = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_container, "field 'll_hor_mulans_container'", LinearLayout.class);
        target.ll_hor_mulans_null = Utils.findRequiredViewAsType(source, R.id.ll_hor_mulans_null, "field 'll_hor_mulans_null'", LinearLayout.class);

        // Img_cover and LL_empty are ids with capital letters, bound to mImgCover and mLLEmpty.
        // The id spelling must match the layout exactly.
        target.mImgCover = Utils.findRequiredViewAsType(source, R.id.Img_cover, "field 'mImgCover'", ImageView.class);
        target.mLLEmpty = Utils.findRequiredViewAsType(source,R.id.LL_empty,"field 'mLLEmpty'", LinearLayout.class);
        target.fl_remote_video_render = Utils.findRequiredViewAsType(source, R.id.fl_remote_video_render, "field 'fl_remote_video_render'", FrameLayout.class);
        // From here on, views are bound for clicks only. Their descriptions mention just the
        // method, and no activity field receives them, so the activity sees these views only as
        // the argument to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_talk_talk_control, "method 'onViewClicked'");
        view7f090798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same click-only pattern: the listener is attached and the view is kept solely in this
        // object's field for later removal.
        view = Utils.findRequiredView(source, R.id.btn_talk_talk_setting, "method 'onViewClicked'");
        view7f09079a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_talk_talk_roster, "method 'onViewClicked'");
        view7f090799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_talk_camera_enlarge has no activity field, unlike btn_talk_camera_shrink. The
        // activity can change it only through the View passed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_talk_camera_enlarge, "method 'onViewClicked'");
        view7f09078f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_talk_exit is handled like every other click. Any ending of the activity happens
        // inside onViewClicked, and unbind() still runs only when the owner calls it.
        view = Utils.findRequiredView(source, R.id.btn_talk_exit, "method 'onViewClicked'");
        view7f090793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_talk_msg_picture, "method 'onViewClicked'");
        view7f090c26 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_talk_handup_control is click-only here, while the hand-up image im_talk_handup is a
        // separate plain field.
        view = Utils.findRequiredView(source, R.id.btn_talk_handup_control, "method 'onViewClicked'");
        view7f090794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // This is the last of the twenty listener views. With it, the eight click-only views are
        // btn_talk_talk_control, btn_talk_talk_setting, btn_talk_talk_roster,
        // btn_talk_camera_enlarge, btn_talk_exit, iv_talk_msg_picture, btn_talk_handup_control and
        // btn_talk_cutpic_control.
        view = Utils.findRequiredView(source, R.id.btn_talk_cutpic_control, "method 'onViewClicked'");
        view7f090791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local first, so the rest of the method works on the activity while
        // this.target can be cleared immediately.
        LittleTalkActivity target = this.target;
        // A second call finds this.target already null and throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field work. Even if a later statement throws, a repeat call is still
        // rejected by the check above.
        this.target = null;

        // Every activity field set by the constructor is set back to null, so the activity no
        // longer holds the views. Any code that touches these fields after unbind() gets a
        // NullPointerException rather than a stale view.
        target.list_talk_layout = null;
        target.tv_live_talk_name = null;
        target.little_class_name = null;
        target.btn_sendtext = null;
        target.fl_talk_big_camera_contaier = null;
        target.fl_talk_small_camera_contaier = null;
        target.et_talk_msg_content = null;
        target.layout_float_container = null;
        target.ll_talk_video_container = null;
        target.ll_live_HorizontalTalksContainer = null;
        target.ll_talk_switch_exchange_menber = null;
        target.ll_talk_switch_container = null;
        target.btn_talk_exchange_switch = null;
        target.btn_talk_menbers_switch = null;
        target.ll_talk_setting = null;
        target.tv_myrecord = null;
        target.iv_talk_msg_voice = null;
        target.im_talk_handup = null;
        target.btn_putdown = null;
        target.voice_upline = null;
        target.voice_downline = null;
        target.btn_talk_answer_control = null;
        target.meg_point_red = null;
        target.ll_talk_thuhy_container = null;
        target.tv_live_talk_throuy = null;
        target.ll_talk_roster = null;
        target.list_talk_roster = null;
        target.txt_talk_speaker = null;
        target.txt_talk_assistant = null;
        target.ll_talk_talk_sendcontainer = null;
        target.btn_talk_right_display = null;
        target.btn_talk_right_hidden = null;
        target.ll_talk_right_container = null;
        // The Switch fields are nulled like the others. Listeners the activity placed on them stay
        // on the views themselves.
        target.switch_talk_direction = null;
        target.switch_talk_camera = null;
        target.switch_talk_audio = null;
        target.switch_talk_speaker = null;
        target.web_modular_webview = null;
        target.iv_loading = null;
        target.btn_talk_camera_shrink = null;
        target.video_VerticalContainer = null;
        target.ll_little_talk_contaier = null;
        target.fl_lodding = null;
        target.ll_drawcanvas = null;
        target.iv_title_function = null;
        target.ll_draw_function = null;
        target.iv_show_function = null;
        target.btn_drawcanvas_move = null;
        target.btn_drawcanvas_draw = null;
        target.btn_deletecanvas = null;
        target.btn_deleteallcanvas = null;
        target.ll_drowcolor = null;
        target.iv_drowfreeline = null;
        target.iv_drowline = null;
        target.iv_drowcircle = null;
        target.iv_drowrectangle = null;
        target.iv_drow_arrow = null;
        target.iv_drowhight1 = null;
        target.iv_drowhight2 = null;
        target.iv_drowhight3 = null;
        target.iv_drowhight4 = null;
        target.iv_drowhight5 = null;
        target.iv_drowcolor1 = null;
        target.iv_drowcolor2 = null;
        target.iv_drowcolor3 = null;
        target.iv_drowcolor4 = null;
        target.iv_drowcolor5 = null;
        target.iv_drowcolor6 = null;
        target.iv_drowcolor7 = null;
        target.iv_drowcolor8 = null;
        target.iv_drowcolor9 = null;
        target.iv_drowcolor10 = null;
        target.iv_drowcolor11 = null;
        target.iv_drowcolor12 = null;
        target.iv_drowcolor13 = null;
        target.iv_drowcolor14 = null;
        target.iv_drowcolor15 = null;
        // The answer-sheet and attachment fields are nulled in the same way. The clickable ones
        // among them, iv_attachment_hide, ivAttachmentRecBack and btnCommint, also lose their
        // listeners further down through this object's own fields.
        target.layout_answer_sheet = null;
        target.flChildContainer = null;
        target.lly_test = null;
        target.title = null;
        target.iv_attachment_hide = null;
        target.ivAttachmentRecBack = null;
        target.btnCommint = null;
        target.iv_teacher_show = null;
        target.ll_answer_single = null;
        target.pie_chart_container = null;
        target.ll_ver_mulans_null_right = null;
        target.ll_ver_mulans_null = null;
        target.ll_vertical_mulans_containers = null;
        target.ll_hor_mulans_containers = null;
        target.ll_hor_mulans_container = null;
        target.ll_hor_mulans_null = null;

        // These three fields are the last activity fields. The stored listener views follow, and
        // they are handled apart from the activity fields.
        target.mImgCover = null;
        target.mLLEmpty = null;
        target.fl_remote_video_render = null;
        // Each listener captured the activity, so removing it breaks the
        // view-to-listener-to-activity chain. Only after that is the stored view reference
        // dropped.
        view7f09077f.setOnClickListener(null);
        view7f09077f = null;
        view7f090792.setOnClickListener(null);
        view7f090792 = null;
        view7f090795.setOnClickListener(null);
        view7f090795 = null;
        view7f090c28.setOnClickListener(null);
        view7f090c28 = null;
        view7f09077c.setOnClickListener(null);
        view7f09077c = null;
        view7f09078e.setOnClickListener(null);
        view7f09078e = null;
        view7f090796.setOnClickListener(null);
        view7f090796 = null;
        view7f090797.setOnClickListener(null);
        view7f090797 = null;
        view7f090790.setOnClickListener(null);
        view7f090790 = null;
        view7f090a86.setOnClickListener(null);
        view7f090a86 = null;
        view7f090a87.setOnClickListener(null);
        view7f090a87 = null;
        view7f090750.setOnClickListener(null);
        view7f090750 = null;
        // This view and the seven after it have no activity field. Clearing them here is the only
        // place their listeners are removed.
        view7f090798.setOnClickListener(null);
        view7f090798 = null;
        view7f09079a.setOnClickListener(null);
        view7f09079a = null;
        view7f090799.setOnClickListener(null);
        view7f090799 = null;
        view7f09078f.setOnClickListener(null);
        view7f09078f = null;
        view7f090793.setOnClickListener(null);
        view7f090793 = null;
        view7f090c26.setOnClickListener(null);
        view7f090c26 = null;
        view7f090794.setOnClickListener(null);
        view7f090794 = null;
        // After this final pair, both this object and the activity hold no view references from
        // the binding. The object cannot be reused, since target is now null.
        view7f090791.setOnClickListener(null);
        view7f090791 = null;
    }
}

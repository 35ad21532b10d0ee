/*
 * Fills the "me" fragment's 33 view fields from its inflated layout by id, each cast to the
 * field's declared type, and clears the same fields on unbind. No listeners are attached here, so
 * unbind has only fields to clear. Adding a view needs a lookup in the constructor and a matching
 * null in unbind, or the fragment keeps the view after unbind.
 */
package com.business.opportunities.employees.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.business.opportunities.R;
import com.business.opportunities.employees.widget.RoundImageView;

/**
 * <p>
 * 我的
 */

public class LoadMeFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views; unbind nulls this field first, and that null is what marks
     * the bindings as cleared.
     */
    private LoadMeFragment target;

    /**
     * Every lookup is required: a missing id or a layout element of another type fails
     * construction with an error that names the field.
     */
    public LoadMeFragment_ViewBinding(LoadMeFragment target, View source) {
        this.target = target;

        target.fl_tip_container = Utils.findRequiredViewAsType(source, R.id.fl_tip_container, "field 'fl_tip_container'", LinearLayout.class);
        target.ll_setting = Utils.findRequiredViewAsType(source, R.id.ll_setting, "field 'll_setting'", LinearLayout.class);
        target.ll_info_about = Utils.findRequiredViewAsType(source, R.id.ll_info_about, "field 'll_info_about'", LinearLayout.class);
        target.ll_protecte_eye = Utils.findRequiredViewAsType(source, R.id.ll_protecte_eye, "field 'll_protecte_eye'", LinearLayout.class);
        target.ll_person_info = Utils.findRequiredViewAsType(source, R.id.ll_person_info, "field 'll_person_info'", LinearLayout.class);
        // Bound as the app's RoundImageView, so the layout must use that class for this id.
        target.iv_fg_photo = Utils.findRequiredViewAsType(source, R.id.iv_fg_photo, "field 'iv_fg_photo'", RoundImageView.class);
        target.tv_fg_name = Utils.findRequiredViewAsType(source, R.id.tv_fg_name, "field 'tv_fg_name'", TextView.class);
        target.tv_info_username = Utils.findRequiredViewAsType(source, R.id.tv_info_username, "field 'tv_info_username'", TextView.class);
        target.tv_fg_personal_points = Utils.findRequiredViewAsType(source, R.id.tv_fg_personal_points, "field 'tv_fg_personal_points'", TextView.class);
        target.ll_fg_personal_points = Utils.findRequiredViewAsType(source, R.id.ll_fg_personal_points, "field 'll_fg_personal_points'", LinearLayout.class);
        target.ll_setting_edit = Utils.findRequiredViewAsType(source, R.id.ll_setting_edit, "field 'll_setting_edit'", LinearLayout.class);
        target.tv_learnning_score = Utils.findRequiredViewAsType(source, R.id.tv_learnning_score, "field 'tv_learnning_score'", TextView.class);
        // Despite the tv_ prefix this field is bound as a LinearLayout, so the layout element must
        // be a LinearLayout.
        target.tv_fg_wrong_books = Utils.findRequiredViewAsType(source, R.id.tv_fg_wrong_books, "field 'tv_fg_wrong_books'", LinearLayout.class);
        target.tv_fg_complete_courses = Utils.findRequiredViewAsType(source, R.id.tv_fg_complete_courses, "field 'tv_fg_complete_courses'", TextView.class);
        target.iv_info_msg_tip = Utils.findRequiredViewAsType(source, R.id.iv_info_msg_tip, "field 'iv_info_msg_tip'", ImageView.class);
        target.tv_info_scorename = Utils.findRequiredViewAsType(source, R.id.tv_info_scorename, "field 'tv_info_scorename'", TextView.class);
        target.ll_fg_completed_courses = Utils.findRequiredViewAsType(source, R.id.ll_fg_completed_courses, "field 'll_fg_completed_courses'", LinearLayout.class);
        target.ll_mycollected = Utils.findRequiredViewAsType(source, R.id.ll_mycollected, "field 'll_mycollected'", LinearLayout.class);
        target.ll_score_plan = Utils.findRequiredViewAsType(source, R.id.ll_score_plan, "field 'll_score_plan'", LinearLayout.class);
        target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
        target.ll_mysetting = Utils.findRequiredViewAsType(source, R.id.ll_mysetting, "field 'll_mysetting'", LinearLayout.class);
        target.ll_clear_cache = Utils.findRequiredViewAsType(source, R.id.ll_clear_cache, "field 'll_clear_cache'", LinearLayout.class);
        target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
        target.ll_version_update = Utils.findRequiredViewAsType(source, R.id.ll_version_update, "field 'll_version_update'", LinearLayout.class);
        target.ll_scan_code = Utils.findRequiredViewAsType(source, R.id.ll_scan_code, "field 'll_scan_code'", LinearLayout.class);
        target.tv_schol_name = Utils.findRequiredViewAsType(source, R.id.tv_schol_name, "field 'tv_schol_name'", TextView.class);
        target.ll_switch_school = Utils.findRequiredViewAsType(source, R.id.ll_switch_school, "field 'll_switch_school'", LinearLayout.class);
        target.ll_openWeb = Utils.findRequiredViewAsType(source, R.id.ll_openWeb, "field 'll_openWeb'", LinearLayout.class);
        // Field names and ids differ from here on, e.g. mLLMyCard comes from ll_mycard, so
        // renaming one side means editing the other by hand.
        target.mLLMyCard = Utils.findRequiredViewAsType(source, R.id.ll_mycard, "field 'mLLMyCard'", LinearLayout.class);
        // Typed as the platform Switch; another switch class in the layout would fail the cast.
        target.switch_protected_eye = Utils.findRequiredViewAsType(source, R.id.switch_protected_eye, "field 'switch_protected_eye'", Switch.class);
        target.mLLSwitchCard = Utils.findRequiredViewAsType(source, R.id.LL_switch_card, "field 'mLLSwitchCard'", LinearLayout.class);
        // Bound as a FrameLayout even though the field and id names begin with LL.
        target.mLLTop = Utils.findRequiredViewAsType(source, R.id.LL_Top, "field 'mLLTop'", FrameLayout.class);
        target.mLLShare = Utils.findRequiredViewAsType(source, R.id.LL_share, "field 'mLLShare'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoadMeFragment target = this.target;
        // A second unbind throws instead of silently nulling already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Order does not matter here, since these assignments only drop references and touch no
        // view.
        target.fl_tip_container = null;
        target.ll_setting = null;
        target.ll_info_about = null;
        target.ll_protecte_eye = null;
        target.ll_person_info = null;
        target.iv_fg_photo = null;
        target.tv_fg_name = null;
        target.tv_info_username = null;
        target.tv_fg_personal_points = null;
        target.ll_fg_personal_points = null;
        target.ll_setting_edit = null;
        target.tv_learnning_score = null;
        target.tv_fg_wrong_books = null;
        target.tv_fg_complete_courses = null;
        target.iv_info_msg_tip = null;
        target.tv_info_scorename = null;
        target.ll_fg_completed_courses = null;
        target.ll_mycollected = null;
        target.ll_score_plan = null;
        target.tv_cache_size = null;
        target.ll_mysetting = null;
        target.ll_clear_cache = null;
        target.tv_version_name = null;
        target.ll_version_update = null;
        target.ll_scan_code = null;
        target.tv_schol_name = null;
        target.ll_switch_school = null;
        target.ll_openWeb = null;
        target.mLLMyCard = null;
        target.switch_protected_eye = null;
        target.mLLSwitchCard = null;
        target.mLLTop = null;
        target.mLLShare = null;
    }
}

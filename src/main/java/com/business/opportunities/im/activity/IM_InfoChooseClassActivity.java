/*
 * Reuses the parent's class-choice screen and gives its button a new action. The group ids of the
 * checked classes are stored in MyApplication and the screen closes.
 */
package com.business.opportunities.im.activity;

import android.os.Bundle;
import android.view.View;

import com.business.opportunities.myapplication.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择班级 for a notice: the class list of the group-message picker, whose button hands the chosen
 * group ids to MyApplication's notice list and closes, for the notice screen to read on resume.
 */
public class IM_InfoChooseClassActivity extends IM_LaunchMuchInfoChooseClassActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so this listener replaces the one the parent set on the same
        // button.
        tv_btn_startchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Long> groupidlist = new ArrayList<>();
                // Walks the data list and the choice flags by the same index and keeps item i when
                // flag i is true, so both lists must be the same length. Example: flags true,
                // false, true over three groups keep the first and third group ids.
                for (int i = 0; i < im_chooseClassAdapter.getDatas().size(); i++) {
                    if (im_chooseClassAdapter.getBooleanchoose().get(i)) {
                        groupidlist.add(im_chooseClassAdapter.getDatas().get(i).getGroupID());
                    }
                }
                // Replaces the whole stored list, so choosing nothing stores an empty list.
                MyApplication.getInstance().setNotiveclassidlist(groupidlist);
                finish();
            }
        });
    }
}

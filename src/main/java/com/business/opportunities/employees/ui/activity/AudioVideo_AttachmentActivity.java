/*
 * Loads the attachment list of one courseware from the server once, from onCreate, and shows it in
 * a list. A no-content picture replaces the list when the request fails, when the reply has null
 * or empty data, or when the screen is already closing. The id comes from the "cwId" extra and is
 * sent as the courseWareId query parameter. Tapping a row passes that row's entity, serialized, to
 * LiveDialogAttachmentActivity. The screen registers with CrashHandler on create, unregisters on
 * destroy, and closes with the exit animation.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.CourseWareAttachListEntity;
import com.business.opportunities.employees.ui.adapter.CommomSourceAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 附件: the attachments of one courseware ("cwId") of an audio or video course; a tap opens the
 * attachment in the attachment dialog.
 */
public class AudioVideo_AttachmentActivity extends BaseEyeActivity {

    ListView lv_attachment;
    ImageView iv_no_content;
    private int cwId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audiovideo_attachment);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        CrashHandler.getInstance().addActivity(this);
        lv_attachment = findViewById(R.id.lv_attachment);
        iv_no_content = findViewById(R.id.iv_no_content);
        // Read before the request below, which sends it; a missing extra gives 0, so the request
        // goes out with courseWareId "0".
        cwId = getIntent().getIntExtra("cwId", 0);
        getWareAttachList();
    }

    private void getWareAttachList() {
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", cwId + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request looks the same to the user as an empty list.
                        iv_no_content.setVisibility(View.VISIBLE);
                        lv_attachment.setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(final CourseWareAttachListEntity listEntity) {
                        // isFinishing is checked first, so a reply that arrives after the user
                        // left never builds an adapter for a closing screen; null data and an
                        // empty list both end in the no-content state.
                        if (isFinishing() || listEntity.getData() == null || listEntity.getData().size() == 0) {
                            iv_no_content.setVisibility(View.VISIBLE);
                            lv_attachment.setVisibility(View.GONE);
                            return;
                        }
                        iv_no_content.setVisibility(View.GONE);
                        lv_attachment.setVisibility(View.VISIBLE);
                        lv_attachment.setAdapter(new CommomSourceAdapter(AudioVideo_AttachmentActivity.this, listEntity.getData()));
                        lv_attachment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Bundle bundle = new Bundle();
                                // The list captured from this reply backs both the adapter and
                                // this lookup, so position indexes the same list the tapped row
                                // was drawn from.
                                bundle.putSerializable("attachEntity", listEntity.getData().get(position));
                                AppTools.startForwardActivity(AudioVideo_AttachmentActivity.this, LiveDialogAttachmentActivity.class, bundle, false);
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the close uses no enter animation and R.anim.exit for this
        // screen leaving.
        overridePendingTransition(0, R.anim.exit);
    }
}

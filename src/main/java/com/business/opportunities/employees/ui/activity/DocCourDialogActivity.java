/*
 * Dialog-sized, full-screen-flagged activity that hosts a shared web container for a course ware.
 * onCreate binds the views and reads the entity and requested orientation from the intent. It then
 * records the display's long and short sides, sizes the window to 90% of them and moves the web
 * container into multi_media_container. The rotate button flips the actual screen orientation and
 * resizes the window to match. The activity registers with CrashHandler on create and unregisters
 * on destroy.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.web.GloableWebUtils;

/**
 * Dialog-style activity that shows a course ware inside the shared web container.
 */
public class DocCourDialogActivity extends Activity implements View.OnClickListener{

    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;//返回
    @BindView(R.id.iv_attachment_rotate)
    ImageView iv_attachment_rotate;//rotate
    @BindView(R.id.title)
    TextView title;//title
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;//attachment
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;//no attachments
    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;// pictures
    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;
    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.tv_document_name)
    TextView tv_document_name;//文档名称
    @BindView(R.id.bt_document_download)
    Button bt_document_download;//文档下载
    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;
    @BindView(R.id.fl_child_container)
    FrameLayout fl_child_container;
    @BindView(R.id.doc_container)
    FrameLayout doc_container;//文档容器

    /**
     * Comes from the "courseDetailEntity" extra; when it is null, onCreate stops before the window
     * is sized, listeners are set or content is attached.
     */
    private CourseWareInfoEntity mCourseDetailEntity;

    /**
     * Comes from the "intOrientation" extra, defaulting to SCREEN_ORIENTATION_USER. Rotating never
     * updates it, so both sizing methods branch on the orientation the dialog was opened with.
     */
    private int orientation;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hide the title bar and show full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_live_dialog_attachment);
        // Registration happens before any early return, and onDestroy always removes it, so the
        // two calls stay paired.
        CrashHandler.getInstance().addActivity(this);
        // ButterKnife.bind must follow setContentView, because it looks the bound views up in the
        // inflated layout.
        ButterKnife.bind(this);

        title.setText("");

        Intent intent = getIntent();
        if(intent != null){
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
            orientation = intent.getIntExtra("intOrientation", ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        // On this early return the back and rotate buttons have no click listeners and the window
        // keeps its default size.
        if(mCourseDetailEntity==null){
            return;
        }

        Display display = getWindowManager().getDefaultDisplay();
        // The longer display side is stored in _height and the shorter in _width, whatever side
        // is current.
        _height = Math.max(display.getHeight(), display.getWidth());
        // For a 1080x2340 display, _height becomes 2340 and _width 1080, whichever way the device
        // is held.
        _width = Math.min(display.getHeight(), display.getWidth());

        // Only an exact PORTRAIT request hides rotate; USER, LANDSCAPE or any other value shows
        // it.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            //no rotate button in portrait
            iv_attachment_rotate.setVisibility(View.GONE);
        }else {
            iv_attachment_rotate.setVisibility(View.VISIBLE);
        }
        setRequestedOrientation(orientation);
        requestLayoutWindow_1();

        //clicking on back
        iv_attachment_rec_back.setOnClickListener(this);
        //rotating the screen
        iv_attachment_rotate.setOnClickListener(this);

        getAttachSource();
    }

    private void getAttachSource() {
        // setVisible hides every content pane first, so multi_media_container ends up as the only
        // visible one.
        setVisible();
        multi_media_container.setVisibility(View.VISIBLE);
        // move the shared web container into this dialog
        GloableWebUtils.detachSuperContainer();
        GloableWebUtils.attachContainer(multi_media_container);
    }

    /**
     * Hide all content containers
     */
    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);
    }

    /**
     * Long and short display sides; 0 means not yet measured. onCreate fills them before any
     * sizing call.
     */
    private int _height = 0;
    private int _width = 0;
    /**
     * Size the dialog to 90% of the screen for the requested orientation, centered
     */
    private void requestLayoutWindow_1(){
        // A fallback measurement that applies the same long/short rule as onCreate.
        if(_height == 0){
            Display display = getWindowManager().getDefaultDisplay();
            _height = (display.getHeight()>display.getWidth())?display.getHeight():display.getWidth();
            _width = (display.getHeight()>display.getWidth())?display.getWidth():display.getHeight();
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // With 2340 and 1080: PORTRAIT gives 2106 high by 972 wide; any other value gives 972 high
        // by 2106 wide, a landscape shape.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            params.height = (int) (_height*0.9f);
            params.width = (int) (_width*0.9f);
        }else {
            params.height = (int) (_width*0.9f);
            params.width = (int) (_height*0.9f);
        }
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }
    /**
     * Size the dialog to 90% of the screen for the rotated orientation, centered
     */
    private void requestLayoutWindow_2(){
        // Mirror of requestLayoutWindow_1 with the branches swapped. Rotate is hidden when the
        // dialog was opened in PORTRAIT, so here orientation is normally not PORTRAIT. The else
        // branch then gives a tall 2106x972 window, used after switching to portrait.
        if(_height == 0){
            Display display = getWindowManager().getDefaultDisplay();
            _height = (display.getHeight()>display.getWidth())?display.getHeight():display.getWidth();
            _width = (display.getHeight()>display.getWidth())?display.getWidth():display.getHeight();
        }
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            params.height = (int) (_width*0.9f);
            params.width = (int) (_height*0.9f);
        }else {
            params.height = (int) (_height*0.9f);
            params.width = (int) (_width*0.9f);
        }
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_attachment_rec_back:{
                finish();
                break;
            }
            case R.id.iv_attachment_rotate:{
                // Rotate screen
                int ori = getResources().getConfiguration().orientation; // gets the screen orientation
                // Landscape goes to portrait with requestLayoutWindow_2, which gives a tall
                // window. Portrait goes to landscape with requestLayoutWindow_1, whose
                // non-PORTRAIT branch gives a wide window. Any other configuration value does
                // nothing.
                if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    requestLayoutWindow_2();
                } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    requestLayoutWindow_1();
                }
                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering happens before super.onDestroy, mirroring the registration in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}

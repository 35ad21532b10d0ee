/*
 * Shows one instant-message file attachment, lets the user download or forward it, and renders
 * office and PDF documents inline with a TbsReaderView. The message and its FileContent come from
 * the MyApplication singleton rather than the starting intent. onCreate calls initview, which
 * wires listeners, picks an icon from the file name and calls showfile. showfile either shows a
 * placeholder or adds a reader and hands a local path to openFile, downloading first if needed. A
 * Handler message marks the download button as done, and onDestroy stops the reader.
 */
package com.business.opportunities.im.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.enums.ContentType;

import com.business.opportunities.R;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.myapplication.MyApplication;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 展示、下载文件
 * */
public class IM_FileDownloadActivity extends AppCompatActivity implements View.OnClickListener,
		TbsReaderView.ReaderCallback {

	TextView tv_title;
	ImageView iv_back;
	LinearLayout ll_alllayout, ll_noshow;
	ImageView iv_filetype;
	TextView tv_filename, tv_download,tv_forword;
	TbsReaderView mTbsReaderView;
	/**
	 * Both this and fileContent are read from the MyApplication singleton in initview, so the
	 * caller must store them there before starting this activity.
	 */
	cn.jpush.im.android.api.model.Message filemessage;
	FileContent fileContent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 键盘弹出时平移窗口
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.activity_im_filedownload);
		// 沉浸式状态栏
		StatusBarUtil.setImmersiveStatusBar(this, true);
		StatusBarUtil.setStatusBarColor(this, 0);
		// The contains check keeps this instance from being registered twice in the shared
		// activity list.
		if (!IMCacheActivityListUtil.activityList.contains(this)){
			IMCacheActivityListUtil.addActivity(this);
		}
		initview();
	}
	
	private void initview() {
		iv_back = findViewById(R.id.iv_back);
		tv_title = findViewById(R.id.tv_title);
		ll_alllayout = findViewById(R.id.ll_alllayout);
		ll_noshow = findViewById(R.id.ll_noshow);
		iv_filetype = findViewById(R.id.iv_filetype);
		tv_filename = findViewById(R.id.tv_filename);
		tv_download = findViewById(R.id.tv_download);
		tv_forword = findViewById(R.id.tv_forword);
		filemessage = MyApplication.getInstance().getFilemessage();
		fileContent = MyApplication.getInstance().getFilecontent();
		// Finishing and returning here, before any listener or view is set up, lets the rest of
		// the activity assume fileContent is non-null; filemessage gets no such check.
		if (fileContent == null) {
			finish();
			return;
		}

		iv_back.setOnClickListener(this);
		tv_download.setOnClickListener(this);
		tv_forword.setOnClickListener(this);
		// A non-null local path is treated as already downloaded; the handler applies the change
		// on a later pass of the main looper, after initview returns.
		if (fileContent!=null &&fileContent.getLocalPath()!=null) {
			handler.sendEmptyMessage(0x123);
		}
		// 文件类型
		if (fileContent.getFileName().contains(".ppt")|| fileContent.getFileName().contains(".pptx") ) {
			iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
		}else if (fileContent.getFileName().contains(".doc") || fileContent.getFileName().contains(".docx")) {
			iv_filetype.setImageResource(R.drawable.ic_im_file_word);
		}else if (fileContent.getFileName().contains(".xls") || fileContent.getFileName().contains(".xlsx")) {
			iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
		}else if (fileContent.getFileName().contains(".pdf")) {
			iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
		}else {
			iv_filetype.setImageResource(R.drawable.ic_im_file_no);
		}
		
		tv_title.setText(fileContent.getFileName());
		tv_filename.setText(fileContent.getFileName());
		
		tv_download.setText("下载(" + FileSizeUtil.FormetFileSize(fileContent.getFileSize()) + ")");
		
		showfile(fileContent, ll_alllayout);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_back:
			finish();
			break;	
		// The callback changes views directly, and on result code 0 it disables the button so a
		// finished download is not started again.
		case R.id.tv_download://文件下载
			Toast.makeText(this, "开始下载..", Toast.LENGTH_SHORT).show();
			fileContent.downloadFile(filemessage, new DownloadCompletionCallback() {
				@Override
				public void onComplete(int responseCode, String responseMessage, File file) {
					if (responseCode == 0) {
						Toast.makeText(IM_FileDownloadActivity.this, "下载成功,文件保存到" + file.getPath(), Toast.LENGTH_SHORT).show();
						tv_download.setText("已下载");
						tv_download.setEnabled(false);
					} else {
						Toast.makeText(IM_FileDownloadActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
					}
				}
			});

			break;
		case R.id.tv_forword://转发
			// The message is stored for forwarding before the type check, but the chooser opens
			// only for file content, with contenttype 3.
			MyApplication.getInstance().setFowordmessage(filemessage);
			if (filemessage.getContentType() == ContentType.file) {
				startActivity(new Intent(this, IM_FowordChooseOneActivity.class).putExtra("contenttype", 3));
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 判断文件类型并展示
	 */
	private void showfile(FileContent fileContent, LinearLayout ll_alllayout) {
		// The file name, not the local path, decides how the file is shown.
		String path = fileContent.getFileName();
		if (path.contains(".flv") || path.contains(".mp4") || path.contains(".avi") ||
				path.contains(".swf") || path.contains(".mov") || path.contains(".wmv") ||
				path.contains(".mpg") || path.contains(".rmvb")) {
			//视频暂不展示
			ll_noshow.setVisibility(View.VISIBLE);
			
		}else if (path.contains(".ppt") || path.contains(".pptx") ||path.contains(".doc") || path.contains(".docx") || path.contains(".xls") ||
				  path.contains(".xlsx") || path.contains(".pdf") || path.contains(".pps")) {
			//用TbsReaderView打开文件
			mTbsReaderView = new TbsReaderView(this, this);
			// The reader fills ll_alllayout and the placeholder is hidden before any file is
			// opened, so a failed download leaves an empty reader.
			ll_alllayout.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			ll_noshow.setVisibility(View.GONE);
			if (fileContent.getLocalPath()!=null) {
				openFile(fileContent.getLocalPath(), mTbsReaderView);
			}else {
				fileContent.downloadFile(filemessage, new DownloadCompletionCallback() {
					@Override
					public void onComplete(int responseCode, String responseMessage, File file) {
						if (responseCode == 0){
							// The path is read again from fileContent after the download rather
							// than taken from the callback's File argument.
							openFile(fileContent.getLocalPath(), mTbsReaderView);
						}
					}
				});
			}

		}else if (path.contains(".mp3")) {
			//音频暂不展示
			ll_noshow.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 打开文件，调用腾讯文档浏览服务
	 * */
	private boolean openFile(String absPath, TbsReaderView mTbsReaderView) {
		String tbsReaderTemp = absPath;
		File file = new File(tbsReaderTemp);
		boolean result = false;
		// A missing file or absent reader returns false without touching the reader.
		if (!file.exists() || mTbsReaderView == null) {
			return false;
		}
		Bundle bundle = new Bundle();
		bundle.putString("filePath", tbsReaderTemp);
		// The reader is given the app cache directory for its temporary files.
		bundle.putString("tempPath", getCacheDir().getAbsolutePath());
		Log.i("孙",  "absPath: " + absPath);
		Log.i("孙",  "getAbsolutePath: " + getCacheDir().getAbsolutePath());
		LLog.w("absPath: " + absPath);
		LLog.w("getAbsolutePath: " + getCacheDir().getAbsolutePath());
		
		String fileName = tbsReaderTemp;// 通过bundle.putString("filePath", fileName);设置
		// extName only feeds the log line below; parseFormat computes the same suffix for preOpen.
		String extName = fileName.substring(fileName.lastIndexOf(".") + 1);// 解析fileName来获取文件格式
		
		try {
			// openFile runs only when preOpen accepts the format; an exception is printed and the
			// method returns whatever result held at that point.
			result = mTbsReaderView.preOpen(parseFormat(absPath), false);
			Log.i("孙",  "openFile" + "文件: " + file.getName() + "文件格式:" + extName +  "预加载结果" + result);
			if (result) {
				mTbsReaderView.openFile(bundle);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Returns the text after the last dot: "/android_sdcard/1.docx" gives "docx", and a path with
	 * no dot gives lastIndexOf -1, so substring(0) returns the whole path.
	 */
	private String parseFormat(String fileName) {
		// filePath就是文件全路径，如/android_sdcard/1.docx
		String filePath = fileName;
		// 获取filePath倒数第一个"."的位置
		int i = filePath.lastIndexOf(".");
		// 返回"."之后的部分
		String format = filePath.substring(i + 1);
		return format;
	}

	/**
	 * Created on the main thread during construction, this handler runs on the main looper and
	 * only reacts to the 0x123 code that initview sends.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0x123) {
				tv_download.setText("已下载");
				tv_download.setEnabled(false);
			}
		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the reader only if showfile created one for a document.
		if (mTbsReaderView != null) {
			mTbsReaderView.onStop();
		}
	}

	/**
	 * Reader callbacks are accepted and ignored.
	 */
	@Override
	public void onCallBackAction(Integer integer, Object o, Object o1) {

	}
}

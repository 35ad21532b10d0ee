/*
 * Tag-editing dialog assembled by its Builder. create() inflates the layout, makes it the content
 * of a dialog using the no-background theme, and keeps references to the item container, the
 * custom-tag input and the confirm button for the caller to wire up. Closing the dialog first
 * notifies a dismiss listener typed with EdittextDialog's listener interface rather than the one
 * nested here.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.PUtil;

/**
 * 文件功能：自定义“标签管理”对话框
 */
public class CustomTagEditDialog extends Dialog {

	private EdittextDialog.myDismissClickListener myDismissClickListener;

	public  CustomTagEditDialog(Context context, int theme ) {
		super(context, theme);
	}

	/**
	 * The listener is called without a null check, so one must be set before the dialog is
	 * dismissed; it runs before the window actually closes.
	 */
	@Override
	public void dismiss() {
		myDismissClickListener.dismissListener();
		super.dismiss();
	}

	public EdittextDialog.myDismissClickListener getMyDismissClickListener() {
		return myDismissClickListener;
	}

	public void setMyDismissClickListener(EdittextDialog.myDismissClickListener myDismissClickListener) {
		this.myDismissClickListener = myDismissClickListener;
	}

	public interface myDismissClickListener{
		void dismissListener();
	}

	/**
	 * The view getters return null until create() has run, because the fields are filled only
	 * there.
	 */
	public static class  Builder {
		private Context context;

		private LinearLayout ll_allitem;

		private EditText edit_custom;
		private TextView tv_ensure;

		public Builder(Context context ) {
			this.context = context;
		}

		public EditText getEdit_custom() {
			return edit_custom;
		}

		public void setEdit_custom(EditText edit_custom) {
			this.edit_custom = edit_custom;
		}

		public TextView getTv_ensure() {
			return tv_ensure;
		}

		public void setTv_ensure(TextView tv_ensure) {
			this.tv_ensure = tv_ensure;
		}

		public LinearLayout getLl_allitem() {
			return ll_allitem;
		}

		public void setLl_allitem(LinearLayout ll_allitem) {
			this.ll_allitem = ll_allitem;
		}

		/**
		 * Each call builds a new dialog and overwrites the stored view references with that
		 * dialog's views, so the getters always refer to the latest dialog.
		 */
		public CustomTagEditDialog create() {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// instantiate the dialog with the custom Theme
			final CustomTagEditDialog dialog = new CustomTagEditDialog(context, R.style. NoBackDialog);
			View layout = inflater.inflate(R.layout.dialog_customtagedit, null);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(PUtil.getScreenH(context), ViewGroup.LayoutParams.WRAP_CONTENT));
			dialog.setContentView(layout);

			ll_allitem = (LinearLayout) layout.findViewById(R.id.ll_allitem);

			edit_custom = (EditText) layout.findViewById(R.id.edit_custom);
			tv_ensure = (TextView) layout.findViewById(R.id.tv_ensure);

			return dialog;
		}
	}
}

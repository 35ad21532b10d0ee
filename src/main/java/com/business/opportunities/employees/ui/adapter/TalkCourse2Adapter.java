/*
 * Binds a list of chat message entities to list rows, picking one of three row layouts from each
 * entity's type string: a centred tip, a chat message, or a new-message tip. Chat rows show
 * avatar, time and name, then one of three bodies: an image loaded by Glide into a holder-bound
 * target that also sizes the view, an audio bar whose clicks go to the OnRecordClickListener set
 * from outside, or text with face markers turned into emoji spans. setDataRefresh swaps in a
 * shallow copy of the list and redraws the rows.
 */
package com.business.opportunities.employees.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.StringUtils;
import com.business.opportunities.entity.TalkInitEntity;
import com.business.opportunities.employees.websocket.entity.TalkMsgEntity;
import com.business.opportunities.Util.EmojiConversionUtils;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;

import java.util.ArrayList;

public class TalkCourse2Adapter extends BaseAdapter {
	/**
	 * Holds the caller's own list until setDataRefresh replaces it with a shallow clone, after
	 * which edits to the caller's list are not seen here until the next refresh.
	 */
	private ArrayList<TalkMsgEntity> msgEntities;
	private final Activity context;
	private LayoutInflater inflater;
	/**
	 * May be null, in which case chat rows never set the name colour.
	 */
	private final TalkInitEntity talkInitEntity;

	public TalkCourse2Adapter(Activity context, ArrayList<TalkMsgEntity> msgEntities, TalkInitEntity talkInitEntity) {
		this.msgEntities = msgEntities;
		this.talkInitEntity = talkInitEntity;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * A null argument is ignored and the current rows stay; the ArrayList clone copies only the
	 * list, so the entities themselves are still shared.
	 */
	public void setDataRefresh(ArrayList<TalkMsgEntity> msgEntities) {
		if (msgEntities!=null){
			this.msgEntities=(ArrayList<TalkMsgEntity>)msgEntities.clone();
			notifyDataSetChanged();
		}

	}

	@Override
	public int getCount() {
		// With no list the adapter reports zero rows, so getView is not called.
		if (msgEntities == null) {
			return 0;
		}
		return msgEntities.size();
	}

	@Override
	public Object getItem(int position) {
		return msgEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must cover every value getItemViewType can return, which are 0, 1 and 2, so that
		// recycled views are only handed back to rows of the same type.
		return 3;
	}

	@Override
	public int getItemViewType(int position) {
		// "groupMsg" maps to the chat row (1), "new_message" to the new-message tip (2), and any
		// other type string to the centred tip (0); a position past the end falls back to
		// BaseAdapter's default.
		if (msgEntities != null && position < msgEntities.size()) {
			String type = msgEntities.get(position).getType();
			switch (type) {
				case "groupMsg":
					return 1;
				case "new_message":
					return 2;
				default:
					return 0;
			}
		}
		return super.getItemViewType(position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Because recycling is kept per view type, a non-null convertView always carries the
		// holder class built for that same case.
		switch (getItemViewType(position)) {
			case 0:    // 中央提示
				TipCenterViewHolder centerViewHolder;
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.item_talk_tip_center, parent, false);
					centerViewHolder = new TipCenterViewHolder();
					centerViewHolder.tv_center_tip = (TextView) convertView.findViewById(R.id.tv_center_tip);
					convertView.setTag(centerViewHolder);
				} else {
					centerViewHolder = (TipCenterViewHolder) convertView.getTag();
				}
				centerViewHolder.tv_center_tip.setText(msgEntities.get(position).getContent());
				break;
			case 1:    // 聊天记录
				final TalkViewHolder holder;
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.employees_item_talk_left, parent, false);
					holder = new TalkViewHolder();
					holder.tv_chat_item_name = (TextView) convertView.findViewById(R.id.tv_chat_item_name);
					holder.tv_chat_item_content = (TextView) convertView.findViewById(R.id.tv_chat_item_content);
					holder.iv_chat_item = (ImageView) convertView.findViewById(R.id.iv_chat_item);
					holder.iv_item_pirture = (ImageView) convertView.findViewById(R.id.iv_item_pirture);
					holder.tv_chart_time = (TextView) convertView.findViewById(R.id.tv_chart_time);
					holder.rl_item_record = (RelativeLayout) convertView.findViewById(R.id.rl_item_record);
					holder.iv_record_play = (ImageView) convertView.findViewById(R.id.iv_record_play);
					holder.tv_record_second = (TextView) convertView.findViewById(R.id.tv_record_second);
					convertView.setTag(holder);
				} else {
					holder = (TalkViewHolder) convertView.getTag();
				}
				final String content = msgEntities.get(position).getContent();

				// A recycled chat row may have shown a different body before, so all three bodies
				// are hidden first and only the matching one is shown again below.
				holder.tv_chat_item_content.setVisibility(View.GONE);
				holder.iv_item_pirture.setVisibility(View.GONE);
				holder.rl_item_record.setVisibility(View.GONE);
				// Cancels an image load still pending from the row's previous binding, so an older
				// bitmap cannot arrive and overwrite this row.
				if (holder.pictureTarget != null) {
					Glide.with(context).clear(holder.pictureTarget);
					holder.pictureTarget = null;
					holder.iv_item_pirture.setImageDrawable(null);
				}
				// The avatar, time and name are bound only when the message carries user info.
				if (msgEntities.get(position).getUserOnline() != null) {
					GlideUtils.load(context, AppConstant.CDN + msgEntities.get(position).getUserOnline().getAvatar())
							.placeholder(R.drawable.default_portrait_icon)
							.dontAnimate().into(holder.iv_chat_item);
					String date = StringUtils.getSimpleDate(msgEntities.get(position).getTimestamp());
					holder.tv_chart_time.setText(date);
					holder.tv_chat_item_name.setText(msgEntities.get(position).getUserOnline().getName());
					if (talkInitEntity!=null&&talkInitEntity.getUserinfo()!=null){
						// The colour checks run in order: a uid equal to the current user's wins
						// first, then group id "5", then "4", and any other group gets the student
						// colour.
						if (msgEntities.get(position).getUserOnline().getUid()==talkInitEntity.getUserinfo().getUid()){
							holder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_my));

						}else if ("5".equals(msgEntities.get(position).getUserOnline().getGroupid())) {
							holder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_teacher));

						}else if ("4".equals(msgEntities.get(position).getUserOnline().getGroupid())) {
							holder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_assistant_teacher));

						}else {
							holder.tv_chat_item_name.setTextColor(context.getResources().getColor(R.color.textColot_student));
						}
					}

				}
				// For "img[a/b.png]" the substring from index 4 up to the last character gives
				// "a/b.png", which is appended to the CDN prefix.
				if (content.startsWith("img[") && content.contains("]")) {
					final String imagePath = AppConstant.CDN+content.substring(4, content.length() - 1);
					// The target is kept on the holder so that a pending load is cleared when the
					// row is bound again.
					holder.pictureTarget = Glide.with(context).asBitmap().dontAnimate().load(imagePath).into(new PictureTarget(holder));

					holder.iv_item_pirture.setVisibility(View.VISIBLE);
					holder.iv_item_pirture.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Passes the thumbnail's on-screen position and size so the enlarge
							// activity can start from where the image sits; the zero transition
							// turns off the default window animation.
							Intent intent = new Intent(context, EnlargeImageDetailActivity.class);
							intent.putExtra("imageUrl", imagePath);
							int[] location = new int[2];
							holder.iv_item_pirture.getLocationOnScreen(location);
							intent.putExtra("locationX", location[0]);
							intent.putExtra("locationY", location[1]);
							intent.putExtra("width", holder.iv_item_pirture.getWidth());
							intent.putExtra("height", holder.iv_item_pirture.getHeight());
							context.startActivity(intent);
							context.overridePendingTransition(0, 0);
						}
					});
				} else if (content.startsWith("audio[") && content.contains(",") && content.contains("]")) {
					content.substring(6, content.lastIndexOf("]"));
					// The duration is everything after the first comma with a trailing double
					// quote added, so "audio[x.mp3],12" shows 12 followed by a quote.
					String recordLength = content.substring(content.indexOf(",") + 1) + "\"";
					holder.rl_item_record.setVisibility(View.VISIBLE);
					holder.tv_record_second.setText(recordLength);
					// The play icon follows the entity's isplaying flag, so the list must be
					// redrawn after that flag changes for the icon to update.
					if (msgEntities.get(position).isIsplaying() == false) {
						holder.iv_record_play.setImageResource(R.drawable.ic_myrecord_isstoping);
					} else {
						holder.iv_record_play.setImageResource(R.drawable.ic_myrecord_isplaying);
					}
					holder.rl_item_record.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Each click creates a new MediaPlayer and hands it to the listener
							// together with the current playing flag; the listener must have been
							// set before any audio row is clicked.
							MediaPlayer mediaPlayer = new MediaPlayer();


							if (msgEntities.get(position).isIsplaying() == false) {
								onRecordClickListener.onrecordClick(position, false,mediaPlayer);
							} else {
								onRecordClickListener.onrecordClick(position, true,mediaPlayer);
							}
						}
					});
					return convertView;
				} else {
					// Rewrites each "face[" to "[" before emoji conversion, so "hi face[smile]"
					// becomes "hi [smile]".
					String emoContent = content;
					if (!TextUtils.isEmpty(emoContent)) {
						emoContent = emoContent.replaceAll("face\\[", "\\[");
						LLog.w("msg content:  " + emoContent);
					}
					SpannableString spannableString = EmojiConversionUtils.INSTANCE.getExpressionString(context, emoContent);

					holder.tv_chat_item_content.setText(spannableString);
					holder.tv_chat_item_content.setVisibility(View.VISIBLE);
				}
				break;
			// The new-message tip row only shows the entity's content text.
			case 2:
				NewMessageViewHolder newMessageViewHolder;
				if (convertView == null) {
					convertView = inflater.inflate(R.layout.item_talk_new_message_tip, parent, false);
					newMessageViewHolder = new NewMessageViewHolder();
					newMessageViewHolder.textViewTip = (TextView) convertView.findViewById(R.id.message_tip);
					convertView.setTag(newMessageViewHolder);
				} else {
					newMessageViewHolder = (NewMessageViewHolder) convertView.getTag();
				}
				newMessageViewHolder.textViewTip.setText(msgEntities.get(position).getContent());
		}
		return convertView;
	}

	public OnRecordClickListener getOnRecordClickListener() {
		return onRecordClickListener;
	}

	public void setOnRecordClickListener(OnRecordClickListener onRecordClickListener) {
		this.onRecordClickListener = onRecordClickListener;
	}

	/**
	 * Public and null until set, so it can also be assigned directly without the setter.
	 */
	public OnRecordClickListener onRecordClickListener;
	public interface OnRecordClickListener{
		void onrecordClick(int position, boolean isPlaying,MediaPlayer player);
	}

	/**
	 * Caches the chat row's child views; pictureTarget is the Glide target of the image load still
	 * tied to this row, or null when none is.
	 */
	static class TalkViewHolder {
		TextView tv_chat_item_name;
		ImageView iv_chat_item;
		TextView tv_chat_item_content;
		ImageView iv_item_pirture;
		TextView tv_chart_time;
		RelativeLayout rl_item_record;
		ImageView iv_record_play;
		TextView tv_record_second;
		PictureTarget pictureTarget;
	}

	static class NewMessageViewHolder {
		TextView textViewTip;
	}

	static class TipCenterViewHolder {
		TextView tv_center_tip;
	}

	/**
	 * Glide target that puts the loaded bitmap into the holder's image view, then sets that view's
	 * size so its longer side fits a 100 dp limit.
	 */
	private class PictureTarget extends SimpleTarget<Bitmap> {
		private final TalkViewHolder holder;

		private PictureTarget(TalkViewHolder holder) {
			this.holder = holder;
		}

		@Override
		public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
			holder.iv_item_pirture.setImageBitmap(resource);
			int height = resource.getHeight();
			int width = resource.getWidth();
			// The 100 dp limit converted to pixels for the current screen density.
			int maxlength = PUtil.dip2px(context, 100.0F);
			if (height > width) {
				if (height > maxlength) {
					// The width is scaled by maxlength / height, multiplying first so the ratio is
					// not truncated and the aspect ratio is kept.
					width = width * maxlength / height;
					height = maxlength;
				}
			} else if (width > height) {
				if (width > maxlength) {
					// Landscape images divide the height by the integer ratio width / maxlength,
					// so 300x150 with a maxlength of 200 gives 300 / 200 = 1, keeping the height
					// at 150 while the width becomes 200.
					height = height / (width / maxlength);
					width = maxlength;
				}
			} else {
				// A square bitmap is halved, but never shown larger than maxlength, so a 100x100
				// bitmap shows at 50x50.
				width = Math.min(width / 2, maxlength);
				height = Math.min(height / 2, maxlength);
			}
			// Replaces the view's layout params with the computed pixel width and height.
			holder.iv_item_pirture.setLayoutParams(new LinearLayout.LayoutParams(width, height));
		}
	}
}

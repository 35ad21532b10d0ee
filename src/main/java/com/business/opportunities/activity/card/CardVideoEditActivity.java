/*
 * Edits the list of videos shown on the user's card. The list arrives in the "cardvideo" extra;
 * rows can be removed, new videos are picked from the gallery and uploaded at once, and 保存 sends
 * the list back. mVideos is the one list shared by the activity and its inner adapter: upload
 * appends to it, the delete button removes from it, and save reads it in order. A picked video
 * joins the list only after the upload returns its source id, so every row carries an id that save
 * can send. Leaving with back sends nothing.
 */
package com.business.opportunities.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CardVideoBean;
import com.business.opportunities.entity.UploadCardEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.json.JSONArray;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 名片视频: the videos shown on my card ("cardvideo", a list of CardVideoBean). A video is added
 * from the gallery and uploaded at once; a row is removed with its delete button; saving sends the
 * ids in their order as the card's video attachments (voice is 1, photos 2, videos 3).
 */
public class CardVideoEditActivity extends BaseEyeActivity {
    /**
     * onActivityResult reacts only to this request code, and only when the result is RESULT_OK and
     * carries data.
     */
    private static final int REQUEST_VIDEO = 188;
    private static final int VIDEO_ATTACH_TYPE = 3;

    /**
     * Final and changed in place, because the adapter reads this same list; assigning a new list
     * would leave the adapter showing the old one.
     */
    private final List<CardVideoBean> mVideos = new ArrayList<>();
    private VideoAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_video_edit);
        // The cast is unchecked, so the extra must really hold CardVideoBean items, or a
        // ClassCastException comes later when a row is read. A missing extra just leaves the list
        // empty.
        @SuppressWarnings("unchecked")
        List<CardVideoBean> given = (List<CardVideoBean>) getIntent().getSerializableExtra("cardvideo");
        if (given != null) {
            mVideos.addAll(given);
        }
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("名片视频");
        title.setRightTitle("保存");
        // The title bar reports clicks by key: "back" for the left button and "tvoperation1" for
        // the right-hand 保存.
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            } else if ("tvoperation1".equals(clicked)) {
                save();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.Rv_video);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VideoAdapter();
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.Tv_add_video).setOnClickListener(v ->
                ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofVideo(), 1, true, null, 4));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null) {
            // Only the first picked item is used; its getRealPath is preferred, and getPath is
            // used when that is null.
            List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
            if (media != null && !media.isEmpty()) {
                String path = media.get(0).getRealPath() != null ? media.get(0).getRealPath() : media.get(0).getPath();
                upload(new File(path));
            }
        }
    }

    /**
     * The tip is shown until the call ends either way. On success the new bean gets the server's
     * source id, the file name as its title and the local path. A response that is not isSuccess,
     * or that has no data, adds nothing and shows no message.
     */
    private void upload(File file) {
        showTip();
        EasyHttp.post("/api/vcard/upload")
                .params("busType", "video")
                .params("file", file, file.getName(), null)
                .execute(new SimpleCallBack<UploadCardEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        // "" + turns a null message into the text "null" rather than passing null
                        // to makeText.
                        ToastMySystem.makeText(CardVideoEditActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(UploadCardEntity entity) {
                        dismissTip();
                        if (entity.isSuccess() && entity.getData() != null) {
                            CardVideoBean bean = new CardVideoBean();
                            bean.setSourceId(entity.getData().getVcardSourceId());
                            bean.setTitle(file.getName());
                            bean.setSourcePath(file.getPath());
                            mVideos.add(bean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Sends the source ids in list order, which is the order of the rows; an empty list sends an
     * empty array. The screen closes only on an isSuccess response, and otherwise stays open with
     * the edits kept.
     */
    private void save() {
        JSONArray ids = new JSONArray();
        for (CardVideoBean bean : mVideos) {
            ids.put(bean.getSourceId());
        }
        showTip();
        EasyHttp.post("/api/vcard/updateAttachment")
                .json("attachType", VIDEO_ATTACH_TYPE)
                .json("sourceIdList", ids)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CardVideoEditActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            ToastMySystem.makeText(CardVideoEditActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card_video_edit, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CardVideoBean bean = mVideos.get(position);
            holder.title.setText(bean.getTitle());
            // Uploaded beans have no cover set, so their local file path is handed to GlideUtils
            // in its place.
            String cover = bean.getCover() != null ? bean.getCover() : bean.getSourcePath();
            GlideUtils.load(CardVideoEditActivity.this, cover).placeholder(R.drawable.icon_img_default).into(holder.cover);
            holder.delete.setOnClickListener(v -> {
                // Uses getAdapterPosition rather than the bound position, because earlier
                // deletions shift rows without rebinding this one. It is -1 (NO_POSITION) while
                // the row is being removed, so a second quick tap removes nothing more.
                int index = holder.getAdapterPosition();
                if (index >= 0) {
                    mVideos.remove(index);
                    notifyItemRemoved(index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mVideos.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView cover;
            TextView title;
            TextView delete;

            Holder(@NonNull View itemView) {
                super(itemView);
                cover = itemView.findViewById(R.id.Img_cover);
                title = itemView.findViewById(R.id.Tv_title);
                delete = itemView.findViewById(R.id.Tv_delete);
            }
        }
    }
}

/*
 * Shows a full-width bottom sheet for grading a homework: a comment box, a list of attachments and
 * attach and submit buttons. The screen gives the exam and user ids when it constructs the dialog.
 * It can change the action with setAction, and it feeds uploaded attachments in through addItem.
 * The attach buttons only pass their view id to the listener, which does the picking and uploading
 * and then calls addItem. Submit requires a comment, splits the attachment ids into picture and
 * file lists by type, and posts everything. A successful reply closes the sheet and tells the
 * listener; any failure shows a toast and keeps the sheet open.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.HomeworkImgEntity;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Grades a student's homework: a comment and attachments (the screen adds the pictures and files
 * it uploaded; type "2" is a file, any other a picture). The attach buttons go to the screen by
 * their view id; submit sends the grading of the exam and user it was made for.
 */
public class PiGaiDialog extends Dialog {
    /** Grading for the first time; "3" grades again a homework that was graded. */
    private String mAction = "2";
    private final String mExamId;
    private final String mUserId;
    private final EditText mEtComment;
    /**
     * This list is the adapter's data. It changes only through addItem and the row delete, each of
     * which sends a matching notify so the list on screen stays in step.
     */
    private final List<HomeworkImgEntity> mItems = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;
    private onOperaListener mOnOperaListener;

    public PiGaiDialog(Context context, String examId, String userId) {
        super(context, R.style.MyDialog);
        this.mExamId = examId;
        this.mUserId = userId;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pigai, null);
        setContentView(view);
        mEtComment = view.findViewById(R.id.Et_comment);
        // A single-type adapter defined inline. The holder is an empty anonymous subclass because
        // RecyclerView.ViewHolder is abstract, and rows look up their views by id when they are
        // bound.
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pigai_attach, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HomeworkImgEntity item = mItems.get(position);
                // A row of type "2" shows the item's path; any other type, null included, shows
                // its image URL.
                String name = "2".equals(item.getType()) ? item.getPath() : item.getImageUrl();
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(name);
                // The delete listener is set again on every bind, replacing the one from the row's
                // earlier use. It reads the row's position only at click time.
                holder.itemView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is asked for at click time, not taken from the bind, so
                        // later rows still delete the right item after earlier ones are removed.
                        // While a row is being removed or laid out, its position is -1, so the tap
                        // is ignored.
                        int at = holder.getAdapterPosition();
                        if (at < 0) {
                            return;
                        }
                        // Example: with items a, b and c, deleting b gives at = 1, leaves a and c,
                        // and reports (1, b). The index reported is where the item was before
                        // removal, so the screen can drop the same index from any copy of its own.
                        HomeworkImgEntity removed = mItems.remove(at);
                        notifyItemRemoved(at);
                        if (mOnOperaListener != null) {
                            mOnOperaListener.OnDelListener(at, removed);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        };
        RecyclerView recyclerView = view.findViewById(R.id.rv_attach);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(mAdapter);
        // One listener serves all four attach buttons. The listener receives the button's view id
        // and decides between gallery, camera, file or audio.
        View.OnClickListener attach = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnOperaListener != null) {
                    mOnOperaListener.OnItem(v.getId());
                }
            }
        };
        view.findViewById(R.id.Tv_pic).setOnClickListener(attach);
        view.findViewById(R.id.Tv_camera).setOnClickListener(attach);
        view.findViewById(R.id.Tv_file).setOnClickListener(attach);
        view.findViewById(R.id.Tv_audio).setOnClickListener(attach);
        // Submit performs no check of its own beyond those in submit(), and the sheet stays open
        // until the server reports success.
        view.findViewById(R.id.Tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void setOnOperaListener(onOperaListener onOperaListener) {
        this.mOnOperaListener = onOperaListener;
    }

    public void setAction(String action) {
        // The value is sent exactly as given, with no check of its own.
        this.mAction = action;
    }

    public void addItem(HomeworkImgEntity entity) {
        mItems.add(entity);
        // The new item is always the last one, so its index is the size minus one: adding to an
        // empty list notifies index 0.
        mAdapter.notifyItemInserted(mItems.size() - 1);
    }

    private void submit() {
        String comment = mEtComment.getText().toString().trim();
        // A blank comment shows a toast and sends no request, whatever attachments are present.
        if (TextUtils.isEmpty(comment)) {
            Toast.makeText(getContext(), "请输入评语", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> imageIds = new ArrayList<>();
        List<String> fileIds = new ArrayList<>();
        // Example: items of type "2" with id 5, type "1" with id 7 and type null with id 9 give
        // file ids "5" and picture ids "7,9". With no items, both fields are sent as empty
        // strings.
        for (HomeworkImgEntity item : mItems) {
            ("2".equals(item.getType()) ? fileIds : imageIds).add(String.valueOf(item.getImageId()));
        }
        // Posts a JSON body holding the exam, the user, the action, the comment and the two
        // comma-joined id lists, using the keys defined in Interface.OperaHomeworkExam.
        EasyHttp.post(Interface.OperaHomeworkExam.PATH)
                .json(Interface.OperaHomeworkExam.examId, mExamId)
                .json(Interface.OperaHomeworkExam.userId, mUserId)
                .json(Interface.OperaHomeworkExam.action, mAction)
                .json(Interface.OperaHomeworkExam.comment, comment)
                .json(Interface.OperaHomeworkExam.checkImageIds, TextUtils.join(",", imageIds))
                .json(Interface.OperaHomeworkExam.checkFileIds, TextUtils.join(",", fileIds))
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // Appending an empty string turns a null message into the text "null", so
                        // the toast always has a string to show.
                        Toast.makeText(getContext(), e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // A reply that arrives but is not a success keeps the sheet open and shows
                        // the server's message. Only success closes the sheet and calls
                        // operaSuccess.
                        if (baseEntity.isSuccess()) {
                            dismiss();
                            if (mOnOperaListener != null) {
                                mOnOperaListener.operaSuccess();
                            }
                        } else {
                            Toast.makeText(getContext(), baseEntity.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public interface onOperaListener {
        void operaSuccess();

        /** @param type the id of the attach button: R.id.Tv_pic, Tv_camera, Tv_file or Tv_audio */
        void OnItem(int type);

        void OnDelListener(int position, HomeworkImgEntity mimgEntity);
    }
}

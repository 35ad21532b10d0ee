/*
 * Shows a single square dynamic, fetched by its id, and reloads it after a like or unlike.
 * onCreate reads the id and the stored uuid, makes a pvid, and sets up a one-item list before
 * calling getDynamic. The like handler sends the request with pvid and myuuid, then calls
 * getDynamic(true) so the comments stay folded or unfolded as they were. Folding the comments and
 * opening a person's screen are handled locally, with no request.
 */
package com.business.opportunities.activity.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.adapter.DynamicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.DynamicCommentBean;
import com.business.opportunities.entity.DynamicOneEntity;
import com.business.opportunities.entity.DynamicTopPraiseListBean;
import com.business.opportunities.entity.SquareOneDyanmicBean;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One dynamic of the square, opened from notices, visitor records and pushes with its id in
 * "dynamicId" (an int, or the push's text); tapping its like button likes or unlikes it.
 */
public class DynamicDetailActivity extends BaseEyeActivity implements DynamicAdapter.OnItemClickListener {

    /**
     * Holds at most one item; each successful fetch replaces the whole list.
     */
    DynamicAdapter dynamicAdapter;
    /**
     * Always a string, empty when the extra is absent, and sent unchanged as infoId.
     */
    String mDynamicId;
    String myuuid = "";
    String pvid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamicdetail);
        // The notices put an int, the push service the id as text.
        Object dynamicId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("dynamicId");
        // String.valueOf makes an int 123 and a text "123" the same "123"; a missing extra becomes
        // "" rather than "null".
        mDynamicId = dynamicId == null ? "" : String.valueOf(dynamicId);
        // Read once at creation and sent as uvcid with every like from this screen.
        myuuid = SharePreUtil.getData(this, AppConstant.UUID, "");
        // The random UUID's 32 hex characters without dashes, followed by the current
        // milliseconds; made once, so every like during this visit carries the same pvid.
        pvid = UUID.randomUUID().toString().replace("-", "") + System.currentTimeMillis();
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("动态详情");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyc_dynamic);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        dynamicAdapter = new DynamicAdapter(this);
        dynamicAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(dynamicAdapter);
        // The first fetch has nothing shown yet, so there is no fold state to keep.
        getDynamic(false);
    }

    /**
     * keepMoreopen keeps the comments unfolded as they were when the dynamic is fetched again.
     */
    void getDynamic(boolean keepMoreopen) {
        EasyHttp.get("/api/common/getSquareInfoById").params("infoId", mDynamicId)
                .execute(new ExSimpleCallBack<DynamicOneEntity>(this) {
                    @Override
                    public void onSuccess(DynamicOneEntity response) {
                        if (response.isSuccess() && response.getData() != null) {
                            // Copies the fold state of the bean on screen into the freshly fetched
                            // one before replacing it, so a reload after a like does not collapse
                            // comments the user opened. The empty check guards get(0) when an
                            // earlier fetch failed and nothing is shown.
                            if (keepMoreopen && !dynamicAdapter.getDatas().isEmpty()) {
                                response.getData().setMoreopen(dynamicAdapter.getDatas().get(0).isMoreopen());
                            }
                            // The single bean is wrapped in a new list because setDatas replaces
                            // the adapter's contents.
                            List<SquareOneDyanmicBean> list = new ArrayList<>();
                            list.add(response.getData());
                            dynamicAdapter.setDatas(list);
                        } else {
                            // On failure the server's message is shown and the current item stays
                            // as it was.
                            Toast.makeText(DynamicDetailActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void OnItemOpenClick(int position, SquareOneDyanmicBean bean, RelativeLayout tv_open) {
        // The same endpoint likes and unlikes: cancel=1 when it is liked already.
        GetRequest getRequest = EasyHttp.get("/api/common/likeSquare").params("infoId", bean.getInfoId() + "").params("clientType", "7")
                .params("pvid", pvid).params("uvcid", myuuid);
        // The direction comes from the bean as last fetched, and that bean changes only when
        // getDynamic replaces it. For example, a liked bean sends cancel=1.
        if (bean.isPraise()) {
            getRequest.params("cancel", "1");
        }
        getRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onSuccess(BaseEntity entity) {
                if (entity.isSuccess()) {
                    // Reloads instead of flipping the bean locally, so the like state, count and
                    // praise list all come from the server; true keeps the comments' fold state.
                    getDynamic(true);
                } else {
                    Toast.makeText(DynamicDetailActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void OnItemCommitMoreClick(int position, SquareOneDyanmicBean bean) {
        // Folding is purely local: the flag flips on the shown bean and no request is made.
        bean.setMoreopen(!bean.isMoreopen());
        // The "only" payload reaches the adapter's bind call in its payload list, not as a plain
        // full rebind.
        dynamicAdapter.notifyItemChanged(position, "only");
    }

    @Override
    public void OnItemAvatarClick(int position, SquareOneDyanmicBean bean) {
        // Opens the person screen for the dynamic's author.
        startActivity(new Intent(this, DynamicPersonActivity.class).putExtra("userId", bean.getUserId()).putExtra("cardIdStr", bean.getCardIdStr())
                .putExtra("fromtype", "company"));
    }

    @Override
    public void OnItemPraiseAvatarClick(int position, DynamicTopPraiseListBean bean) {
        // Uses the same extras as the author's avatar, so a person in the praise list opens the
        // same person screen.
        startActivity(new Intent(this, DynamicPersonActivity.class).putExtra("userId", bean.getUserId()).putExtra("cardIdStr", bean.getCardIdStr())
                .putExtra("fromtype", "company"));
    }

    @Override
    public void OnItemClick(int position, SquareOneDyanmicBean bean) {
    }

    @Override
    public void OnItemCommitNameClick(int position, int commentPosition, SquareOneDyanmicBean bean, DynamicCommentBean commentBean) {
    }

    @Override
    public void OnItemCommitLongClick(int position, int commentPosition, SquareOneDyanmicBean bean, DynamicCommentBean commentBean, TextView textView) {
    }

    @Override
    public void OnItemConsultClick(int position, SquareOneDyanmicBean bean) {
    }

    @Override
    public void OnItemTextContentLongClick(String content, TextView textView) {
    }

    @Override
    public void OnItemPicClick(int position, RecyclerView parentItem, SquareOneDyanmicBean datas, int position2) {
    }

    @Override
    public void OnItemOnePicClick(int position, ImageView image, String url) {
    }

    @Override
    public void OnItemVideoClick(int position, String url, String videofirstpic, String resolution, FrameLayout videocontainer, ImageView pic, ImageView play) {
    }

    @Override
    public void OnItemDeleteClick(int position, SquareOneDyanmicBean bean) {
    }

    @Override
    public void OnItemAssociateClick(SquareOneDyanmicBean bean, int relationType) {
    }
}

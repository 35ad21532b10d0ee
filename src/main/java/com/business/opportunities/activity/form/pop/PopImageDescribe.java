/*
 * Edits the image list of a form item in a full-screen popup: a two-column grid shows up to four
 * uploaded images plus an add tile, and a list below holds one link input per image. The add tile
 * opens an image picker, uploads the first picked image and adds the result to the grid, then
 * reloads the link list from the grid's data. Typing a link stores it on the item and refreshes
 * the matching grid cell, whose text shows the link. Submit copies the grid's items into a new
 * image list on the bean and passes it to the completion listener; delete removes an existing
 * item.
 */
package com.business.opportunities.activity.form.pop;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.business.opportunities.adapter.ViewHolder;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑图文列表
 */
public class PopImageDescribe extends BaseFullScreenPopupView {

    private IvAdapter mAdapter;
    private EtAdapter mEtAdapter;

    public PopImageDescribe(Context context) {
        super(context);
    }

    public PopImageDescribe(Context context, FormBean mFormBean, int position) {
        super(context);
        // No default bean is created here, so this popup needs a non-null bean before onCreate
        // runs.
        this.mFormBean = mFormBean;
        this.position = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title is fixed for this kind of item and overwrites any saved title.
        mFormBean.title = "图片";
        initView();
        // The grid must be built before the link list, because initTv reads the grid adapter's
        // data.
        initIv();
        initTv();
    }

    private void initView() {
        BaseTitle_Layout mTitleLayout = findViewById(R.id.title_layout);
        mTitleLayout.setRightTitleVisiable(CreateFormActivity.isEdit() ? View.VISIBLE : View.GONE);
        mTitleLayout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                if ("back".equals(tag)) {
                    dismiss();
                } else if ("tvoperation1".equals(tag)) {
                    if (position >= 0) {
                        remove();
                    }
                    dismiss();
                }
            }
        });
        findViewById(R.id.stv_submit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's image list is rebuilt only when a completion listener is set; the
                // popup closes either way.
                if (getOnCompleteListener() != null) {
                    mFormBean.imageList = new ArrayList<>();
                    for (FormImageBean imageBean : mAdapter.getAllData()) {
                        FormBean.ImageItem formImageBean = new FormBean.ImageItem();
                        formImageBean.imageId = imageBean.imageId;
                        formImageBean.imagePath = imageBean.imagePath;
                        formImageBean.link = imageBean.link;
                        mFormBean.imageList.add(formImageBean);
                    }
                    getOnCompleteListener().onClick(mFormBean, position);
                }
                dismiss();
            }
        });

    }

    private void initIv() {
        RecyclerView recyclerViewIv = findViewById(R.id.recyclerView_iv);
        recyclerViewIv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new IvAdapter();
        if (mFormBean.imageList != null) {
            for (FormBean.ImageItem imageBean : mFormBean.imageList) {
                FormImageBean i = new FormImageBean();
                i.imageId = imageBean.imageId;
                i.imagePath = imageBean.imagePath;
                i.link = imageBean.link;
                mAdapter.addData(i);
            }
        }
        // Turned off so that the notifyItemChanged calls from link edits redraw cells without a
        // change animation.
        recyclerViewIv.setItemAnimator(null);
        recyclerViewIv.setAdapter(mAdapter);
    }


    private void initTv() {
        RecyclerView mainRecyclerView = findViewById(R.id.recyclerView_tv);
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mEtAdapter = new EtAdapter();
        mEtAdapter.setData(mAdapter.getAllData());
        mainRecyclerView.setAdapter(mEtAdapter);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_image_describe;
    }

    /**
     * Holds one image while editing: id and path returned by the upload, plus an optional link
     * that starts as "".
     */
    private class FormImageBean {
        public String imageId;
        public String imagePath;
        public String link = "";
    }

    /**
     * Grid adapter that appends an add tile after the images while there are fewer than four.
     */
    class IvAdapter extends BaseRecyclerViewAdapter<FormImageBean> {

        public int TYPE_ADD = 1;
        public int TYPE_IMG = 2;

        @Override
        public int inflaterLayout(int type) {
            if (type == TYPE_ADD) {
                return R.layout.form_iv_add;
            } else {
                return R.layout.form_iv_item;
            }
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int viewType) {
            // The parameter named viewType holds the adapter position here. Image cells bind
            // through the base adapter, while the add tile only gets a click handler that starts
            // picking.
            if (getItemViewType(viewType) == TYPE_IMG) {
                super.onBindViewHolder(holder, viewType);
            } else {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MatisseUtil.ofImage((Activity) holder.getContext(), new OnSelectedListener() {
                            @Override
                            public void onSelected(List<Uri> uriList, List<String> pathList) {
                                //上传配图
                                String path = pathList.get(0);
                                UploadOnePicNewUtils.with(holder.getContext()).loadPic(path).setBustype("form_image").setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
                                    // Created with the upload listener, so each upload has its own
                                    // loading popup.
                                    LoadingPopupView loadingPopupView = new XPopup.Builder(holder.getContext()).asLoading();

                                    @Override
                                    public void start() {
                                        loadingPopupView.show();
                                    }

                                    @Override
                                    public void onComplete(int result, String url) {
                                        FormImageBean t = new FormImageBean();
                                        // The numeric upload result becomes the image id and the
                                        // returned url its path. Both adapters are refreshed so
                                        // the new link field appears.
                                        t.imageId = result + "";
                                        t.imagePath = url;
                                        mAdapter.addData(t);
                                        mAdapter.notifyDataSetChanged();
                                        mEtAdapter.setData(mAdapter.getAllData());
                                        mEtAdapter.notifyDataSetChanged();
                                        loadingPopupView.dismiss();
                                    }

                                    @Override
                                    public void onUploadFailed(String msg) {
                                        loadingPopupView.dismiss();
                                    }

                                }).launch();
                                // Clears the picker's static listener field so it no longer refers
                                // to this callback.
                                MatisseUtil.mOnSelectedListener = null;
                            }
                        }, false);
                    }
                });
            }
        }

        @Override
        public void convert(ViewHolder holder, FormImageBean data, final int position) {
            holder.setText(R.id.tv, "" + data.link);
            // Stored paths are relative and are joined to the HTTP base URL before loading.
            GlideUtils.load(holder.getContext(), EasyHttp.getBaseUrl()+data.imagePath).into((ImageView) holder.getView(R.id.iv_news_img));
            holder.getView(R.id.iv_remove).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click removes the position captured at bind time. The full refresh
                    // rebinds every cell with its new position, and the link list is reloaded to
                    // match.
                    remove(position);
                    notifyDataSetChanged();
                    mEtAdapter.setData(mAdapter.getAllData());
                    mEtAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // The add tile sits at the position equal to the image count. With 2 images there are
            // 3 cells and position 2 is the add tile.
            if (getAllData().size() <= 3 && position == getAllData().size()) {
                return TYPE_ADD;
            }
            return TYPE_IMG;
        }

        @Override
        public int getItemCount() {
            // From four images on, the count is just the image count, so no add tile is shown.
            if (getAllData().size() >= 4) {
                return getAllData().size();
            } else {
                return super.getItemCount() + 1;
            }
        }
    }

    /**
     * One link input per image, in the same order as the grid.
     */
    class EtAdapter extends BaseRecyclerViewAdapter<FormImageBean> {

        @Override
        public int inflaterLayout(int type) {
            return R.layout.form_et_item;
        }

        @Override
        public void convert(ViewHolder holder, final FormImageBean data, final int position) {
            EditText editText = holder.getView(R.id.et);
            // A recycled EditText still carries the watcher of the item it showed before, kept in
            // its tag. It is removed before setText, or that old watcher would copy this text into
            // the other item.
            Object o = editText.getTag();
            // The hint numbers images from 1: position 0 reads "图1".
            editText.setHint("请输入图"+(position+1)+"跳转连接");
            if (o != null) {
                editText.removeTextChangedListener((TextWatcher) o);
            }
            if (TextUtils.isEmpty(data.link)) {
                editText.setText("");
            } else {
                editText.setText(data.link);
            }
            TextWatcher watcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed link on the item and redraws the grid cell at the same
                    // position, which shows the link.
                    data.link = s.toString().trim();
                    mAdapter.notifyItemChanged(position);
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(watcher);
        }
    }
}

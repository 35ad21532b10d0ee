/*
 * Binds each bargain-activity row with its cover image, name, count, time limit and prices, and
 * adds a more-menu that edits or deletes the activity through server calls. The edit path fetches
 * the current detail, opens an editor pop seeded with it, posts the changed values and then
 * patches the matching list item in place. The delete path asks for confirmation in a two-button
 * dialog whose builder is shared by all rows, posts the deletion and removes the item. Both paths
 * find the item by identity in the adapter's data. Prices arrive as whole cents and are shown with
 * two decimals.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.share.folder.bean.SelectBean;
import com.business.opportunities.activity.share.folder.pop.FileTypeSelectPop;
import com.business.opportunities.activity.shopmanager.pop.PopBargainEdit;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.GoodsBargainDetailEntity;
import com.business.opportunities.entity.GoodsBrgainListEntity;
import com.business.opportunities.entity.GoodsDetailPicBean;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class BargainGoodsDetailAdapter extends BaseRecycleViewAdapter<GoodsBrgainListEntity.DataBean.ListBean> {
    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_bargain_goods_detail;
    }

    /**
     * Runs on every bind, so the more-menu listener is replaced each time and captures the data
     * and holder of this bind.
     */
    @Override
    public void convert(ViewHolder holder, final GoodsBrgainListEntity.DataBean.ListBean data, final int position) {

        // The cover list is a JSON array string, and only its first entry's source path is shown.
        // A null row or an empty or null string falls back to the default drawable, while a parsed
        // empty array loads nothing.
        if (null != data && !TextUtils.isEmpty(data.getCoverList())) {
            Gson gson = new Gson();
            // The TypeToken anonymous subclass carries the generic element type to Gson; a plain
            // List.class would yield maps instead of GoodsDetailPicBean objects.
            List<GoodsDetailPicBean> list = gson.fromJson(data.getCoverList(), new TypeToken<List<GoodsDetailPicBean>>() {
            }.getType());
            if (null != list) {
                if (list.size() > 0) {
                    GlideUtils.load(holder.getContext(), list.get(0).getSourcePath()).into((ImageView) holder.getView(R.id.goodsHeadPic0));
                }
            }
        } else {
            GlideUtils.load(holder.getContext(), R.drawable.icon_img_default).into((ImageView) holder.getView(R.id.goodsHeadPic0));
        }

        holder.setText(R.id.goodsName0, data.getShopName());
        // The count and the time limit are shown as bare numbers through string concatenation.
        holder.setText(R.id.tv_stock1, "" + data.getBargainCount());
        holder.setText(R.id.tv_stock2, "" + data.getTimeLimit());
        // Prices are in cents, and casting to double before dividing keeps the fraction, so 1999
        // becomes 19.99 rather than 19.
        holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble((double) data.getOriginalPrice() / 100));
        TextView textView1 = (TextView) holder.getView(R.id.tv_price_old);
        textView1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView1.setText(ChangePointTwoDouble((double) data.getOriginalPrice() / 100));


        holder.setText(R.id.tv_stock_1, "库存数:" + data.getStock());
        // This second write to tv_price replaces the first, so the label ends up showing the
        // lowest price.
        holder.setText(R.id.tv_price, "￥" + ChangePointTwoDouble((double) data.getLowestPrice() / 100));

        holder.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileTypeSelectPop pop = new FileTypeSelectPop(view.getContext());
                ArrayList<SelectBean> selectLists = new ArrayList<>();
                // Index 0 is edit and index 1 is delete, and the click handler below branches on
                // that index, so the order of these adds matters.
                selectLists.add(new SelectBean(0, "编辑"));
                selectLists.add(new SelectBean(0, "删除"));
                pop.setItemClickListener(new OnItemClickListener<SelectBean>() {
                    @Override
                    public void onClick(SelectBean bean, int i) {
                        if (i == 0) {
                            // Edit first reloads the activity from the server so the editor starts
                            // from current values. A failed request shows no message and opens no
                            // editor.
                            GetRequest getRequest = EasyHttp.get("/api/shop/bargainActivity/detail");
                            getRequest.params("bargainActivityId", data.getBargainActivityId());
                            getRequest.execute(new SimpleCallBack<GoodsBargainDetailEntity>() {
                                @Override
                                public void onError(ApiException e) {
                                }

                                @Override
                                public void onSuccess(GoodsBargainDetailEntity goodsBargainDetailEntity) {
                                    // An unsuccessful response also opens nothing.
                                    if (goodsBargainDetailEntity.isSuccess()) {
                                        // The editor is seeded with lowest price, bargain limit
                                        // and time limit, and its callback hands back the edited
                                        // values as an Integer array in that same order.
                                        PopBargainEdit popBargainEdit = new PopBargainEdit(view.getContext(), goodsBargainDetailEntity.getData().getLowestPrice(), goodsBargainDetailEntity.getData().getBargainLimit(), goodsBargainDetailEntity.getData().getTimeLimit());
                                        popBargainEdit.setItemClickListener(new com.business.opportunities.base.OnItemClickListener<Integer[]>() {
                                            @Override
                                            public void onClick(int i1, Integer[] mdata) {
                                                PostRequest postRequest = EasyHttp.post("/api/shop/bargainActivity/modify");
                                                postRequest.json("bargainActivityId", data.getBargainActivityId());
                                                // mdata index 0 is the lowest price, 1 the bargain
                                                // limit and 2 the time limit, matching the editor's
                                                // constructor order.
                                                postRequest.json("lowestPrice", mdata[0]);
                                                postRequest.json("bargainLimit", mdata[1]);
                                                postRequest.json("timeLimit", mdata[2]);
                                                postRequest.execute(new SimpleCallBack<BaseEntity>() {
                                                    @Override
                                                    public void onError(ApiException e) {
                                                        // Concatenating with an empty string turns a null
                                                        // message into the text "null" instead of throwing.
                                                        ToastMySystem.makeText(view.getContext(), e.getMessage() + "", Toast.LENGTH_LONG).show();
                                                    }

                                                    @Override
                                                    public void onSuccess(BaseEntity baseEntity) {
                                                        if (!baseEntity.isSuccess()) {
                                                            ToastMySystem.makeText(view.getContext(), "修改失败", Toast.LENGTH_LONG).show();
                                                            return;
                                                        }
                                                        ToastMySystem.makeText(view.getContext(), "修改成功", Toast.LENGTH_LONG).show();
                                                        // the bound position may be stale after other items were removed
                                                        int index = getAllData().indexOf(data);
                                                        if (index >= 0) {
                                                            // Local fields change only after the server reports
                                                            // success, so a failed save leaves the displayed row
                                                            // as it was. The bargain limit is written into the
                                                            // count shown in tv_stock1.
                                                            getAllData().get(index).setLowestPrice(mdata[0]);
                                                            getAllData().get(index).setBargainCount(mdata[1]);
                                                            getAllData().get(index).setTimeLimit(mdata[2]);
                                                            // Rebinds only this row, so convert runs again with
                                                            // the patched values.
                                                            notifyItemChanged(index);
                                                        }
                                                    }
                                                });
                                            }
                                        });
                                        new XPopup.Builder(view.getContext()).asCustom(popBargainEdit).show();
                                    }
                                }
                            });
                        } else if (i == 1) {
                            // One builder is created lazily on the first delete, keeping the
                            // context of that first clicked view, and is reused for every later
                            // row. A fresh dialog is created from it on each delete.
                            if (dialog_deletebuilder == null) {
                                dialog_deletebuilder = new Dialog_twobutton_notitle.Builder(view.getContext());
                            }
                            dialog_delete = dialog_deletebuilder.create();
                            //设置文字
                            exit_dialog_title = dialog_deletebuilder.getDialog_title();
                            exit_btn_one = dialog_deletebuilder.getBtn_one();
                            exit_btn_two = dialog_deletebuilder.getBtn_two();
                            // Names longer than ten characters are cut to their first ten plus two
                            // dots, so a twelve-character name shows ten characters then "..".
                            // Shorter names are used whole.
                            if (!TextUtils.isEmpty(data.getShopName()) && (data.getShopName().length() > 10)) {
                                exit_dialog_title.setText(String.format("确认删除 %s 的砍价设置吗？", data.getShopName().substring(0, 10) + ".."));
                            } else {
                                exit_dialog_title.setText(String.format("确认删除 %s 的砍价设置吗？", data.getShopName()));
                            }
                            exit_btn_one.setText("取消");
                            exit_btn_two.setText("确认");
                            exit_btn_one.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Cancel only closes the dialog and sends no request.
                                    dialog_delete.dismiss();
                                }
                            });
                            exit_btn_two.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Deletion sends only the activity id. The dialog stays open
                                    // until the response arrives, and it is closed on error, on
                                    // failure and on success.
                                    PostRequest postRequest = EasyHttp.post("/api/shop/bargainActivity/del");
                                    postRequest.json("bargainActivityId", data.getBargainActivityId());
                                    postRequest.execute(new SimpleCallBack<BaseEntity>() {
                                        @Override
                                        public void onError(ApiException e) {
                                            dialog_delete.dismiss();
                                            ToastMySystem.makeText(view.getContext(), e.getMessage() + "", Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onSuccess(BaseEntity baseEntity) {
                                            if (!baseEntity.isSuccess()) {
                                                dialog_delete.dismiss();
                                                ToastMySystem.makeText(view.getContext(), "删除失败", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                            ToastMySystem.makeText(view.getContext(), "删除成功", Toast.LENGTH_LONG).show();
                                            // the bound position may be stale after other items were removed
                                            int index = getAllData().indexOf(data);
                                            if (index >= 0) {
                                                // Removing at the found index and then calling
                                                // notifyItemRemoved with the same index keeps the
                                                // data and the list animation in step.
                                                getAllData().remove(index);
                                                notifyItemRemoved(index);
                                            }
                                            dialog_delete.dismiss();
                                        }
                                    });
                                }
                            });
                            dialog_delete.show();
                        }
                    }
                });
                pop.setList(selectLists);
                // The menu is anchored to the more icon and shown over a dimmed background.
                new XPopup.Builder(view.getContext()).atView(holder.getView(R.id.iv_more)).hasShadowBg(true).asCustom(pop).show();
            }
        });
    }

    /**
     * These fields are shared by all rows and hold the views and dialog of the latest delete,
     * which the listeners read when they are clicked.
     */
    private TextView exit_dialog_title; //提示
    private TextView exit_btn_one; //按钮1
    private TextView exit_btn_two; //按钮2
    private Dialog_twobutton_notitle dialog_delete;
    private Dialog_twobutton_notitle.Builder dialog_deletebuilder;

    /**
     * Formats to exactly two decimals with String.format's default locale, so 19.9 becomes "19.90"
     * and 5 becomes "5.00".
     */
    private String ChangePointTwoDouble(double pDouble) {
        return String.format("%.2f", pDouble);
    }
}

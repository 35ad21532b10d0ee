/*
 * Binds one editable row per spec combination, showing its values, a picture, and fields for
 * price, original price, stock, code and points deduction. Each bind first detaches listeners that
 * a recycled row still holds from an earlier bean. It then fills the fields from the current bean
 * and attaches new watchers that write every edit back into that bean, scaling money fields to
 * whole hundredths. setSpecEntity and setOperate change how later binds behave: the entity can
 * lock the two price fields and show the points row, and operate shows a selection toggle. Beans
 * are edited in place, so the list passed to setData holds the results.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.filter.SingleTextWatcher;
import com.business.opportunities.activity.card.bean.GoodsSpecValueBean;
import com.business.opportunities.activity.card.bean.SpecEntity;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.adapter.ViewHolder;
import com.business.opportunities.base.BaseRecycleViewAdapter;
import com.suke.widget.SwitchButton;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.List;

/**
 * 具体规格 adapter
 */
public class GoodsSpecDetailAdapter extends BaseRecycleViewAdapter<GoodsSpecValueBean> {

    /**
     * Mode flag read in convert: at 1 or more each row shows a selection toggle, and below 1 the
     * toggle is hidden.
     */
    public int operate = 0;

    /**
     * Optional; while it is null the price fields stay editable and the points row is hidden.
     */
    public SpecEntity mSpecEntity;

    public void setSpecEntity(SpecEntity specEntity) {
        mSpecEntity = specEntity;
    }

    public int getOperate() {
        return operate;
    }

    /**
     * Only sets the flag on each bean, with no refresh, so rows show the new state only when they
     * are next bound.
     */
    public void selectAll(boolean isAll) {
        for (GoodsSpecValueBean datum : getAllData()) {
            datum.select = isAll;
        }
    }

    /**
     * operate >= 1 shows the selection checkbox on each item.
     */
    public void setOperate(int operate) {
        this.operate = operate;
    }

    @Override
    public int inflaterLayout(int viewType) {
        return R.layout.adapter_goods_spec_detail_item;
    }

    @Override
    public void convert(final ViewHolder holder, final GoodsSpecValueBean data, final int position) {
        // "name:value" pairs separated by commas; only the values are shown, joined by " | "
        String[] split = data.standards.split(",");
        StringBuffer stringBuffer = new StringBuffer();
        // For "color:red,size:L" the text is "red | L". An entry with no colon, or with more than
        // one like "a:b:c", does not split into exactly two parts and is shown whole.
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                String[] split1 = split[i].split(":");
                if (split1.length == 2) {
                    stringBuffer.append(split1[1]);
                } else {
                    stringBuffer.append(split[i]);
                }
            } else {
                stringBuffer.append(" | ");
                String[] split1 = split[i].split(":");
                if (split1.length == 2) {
                    stringBuffer.append(split1[1]);
                } else {
                    stringBuffer.append(split[i]);
                }
            }
        }

        holder.setText(R.id.tv_spec, stringBuffer.toString());

        ((SwitchButton) holder.getView(R.id.bt_switch)).setOnCheckedChangeListener(null);
        if (operate >= 1) {
            holder.getView(R.id.iv_select).setVisibility(View.VISIBLE);
            ImageView iv_select = holder.getView(R.id.iv_select);
            if (data.select) {
                iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
            } else {
                iv_select.setImageResource(R.drawable.ic_sex_choose_no);
            }
            // Toggles the bean's flag and swaps the icon directly, without rebinding the row.
            iv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    data.select = !data.select;
                    if (data.select) {
                        iv_select.setImageResource(R.drawable.ic_sex_choose_yes);
                    } else {
                        iv_select.setImageResource(R.drawable.ic_sex_choose_no);
                    }
                }
            });
        } else {
            holder.getView(R.id.iv_select).setVisibility(View.GONE);
        }
        // Clears the bean's picture path and puts back the add icon; the remove button stays
        // hidden until a picture is chosen again.
        holder.getView(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.pic = null;
                holder.getView(R.id.iv_remove).setVisibility(View.GONE);
                holder.setImageResource(R.id.iv_pic, R.drawable.ic_mall_pic_add);
            }
        });
        // The remove button shows only when the bean has a picture path.
        if (TextUtils.isEmpty(data.pic)) {
            holder.getView(R.id.iv_remove).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
        }
        EditText et_price = holder.getView(R.id.et_price);
        EditText et_original_price = holder.getView(R.id.et_original_price);
        EditText et_stock = holder.getView(R.id.et_stock);
        EditText etCode = holder.getView(R.id.et_code);
        EditText et_integral = holder.getView(R.id.et_integral_price);

        // In operate mode the price and original price fields cannot take focus, so they cannot be
        // typed into, while stock, code and points stay editable. Both branches set both flags
        // because a recycled row may still hold the other state.
        if (mSpecEntity != null && mSpecEntity.isOperate) {
            et_price.setFocusable(false);
            et_price.setFocusableInTouchMode(false);
            et_original_price.setFocusable(false);
            et_original_price.setFocusableInTouchMode(false);
        } else {
            et_price.setFocusable(true);
            et_price.setFocusableInTouchMode(true);
            et_original_price.setFocusable(true);
            et_original_price.setFocusableInTouchMode(true);
        }

        // The points field row shows only when the entity supports points.
        if (mSpecEntity != null && mSpecEntity.isScoreSupport) {
            holder.getView(R.id.fl_integral_price).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.fl_integral_price).setVisibility(View.GONE);
        }

        // Drop watchers left from a previous bind before setting text on the recycled views
        TextWatcher priceTextWatcher = (TextWatcher) et_price.getTag();
        if (priceTextWatcher != null) {
            et_price.removeTextChangedListener(priceTextWatcher);
        }
        TextWatcher originalTextWatcher = (TextWatcher) et_original_price.getTag();
        if (originalTextWatcher != null) {
            et_original_price.removeTextChangedListener(originalTextWatcher);

        }
        TextWatcher stockTextWatcher = (TextWatcher) et_stock.getTag();
        if (stockTextWatcher != null) {
            et_stock.removeTextChangedListener(stockTextWatcher);
        }
        TextWatcher codeTextWatcher = (TextWatcher) etCode.getTag();
        if (codeTextWatcher != null) {
            etCode.removeTextChangedListener(codeTextWatcher);
        }

        TextWatcher integralTextWatcher = (TextWatcher) et_integral.getTag();
        if (integralTextWatcher != null) {
            et_integral.removeTextChangedListener(integralTextWatcher);
        }
        // Text is set while no watcher is attached, so filling the fields writes nothing back into
        // this bean or the previous one.
        et_price.setText(data.editPrice);
        et_integral.setText(data.editIntegral);
        et_original_price.setText(data.editMarketPrice);
        // Zero or negative stock shows as an empty field with a hint rather than as "0".
        if (data.stock <= 0) {
            et_stock.setText("");
            et_stock.setHint("请输入");
        } else {
            et_stock.setText(data.stock + "");
        }
        if (TextUtils.isEmpty(data.detailCode)) {
            etCode.setText("");
            etCode.setHint("请输入");
        } else {
            etCode.setText(data.detailCode);
        }
        // Each watcher closes over this bind's bean and views; the tag lets the next bind find and
        // remove it.
        priceTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.editPrice = s.toString();
                // Clearing the field sets the stored price to 0.
                if (TextUtils.isEmpty(data.editPrice)) {
                    data.price = 0;
                } else {

                    // The price is kept twice: editPrice holds the raw text for redisplay, price
                    // holds the value times 100 as a whole number, e.g. "12.34" gives 1234,
                    // rounded to the cent.
                    double price = parseEditNumber(data.editPrice);
                    // Values above 9999999 are cut back to 9999999, which is 999999900 in
                    // hundredths, and the text is rewritten. The rewrite calls this watcher again;
                    // it now parses 9999999, which is not above the limit, and sets the same
                    // 999999900.
                    if (price > 9999999) {
                        data.editPrice = "9999999";
                        data.price = 999999900L;
                        et_price.setText(data.editPrice);
                        et_price.setSelection(data.editPrice.length());
                    } else {
                        // Math.round takes the nearest whole hundredth, so "0.5" gives 50. Partial
                        // input such as "." parses to 0 and stores 0.
                        data.price = Math.round(price * 100);
                    }
                }
            }
        };
        et_price.addTextChangedListener(priceTextWatcher);
        et_price.setTag(priceTextWatcher);
        // Same handling as the price field, for the original price: raw text in editMarketPrice,
        // hundredths in marketPrice, and the same limit.
        originalTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.editMarketPrice = s.toString();
                if (TextUtils.isEmpty(data.editMarketPrice)) {
                    data.marketPrice = 0;
                } else {
                    double price = parseEditNumber(data.editMarketPrice);
                    if (price > 9999999) {
                        data.editMarketPrice = "9999999";
                        data.marketPrice = 999999900L;
                        et_original_price.setText(data.editMarketPrice);
                        et_original_price.setSelection(data.editMarketPrice.length());
                    } else {
                        data.marketPrice = Math.round(price * 100);
                    }
                }
            }
        };
        et_original_price.addTextChangedListener(originalTextWatcher);
        et_original_price.setTag(originalTextWatcher);
        stockTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text sets stock to 0. Otherwise the text is read as a whole number and
                // capped at 9999999, and the rewrite puts the cursor at the end.
                if (TextUtils.isEmpty(s.toString())) {
                    data.stock = 0;
                } else {
                    data.stock = Long.parseLong(s.toString());
                    if (data.stock > 9999999) {
                        data.stock = 9999999;
                        et_stock.setText(data.stock + "");
                        et_stock.setSelection(et_stock.getText().toString().length());
                    }
                }
            }
        };
        et_stock.addTextChangedListener(stockTextWatcher);
        et_stock.setTag(stockTextWatcher);
        // The code is stored exactly as typed, with no parsing or limit.
        codeTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.detailCode = s.toString();
            }
        };
        etCode.addTextChangedListener(codeTextWatcher);
        etCode.setTag(codeTextWatcher);

        // Points deduction follows the price rules: raw text in editIntegral, hundredths in
        // scoreDeduction, capped at 9999999.
        integralTextWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.editIntegral = s.toString();
                if (TextUtils.isEmpty(data.editIntegral)) {
                    data.scoreDeduction = 0;
                } else {

                    double price = parseEditNumber(data.editIntegral);
                    if (price > 9999999) {
                        data.editIntegral = "9999999";
                        data.scoreDeduction = 999999900L;
                        et_integral.setText(data.editIntegral);
                        et_integral.setSelection(data.editIntegral.length());
                    } else {
                        data.scoreDeduction = Math.round(price * 100);
                    }
                }
            }
        };
        et_integral.addTextChangedListener(integralTextWatcher);
        et_integral.setTag(integralTextWatcher);

        ImageView imageView = holder.getView(R.id.iv_pic);
        // A null path or a failed load shows the add icon.
        Glide.with(holder.getContext())
                .load(data.pic).error(R.drawable.ic_mall_pic_add).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Opens the image picker and uses only the first chosen path. The path is stored
                // as a local file, marked by isinternetpic set to false.
                MatisseUtil.ofImage((Activity) v.getContext(), new OnSelectedListener() {
                    @Override
                    public void onSelected(List<Uri> uriList, List<String> pathList) {
                        String pic = pathList.get(0);
                        data.isinternetpic = false;
                        data.pic = pic;
                        holder.getView(R.id.iv_remove).setVisibility(View.VISIBLE);
                        Glide.with(v.getContext())
                                .load(data.pic).error(R.drawable.icon_img_default).into(imageView);
                    }
                }, true);
            }
        });
    }

    /**
     * Keeps the caller's list itself rather than a copy, so edits made through the rows show up in
     * that list.
     */
    @Override
    public void setData(List<GoodsSpecValueBean> data) {
        this.mDatas = data;
    }

    /**
     * Reads the typed number; partial input such as "." or "-" counts as zero.
     */
    private static double parseEditNumber(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

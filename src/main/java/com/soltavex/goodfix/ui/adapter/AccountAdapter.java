/*
 * Binds each bank account record into an item_account row: the card number is shown in groups of
 * four digits, an embedded image string is decoded into the icon bitmap, and the bank name, branch
 * and account holder fill the text views. Tapping the delete view passes the record's id to the
 * listener registered through setOnItemClick, so the host screen does the removal itself.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.AccountData;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * @ClassName: AccountAdapter
 */
public class AccountAdapter extends SuperBaseAdapter<AccountData.AccountBean> {
    Context mcontext;
    OnItemClick onItemClick;

    public AccountAdapter(Context context, List<AccountData.AccountBean> data) {
        super(context, data);
        mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountData.AccountBean item, int position) {
        // Inserts a space after each run of four digits that is not at the end of the string, so
        // "1234567812345678" becomes "1234 5678 1234 5678" with no trailing space; a null card
        // number throws here.
        String bankcard = item.getBANK_CARD().replaceAll("\\d{4}(?!$)", "$0 "); // 用空格 每隔4位数分割字符串
        ImageView iv_icon = holder.getView(R.id.img_icon);
        // stringToBitmap returns null when decoding fails, and a null bitmap leaves the icon
        // empty.
        Bitmap bitmap = stringToBitmap(item.getBANK_IMAGE()); // 字符串转换为bitmap
        iv_icon.setImageBitmap(bitmap);
        holder.setText(R.id.tv_bankname, item.getBANK_NAME()) // 银行名称
                .setText(R.id.tv_address, "支行名称：" + item.getBANK_ADDRESS())
                .setText(R.id.tv_account_name, "账户名称：" + item.getBANK_USER())
                .setText(R.id.tv_banknumber, bankcard);

        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClick must have been called before a delete tap, because the listener
                // is invoked without a null check.
                onItemClick.ondelete(item.getId());
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, AccountData.AccountBean item) {
        return R.layout.item_account;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        void ondelete(String id);
    }

    /**
     * 字符串转bitmap
     */
    public static Bitmap stringToBitmap(String imageSting) {
        Bitmap bit = null;
        try {
            // Expects a comma-separated string whose part after the first comma is the Base64
            // payload, for example "header,payload". A string with no comma, or a null string,
            // throws inside the try and the method returns null.
            byte[] input = Base64.decode(imageSting.split(",")[1], Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a decodable image, and that null
            // is returned as is.
            bit = BitmapFactory.decodeByteArray(input, 0, input.length);
            Log.i("bitmap--", new Gson().toJson(bit));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bit;
    }
}

/*
 * Shows InfoitemTreeData child entries with a checkbox. Entries whose select flag is set are
 * locked, and all other entries toggle a separate selectstutas flag. convert draws each row from
 * these two flags. Tapping the checkbox or the whole row flips selectstutas, reports the new value
 * through OnItemClick and calls notifyDataSetChanged, so every row is redrawn from its bean.
 * setOnItemClick must be called before the first tap, because both click handlers call the
 * callback directly.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.InfoitemTreeData;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemAdapter extends SuperBaseAdapter<InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean> {
    /**
     * The constructor replaces this empty list with the list it receives.
     */
    List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean> mlist = new ArrayList<>();
    Context mcontext;
    OnItemClick onItemClick;

    public ItemAdapter(Context context, List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean> data) {
        super(context, data);
        mcontext = context;
        mlist = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean item, int position) {
        holder.setText(R.id.tv_name, item.getTypeName());
        CheckBox chexk = ((CheckBox) holder.getView(R.id.cb_checkbox));
        // isSelect takes priority over selectstutas. A selected item is drawn checked, disabled
        // and blue with checkbox_style2, whatever selectstutas holds.
        chexk.setChecked(item.isSelect());
        if (item.isSelect()) {
            chexk.setEnabled(false);
            holder.getView(R.id.rel_holder).setEnabled(false);
            chexk.setButtonDrawable(R.drawable.checkbox_style2);
            holder.setTextColor(R.id.tv_name, mcontext.getResources().getColor(R.color.blue));


        } else {
            // Views are recycled, so the enabled state and the drawable must be reset here for
            // rows that were last drawn locked.
            chexk.setEnabled(true);
            holder.getView(R.id.rel_holder).setEnabled(true);

            chexk.setButtonDrawable(R.drawable.checkbox_style);
            holder.setTextColor(R.id.tv_name, mcontext.getResources().getColor(R.color.title));
            // For an unlocked item, the checkbox and name colour follow selectstutas: blue when it
            // is true, the title colour when it is false.
            chexk.setChecked(item.isSelectstutas());
            if (item.isSelectstutas()) {
                holder.setTextColor(R.id.tv_name, mcontext.getResources().getColor(R.color.blue));
            } else {
                holder.setTextColor(R.id.tv_name, mcontext.getResources().getColor(R.color.title));

            }

        }

        // A checkbox tap flips selectstutas on the bean and then reports the new value. The redraw
        // afterwards makes the checkbox match the bean.
        holder.setOnClickListener(R.id.cb_checkbox, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isSelectstutas()) {
                    item.setSelectstutas(false);
                } else {
                    item.setSelectstutas(true);

                }


                onItemClick.onItemClick(item, item.isSelectstutas());
                notifyDataSetChanged();
            }
        });
        // A row tap flips the checkbox by hand and then flips the bean's flag. For example, an
        // item with selectstutas false becomes checked and true, and the callback receives (item,
        // true).
        holder.setOnClickListener(R.id.rel_holder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (chexk.isChecked()) {
                    chexk.setChecked(false);
                } else {
                    chexk.setChecked(true);
                }
                if (item.isSelectstutas()) {
                    item.setSelectstutas(false);
                } else {
                    item.setSelectstutas(true);

                }
                onItemClick.onItemClick(item, item.isSelectstutas());
                notifyDataSetChanged();
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean item) {
        return R.layout.item_selection_management;
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the bean and its selectstutas value after each toggle.
     */
    public interface OnItemClick {
        void onItemClick(InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean bean, boolean check);
    }
}

/*
 * Shows a category list whose rows carry the type name and its count in parentheses. The row whose
 * position equals selectItem is drawn white with blue text, and every other row gets the default
 * background and title colour. A tap only reports the item and its position to the listener; the
 * highlight moves only when the caller passes a new index to setSelectItem and refreshes the list.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.InfoitemTreeData;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * @Package: com.soltavex.goodfix.ui.adapter
 * @ClassName: CategoryAdapter
 */
public class CategoryAdapter extends SuperBaseAdapter<InfoitemTreeData.InfoitemTreeBean.ChildrensBean> {
    Context mcontext;
    OnItemClick onItemClick;
    /**
     * Index of the highlighted row; it starts at 0 so the first row is highlighted, and an index
     * outside the list highlights none.
     */
    private int selectItem = 0;

    public CategoryAdapter(Context context, List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean> data) {
        super(context, data);
        mcontext = context;
    }

    /**
     * Only stores the index; the rows change after the caller triggers a refresh.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    protected void convert(BaseViewHolder holder, final InfoitemTreeData.InfoitemTreeBean.ChildrensBean item, final int position) {
        // The count is wrapped in parentheses, so a count of 5 shows as "(5)".
        holder.setText(R.id.tv_name, item.getTypeName())
                .setText(R.id.tv_count, "(" + item.getCount() + ")");
        // Both branches set both colours because a recycled holder may still carry another row's
        // highlight.
        if (position == selectItem) {
            holder.setBackgroundColor(R.id.rel_category, mcontext.getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_name, mcontext.getResources().getColor(R.color.blue));
        } else {
            holder.setBackgroundColor(R.id.rel_category, mcontext.getResources().getColor(R.color.color_bg));
            holder.setTextColor(R.id.tv_name, mcontext.getResources().getColor(R.color.title));
        }
        holder.setOnClickListener(R.id.rel_category, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap; it receives the position captured at
                // bind time.
                onItemClick.onCategory(item, position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, InfoitemTreeData.InfoitemTreeBean.ChildrensBean item) {
        return R.layout.item_category;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        void onCategory(InfoitemTreeData.InfoitemTreeBean.ChildrensBean tenantcoupons, int position);
    }
}

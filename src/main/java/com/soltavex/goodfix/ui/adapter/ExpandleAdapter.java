/*
 * Backs a two-level list of car series. Groups are the entries of the parent list; a group's
 * children are the entries of the full list whose parentId equals that group's id, in the full
 * list's order. Child lists are not stored: getChildrenCount, getChild and getChildView each
 * rebuild the same filtered list, so their counts and indexes agree only while both lists stay
 * unchanged. Group and child views reuse convertView through tagged holders, and tapping a child's
 * text passes that series to the OnItemChildClick listener.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.CarSeriesListData;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package: com.soltavex.goodfix.ui.adapter
 * @ClassName: ExpandleAdapter
 */
public class ExpandleAdapter extends BaseExpandableListAdapter {
    /**
     * Top-level entries, one per group, in display order.
     */
    List<CarSeriesListData.CarSeries> carSeriesParentList;
    /**
     * Every series entry; children are picked from here by parentId, so it may also contain
     * entries that belong to no group.
     */
    List<CarSeriesListData.CarSeries> carSeriesAllList;
    Context context;
    OnItemChildClick onItemChildClick;

    public ExpandleAdapter(Context context, List<CarSeriesListData.CarSeries> carSeriesParentList, List<CarSeriesListData.CarSeries> carSeriesAllList) {
        this.carSeriesParentList = carSeriesParentList;
        this.carSeriesAllList = carSeriesAllList;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return carSeriesParentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Scans the whole full list on each call. For group id "10" and full-list entries with
        // parentId "10", "20" and "10", the count is 2.
        List<CarSeriesListData.CarSeries> carSeriesList = new ArrayList<>();
        for (CarSeriesListData.CarSeries carSeries : carSeriesAllList) {
            // Calls equals on the group's id, so each group needs a non-null id; entries with a
            // null parentId just fail to match.
            if (carSeriesParentList.get(groupPosition).getId().equals(carSeries.getParentId())) {
                carSeriesList.add(carSeries);
            }
        }
        return carSeriesList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return carSeriesParentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition indexes the filtered list in full-list order, so in the example above
        // childPosition 1 is the third entry of the full list.
        List<CarSeriesListData.CarSeries> carSeriesList = new ArrayList<>();
        for (CarSeriesListData.CarSeries carSeries : carSeriesAllList) {
            if (carSeriesParentList.get(groupPosition).getId().equals(carSeries.getParentId())) {
                carSeriesList.add(carSeries);
            }
        }
        // An index past the filtered size throws IndexOutOfBoundsException.
        return carSeriesList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are simply the group positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are unique only within one group.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            // With no parent given, the root's layout_ attributes in item_carseries_group are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_carseries_group, null);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tv_title = convertView.findViewById(R.id.tv_name);//标题
            // The holder is stored as the view's tag, so a recycled view skips findViewById when
            // it is bound again.
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.tv_title.setText(carSeriesParentList.get(groupPosition).getText());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_carseries_child, null);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tv_title = convertView.findViewById(R.id.tv_name);//标题
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // Rebuilds the same filtered list as getChild; it is final so the click listener below can
        // capture it.
        final List<CarSeriesListData.CarSeries> carSeriesList = new ArrayList<>();
        for (CarSeriesListData.CarSeries carSeries : carSeriesAllList) {
            if (carSeriesParentList.get(groupPosition).getId().equals(carSeries.getParentId())) {
                carSeriesList.add(carSeries);
            }
        }

        childViewHolder.tv_title.setText(carSeriesList.get(childPosition).getText());
        // A new listener is set on each bind, so a recycled view reports the child it currently
        // shows.
        childViewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onItemChildClick must be set before any child is tapped, since it is called
                // without a null check.
                onItemChildClick.onItemClick(carSeriesList.get(childPosition));
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report as selectable; the actual click handling is done by the listener on the
        // child's text view.
        return true;
    }

    /**
     * ViewHolder的使用
     */
    public class GroupViewHolder {
        TextView tv_title;
    }

    public class ChildViewHolder {
        TextView tv_title;
    }

    /**
     * Returns the listener currently registered, or null if none has been set.
     */
    public OnItemChildClick getOnItemChildClick() {
        return onItemChildClick;
    }

    public void setOnItemChildClick(OnItemChildClick onItemChildClick) {
        this.onItemChildClick = onItemChildClick;
    }

    /**
     * Callback for child taps; it receives the child series entry itself, not its position.
     */
    public interface OnItemChildClick {
        void onItemClick(CarSeriesListData.CarSeries carSeries);
    }


}

package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.CarSeriesListData;

import java.util.List;

/**
 * Brand list sorted by pinyin; the first row of each letter shows the letter as a header.
 */
public class CarSeriesAdapter extends BaseAdapter {
    Context context;
    List<CarSeriesListData.CarSeries> list;

    public CarSeriesAdapter(Context context, List<CarSeriesListData.CarSeries> list) {
        this.context = context;
        this.list = list;
    }

    public void updateListView(List<CarSeriesListData.CarSeries> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // CarSeriesActivity hands over its list before the first load, while it is still null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(context, R.layout.item_carseries, null);
        TextView tv_letter = (TextView) view.findViewById(R.id.tv_letter);
        String letter = list.get(position).getPinyin();
        boolean first = position == 0 || !letter.equals(list.get(position - 1).getPinyin());
        tv_letter.setVisibility(first ? View.VISIBLE : View.GONE);
        tv_letter.setText(letter);
        ((TextView) view.findViewById(R.id.tv_name)).setText(list.get(position).getText());
        return view;
    }

    /**
     * Position of the first brand under the letter, or -1 when there is none.
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getCount(); i++) {
            if (list.get(i).getPinyin().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}

/*
 * Supplies an AdapterView with one row per string, each inflated from data_textview. When
 * PickerData's selection flag is on, rows whose text equals its first, second or third text get
 * the selected colour and a visible icon. setList swaps in a new array and redraws.
 */
package com.youth.picker.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.picker.R;
import com.youth.picker.entity.PickerData;

public class DataAdapter extends BaseAdapter {

	private Context context;
	private String[] mDatas;
	PickerData pickerData;

	public DataAdapter(Context context, String[] mDatas, PickerData pickerData) {
		this.context = context;
		this.mDatas = mDatas;
		this.pickerData = pickerData;
	}

	@Override
	public int getCount() {
		// A null array yields zero rows, so getView is never asked for one.
		return mDatas == null ? 0 : mDatas.length;
	}

	@Override
	public Object getItem(int position) {
		return mDatas[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = View.inflate(context, R.layout.data_textview, null);
		TextView text = (TextView) view.findViewById(R.id.data_text);
		ImageView iv = (ImageView) view.findViewById(R.id.iv);
		text.setText(mDatas[position]);
		// With the flag on, rows that match none of the texts keep the layout's own colour and
		// icon visibility.
		if(pickerData.isSelect()){
			if(mDatas[position].equals(pickerData.getFirstText())){
				text.setTextColor(context.getResources().getColor(R.color.picker_select_text_color));
				iv.setVisibility(View.VISIBLE);

			}
			if(mDatas[position].equals(pickerData.getSecondText())){
				text.setTextColor(context.getResources().getColor(R.color.picker_select_text_color));
				iv.setVisibility(View.VISIBLE);

			}
			if(mDatas[position].equals(pickerData.getThirdText())){
				text.setTextColor(context.getResources().getColor(R.color.picker_select_text_color));
				iv.setVisibility(View.VISIBLE);

			}
		}else{
			text.setTextColor(context.getResources().getColor(R.color.picker_text_color));
			iv.setVisibility(View.GONE);

		}

		return view;
	}

	public void setList(String[] list) {
		// A null or empty list keeps the old rows, but the redraw still runs.
		if (list != null && list.length > 0) {
			this.mDatas = list;
		}
		notifyDataSetChanged();
	}
}

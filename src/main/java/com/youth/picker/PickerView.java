/*
 * Shows a cascading choice of up to four levels in a bottom popup. showLevel loads a level's list
 * from PickerData and updates the tabs; picking an item stores its text in PickerData and either
 * opens the next level or, when that has no choices, reports the pick to the listener. Tapping a
 * tab reopens its level; confirm hands PickerData over as it stands.
 */
package com.youth.picker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.youth.picker.adapter.DataAdapter;
import com.youth.picker.entity.PickerData;
import com.youth.picker.listener.OnPickerClickListener;

/**
 * Bottom popup picking one text per level: a tab per level (tap to go back to it) and the list of
 * the current level.
 */
public class PickerView extends PopupWindow implements View.OnClickListener, AdapterView.OnItemClickListener {
    PickerData pickerData;
    OnPickerClickListener listener;
    /**
     * One tab per level, filled from the four tab views of the layout in order.
     */
    TextView[] tabs = new TextView[4];
    ListView listView;
    View emptyView;
    DataAdapter adapter;
    /**
     * Index, 0 to 3, of the level whose list is on screen.
     */
    int level;

    public PickerView(Activity activity, PickerData pickerData) {
        super(activity);
        this.pickerData = pickerData;
        View view = LayoutInflater.from(activity).inflate(R.layout.picker_view, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.AnimBottom);
        int[] ids = {R.id.mTextFirst, R.id.mTextSecond, R.id.mTextThird, R.id.mTextFourth};
        for (int i = 0; i < ids.length; i++) {
            tabs[i] = (TextView) view.findViewById(ids[i]);
            tabs[i].setOnClickListener(this);
        }
        view.findViewById(R.id.pickerConfirm).setOnClickListener(this);
        emptyView = view.findViewById(R.id.picker_list_empty_data);
        listView = (ListView) view.findViewById(R.id.pickerList);
        adapter = new DataAdapter(activity, pickerData.getDatas(0), pickerData);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        showLevel(0);
    }

    public void setOnPickerClickListener(OnPickerClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    void showLevel(int level) {
        this.level = level;
        String[] datas = pickerData.getDatas(level);
        boolean empty = datas == null || datas.length == 0;
        // An empty level keeps the previous list in the adapter but hides it behind the empty
        // view.
        if (!empty) adapter.setList(datas);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setVisibility(i <= level ? View.VISIBLE : View.GONE);
            tabs[i].setSelected(i == level);
            // At level 2, tabs 0 and 1 show their picked texts, tab 2 shows "请选择" and is selected,
            // and tab 3 is hidden.
            tabs[i].setText(i < level ? pickerData.getText(i) : "请选择");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // setText also clears the levels below, so picks from an earlier path do not linger.
        pickerData.setText(level, (String) adapter.getItem(position));
        // Level 3 is the last, so nothing deeper is asked for; otherwise the next list depends on
        // the text just stored.
        String[] next = level < 3 ? pickerData.getDatas(level + 1) : null;
        if (next != null && next.length > 0) {
            showLevel(level + 1);
        } else {
            adapter.notifyDataSetChanged();
            if (listener != null) listener.OnPickerClick(pickerData);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pickerConfirm) {
            if (listener != null) listener.OnPickerConfirmClick(pickerData);
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            // Going back clears no picked texts; they are cleared only when a new item is picked
            // above them.
            if (v == tabs[i]) showLevel(i);
        }
    }
}

/*
 * The constructor adds a key container inside keyboardLayout, makes focusing or clicking the
 * EditText show keyboardLayout, and builds the first key set. changeKeyboard rebuilds all keys,
 * and onKey handles each press by inserting at the cursor, deleting before it, switching sets or
 * confirming. In plate mode, typing a province switches to letters, and deleting down to empty
 * goes back to provinces. The keyboard hides only through hideKeyboard, or through Sure when no
 * listener is set.
 */
package com.soltavex.goodfix.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 车牌/VIN 自定义键盘: a key grid added to the given container. Province keys (plate start) or
 * letters and digits (without I and O); keys type into the EditText at its cursor.
 */
public class KeyboardUtil {
    /**
     * Keys wrap every ten characters, so the length of this string decides how many province rows
     * appear.
     */
    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领";
    /**
     * Digits come first, so the top row is 1 to 0; the 34 characters fill rows of 10, 10, 10 and
     * 4.
     */
    private static final String LETTERS = "1234567890QWERTYUPASDFGHJKLZXCVBNM";
    /**
     * These multi-character labels get double weight in addKey, and onKey recognises them by
     * comparing the key text.
     */
    private static final String SWITCH_ABC = "ABC", SWITCH_PROVINCE = "省份", DELETE = "删除", SURE = "确定";

    private final Activity activity;
    private final EditText editText;
    private final LinearLayout keyboardLayout;
    private final LinearLayout keys;
    /**
     * plate is true when the keyboard was created with province keys; only then does deleting to
     * empty bring those keys back.
     */
    private final boolean plate;
    private OnClickSure onClickSure;

    public interface OnClickSure {
        void clickSure();
    }

    /**
     * isNumber: start with letters and digits (VIN) instead of the province keys (plate).
     */
    public KeyboardUtil(Activity activity, boolean isNumber, EditText editText, LinearLayout keyboardLayout) {
        this.activity = activity;
        this.editText = editText;
        this.keyboardLayout = keyboardLayout;
        this.plate = !isNumber;
        keys = new LinearLayout(activity);
        keys.setOrientation(LinearLayout.VERTICAL);
        keys.setBackgroundColor(Color.parseColor("#D1D5DB"));
        // keys is added to keyboardLayout once, and changeKeyboard only swaps its children, so
        // other views in keyboardLayout stay in place.
        keyboardLayout.addView(keys);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard();
                }
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard();
            }
        });
        // The constructor does not show the keyboard; it appears only on focus or click.
        changeKeyboard(isNumber);
    }

    /**
     * true: letters and digits; false: province keys.
     */
    public void changeKeyboard(boolean isNumber) {
        keys.removeAllViews();
        String chars = isNumber ? LETTERS : PROVINCES;
        int columns = 10;
        LinearLayout row = null;
        for (int i = 0; i < chars.length(); i++) {
            if (i % columns == 0) {
                row = addRow();
            }
            addKey(row, String.valueOf(chars.charAt(i)));
        }
        // The control row always comes last, and its switch key offers the set not currently
        // shown.
        row = addRow();
        addKey(row, isNumber ? SWITCH_PROVINCE : SWITCH_ABC);
        addKey(row, DELETE);
        addKey(row, SURE);
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        keys.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(activity, 44)));
        return row;
    }

    private void addKey(LinearLayout row, final String key) {
        TextView view = new TextView(activity);
        view.setText(key);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onKey(key);
            }
        });
        // Every control label is longer than one character, so the three control keys split their
        // row into equal thirds. A last row of four single keys stretches each key to a quarter of
        // the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, key.length() > 1 ? 2 : 1);
        int margin = DensityUtil.dip2px(activity, 2);
        params.setMargins(margin, margin, margin, margin);
        row.addView(view, params);
    }

    private void onKey(String key) {
        Editable editable = editText.getText();
        // With no selection the start is negative, so typing appends at the end of the text.
        int start = editText.getSelectionStart() < 0 ? editable.length() : editText.getSelectionStart();
        if (SURE.equals(key)) {
            if (onClickSure != null) {
                // When a listener is set, Sure leaves the keyboard visible, and the listener must
                // hide it.
                onClickSure.clickSure();
            } else {
                hideKeyboard();
            }
        } else if (DELETE.equals(key)) {
            if (start > 0) {
                // Deletes the character before the cursor; at position 0 nothing is removed.
                editable.delete(start - 1, start);
            }
            // Only in plate mode does an empty field return to the province keys, whichever set
            // was showing.
            if (plate && editable.length() == 0) {
                changeKeyboard(false);
            }
        } else if (SWITCH_ABC.equals(key) || SWITCH_PROVINCE.equals(key)) {
            // ABC shows letters and digits, and 省份 shows provinces.
            changeKeyboard(SWITCH_ABC.equals(key));
        } else {
            editable.insert(start, key);
            // Any province key, wherever it is typed, switches to letters; letters and digits
            // never match PROVINCES.
            if (PROVINCES.contains(key)) {
                changeKeyboard(true);
            }
        }
    }

    public void showKeyboard() {
        keyboardLayout.setVisibility(View.VISIBLE);
    }

    public void hideKeyboard() {
        keyboardLayout.setVisibility(View.GONE);
    }

    public void setOnClickSure(OnClickSure onClickSure) {
        this.onClickSure = onClickSure;
    }
}

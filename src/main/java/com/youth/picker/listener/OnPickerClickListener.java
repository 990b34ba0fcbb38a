package com.youth.picker.listener;

import com.youth.picker.entity.PickerData;

/**
 * OnPickerClick fires when an item of the last level is picked; OnPickerConfirmClick on the confirm button.
 */
public interface OnPickerClickListener {
    void OnPickerClick(PickerData pickerData);

    void OnPickerConfirmClick(PickerData pickerData);
}

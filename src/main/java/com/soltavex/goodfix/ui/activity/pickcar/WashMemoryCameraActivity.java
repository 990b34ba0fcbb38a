/*
 * Reuses the parent's plate scan with its own layout and adds one button that opens the car-wash
 * service screen. Every other click falls through to the parent's handling.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.ui.activity.repair.WashServiceActivity;

/**
 * Plate scan of the car wash: the plate camera, plus a button to the car-wash records.
 */
public class WashMemoryCameraActivity extends MemoryCameraActivity {

    @BindView(R.id.img_wash_record)
    ImageView img_wash_record;

    /**
     * This layout must contain every view the parent binds or finds by id, because the parent's
     * setup runs unchanged against it.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_wash_memory_camera;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The parent's setup runs first. This call then only adds the record button's listener.
        super.initEventAndData();
        img_wash_record.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_wash_record) {
            startActivity(new Intent(mContext, WashServiceActivity.class));
        } else {
            super.onClick(view);
        }
    }
}

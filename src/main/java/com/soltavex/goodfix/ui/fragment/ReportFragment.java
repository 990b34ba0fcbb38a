/*
 * Inflates fragment_report without attaching it to container, since the fragment manager adds it,
 * and adds no behaviour of its own.
 */
package com.soltavex.goodfix.ui.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltavex.goodfix.R;

/**
 * MainActivity's second tab (报表).
 */
public class ReportFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_report, container, false);
    }
}

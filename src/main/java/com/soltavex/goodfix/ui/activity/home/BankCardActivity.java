/*
 * Shows a list of bank cards passed in by the caller and returns the one the user taps.
 * initEventAndData reads the list and the current bank name from the starting intent and flags the
 * matching entries. initRecycleView then builds the adapter over that same list. A tap sends the
 * card's name and id back with result code 100 and closes the screen, while the close icon
 * finishes without setting a result.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.SimpleActivity;
import com.soltavex.goodfix.model.bean.BankCardData;
import com.soltavex.goodfix.ui.adapter.BankCardAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;

public class BankCardActivity extends SimpleActivity {

    String TAG = getClass().getSimpleName();
    private ArrayList<BankCardData.BankCardBean> bankcardlist = new ArrayList<>();
    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    BankCardAdapter adapter;
    String bankName;

    @Override
    protected int getLayout() {
        return R.layout.activity_bank_card;
    }

    @OnClick({R.id.iv_close})
    void setClose(){
        finish();
    }

    @Override
    protected void initEventAndData() {
        // The caller must put a serializable list under "bankcardlist" and a string under
        // "bankName", because the loop below reads both directly.
        bankcardlist = (ArrayList<BankCardData.BankCardBean>) getIntent().getSerializableExtra("bankcardlist");
        // Logs the whole list as JSON through Gson, so the log shows exactly what the caller
        // passed.
        Log.i("bankcardlist--",new Gson().toJson(bankcardlist));
        bankName = getIntent().getStringExtra("bankName");
        // Mark the currently chosen bank as selected
        for (int i = 0; i < bankcardlist.size(); i++){
            // Every entry with an equal bankName is flagged, so if the name appears more than
            // once, all of those entries are marked.
            if (bankName.equals(bankcardlist.get(i).bankName)){
                bankcardlist.get(i).setSelect(true);
            }
        }

        initRecycleView();
    }

    public void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        adapter = new BankCardAdapter(mContext,bankcardlist);
        adapter.setOnItemClick(new BankCardAdapter.OnItemClick() {
            @Override
            public void onItemClick(BankCardData.BankCardBean item) {
                // Reuses the starting intent, so the result also carries the original bankcardlist
                // and bankName extras alongside bankcard and bankId.
                Intent intent = getIntent();
                intent.putExtra("bankcard",item.bankName);
                intent.putExtra("bankId",item.id);
                setResult(100,intent);
                finish();



            }
        });
        recyclerView.setAdapter(adapter);

    }
}

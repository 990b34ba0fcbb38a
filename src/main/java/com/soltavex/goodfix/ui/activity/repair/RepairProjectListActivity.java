/*
 * Shows a paged, searchable list of repair items for one vehicle type, class and engine type, lets
 * the user tick items, and returns the ticked set as JSON to the calling screen. initData posts a
 * form request with OkHttp on a background thread, and its callbacks pass the result as a Message
 * to handler on the main thread. handler merges each page into repairProjectListDataList, re-marks
 * items already chosen, and turns load-more on or off. The fields page, start, isRefresh and
 * keyword drive every request, and each reload path sets page 1, start 0 and isRefresh true before
 * calling initData. New items are added either through NewlyBuildActivity, when the search box is
 * empty, or through a confirm dialog and two presenter calls, after which the list reloads with
 * the typed text as keyword.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.NewlyBuildBean;
import com.soltavex.goodfix.model.bean.NewlyBuildDataBean;
import com.soltavex.goodfix.model.bean.RepairProjectData;
import com.soltavex.goodfix.model.bean.RepairProjectListData;
import com.soltavex.goodfix.precenter.RepairProjectListPresenter;
import com.soltavex.goodfix.precenter.contract.RepairProjectListContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.ProjectListAdapter;
import com.soltavex.goodfix.ui.dialog.ChooseProjectTypeDialog;
import com.soltavex.goodfix.ui.dialog.NewlyDialog;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RepairProjectListActivity extends BaseActivity<RepairProjectListPresenter> implements RepairProjectListContract.View {

    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.ll_layot)
    LinearLayout ll_layot;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_project_type)
    TextView tv_project_type;
    ProjectListAdapter projectListAdapter;
    /**
     * Backing list for the adapter, shared by reference, so it is changed in place and then
     * followed by notifyDataSetChanged.
     */
    List<RepairProjectData> repairProjectListDataList = new ArrayList<>();
    String keyword = "";
    String TAG = RepairProjectListActivity.class.getSimpleName();
    /**
     * Items chosen so far. It is seeded from the caller's selectData, removed from by ITEM_ID when
     * unticked, and matched by DETAIL_ID to re-tick rows after each load.
     */
    List<RepairProjectData> selectRepairProjectListDataList = new ArrayList<>();
    List<RepairProjectData> intentRepairProjectDataList = null;
    String carType = "";
    String carDaiHao = "";
    /**
     * Sent as ENGINE_TYPE_eq. The type dialog labels "2" with one engine label and any other value
     * with the other label.
     */
    String projectType = "2";
    /**
     * Paging state: limit is the page size, page is 1-based, and start becomes page * limit after
     * each successful load.
     */
    int limit = 10;
    int page = 1;
    int start = 0;
    /**
     * True means the next successful response replaces the list instead of appending to it; false
     * also lets a failed load roll page back.
     */
    private boolean isRefresh = true;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_project_list;
    }

    @Override
    protected void initEventAndData(){
        carType = getIntent().getStringExtra("carType");
        carDaiHao = getIntent().getStringExtra("carDaiHao");
        // Keeps only the last character of the class code, for example "AB3" gives "3". The extra
        // must be present and non-empty, or this line throws.
        carDaiHao = carDaiHao.substring(carDaiHao.length() - 1, carDaiHao.length());
        // Maps the display vehicle type to the code sent as cartype_eq. The truck case also forces
        // projectType "0" and a fixed label, which later disables the engine-type chooser. Any
        // other value passes through unchanged.
        if (carType.equals("轿车")){
            carType = "3";
            tv_project_type.setText("电喷");
        }
        if (carType.equals("客车")){
            carType = "4";
            tv_project_type.setText("电喷");
        }
        if (carType.equals("货车")){
            carType = "5";
            projectType = "0";
            tv_project_type.setText("其他");
        }
        Log.i("nnnnnnnnnnnnnnnnnnnn", carDaiHao + "---" + carType);
        // The caller must pass selectData as a JSON list, because addAll on a null result throws.
        intentRepairProjectDataList = new Gson().fromJson(getIntent().getStringExtra("selectData"),new TypeToken<List<RepairProjectData>>(){}.getType());
        selectRepairProjectListDataList.addAll(intentRepairProjectDataList);
        initRecycleView();
        recyclerView.setLoadMoreEnabled(true);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected boolean isTranslate() {
        return false;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }

    @Override
    protected int setIvBackRes() {
        return 0;
    }

    /**
     * Stops the refresh spinner and the loading dialog before reporting. One exact exception
     * message text is treated as an expired login and opens LoginActivity; every other message is
     * only toasted.
     */
    @Override
    public void showError(String msg) {
        recyclerView.completeRefresh();
        dissLoadingDialog();
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }else
        ToastUtil.shortShow(msg);
    }

    @OnClick({R.id.iv_back, R.id.iv_search, R.id.ln_add, R.id.tv_commit, R.id.rel_add, R.id.ln_project_type,R.id.ll_newly})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Reads the search keyword and sets isRefresh so the response replaces the list;
                // page and start keep their current values here.
                keyword = et_search.getText().toString().trim();
                showLoadingDialog("");
                isRefresh = true;
                initData();
                break;
            // Before returning, fills in the derate and final amounts for every ticked item, then
            // sends back the whole selection list.
            case R.id.tv_commit:
                for(int i=0;i<selectRepairProjectListDataList.size();i++){
                    RepairProjectData repairProjectData = selectRepairProjectListDataList.get(i);
                    if (repairProjectData.isSelect()){
                        if (repairProjectData.getCHARGE_TYPE().equals("10141002")){
                            double money = Double.parseDouble(SPUtil.getString(mContext,"project_time_danjia"));
                            String youhui = StringToDecimUtil.toDouble(repairProjectData.getITEM_DERATE_MONEY()==null?"0.00":repairProjectData.getITEM_DERATE_MONEY());
                            String youhuihou = StringToDecimUtil.toDouble(repairProjectData.getITEM_LAST_MONEY()==null?StringToDecimUtil.toDouble(""+StringToDecimUtil.toInt(repairProjectData.getREPAIR_TIME()) * (money)):repairProjectData.getITEM_LAST_MONEY());
                            repairProjectData.setITEM_DERATE_MONEY(youhui);
                            repairProjectData.setITEM_LAST_MONEY(youhuihou);
                        }else if (repairProjectData.getCHARGE_TYPE().equals("10141003")){
                            double money = Double.parseDouble(SPUtil.getString(mContext,"project_qimian_danjia"));
                            String youhui = StringToDecimUtil.toDouble(repairProjectData.getITEM_DERATE_MONEY()==null?"0.00":repairProjectData.getITEM_DERATE_MONEY());
                            String youhuihou = StringToDecimUtil.toDouble(repairProjectData.getITEM_LAST_MONEY()==null?StringToDecimUtil.toDouble(""+StringToDecimUtil.toInt(repairProjectData.getPAINT_NUM()) * (money)):repairProjectData.getITEM_LAST_MONEY());
                            repairProjectData.setITEM_DERATE_MONEY(youhui);
                            repairProjectData.setITEM_LAST_MONEY(youhuihou);
                        }else {
                            String youhui = StringToDecimUtil.toDouble(repairProjectData.getITEM_DERATE_MONEY()==null?"0.00":repairProjectData.getITEM_DERATE_MONEY());
                            String youhuihou = StringToDecimUtil.toDouble(repairProjectData.getITEM_LAST_MONEY()==null?repairProjectData.getREPAIR_MONEY():repairProjectData.getITEM_LAST_MONEY());
                            repairProjectData.setITEM_DERATE_MONEY(youhui);
                            repairProjectData.setITEM_LAST_MONEY(youhuihou);
                        }
                    }
                }
                Intent intent = new Intent();
                Log.i(TAG,new Gson().toJson(selectRepairProjectListDataList));
                // The result goes back under the same "selectData" key this screen reads on entry,
                // so the caller can pass it back in unchanged.
                intent.putExtra("selectData",new Gson().toJson(selectRepairProjectListDataList));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ln_add:
            case R.id.rel_add:
                // With an empty search box, NewlyBuildActivity opens with request code 1001 and
                // the current vehicle parameters. Otherwise the typed text is offered as a new
                // item through the confirm dialog.
                newlybuild = et_search.getText().toString().trim();
                if (newlybuild == null || newlybuild.equals("")) {
                    Intent intentrelAdd = new Intent(mContext,NewlyBuildActivity.class);
                    intentrelAdd.putExtra("carType",carType);
                    intentrelAdd.putExtra("carDaiHao",carDaiHao);
                    intentrelAdd.putExtra("projectType",projectType);
                    intentrelAdd.putExtra("number",number);
                    startActivityForResult(intentrelAdd,1001);
                }else {
                    showNewlyDialog();
                }
                break;
            case R.id.ln_project_type:
                // The chooser only appears when carType is not "5", so trucks stay on the engine
                // type set in initEventAndData.
                if (!carType.equals("5")){
                    ChooseProjectTypeDialog chooseProjectTypeDialog = new ChooseProjectTypeDialog(mContext,projectType);
                    chooseProjectTypeDialog.setClickListenner(new ChooseProjectTypeDialog.ClickListenner() {
                        @Override
                        public void cancle() {
                            chooseProjectTypeDialog.dismiss();
                        }

                        @Override
                        public void commit(String type) {
                            Log.i("nnnnnnnnnnnnnn",type);
                            chooseProjectTypeDialog.dismiss();
                            projectType = type;
                            if (type.equals("2")){
                                tv_project_type.setText("电喷");
                            }else {
                                tv_project_type.setText("化油器");
                            }
                            // A new engine type means a fresh first page, so paging is reset and
                            // load-more is re-enabled before reloading.
                            page = 1;
                            start = 0;
                            isRefresh=true;
                            recyclerView.setLoadMoreEnabled(true);
                            showLoadingDialog("");
                            //搜索查询
                            initData();
                        }
                    });
                    chooseProjectTypeDialog.show();
                }
                break;
            case R.id.ll_newly:
                // Same flow as ln_add and rel_add above.
                newlybuild = et_search.getText().toString().trim();
                if (newlybuild == null || newlybuild.equals("")) {
                    Intent intentrelAdd = new Intent(mContext,NewlyBuildActivity.class);
                    intentrelAdd.putExtra("carType",carType);
                    intentrelAdd.putExtra("carDaiHao",carDaiHao);
                    intentrelAdd.putExtra("projectType",projectType);
                    intentrelAdd.putExtra("number",number);
                    startActivityForResult(intentrelAdd,1001);
                }else {
                    showNewlyDialog();
                }break;
        }
    }

    /**
     * Wires pull-to-refresh, load-more and the tick listener onto the shared list, and the adapter
     * reads repairProjectListDataList directly.
     */
    public void initRecycleView() {
        //SuperRecyclerView可以设置上下拉刷新的样式
        recyclerView.setLayoutManager(
                new LinearLayoutManager(this));
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshProgressStyle(22);//设置progress的样式，这里设置的是其中一个自带的效果。
        recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);

        projectListAdapter = new ProjectListAdapter(mContext, repairProjectListDataList);
        projectListAdapter.setOnItemClick(new ProjectListAdapter.OnItemClick() {
            @Override
            public void checked(RepairProjectData item, boolean isChecked) {
                if(isChecked){
                    // Ticking appends the item without checking for duplicates.
                    selectRepairProjectListDataList.add(item);
                }else {
                    for(int i=0;i<selectRepairProjectListDataList.size();i++){
                        if (selectRepairProjectListDataList.get(i).getITEM_ID().equals(item.getITEM_ID())){
                            // Unticking removes every entry with the same ITEM_ID. The i-- keeps
                            // the index on the element that slid into the removed slot, so two
                            // adjacent matches are both removed.
                            selectRepairProjectListDataList.remove(i--);
                        }
                    }
                }
                Log.i(TAG,new Gson().toJson(selectRepairProjectListDataList));
            }
        });
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1 and re-enables load-more, which handler may have
                // switched off at the last page.
                page = 1;
                start = 0;
                isRefresh=true;
                recyclerView.setLoadMoreEnabled(true);
                initData();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page with isRefresh false, so handler appends
                // instead of replacing.
                isRefresh=false;
                page++;
                initData();
            }
        });
        recyclerView.setAdapter(projectListAdapter);
    }

    @Override
    public void getREpairProjectListSuccess(RepairProjectListData repairProjectListData) {
        dissLoadingDialog();
        recyclerView.completeRefresh();
        repairProjectListDataList.clear();
        repairProjectListDataList.addAll(repairProjectListData.getData());
        if (selectRepairProjectListDataList.size() != 0) {
            for (int i = 0; i < selectRepairProjectListDataList.size(); i ++) {
                for (int j = 0; j < repairProjectListDataList.size(); j ++) {
                    if (selectRepairProjectListDataList.get(i).getDETAIL_ID().equals(repairProjectListDataList.get(j).getDETAIL_ID())) {
                        repairProjectListDataList.get(j).setSelect(true);
                    }
                }
            }
        }
        projectListAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNewlyDataBuildSuccess(NewlyBuildDataBean buildDataBean) {
        if (buildDataBean.isSuccess()){
            if (!buildDataBean.getData().isEmpty()){
                showLoadingDialog("");
                keyword = newlybuild;
                mPresenter.getNewBuild(keyword,carType,carDaiHao,projectType);
            } else {
                newlyDialog.dismiss();
                ToastUtil.shortShow("当前门店未导入“自定义”维修项目类型，请联系客服先行导入！");
            }
        }else {
            newlyDialog.dismiss();
            ToastUtil.shortShow("当前门店未导入“自定义”维修项目类型，请联系客服先行导入！");
        }

    }

    @Override
    public void getNewlyBuildSuccess(NewlyBuildBean buildBean) {
        newlyDialog.dismiss();
        dissLoadingDialog();
        keyword = newlybuild;
        isRefresh=true;
        page = 1;
        start = 0;
        initData();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    private void initData(){
        // Each call builds a new client and overwrites call, so onDestroy can cancel only the
        // latest request.
        OkHttpClient mOkHttpClient=new OkHttpClient();
        Request request;
        String url= Constants.HOST+"tenant/basedata/repairiteminfo/infolist11";
        RequestBody formBody = new FormBody.Builder()
                .add("access_token", SPUtil.getString(mContext,"ACCESS_TOKEN"))
                .add("cartype_eq", carType)
                .add("CLASS_TYPE_eq", carDaiHao)
                .add("ENGINE_TYPE_eq", projectType)//电喷/化油
                .add("KEYWORD", keyword)
                .add("limit", "" + limit)
                .add("page", "" + page)
                .add("start", "" + start)
                .build();
        request = new Request.Builder().url(url).post(formBody).tag(TAG).build();
        call = mOkHttpClient.newCall(request);
        // Both callbacks run on an OkHttp worker thread, so results go through handler instead of
        // touching views: what 1 carries the parsed list and what 2 carries an error text.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 回调的方法执行在子线程。
                Message message = new Message();
                message.what = 2;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // 回调的方法执行在子线程。
                //获取返回的数据
                String str = response.body().string();
                Log.i(TAG, str);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    boolean success = (boolean) jsonObject.get("success");
                    // On failure, code "808" also sends the user to login; any other failure
                    // posts an error message.
                    if (!success) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null && "808".equals(data.opt("code"))) {
                            postError("登录过期，请重新登录");
                            intentLogin();
                        } else {
                            postError("加载失败");
                        }
                    } else {
                        // The full response is parsed a second time into RepairProjectListData,
                        // which supplies both data and total.
                        RepairProjectListData repairProjectListData = new Gson().fromJson(str,RepairProjectListData.class);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = repairProjectListData;
                        handler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    postError("加载失败");
                }
            }
        });
    }

    /**
     * Sends an error text down the same what 2 path used by network failures.
     */
    private void postError(String msg) {
        Message message = new Message();
        message.what = 2;
        message.obj = msg;
        handler.sendMessage(message);
    }

    Call call;
    /**
     * Created during construction on the main thread, so handleMessage runs on the main looper and
     * may update views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                dissLoadingDialog();
                int totalPage = 1;
                RepairProjectListData repairProjectListData = (RepairProjectListData) msg.obj;
                Log.i(TAG,new Gson().toJson(repairProjectListData));
                recyclerView.completeLoadMore();
                recyclerView.completeRefresh();
                if (isRefresh){
                    repairProjectListDataList.clear();
                }
                // totalPage is total divided by limit, rounded up. For example, total 25 and limit
                // 10 gives 2 + 1 = 3, while total 10 gives 1.
                if (repairProjectListData.getTotal() <= limit) {
                    totalPage = 1;
                } else {
                    totalPage = repairProjectListData.getTotal() / limit + ((repairProjectListData.getTotal() % limit == 0) ? 0 : 1);
                }
                Log.i(TAG,new Gson().toJson(repairProjectListData));
                // start is set to the offset of the next page, for example page 3 gives 30.
                start = page * limit;
                // An empty page hides the list and commit button and shows the empty layout, even
                // when the empty page is a later one.
                if (repairProjectListData.getData().isEmpty()){
                    ll_layot.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    tv_commit.setVisibility(View.GONE);
                }else {
                    ll_layot.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    tv_commit.setVisibility(View.VISIBLE);
                    repairProjectListDataList.addAll(repairProjectListData.getData());
                    if (selectRepairProjectListDataList.size() != 0) {
                        for (int i = 0; i < selectRepairProjectListDataList.size(); i ++) {
                            for (int j = 0; j < repairProjectListDataList.size(); j ++) {
                                if (selectRepairProjectListDataList.get(i).getDETAIL_ID().equals(repairProjectListDataList.get(j).getDETAIL_ID())) {
                                    repairProjectListDataList.get(j).setSelect(true);
                                }
                            }
                        }
                    }
                }
                // Load-more turns off exactly when page reaches totalPage. For example, total 25
                // at page 3 disables it, while page 2 leaves it on.
                if (totalPage == page) {
                    recyclerView.setLoadMoreEnabled(false);
                }else {
                    recyclerView.setLoadMoreEnabled(true);
                }
                projectListAdapter.notifyDataSetChanged();
            } else {
                dissLoadingDialog();
                recyclerView.completeLoadMore();
                recyclerView.completeRefresh();
                // A failed load-more rolls page back, so the next pull asks for the same page
                // again. For example, a failure at page 3 sets page back to 2.
                if (!isRefresh && page > 1) {
                    page--;
                }
                ToastUtil.shortShow((String) msg.obj);
            }
        }
    };
    /**
     * Text from the search box that is offered for creation; it becomes keyword once the item is
     * created.
     */
    String newlybuild = "";
    NewlyDialog newlyDialog;
    private void showNewlyDialog(){
        // Confirming sets number to "1" and starts the presenter's getNewBuildData, whose reply
        // arrives in getNewlyDataBuildSuccess.
        newlyDialog = new NewlyDialog(mContext,"确认新增此维修项目吗？");
        newlyDialog.setClickListenner(new NewlyDialog.ClickListenner() {
            @Override
            public void cancle() {
                newlyDialog.dismiss();
            }

            @Override
            public void commit() {
                number = "1";
                mPresenter.getNewBuildData(carType);
            }
        });
        newlyDialog.show();
    }
    /**
     * "1" makes onResume restore etInput into the search box and keyword; it is also passed to
     * NewlyBuildActivity.
     */
    String number = "0";
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            isRefresh=true;
            page = 1;
            start = 0;
            initData();
        }
        if (resultCode == 1001){
            if (resultCode == 1001){
                number = data.getStringExtra("number");
                etInput = data.getStringExtra("etInput");
            }
        }

    }
    String etInput = "";
    @Override
    protected void onResume() {
        super.onResume();
        if (number.equals("1")){
            et_search.setText(etInput);
            keyword = etInput;
            page = 1;
            start = 0;
            isRefresh=true;
            initData();
        }else {
            page = 1;
            start = 0;
            isRefresh=true;
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁页面取消网络请求
        call.cancel();
    }
}

/*
 * Lets the user tick repair items grouped under categories and submit their type ids. The
 * presenter's InfoitemTree reply arrives in showInfoitemTree, which fills the category list and
 * the shown category's items. A category click swaps the item list. An item click or select-all
 * updates selectitemlist plus one per-type list and count for cayType 3, 4 or 5. Each category
 * badge shows the server's selectNum plus the local tick count for its cayType, and submit is
 * enabled only while selectitemlist is non-empty. Submitting sends a comma-joined id string, and
 * showRepairItem then resets all selection state and reloads the tree.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.InfoitemTreeData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.precenter.ManagementPresenter;
import com.soltavex.goodfix.precenter.contract.ManagementContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.CategoryAdapter;
import com.soltavex.goodfix.ui.adapter.ItemAdapter;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ManagementActivity extends BaseActivity<ManagementPresenter> implements ManagementContract.View {


    @BindView(R.id.rel_all)
    RelativeLayout rel_all;
    @BindView(R.id.iv_checkbox)
    ImageView iv_checkbox;//全选
    @BindView(R.id.recycle_item)
    SuperRecyclerView recycleitem; //具体项目
    @BindView(R.id.recycle_category)
    SuperRecyclerView recyclerViewcategory; //大类
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_submission)
    TextView tv_submission;

    private CategoryAdapter categoryadapter;
    private ItemAdapter itemadapter;

    /**
     * Categories from the last tree reply, in display order; carTypePosition indexes into this
     * list.
     */
    private List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean> categorylist = new ArrayList<>();
    /**
     * Items of the shown category; the item adapter holds this same list, so it is changed in
     * place with clear and addAll rather than replaced.
     */
    private List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean> itemlist = new ArrayList<>();
    /**
     * Every ticked item across categories; its size alone decides whether submit is enabled, and
     * its type ids are what gets submitted.
     */
    private List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean> selectitemlist = new ArrayList<>();
    private List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean> selectitemlist2 = new ArrayList<>(); //3
    private List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean> selectitemlist3 = new ArrayList<>(); //4
    private List<InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean> selectitemlist4 = new ArrayList<>(); //5


    /**
     * These hold the sizes of selectitemlist2, selectitemlist3 and selectitemlist4, recomputed
     * after each change and added to a category's selectNum for its badge.
     */
    private int num;
    private int num2;
    private int num3 = 0;

    /**
     * Index of the category whose items are shown; it is reset to 0 after a submit so that the
     * reload shows the first category.
     */
    private int carTypePosition = 0;

    /**
     * True while the next select-all press should tick everything; unticking any single item sets
     * it back to true.
     */
    private boolean selectImga = true;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_management;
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

    @Override
    protected void initEventAndData() {
        tv_title.setText("维修专项管理");
        showLoadingDialog("");
        // showInfoitemTree notifies both adapters, so the two init calls below must have run
        // before that reply is handled.
        mPresenter.InfoitemTree();
        initRecycleViewCategory();
        initRecycleViewItem();
    }

    @OnClick({R.id.iv_back, R.id.rel_all, R.id.iv_checkbox, R.id.tv_submission})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_all:
            case R.id.iv_checkbox:
                setSelectImag();
                break;
            case R.id.tv_submission:
                // Joins the ticked type ids with commas and trims the trailing comma on the last
                // pass, e.g. ids 7 and 9 give 7,9, and then 7,9; with nothing ticked the loop
                // never runs and an empty string is sent.
                String resultList = "";
                for (int i = 0; i < selectitemlist.size(); i++) {
                    resultList = resultList + selectitemlist.get(i).getTypeId() + ",";
                    if (i == selectitemlist.size() - 1) {
                        resultList = resultList.substring(0, resultList.length() - 1);
                    }
                }
                showLoadingDialog("");
                mPresenter.RepairItem(resultList);
                Log.i("resultList--", resultList);
                break;
        }
    }


    /**
     * 设置大类
     */
    private void initRecycleViewCategory() {
        initRecycleView(recyclerViewcategory);
        recyclerViewcategory.setRefreshEnabled(false);
        recyclerViewcategory.setLoadMoreEnabled(false);
        categoryadapter = new CategoryAdapter(mContext, categorylist);
        categoryadapter.setOnItemClick(new CategoryAdapter.OnItemClick() {
            @Override
            public void onCategory(InfoitemTreeData.InfoitemTreeBean.ChildrensBean item, int position) {
                // Swaps the item list to this category's children in place and marks the category
                // selected before recomputing its badge.
                itemlist.clear();
                carTypePosition = position;
                categoryadapter.setSelectItem(position);
                categoryadapter.notifyDataSetChanged();
                itemlist.addAll(item.getChildrens());
                itemadapter.notifyDataSetChanged();

                // The badge is the server's selectNum plus the local count for this category's
                // type, e.g. selectNum 2 with num 3 gives 5 for a cayType 3 category; a cayType
                // outside 3 to 5 keeps its old count.
                if (item.cayType == 3) {
                    categorylist.get(position).setCount(categorylist.get(position).getSelectNum()+num);
                }
                if (item.cayType == 4) {
                    categorylist.get(position).setCount(categorylist.get(position).getSelectNum()+num2);
                }
                if (item.cayType == 5) {
                    categorylist.get(position).setCount(categorylist.get(position).getSelectNum()+num3);
                }

            }
        });
        recyclerViewcategory.setAdapter(categoryadapter);
    }


    /**
     * 设置具体项目
     */
    private void initRecycleViewItem() {
        initRecycleView(recycleitem);
        recycleitem.setRefreshEnabled(false);
        recycleitem.setLoadMoreEnabled(false);
        itemadapter = new ItemAdapter(mContext, itemlist);
        itemadapter.setOnItemClick(new ItemAdapter.OnItemClick() {
            @Override
            public void onItemClick(InfoitemTreeData.InfoitemTreeBean.ChildrensBean.ChildrensListBean item, boolean ischeck) {


                Log.i("selectsize", new Gson().toJson(item));
                // Ticking appends the item to the overall list and to the list for its cayType,
                // then sets that type's count to the list size.
                if (ischeck) {
                    selectitemlist.add(item);
                    if (item.cayType == 3) {
                        selectitemlist2.add(item);
                        num = selectitemlist2.size();
                    }
                    if (item.cayType == 4) {
                        selectitemlist3.add(item);
                        num2 = selectitemlist3.size();
                    }
                    if (item.cayType == 5) {
                        selectitemlist4.add(item);
                        num3 = selectitemlist4.size();
                    }
                } else {
                    // Any untick cancels the select-all state and its icon, so the next select-all
                    // press ticks everything again; each removal is guarded by contains.
                    selectImga = true;
                    iv_checkbox.setBackgroundResource(R.mipmap.choice_default_nor);
                    if (selectitemlist.contains(item)) {
                        selectitemlist.remove(item);
                    }

                    if (item.cayType == 3) {
                        if (selectitemlist2.contains(item)) {
                            selectitemlist2.remove(item);
                        }
                        num = selectitemlist2.size();
                    }
                    if (item.cayType == 4) {
                        if (selectitemlist3.contains(item)) {
                            selectitemlist3.remove(item);
                        }
                        num2 = selectitemlist3.size();
                    }
                    if (item.cayType == 5) {
                        if (selectitemlist4.contains(item)) {
                            selectitemlist4.remove(item);
                        }
                        num3 = selectitemlist4.size();
                    }
                }

                Log.i("selectsize", num + "---");
                Log.i("selectsize", new Gson().toJson(selectitemlist3) + "---");
                // Updates the badge of the shown category, which the clicked item belongs to,
                // using the count for the item's type.
                if (item.cayType == 3) {
                    categorylist.get(carTypePosition).setCount(categorylist.get(carTypePosition).getSelectNum()+num);
                }
                if (item.cayType == 4) {
                    categorylist.get(carTypePosition).setCount(categorylist.get(carTypePosition).getSelectNum()+num2);
                }
                if (item.cayType == 5) {
                    categorylist.get(carTypePosition).setCount(categorylist.get(carTypePosition).getSelectNum()+num3);
                }
                Log.i("selectitemlist--", selectitemlist.size() + "---");
                // Submit is both styled as selected and clickable only while at least one item is
                // ticked.
                if (selectitemlist.size() > 0) {
                    tv_submission.setSelected(true);
                    tv_submission.setEnabled(true);
                } else {
                    tv_submission.setSelected(false);
                    tv_submission.setEnabled(false);
                }
                // Redraws the category list so that the new badge count appears.
                categoryadapter.notifyDataSetChanged();
            }
        });
        recycleitem.setAdapter(itemadapter);
    }


    /**
     * 全选
     */
    private void setSelectImag() {
        // Select all replaces earlier selections with every item of the shown category and fills
        // the per-type lists and counts by each item's cayType.
        if (selectImga) {
            selectImga = false;
            iv_checkbox.setBackgroundResource(R.mipmap.choice_hover_sel);
            selectitemlist.clear();
            selectitemlist.addAll(itemlist);
            selectitemlist2.clear();
            selectitemlist3.clear();
            selectitemlist4.clear();
            for (int i = 0; i < selectitemlist.size(); i++) {
                selectitemlist.get(i).setSelectstutas(true);
                if (selectitemlist.get(i).cayType == 3) {
                    selectitemlist2.add(selectitemlist.get(i));
                }
                if (selectitemlist.get(i).cayType == 4) {
                    selectitemlist3.add(selectitemlist.get(i));
                }
                if (selectitemlist.get(i).cayType == 5) {
                    selectitemlist4.add(selectitemlist.get(i));
                }
            }

            num = selectitemlist2.size();
            num2 = selectitemlist3.size();
            num3 = selectitemlist4.size();
        } else {
            // Clears all of selectitemlist, selectitemlist2 to 4, num, num2 and num3.
            selectImga = true;
            iv_checkbox.setBackgroundResource(R.mipmap.choice_default_nor);

            // Flags are cleared on the item objects before the lists are emptied, so the item
            // adapter, which shows those same objects, redraws them unticked.
            for (int i = 0; i < selectitemlist.size(); i++) {
                selectitemlist.get(i).setSelectstutas(false);
            }
            selectitemlist.clear();
            selectitemlist2.clear();
            selectitemlist3.clear();
            selectitemlist4.clear();
            num = 0;
            num2 = 0;
            num3 = 0;
        }
        // Redraws the ticks set or cleared above.
        itemadapter.notifyDataSetChanged();

        Log.i("selectsize", num + "---");
        // Same submit rule as item clicks: enabled only while at least one item is ticked.
        tv_submission.setSelected(selectitemlist.size() > 0);
        tv_submission.setEnabled(selectitemlist.size() > 0);

        // Same badge rule as item clicks: server count plus the tick count for the shown category's cayType.
        int typeNum = categorylist.get(carTypePosition).cayType == 4 ? num2
                : categorylist.get(carTypePosition).cayType == 5 ? num3 : num;
        categorylist.get(carTypePosition).setCount(categorylist.get(carTypePosition).getSelectNum()+typeNum);
        categoryadapter.notifyDataSetChanged();
    }


    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // An error carrying this exact platform message is treated as an expired login: it shows a
        // toast and starts LoginActivity without finishing this screen. Any other message is only
        // toasted.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);

        } else {
            ToastUtil.shortShow(msg);
        }

    }


    //专项数据
    @Override
    public void showInfoitemTree(InfoitemTreeData infoitemTreeData) {
        dissLoadingDialog();
        // Replaces both lists in place; items come from the category at carTypePosition, which is
        // 0 on first load and after a submit, so the reply must contain at least that many
        // categories.
        categorylist.clear();
        itemlist.clear();

        Log.i("infoitemTreeData--", new Gson().toJson(infoitemTreeData));
        categorylist.addAll(infoitemTreeData.getData().getChildrens());
        itemlist.addAll(categorylist.get(carTypePosition).getChildrens());
        // Badges restart at the server's selectNum, dropping any local tick counts.
        for (int i = 0;i<categorylist.size();i++){
            categorylist.get(i).setCount(categorylist.get(i).getSelectNum());
        }

        categoryadapter.notifyDataSetChanged();
        itemadapter.notifyDataSetChanged();

    }

    //提交成功数据
    @Override
    public void showRepairItem(QueryTradeBean queryTradeBean) {
        dissLoadingDialog();
        ToastUtil.shortShow("提交成功");
        tv_submission.setSelected(false);
        tv_submission.setEnabled(false);
        // Resets to the first category before reloading, so that showInfoitemTree fills the item
        // list from it.
        carTypePosition = 0;
        categoryadapter.setSelectItem(carTypePosition);
        selectImga = true;
        iv_checkbox.setBackgroundResource(R.mipmap.choice_default_nor);
        num = 0;
        num2 = 0;
        num3 = 0;
        selectitemlist.clear();
        selectitemlist2.clear();
        selectitemlist3.clear();
        selectitemlist4.clear();
        // Reloads the tree; the reply goes through showInfoitemTree, which rebuilds both lists and
        // badges.
        mPresenter.InfoitemTree();
    }

    @Override
    public void tokenUnAuth() {
        // Unauthorized-token replies are handed to the base class's intentLogin.
        intentLogin();
    }

}

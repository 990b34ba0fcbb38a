/*
 * Screen for creating a new accessory (part) record. On start it asks the presenter for a category
 * tree whose part types, units, brands and sources feed four wheel-picker dialogs, and each pick
 * stores both the shown name and a matching id. Text-change handlers keep the commit button
 * enabled only while the required inputs are filled, and they clip the two price fields to money
 * format. Commit reads every input and passes the ids and texts to the presenter's save call. On a
 * successful save the activity returns the part name to its caller and closes. Picker clicks made
 * before the tree has arrived request it again instead of opening a dialog.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CategoryTypeData;
import com.soltavex.goodfix.model.bean.NewPartsData;
import com.soltavex.goodfix.precenter.NewAccessoriesPresenter;
import com.soltavex.goodfix.precenter.contract.NewAccessoriesContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;
import com.soltavex.goodfix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewAccessoriesActivity extends BaseActivity<NewAccessoriesPresenter> implements NewAccessoriesContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_parts)
    EditText ed_parts;
    @BindView(R.id.ed_number)
    EditText ed_number;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ed_selling_price)
    EditText ed_selling_price;
    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.ed_purchase_price)
    EditText ed_purchase_price;
    @BindView(R.id.tv_brand)
    TextView tv_brand;
    @BindView(R.id.ed_norms)
    EditText ed_norms;
    @BindView(R.id.ed_three_packs)
    EditText ed_three_packs;
    @BindView(R.id.ed_guarantee)
    EditText ed_guarantee;
    @BindView(R.id.tv_source)
    TextView tv_source;
    /**
     * Holds the category tree from getShowCategorySuccess; it stays null until the first
     * PartTypeTree request succeeds.
     */
    CategoryTypeData mcategoryTypeData;
    StringWheelpickerDialog stringWheelpickerDialog;
    /**
     * Snapshots of the trimmed inputs, refreshed by the checkEt* helpers and by getInputSelection.
     */
    String etInput = "";
    String etNumber = "";
    String etType = "";
    String etSellingPrice = "";
    String etCompany = "";
    String etPurchasePrice = "";
    String etbrand = "";
    String etNorms = "";
    String etThreePacks = "";
    String etGuarantee = "";
    String etSource = "";
    /**
     * Ids of the picked type, unit, brand and source; each stays null until its picker's commit
     * sets it and is sent to Partsave as it stands.
     */
    String typeid;
    String companyid;
    String brandid;
    String sourceid;
    /**
     * Both price handlers use this limit, so "12.345" is cut to "12.34".
     */
    private int digits = 2;//设置能输入金额的小数位数

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // A message equal to this fixed text is treated as a lost login: it shows a toast and
        // opens LoginActivity, while any other message is only shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_new_accessories;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("新增配件档案");
        showLoadingDialog("");
        // The reply arrives in getShowCategorySuccess, which closes the loading dialog opened just
        // above.
        mPresenter.PartTypeTree();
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

    @OnClick({R.id.iv_back, R.id.tv_commit, R.id.rel_type, R.id.rel_source, R.id.rel_company, R.id.rel_brand})
    public void click(View view) {
        // Picker rows need the category tree, so while it is still null they re-request it and
        // return early; back and commit are exempt.
        if (mcategoryTypeData == null && view.getId() != R.id.iv_back && view.getId() != R.id.tv_commit) {
            showLoadingDialog("");
            mPresenter.PartTypeTree();
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The loading dialog is closed by getShowPartsaveSuccess or showError.
            case R.id.tv_commit:
                showLoadingDialog("");
                getInputSelection();
                break;
            case R.id.rel_type:
                getShowDialogType(mcategoryTypeData, tv_type);
                break;
            case R.id.rel_company:
                getShowDialogCompany(mcategoryTypeData, tv_company);
                break;
            case R.id.rel_brand:
                getShowDialogBrand(mcategoryTypeData, tv_brand);
                break;
            case R.id.rel_source:
                getShowDialogSource(mcategoryTypeData, tv_source);
                break;

        }
    }

    //获取类型列表
    private void getShowDialogType(final CategoryTypeData mcategoryTypeData, final TextView text) {
        // Builds the wheel entries in the same order as getPartType(), so the wheel position
        // picked in commit indexes straight back into that list to fetch the node id.
        List<String> carTypes = new ArrayList<>();
        for (int i = 0; i < mcategoryTypeData.getPartType().size(); i++) {
            carTypes.add(mcategoryTypeData.getPartType().get(i).getNodename());
        }
        stringWheelpickerDialog = new StringWheelpickerDialog(mContext, carTypes);
        stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
            @Override
            public void cancle() {
                stringWheelpickerDialog.dismiss();
            }

            @Override
            public void commit(String text1, int positon) {
                stringWheelpickerDialog.dismiss();
                text.setText(text1);
                typeid = NewAccessoriesActivity.this.mcategoryTypeData.getPartType().get(positon).getNodeid();
            }
        });
        stringWheelpickerDialog.show();
    }

    //获取单位列表
    private void getShowDialogCompany(final CategoryTypeData mcategoryTypeData, final TextView text) {
        // Same scheme as the type picker, but with the unit list's codedesc names and codeid ids.
        List<String> carTypes = new ArrayList<>();
        for (int i = 0; i < mcategoryTypeData.getUnit().size(); i++) {
            carTypes.add(mcategoryTypeData.getUnit().get(i).getCodedesc());
        }
        stringWheelpickerDialog = new StringWheelpickerDialog(mContext, carTypes);
        stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
            @Override
            public void cancle() {
                stringWheelpickerDialog.dismiss();
            }

            @Override
            public void commit(String text1, int positon) {
                stringWheelpickerDialog.dismiss();
                text.setText(text1);
                companyid = NewAccessoriesActivity.this.mcategoryTypeData.getUnit().get(positon).getCodeid();
            }
        });
        stringWheelpickerDialog.show();
    }

    //获取适应品牌列表
    private void getShowDialogBrand(final CategoryTypeData mcategoryTypeData, final TextView text) {
        // Same scheme, using the brand list's codedesc entries and codeid values.
        List<String> carTypes = new ArrayList<>();
        for (int i = 0; i < mcategoryTypeData.getBrand().size(); i++) {
            carTypes.add(mcategoryTypeData.getBrand().get(i).getCodedesc());
        }
        stringWheelpickerDialog = new StringWheelpickerDialog(mContext, carTypes);
        stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
            @Override
            public void cancle() {
                stringWheelpickerDialog.dismiss();
            }

            @Override
            public void commit(String text1, int positon) {
                stringWheelpickerDialog.dismiss();
                text.setText(text1);
                brandid = NewAccessoriesActivity.this.mcategoryTypeData.getBrand().get(positon).getCodeid();
            }
        });
        stringWheelpickerDialog.show();
    }


    //获取来源列表
    private void getShowDialogSource(final CategoryTypeData mcategoryTypeData, final TextView text) {
        // Same scheme, using the source list's codedesc entries and codeid values.
        List<String> carTypes = new ArrayList<>();
        for (int i = 0; i < mcategoryTypeData.getSource().size(); i++) {
            carTypes.add(mcategoryTypeData.getSource().get(i).getCodedesc());
        }
        stringWheelpickerDialog = new StringWheelpickerDialog(mContext, carTypes);
        stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
            @Override
            public void cancle() {
                stringWheelpickerDialog.dismiss();
            }

            @Override
            public void commit(String text1, int positon) {
                stringWheelpickerDialog.dismiss();
                text.setText(text1);
                sourceid = NewAccessoriesActivity.this.mcategoryTypeData.getSource().get(positon).getCodeid();
            }
        });
        stringWheelpickerDialog.show();
    }


    @Override
    public void getShowCategorySuccess(CategoryTypeData s) {
        dissLoadingDialog();
        // Only stores the tree; the pickers read it when their rows are clicked.
        mcategoryTypeData = s;

    }

    @Override
    public void getShowPartsaveSuccess(NewPartsData s) {
        dissLoadingDialog();
        // The part name is re-read here, not taken from etInput, so the caller gets the field's
        // current trimmed text.
        etInput = ed_parts.getText().toString().trim();
        Intent intent = getIntent();
        intent.putExtra("etInput", etInput);
        // Returns result code 1001 with the name under the "etInput" extra, carried on the same
        // intent that started this activity.
        setResult(1001, intent);
        finish();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }


    @OnTextChanged(value = R.id.ed_number, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count) {
        checkSelection();
    }

    @OnTextChanged(value = R.id.ed_purchase_price, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChangedpurchase(CharSequence s, int start, int before, int count) {
        // Keeps at most digits decimals: for "3.456" the dot is at 1 and 5-1-1=3>2, so the text
        // becomes subSequence(0, 1+2+1) = "3.45" and the cursor moves to the end.
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                ed_purchase_price.setText(s);
                ed_purchase_price.setSelection(s.length());
            }
        }
        // A lone "." becomes "0." with the cursor after the dot at index 2.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            ed_purchase_price.setText(s);
            ed_purchase_price.setSelection(2);
        }

        // A leading zero must be followed by a dot: "05" is reset to "0" with the cursor at 1,
        // while "0.5" is kept.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                ed_purchase_price.setText(s.subSequence(0, 1));
                ed_purchase_price.setSelection(1);
                return;
            }
        }

    }
    @OnTextChanged(value = R.id.ed_selling_price, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged3(CharSequence s, int start, int before, int count) {
        // The availability check runs first, on the raw text; any clipping below changes the text
        // again, which fires this handler a second time with the clipped value.
        checkSelection();
        if (s.toString().contains(".")) {
            if (s.length() - 1 - s.toString().indexOf(".") > digits) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + digits + 1);
                ed_selling_price.setText(s);
                ed_selling_price.setSelection(s.length());
            }
        }
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            ed_selling_price.setText(s);
            ed_selling_price.setSelection(2);
        }

        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                ed_selling_price.setText(s.subSequence(0, 1));
                ed_selling_price.setSelection(1);
                return;
            }
        }

    }

    @OnTextChanged(value = R.id.ed_parts, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged4(CharSequence s, int start, int before, int count) {
        checkSelection();
    }

    @OnTextChanged(value = R.id.ed_type, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged5(CharSequence s, int start, int before, int count) {
        checkSelection();
    }

    /**
     * Each check also refreshes its snapshot field as a side effect.
     */
    private boolean checkEtParts() {
        etInput = ed_parts.getText().toString().trim();
        return (!etInput.isEmpty());
    }

    private boolean checkEtNumber() {
        etNumber = ed_number.getText().toString().trim();
        return (!etNumber.isEmpty());
    }

    private boolean checkEtType() {
        etType = tv_type.getText().toString().trim();
        return (!etType.isEmpty());
    }

    private boolean checkEtSellingPrice() {
        etSellingPrice = ed_selling_price.getText().toString().trim();
        return (!etSellingPrice.isEmpty());
    }

    private boolean checkEtCompany() {
        etCompany = tv_company.getText().toString().trim();
        return (!etCompany.isEmpty());
    }

    /**
     * The commit button is on only when part name, type, selling price and unit are all non-empty;
     * part number is not required. Because && stops at the first empty field, snapshots after it
     * are left unchanged. Only text changes in the bound edit fields re-run this, so a picker
     * setting tv_type or tv_company takes effect on the next edit.
     */
    private void checkSelection() {
        if (!(checkEtParts() && checkEtType() && checkEtSellingPrice() && checkEtCompany())) {
            tv_commit.setSelected(false);
            tv_commit.setEnabled(false);
        } else {
            tv_commit.setSelected(true);
            tv_commit.setEnabled(true);
        }
    }

    /**
     * Re-reads every input, so the snapshots match the screen even for fields checkSelection
     * skipped.
     */
    private void getInputSelection() {
        etInput = ed_parts.getText().toString().trim();

        etNumber = ed_number.getText().toString().trim();

        etType = tv_type.getText().toString().trim();

        etSellingPrice = ed_selling_price.getText().toString().trim();

        etCompany = tv_company.getText().toString().trim();

        etPurchasePrice = ed_purchase_price.getText().toString().trim();

        etbrand = tv_brand.getText().toString().trim();

        etNorms = ed_norms.getText().toString().trim();

        etThreePacks = ed_three_packs.getText().toString().trim();

        etGuarantee = ed_guarantee.getText().toString().trim();

        etSource = tv_source.getText().toString().trim();

        // Type, unit, brand and source go out as picker ids rather than the displayed texts read
        // above, and the plain text inputs go out as trimmed strings.
        mPresenter.Partsave(typeid, etInput, etNumber, etPurchasePrice, etSellingPrice, companyid, brandid, etNorms, etThreePacks, etGuarantee, sourceid);


    }
}

/*
 * Runs the form screen for adding a vehicle record, or for showing one when a "carData" extra is
 * passed. Fields are filled from scan results in the launching intent, from scanner and series
 * activities started for result, and from a colour wheel and two date dialogs. Each source updates
 * both the view and a matching String field. On submit, getResult re-reads the text inputs and
 * validates them, and on "ok" the presenter's addCarType receives those fields. addCarTypeSuccess
 * then returns RESULT_OK, either at once or after a REQUESTOK round trip through a detail screen.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.Manifest;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.gson.Gson;
import com.kernal.plateid.RecogService;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.model.bean.CarTypeListData;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.ResultAddVehicleData;
import com.soltavex.goodfix.model.bean.ResultVinData;
import com.soltavex.goodfix.precenter.CarDetailPresenter;
import com.soltavex.goodfix.precenter.contract.CarDetailContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.dialog.StringWheelpickerDialog;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.SystemUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CarDetailActivity extends BaseActivity<CarDetailPresenter> implements CarDetailContract.View {

  String TAG = CarDetailActivity.class.getSimpleName();

  /**
   * These request codes tell results apart in onActivityResult, so the four values must stay
   * distinct.
   */
  final int REQUESTOK = 1000;
  final int REQUESTSCANVINCODE = 1001;
  final int REQUESTSCANPLANNUMCODE = 1002;
  final int REQUESTCARSERIESCODE = 1003;

  /**
   * Non-null only when an existing record was passed in, and it decides the title in
   * initEventAndData.
   */
  CarListData.CarData carData;
  /**
   * Holds the code of the colour picked from the "1013" dictionary list, and it is the colour
   * value sent to addCarType. It stays empty if no colour is chosen.
   */
  String selectColorCode = "";
  StringWheelpickerDialog stringWheelpickerDialog;

  @BindView(R.id.et_name)
  EditText et_name;
  @BindView(R.id.et_phone)
  EditText et_phone;
  @BindView(R.id.et_plan)
  EditText et_plan;
  @BindView(R.id.tv_type)
  TextView tv_type;
  @BindView(R.id.et_vin)
  EditText et_vin;
  @BindView(R.id.et_fdj)
  EditText et_fdj;
  @BindView(R.id.tv_color)
  TextView tv_color;
  @BindView(R.id.tv_date)
  TextView tv_date;
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.et_weixin)
  EditText et_weixin;
  @BindView(R.id.tv_birthday)
  TextView tv_birthday;

  /**
   * These fields are what addCarType receives. getResult re-reads the text inputs into them, while
   * carType, TID, carVIN, carDates and birthday are set only by scans, the series picker and the
   * date dialogs.
   */
  String kehuName = "";
  String kehuPhone = "";
  String carPlan = "";
  String carType = "";
  String carVIN = "";
  String carFdj = "";
  String carColor = "";
  String carDates = "";
  String TID = "";
  String birthday = "";
  String weixin = "";

  ResultVinData.VinData vinData = null;

  /**
   * These three intent extras are kept because addCarTypeSuccess later checks vinDataResult and
   * intentVin for null to pick its exit path.
   */
  String vinDataResult;
  String intentPlan = null;
  String intentVin = null;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }


  @Override
  protected int getLayout() {
    return R.layout.activity_car_detail;
  }

  @Override
  protected void initEventAndData() {

    carData = (CarListData.CarData) getIntent().getSerializableExtra("carData");
    vinDataResult = getIntent().getStringExtra("vinDataResult");
    intentPlan = getIntent().getStringExtra("planNumResult");
    intentVin = getIntent().getStringExtra("vinResult");

    // With no carData the screen is in add mode, and scan extras may prefill it.
    if (carData == null) { // 添加车辆
      tv_title.setText("新增车辆");
      // With decoded VIN JSON present, plate, VIN and model name and ID are all prefilled. With
      // only a VIN extra, only the plate view and VIN are set.
      if (vinDataResult!=null){
        vinData = new Gson().fromJson(
                vinDataResult, ResultVinData.VinData.class);
        carPlan = intentPlan;
        et_plan.setText(intentPlan);
        // Drops the first five characters, so "ABCDE12345678" becomes "12345678". intentVin must
        // hold at least five characters or substring throws.
        carVIN = intentVin.substring(5,intentVin.length());
        et_vin.setText(carVIN);
        carType = vinData.getMODEL_NAME();
        TID = vinData.getMODEL_ID();
        tv_type.setText(vinData.getMODEL_NAME());
      } else if (intentVin!=null) {
        et_plan.setText(intentPlan);
        carVIN = intentVin.substring(5,intentVin.length());
        et_vin.setText(carVIN);
      }


    } else { // 车辆修改


      tv_title.setText("车辆详情");

    }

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
  public void showError(String msg) {
    dissLoadingDialog();
    // Only a message equal to this exact joined text counts as a lost session, which shows a toast
    // and opens LoginActivity. Note the two spaces where "Activity " meets " context". Any other
    // message is shown as a toast unchanged.
    if (msg.equals("Calling startActivity() from outside of an Activity " +
            " context requires the FLAG_ACTIVITY_NEW_TASK flag. " +
            "Is this really what you want?")) {
      ToastUtil.shortShow("登录过期，请重新登录");
      Intent intent = new Intent(this, LoginActivity.class);
      startActivity(intent);
    } else {
      ToastUtil.shortShow(msg);
    }

  }


  @OnClick({R.id.ln_plan, R.id.ln_type, R.id.ln_vin,
          R.id.tv_status, R.id.ln_color, R.id.ln_date,
          R.id.ln_birthday, R.id.iv_back})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.ln_plan://车牌
        // The scanner opens only after the camera and storage permissions are granted in
        // onGranted.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                  @Override
                  public void onGranted() {
                    RecogService.recogModel = 0;
                    Intent video_intent = new Intent(mContext, MemoryCameraActivity.class);
                    video_intent.putExtra("camera", true);
                    video_intent.putExtra("requestCode", REQUESTSCANVINCODE);
                    // The result comes back under REQUESTSCANPLANNUMCODE, so onActivityResult
                    // stores it as the plate.
                    startActivityForResult(video_intent, REQUESTSCANPLANNUMCODE);
                  }

                  @Override
                  public void onDenied(List<String> permissions) {

                  }
                });
        break;
      case R.id.ln_type:    // 选择车系
        Intent intent = new Intent(mContext, CarSeriesActivity.class);
        startActivityForResult(intent, REQUESTCARSERIESCODE);
        break;
      case R.id.ln_vin:    // 一键扫描
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .build(),
                new AcpListener() {
                  @Override
                  public void onGranted() {
                    Intent intent = new Intent(mContext, VinCameraActivity.class);
                    intent.putExtra("requestCode", REQUESTOK);
                    // The result comes back under REQUESTSCANVINCODE, where its first five
                    // characters are stripped.
                    startActivityForResult(intent, REQUESTSCANVINCODE);
                  }

                  @Override
                  public void onDenied(List<String> permissions) {

                  }
                });

        break;
      case R.id.ln_color:   // 选择颜色
        // The list index i from commit is used to look up the code in a second getDist call, so
        // both calls must return the same entries in the same order.
        List<String> strings = new ArrayList<>();
        List<LoginData.Login.Dist> dists = CodeUtil.getDist(mContext, "1013");
        for (LoginData.Login.Dist dist : dists) {
          strings.add(dist.getName());
        }
        stringWheelpickerDialog = new StringWheelpickerDialog(mContext, strings);
        stringWheelpickerDialog.setClickListenner(new StringWheelpickerDialog.ClickListenner() {
          @Override
          public void cancle() {
            stringWheelpickerDialog.dismiss();
          }

          @Override
          public void commit(String s, int i) {
            stringWheelpickerDialog.dismiss();
            tv_color.setText(s);
            selectColorCode = CodeUtil.getDist(mContext, "1013").get(i).getCode();
          }
        });
        stringWheelpickerDialog.show();
        break;
      case R.id.ln_date:    // 选择日期
        showDatePickDialog(DateType.TYPE_YMD);
        break;
      case R.id.ln_birthday:    // 选择生日
        showBirthdayDialog(DateType.TYPE_YMD);
        break;
      case R.id.tv_status:    // 确定

        // getResult returns either "ok" or the message of the first check that fails.
        String s = getResult();     // 数据验证
        if (s.equals("ok")) {
          showLoadingDialog("正在添加车辆中");
          // Arguments are positional and must follow addCarType's parameter order. Empty strings
          // fill the positions this form does not collect.
          mPresenter.addCarType("", birthday, "", carFdj, carDates, kehuPhone, kehuName,
                  carPlan, "", TID, selectColorCode, "", carType, carVIN, weixin);
        } else {
          SPUtil.showToast(mContext, s);
        }
        break;
      case R.id.iv_back:
        finish();
        break;
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result other than RESULT_OK is ignored, so earlier values stay as they were.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // This code returns from the detail screen opened in addCarTypeSuccess. Passing RESULT_OK
        // on lets the caller refresh its list.
        case REQUESTOK:     // 添加车辆后，查看完详情，确定后返回刷新车辆列表
          setResult(RESULT_OK);
          finish();
          break;
        case REQUESTSCANVINCODE:     // 扫描vin码结果
          // Strips the same five-character prefix as initEventAndData before showing the VIN.
          carVIN = data.getStringExtra("SCANRESULT");
          carVIN = carVIN.substring(5,carVIN.length());
          et_vin.setText(carVIN);

          break;
        case REQUESTSCANPLANNUMCODE:    // 扫描车牌后结果
          carPlan = data.getStringExtra("SCANRESULT");
          et_plan.setText(carPlan);
          break;
        case REQUESTCARSERIESCODE:  // 选择车系后结果
          // Sets both the shown model name and TID, the model ID that addCarType receives.
          CarTypeListData.CarType carTypeData = (CarTypeListData.CarType)
                  data.getSerializableExtra("carTypeData");
          tv_type.setText(carTypeData.getMODEL_NAME());
          carType = carTypeData.getMODEL_NAME();
          TID = carTypeData.getMODEL_ID();
          break;
      }
    }
  }


  /**
   * Only the text inputs and colour text are read back from views. carType and carVIN come solely
   * from scans or the series picker, not from their views.
   */
  private String getResult() {
    kehuName = et_name.getText().toString().trim();
    kehuPhone = et_phone.getText().toString().trim();
    carPlan = et_plan.getText().toString().trim();
    carFdj = et_fdj.getText().toString().trim();
    carColor = tv_color.getText().toString().trim();
    weixin = et_weixin.getText().toString().trim();
    // Checks run in order and the first failure wins. For example, name "Li" with phone "123"
    // passes the name and empty-phone checks and returns the phone-format message. Date, colour,
    // engine number, birthday and weixin are optional.
    return kehuName.isEmpty() ? "请填写客户名称"
            : kehuPhone.isEmpty() ? "请填写联系电话"
            : !SystemUtil.isMobileNO(kehuPhone) ? "手机号码格式错误"
            : carPlan.isEmpty() ? "请获取车牌号码"
            : carType.isEmpty() ? "请选择车辆型号"
            : carVIN.isEmpty() ? "请获取车架号"
            : "ok";
  }

  @Override
  public void addCarTypeSuccess(ResultAddVehicleData.VehicleData vehicleData) {
    dissLoadingDialog();
    SPUtil.showToast(mContext, "车辆档案添加成功");
    // If this screen was opened with a scanned VIN or VIN decode data, the new vehicle's detail
    // screen opens for REQUESTOK. Otherwise the screen returns RESULT_OK at once.
    if (vinDataResult != null || intentVin != null) {
      Intent intent = new Intent(mContext, VehicleRepairDetailActivity.class);
      intent.putExtra("vehicleData",vehicleData);
      startActivityForResult(intent, REQUESTOK);
    } else {
      setResult(RESULT_OK, new Intent());
      finish();
    }
  }


  @Override
  public void tokenUnAuth() {
    intentLogin();
  }


  /**
   * The purchase-date picker allows a 50-year range and formats the chosen day as yyyy-MM-dd into
   * carDates and tv_date.
   */
  private void showDatePickDialog(DateType type) {
    final DatePickDialog dialog = new DatePickDialog(this);
//设置上下年分限制
    dialog.setYearLimt(50);
//设置标题
    dialog.setTitle("选择时间");
//设置类型
    dialog.setType(type);
//设置消息体的显示格式，日期格式
    dialog.setMessageFormat("yyyy-MM-dd");
//设置选择回调
    dialog.setOnChangeLisener(null);
//设置点击确定按钮回调
    dialog.setOnSureLisener(new OnSureLisener() {
      @Override
      public void onSure(Date date) {
        // A future date shows a toast and leaves the dialog open with carDates unchanged, so
        // picking tomorrow changes nothing until a past or current day is chosen.
        if (date.getTime() > System.currentTimeMillis()) {
          SPUtil.showToast(mContext, "所选日期不能大于当前日期");
        } else {
          dialog.dismiss();
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
          carDates = sdf.format(date);
          tv_date.setText(carDates);
        }
      }
    });
    dialog.show();
  }

  /**
   * Same flow as showDatePickDialog, but with a 70-year range, and it writes to birthday and
   * tv_birthday.
   */
  private void showBirthdayDialog(DateType type) {
    final DatePickDialog dialog = new DatePickDialog(this);
//设置上下年分限制
    dialog.setYearLimt(70);
//设置标题
    dialog.setTitle("选择时间");
//设置类型
    dialog.setType(type);
//设置消息体的显示格式，日期格式
    dialog.setMessageFormat("yyyy-MM-dd");
//设置选择回调
    dialog.setOnChangeLisener(null);
//设置点击确定按钮回调
    dialog.setOnSureLisener(new OnSureLisener() {
      @Override
      public void onSure(Date date) {
        if (date.getTime() > System.currentTimeMillis()) {
          SPUtil.showToast(mContext, "所选日期不能大于当前日期");
        } else {
          dialog.dismiss();
          SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
          birthday = sdf.format(date);
          tv_birthday.setText(birthday);
        }
      }
    });
    dialog.show();
  }


}

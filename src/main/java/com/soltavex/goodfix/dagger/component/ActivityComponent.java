/*
 * Dagger component that performs field injection into the app's activities. It takes its own
 * bindings from ActivityModule and reaches app-wide objects through AppComponent, which it lists
 * as a dependency, so the generated builder must be given an AppComponent instance. Objects that
 * ActivityModule marks @ActivityScope are created once per ActivityComponent instance. An
 * activity's @Inject fields stay null until that activity calls the matching inject overload with
 * itself. getActivity lets holders of the component read the Activity binding directly.
 */
package com.soltavex.goodfix.dagger.component;

import android.app.Activity;

import com.soltavex.goodfix.dagger.ActivityScope;
import com.soltavex.goodfix.dagger.module.ActivityModule;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.activity.MainActivity;
import com.soltavex.goodfix.ui.activity.MainMenuActivity;
import com.soltavex.goodfix.ui.activity.UserWebActivity;
import com.soltavex.goodfix.ui.activity.WellComeActivity;
import com.soltavex.goodfix.ui.activity.home.AccountActivity;
import com.soltavex.goodfix.ui.activity.home.AccountWithdrawalActivity;
import com.soltavex.goodfix.ui.activity.home.CouponActivity;
import com.soltavex.goodfix.ui.activity.home.CouponCancellationActivity;
import com.soltavex.goodfix.ui.activity.home.CustormRelationActivity;
import com.soltavex.goodfix.ui.activity.home.IncomeActivity;
import com.soltavex.goodfix.ui.activity.home.InsuranceShareActivity;
import com.soltavex.goodfix.ui.activity.home.ManagementActivity;
import com.soltavex.goodfix.ui.activity.home.MyShopInfoActivity;
import com.soltavex.goodfix.ui.activity.home.OrderServeActivity;
import com.soltavex.goodfix.ui.activity.home.RechargeActivity;
import com.soltavex.goodfix.ui.activity.home.RepairVihechActivity;
import com.soltavex.goodfix.ui.activity.home.SetUpActivity;
import com.soltavex.goodfix.ui.activity.home.ShopInsuranceActivity;
import com.soltavex.goodfix.ui.activity.home.StoreWalletActivity;
import com.soltavex.goodfix.ui.activity.home.UpdatePasswordActivity;
import com.soltavex.goodfix.ui.activity.home.VerificationPhoneActivity;
import com.soltavex.goodfix.ui.activity.home.WalletActivity;
import com.soltavex.goodfix.ui.activity.home.WithdrawalRecordActivity;
import com.soltavex.goodfix.ui.activity.home.WriteOffRecordActivity;
import com.soltavex.goodfix.ui.activity.orderserve.OrderServeDetailActivity;
import com.soltavex.goodfix.ui.activity.pickcar.MemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.ScanResultActivity;
import com.soltavex.goodfix.ui.activity.pickcar.VinCameraActivity;
import com.soltavex.goodfix.ui.activity.pickcar.WashMemoryCameraActivity;
import com.soltavex.goodfix.ui.activity.repair.CarDetailActivity;
import com.soltavex.goodfix.ui.activity.repair.CarListActivity;
import com.soltavex.goodfix.ui.activity.repair.CarSeriesActivity;
import com.soltavex.goodfix.ui.activity.repair.CarTypeActivity;
import com.soltavex.goodfix.ui.activity.repair.CustomerDetailsActivity;
import com.soltavex.goodfix.ui.activity.repair.NewAccessoriesActivity;
import com.soltavex.goodfix.ui.activity.repair.NewlyBuildActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairCollectionsActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairPartsDetailActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairPartsListActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairProjectDetailActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairProjectListActivity;
import com.soltavex.goodfix.ui.activity.repair.RepairSettleActivity;
import com.soltavex.goodfix.ui.activity.repair.VehicleRepairDetailActivity;
import com.soltavex.goodfix.ui.activity.repair.WashServiceActivity;
import com.soltavex.goodfix.ui.orc.ORCActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ActivityModule.class, dependencies = AppComponent.class)
public interface ActivityComponent {
    /**
     * Provision method: exposes the Activity bound in ActivityModule, so code holding this
     * component can read it without an inject target.
     */
    Activity getActivity();

    void inject(LoginActivity activity);
    void inject(MainActivity activity);
    void inject(MainMenuActivity activity);
    void inject(UserWebActivity activity);
    void inject(WellComeActivity activity);

    void inject(AccountActivity activity);

    void inject(AccountWithdrawalActivity activity);

    void inject(CouponActivity activity);

    void inject(CouponCancellationActivity activity);

    void inject(CustormRelationActivity activity);

    void inject(IncomeActivity activity);

    void inject(InsuranceShareActivity activity);

    void inject(ManagementActivity activity);

    void inject(MyShopInfoActivity activity);

    void inject(OrderServeActivity activity);

    void inject(RechargeActivity activity);

    void inject(RepairVihechActivity activity);

    void inject(SetUpActivity activity);

    void inject(ShopInsuranceActivity activity);

    void inject(StoreWalletActivity activity);

    void inject(UpdatePasswordActivity activity);

    void inject(VerificationPhoneActivity activity);

    void inject(WalletActivity activity);

    void inject(WithdrawalRecordActivity activity);

    void inject(WriteOffRecordActivity activity);

    void inject(OrderServeDetailActivity activity);

    void inject(MemoryCameraActivity activity);

    void inject(ScanResultActivity activity);

    void inject(VinCameraActivity activity);

    void inject(WashMemoryCameraActivity activity);

    void inject(CarDetailActivity activity);

    void inject(CarListActivity activity);

    void inject(CarSeriesActivity activity);

    void inject(CarTypeActivity activity);

    void inject(CustomerDetailsActivity activity);

    void inject(NewAccessoriesActivity activity);

    void inject(NewlyBuildActivity activity);

    void inject(RepairCollectionsActivity activity);

    void inject(RepairPartsDetailActivity activity);

    void inject(RepairPartsListActivity activity);

    void inject(RepairProjectDetailActivity activity);

    void inject(RepairProjectListActivity activity);

    void inject(RepairSettleActivity activity);

    void inject(VehicleRepairDetailActivity activity);

    void inject(WashServiceActivity activity);
    /**
     * Overload order has no effect: Java picks the overload from the compile-time type of the
     * argument.
     */
    void inject(ORCActivity activity);

}

/*
 * Wires a presenter into each screen's activity for one activity-level injection graph. A Builder
 * takes an ActivityModule and an AppComponent. build() checks that both are set and runs the
 * constructor, which fills every provider and injector field through initialize, initialize1 and
 * initialize2, in that order. Every presenter provider except the MainPrecenter one gets its
 * RetrofitHelper from the AppComponent through one shared retrofitHelperProvider. Each
 * BaseActivity<P> injector puts a presenter from its provider into the activity, and each
 * activity's injector delegates to the BaseActivity<P> injector for its presenter type. Activities
 * call the inject overloads, and getActivity returns the module's Activity through a
 * ScopedProvider.
 */
package com.soltavex.goodfix.dagger.component;

import android.app.Activity;

import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.base.BaseActivity_MembersInjector;
import com.soltavex.goodfix.dagger.module.ActivityModule;
import com.soltavex.goodfix.dagger.module.ActivityModule_ProvideActivityFactory;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.AccountPresenter;
import com.soltavex.goodfix.precenter.AccountPresenter_Factory;
import com.soltavex.goodfix.precenter.AccountWithdrawalPresenter;
import com.soltavex.goodfix.precenter.AccountWithdrawalPresenter_Factory;
import com.soltavex.goodfix.precenter.CarDetailPresenter;
import com.soltavex.goodfix.precenter.CarDetailPresenter_Factory;
import com.soltavex.goodfix.precenter.CarListPresenter;
import com.soltavex.goodfix.precenter.CarListPresenter_Factory;
import com.soltavex.goodfix.precenter.CarSeriesPresenter;
import com.soltavex.goodfix.precenter.CarSeriesPresenter_Factory;
import com.soltavex.goodfix.precenter.CarTypePresenter;
import com.soltavex.goodfix.precenter.CarTypePresenter_Factory;
import com.soltavex.goodfix.precenter.CouponCancellationPresenter;
import com.soltavex.goodfix.precenter.CouponCancellationPresenter_Factory;
import com.soltavex.goodfix.precenter.CouponPresenter;
import com.soltavex.goodfix.precenter.CouponPresenter_Factory;
import com.soltavex.goodfix.precenter.CustomerDetailsPresenter;
import com.soltavex.goodfix.precenter.CustomerDetailsPresenter_Factory;
import com.soltavex.goodfix.precenter.CustormRelationPresenter;
import com.soltavex.goodfix.precenter.CustormRelationPresenter_Factory;
import com.soltavex.goodfix.precenter.IncomePresenter;
import com.soltavex.goodfix.precenter.IncomePresenter_Factory;
import com.soltavex.goodfix.precenter.InsuranceSharePresenter;
import com.soltavex.goodfix.precenter.InsuranceSharePresenter_Factory;
import com.soltavex.goodfix.precenter.LoginPrecenter;
import com.soltavex.goodfix.precenter.LoginPrecenter_Factory;
import com.soltavex.goodfix.precenter.MainMenuPresenter;
import com.soltavex.goodfix.precenter.MainMenuPresenter_Factory;
import com.soltavex.goodfix.precenter.MainPrecenter;
import com.soltavex.goodfix.precenter.MainPrecenter_Factory;
import com.soltavex.goodfix.precenter.ManagementPresenter;
import com.soltavex.goodfix.precenter.ManagementPresenter_Factory;
import com.soltavex.goodfix.precenter.MemoryCameraPresenter;
import com.soltavex.goodfix.precenter.MemoryCameraPresenter_Factory;
import com.soltavex.goodfix.precenter.MyShopInfoPresenter;
import com.soltavex.goodfix.precenter.MyShopInfoPresenter_Factory;
import com.soltavex.goodfix.precenter.NewAccessoriesPresenter;
import com.soltavex.goodfix.precenter.NewAccessoriesPresenter_Factory;
import com.soltavex.goodfix.precenter.NewlyBuildPresenter;
import com.soltavex.goodfix.precenter.NewlyBuildPresenter_Factory;
import com.soltavex.goodfix.precenter.ORCPresenter;
import com.soltavex.goodfix.precenter.ORCPresenter_Factory;
import com.soltavex.goodfix.precenter.OrderPresenter;
import com.soltavex.goodfix.precenter.OrderPresenter_Factory;
import com.soltavex.goodfix.precenter.OrderServeDetailPresenter;
import com.soltavex.goodfix.precenter.OrderServeDetailPresenter_Factory;
import com.soltavex.goodfix.precenter.RechargePresenter;
import com.soltavex.goodfix.precenter.RechargePresenter_Factory;
import com.soltavex.goodfix.precenter.RepairCollectionsPresenter;
import com.soltavex.goodfix.precenter.RepairCollectionsPresenter_Factory;
import com.soltavex.goodfix.precenter.RepairPartsDetailPresenter;
import com.soltavex.goodfix.precenter.RepairPartsDetailPresenter_Factory;
import com.soltavex.goodfix.precenter.RepairPartsListPresenter;
import com.soltavex.goodfix.precenter.RepairPartsListPresenter_Factory;
import com.soltavex.goodfix.precenter.RepairProjectDetailPresenter;
import com.soltavex.goodfix.precenter.RepairProjectDetailPresenter_Factory;
import com.soltavex.goodfix.precenter.RepairProjectListPresenter;
import com.soltavex.goodfix.precenter.RepairProjectListPresenter_Factory;
import com.soltavex.goodfix.precenter.RepairSettlePresenter;
import com.soltavex.goodfix.precenter.RepairSettlePresenter_Factory;
import com.soltavex.goodfix.precenter.RepairVihechPresenter;
import com.soltavex.goodfix.precenter.RepairVihechPresenter_Factory;
import com.soltavex.goodfix.precenter.ScanResultPresenter;
import com.soltavex.goodfix.precenter.ScanResultPresenter_Factory;
import com.soltavex.goodfix.precenter.SetUpPresenter;
import com.soltavex.goodfix.precenter.SetUpPresenter_Factory;
import com.soltavex.goodfix.precenter.ShopInsurancePresenter;
import com.soltavex.goodfix.precenter.ShopInsurancePresenter_Factory;
import com.soltavex.goodfix.precenter.StoreWalletPresenter;
import com.soltavex.goodfix.precenter.StoreWalletPresenter_Factory;
import com.soltavex.goodfix.precenter.UpdatePasswordPresenter;
import com.soltavex.goodfix.precenter.UpdatePasswordPresenter_Factory;
import com.soltavex.goodfix.precenter.UserWebPresenter;
import com.soltavex.goodfix.precenter.UserWebPresenter_Factory;
import com.soltavex.goodfix.precenter.VehicleRepairDetailPresenter;
import com.soltavex.goodfix.precenter.VehicleRepairDetailPresenter_Factory;
import com.soltavex.goodfix.precenter.VerificationPhonePresenter;
import com.soltavex.goodfix.precenter.VerificationPhonePresenter_Factory;
import com.soltavex.goodfix.precenter.VinCameraPresenter;
import com.soltavex.goodfix.precenter.VinCameraPresenter_Factory;
import com.soltavex.goodfix.precenter.WalletPresenter;
import com.soltavex.goodfix.precenter.WalletPresenter_Factory;
import com.soltavex.goodfix.precenter.WashServicePresenter;
import com.soltavex.goodfix.precenter.WashServicePresenter_Factory;
import com.soltavex.goodfix.precenter.WelComePresenter;
import com.soltavex.goodfix.precenter.WelComePresenter_Factory;
import com.soltavex.goodfix.precenter.WithdrawalRecordPresenter;
import com.soltavex.goodfix.precenter.WithdrawalRecordPresenter_Factory;
import com.soltavex.goodfix.precenter.WriteOffRecordPresenter;
import com.soltavex.goodfix.precenter.WriteOffRecordPresenter_Factory;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Fields are assigned only inside the three initialize methods, which the constructor calls, and
 * are read afterwards by getActivity and the inject overloads. Nothing reassigns them after
 * construction, so the wiring of one instance stays fixed. A second build() produces a separate
 * instance with its own providers.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * One provider is shared by all presenter factories that need a RetrofitHelper. It is assigned
   * near the top of initialize, before any factory that uses it. Each create call receives the
   * field's value at that moment, so a factory built before this assignment would hold null
   * instead of the provider.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;
  /**
   * Most screens use three fields in this order: a Provider<P> for the presenter, a
   * MembersInjector<BaseActivity<P>> that places that presenter into the shared base class, and a
   * MembersInjector for the concrete activity that delegates to it. WashMemoryCameraActivity is
   * the one screen without its own Provider and base injector.
   */
  private Provider<MainMenuPresenter> mainMenuPresenterProvider;
  /**
   * The numeric suffixes on baseActivityMembersInjector, baseActivityMembersInjector1 and the
   * others do not say which screen they serve; the generic argument does. For example,
   * baseActivityMembersInjector2 is the BaseActivity<LoginPrecenter> injector and
   * baseActivityMembersInjector17 is the BaseActivity<MemoryCameraPresenter> one. Match on P, not
   * on the number.
   */
  private MembersInjector<BaseActivity<MainMenuPresenter>> baseActivityMembersInjector;
  private MembersInjector<MainMenuActivity> mainMenuActivityMembersInjector;
  /**
   * mainPrecenterProvider is the only presenter provider built without retrofitHelperProvider.
   * Injecting MainActivity therefore never reaches AppComponent.retrofitHelper(), and the null
   * check in retrofitHelperProvider cannot fire on that path.
   */
  private Provider<MainPrecenter> mainPrecenterProvider;
  private MembersInjector<BaseActivity<MainPrecenter>> baseActivityMembersInjector1;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<LoginPrecenter> loginPrecenterProvider;
  private MembersInjector<BaseActivity<LoginPrecenter>> baseActivityMembersInjector2;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<WelComePresenter> welComePresenterProvider;
  private MembersInjector<BaseActivity<WelComePresenter>> baseActivityMembersInjector3;
  private MembersInjector<WellComeActivity> wellComeActivityMembersInjector;
  private Provider<RepairVihechPresenter> repairVihechPresenterProvider;
  private MembersInjector<BaseActivity<RepairVihechPresenter>> baseActivityMembersInjector4;
  private MembersInjector<RepairVihechActivity> repairVihechActivityMembersInjector;
  private Provider<VehicleRepairDetailPresenter> vehicleRepairDetailPresenterProvider;
  private MembersInjector<BaseActivity<VehicleRepairDetailPresenter>>
      baseActivityMembersInjector5;
  private MembersInjector<VehicleRepairDetailActivity> vehicleRepairDetailActivityMembersInjector;
  private Provider<CarListPresenter> carListPresenterProvider;
  private MembersInjector<BaseActivity<CarListPresenter>> baseActivityMembersInjector6;
  private MembersInjector<CarListActivity> carListActivityMembersInjector;
  private Provider<CarDetailPresenter> carDetailPresenterProvider;
  private MembersInjector<BaseActivity<CarDetailPresenter>> baseActivityMembersInjector7;
  private MembersInjector<CarDetailActivity> carDetailActivityMembersInjector;
  private Provider<CarTypePresenter> carTypePresenterProvider;
  private MembersInjector<BaseActivity<CarTypePresenter>> baseActivityMembersInjector8;
  private MembersInjector<CarTypeActivity> carTypeActivityMembersInjector;
  private Provider<CarSeriesPresenter> carSeriesPresenterProvider;
  private MembersInjector<BaseActivity<CarSeriesPresenter>> baseActivityMembersInjector9;
  private MembersInjector<CarSeriesActivity> carSeriesActivityMembersInjector;
  private Provider<RepairProjectListPresenter> repairProjectListPresenterProvider;
  private MembersInjector<BaseActivity<RepairProjectListPresenter>> baseActivityMembersInjector10;
  private MembersInjector<RepairProjectListActivity> repairProjectListActivityMembersInjector;
  private Provider<RepairPartsListPresenter> repairPartsListPresenterProvider;
  private MembersInjector<BaseActivity<RepairPartsListPresenter>> baseActivityMembersInjector11;
  private MembersInjector<RepairPartsListActivity> repairPartsListActivityMembersInjector;
  private Provider<RepairPartsDetailPresenter> repairPartsDetailPresenterProvider;
  private MembersInjector<BaseActivity<RepairPartsDetailPresenter>> baseActivityMembersInjector12;
  private MembersInjector<RepairPartsDetailActivity> repairPartsDetailActivityMembersInjector;
  private Provider<RepairProjectDetailPresenter> repairProjectDetailPresenterProvider;
  private MembersInjector<BaseActivity<RepairProjectDetailPresenter>> baseActivityMembersInjector13;
  private MembersInjector<RepairProjectDetailActivity> repairProjectDetailActivityMembersInjector;
  private Provider<RepairSettlePresenter> repairSettlePresenterProvider;
  private MembersInjector<BaseActivity<RepairSettlePresenter>> baseActivityMembersInjector14;
  private MembersInjector<RepairSettleActivity> repairSettleActivityMembersInjector;
  private Provider<RepairCollectionsPresenter> repairCollectionsPresenterProvider;
  private MembersInjector<BaseActivity<RepairCollectionsPresenter>> baseActivityMembersInjector15;
  private MembersInjector<RepairCollectionsActivity>
      repairCollectionsActivityMembersInjector;
  private Provider<VinCameraPresenter> vinCameraPresenterProvider;
  private MembersInjector<BaseActivity<VinCameraPresenter>> baseActivityMembersInjector16;
  private MembersInjector<VinCameraActivity> vinCameraActivityMembersInjector;
  /**
   * The MemoryCameraPresenter chain serves two screens. Besides MemoryCameraActivity,
   * washMemoryCameraActivityMembersInjector delegates to baseActivityMembersInjector17, so any
   * change to these two fields also changes what WashMemoryCameraActivity receives.
   */
  private Provider<MemoryCameraPresenter> memoryCameraPresenterProvider;
  private MembersInjector<BaseActivity<MemoryCameraPresenter>> baseActivityMembersInjector17;
  private MembersInjector<MemoryCameraActivity> memoryCameraActivityMembersInjector;
  /**
   * scanResultPresenterProvider is assigned at the end of initialize, but its BaseActivity
   * injector and activity injector are built at the start of initialize1. That is one reason
   * initialize must run before initialize1.
   */
  private Provider<ScanResultPresenter> scanResultPresenterProvider;
  private MembersInjector<BaseActivity<ScanResultPresenter>> baseActivityMembersInjector18;
  private MembersInjector<ScanResultActivity> scanResultActivityMembersInjector;
  private Provider<OrderPresenter> orderPresenterProvider;
  private MembersInjector<BaseActivity<OrderPresenter>> baseActivityMembersInjector19;
  private MembersInjector<OrderServeActivity> orderServeActivityMembersInjector;
  private Provider<OrderServeDetailPresenter> orderServeDetailPresenterProvider;
  private MembersInjector<BaseActivity<OrderServeDetailPresenter>> baseActivityMembersInjector20;
  private MembersInjector<OrderServeDetailActivity> orderServeDetailActivityMembersInjector;
  private Provider<MyShopInfoPresenter> myShopInfoPresenterProvider;
  private MembersInjector<BaseActivity<MyShopInfoPresenter>> baseActivityMembersInjector21;
  private MembersInjector<MyShopInfoActivity> myShopInfoActivityMembersInjector;
  private Provider<CustormRelationPresenter> custormRelationPresenterProvider;
  private MembersInjector<BaseActivity<CustormRelationPresenter>> baseActivityMembersInjector22;
  private MembersInjector<CustormRelationActivity> custormRelationActivityMembersInjector;
  private Provider<WalletPresenter> walletPresenterProvider;
  private MembersInjector<BaseActivity<WalletPresenter>> baseActivityMembersInjector23;
  private MembersInjector<WalletActivity> walletActivityMembersInjector;
  private Provider<NewlyBuildPresenter> newlyBuildPresenterProvider;
  private MembersInjector<BaseActivity<NewlyBuildPresenter>> baseActivityMembersInjector24;
  private MembersInjector<NewlyBuildActivity> newlyBuildActivityMembersInjector;
  private Provider<InsuranceSharePresenter> insuranceSharePresenterProvider;
  private MembersInjector<BaseActivity<InsuranceSharePresenter>> baseActivityMembersInjector25;
  private MembersInjector<InsuranceShareActivity> insuranceShareActivityMembersInjector;
  private Provider<UpdatePasswordPresenter> updatePasswordPresenterProvider;
  private MembersInjector<BaseActivity<UpdatePasswordPresenter>> baseActivityMembersInjector26;
  private MembersInjector<UpdatePasswordActivity> updatePasswordActivityMembersInjector;
  private Provider<SetUpPresenter> setUpPresenterProvider;
  private MembersInjector<BaseActivity<SetUpPresenter>> baseActivityMembersInjector27;
  private MembersInjector<SetUpActivity> setUpActivityMembersInjector;
  private Provider<UserWebPresenter> userWebPresenterProvider;
  private MembersInjector<BaseActivity<UserWebPresenter>> baseActivityMembersInjector28;
  private MembersInjector<UserWebActivity> userWebActivityMembersInjector;
  private Provider<StoreWalletPresenter> storeWalletPresenterProvider;
  private MembersInjector<BaseActivity<StoreWalletPresenter>> baseActivityMembersInjector29;
  private MembersInjector<StoreWalletActivity> storeWalletActivityMembersInjector;
  private Provider<RechargePresenter> rechargePresenterProvider;
  private MembersInjector<BaseActivity<RechargePresenter>> baseActivityMembersInjector30;
  private MembersInjector<RechargeActivity> rechargeActivityMembersInjector;
  private Provider<AccountWithdrawalPresenter> accountWithdrawalPresenterProvider;
  private MembersInjector<BaseActivity<AccountWithdrawalPresenter>> baseActivityMembersInjector31;
  private MembersInjector<AccountWithdrawalActivity> accountWithdrawalActivityMembersInjector;
  private Provider<IncomePresenter> incomePresenterProvider;
  private MembersInjector<BaseActivity<IncomePresenter>> baseActivityMembersInjector32;
  private MembersInjector<IncomeActivity> incomeActivityMembersInjector;
  private Provider<AccountPresenter> accountPresenterProvider;
  private MembersInjector<BaseActivity<AccountPresenter>> baseActivityMembersInjector33;
  private MembersInjector<AccountActivity> accountActivityMembersInjector;
  private Provider<ShopInsurancePresenter> shopInsurancePresenterProvider;
  private MembersInjector<BaseActivity<ShopInsurancePresenter>> baseActivityMembersInjector34;
  private MembersInjector<ShopInsuranceActivity> shopInsuranceActivityMembersInjector;
  private Provider<NewAccessoriesPresenter> newAccessoriesPresenterProvider;
  private MembersInjector<BaseActivity<NewAccessoriesPresenter>> baseActivityMembersInjector35;
  private MembersInjector<NewAccessoriesActivity> newAccessoriesActivityMembersInjector;
  private Provider<WithdrawalRecordPresenter> withdrawalRecordPresenterProvider;
  private MembersInjector<BaseActivity<WithdrawalRecordPresenter>> baseActivityMembersInjector36;
  private MembersInjector<WithdrawalRecordActivity>
      withdrawalRecordActivityMembersInjector;
  private Provider<ManagementPresenter> managementPresenterProvider;
  private MembersInjector<BaseActivity<ManagementPresenter>> baseActivityMembersInjector37;
  private MembersInjector<ManagementActivity> managementActivityMembersInjector;
  /**
   * Like the ScanResult chain, this one spans a method boundary. The provider is assigned at the
   * end of initialize1, and baseActivityMembersInjector38, which consumes it, is built in
   * initialize2.
   */
  private Provider<CustomerDetailsPresenter> customerDetailsPresenterProvider;
  private MembersInjector<BaseActivity<CustomerDetailsPresenter>> baseActivityMembersInjector38;
  private MembersInjector<CustomerDetailsActivity> customerDetailsActivityMembersInjector;
  /**
   * No presenter provider or BaseActivity injector is declared for WashMemoryCameraActivity. Its
   * injector is built in initialize2 from baseActivityMembersInjector17, so this screen receives a
   * MemoryCameraPresenter.
   */
  private MembersInjector<WashMemoryCameraActivity>
      washMemoryCameraActivityMembersInjector;
  private Provider<WashServicePresenter> washServicePresenterProvider;
  private MembersInjector<BaseActivity<WashServicePresenter>> baseActivityMembersInjector39;
  private MembersInjector<WashServiceActivity> washServiceActivityMembersInjector;
  private Provider<CouponCancellationPresenter> couponCancellationPresenterProvider;
  private MembersInjector<BaseActivity<CouponCancellationPresenter>> baseActivityMembersInjector40;
  private MembersInjector<CouponCancellationActivity>
      couponCancellationActivityMembersInjector;
  private Provider<CouponPresenter> couponPresenterProvider;
  private MembersInjector<BaseActivity<CouponPresenter>> baseActivityMembersInjector41;
  private MembersInjector<CouponActivity> couponActivityMembersInjector;
  private Provider<WriteOffRecordPresenter> writeOffRecordPresenterProvider;
  private MembersInjector<BaseActivity<WriteOffRecordPresenter>> baseActivityMembersInjector42;
  private MembersInjector<WriteOffRecordActivity> writeOffRecordActivityMembersInjector;
  private Provider<VerificationPhonePresenter> verificationPhonePresenterProvider;
  private MembersInjector<BaseActivity<VerificationPhonePresenter>>
      baseActivityMembersInjector43;
  private MembersInjector<VerificationPhoneActivity>
      verificationPhoneActivityMembersInjector;
  private Provider<ORCPresenter> oRCPresenterProvider;
  private MembersInjector<BaseActivity<ORCPresenter>> baseActivityMembersInjector44;
  private MembersInjector<ORCActivity> oRCActivityMembersInjector;
  /**
   * Declared last but assigned first in initialize. Only getActivity reads it; no presenter
   * factory here takes it as an input, so presenters are not given the Activity through this
   * graph.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * set. The three initialize calls depend on each other: initialize1 reads
   * scanResultPresenterProvider and retrofitHelperProvider from initialize, and initialize2 reads
   * customerDetailsPresenterProvider from initialize1 and baseActivityMembersInjector17 from
   * initialize.
   */
  private DaggerActivityComponent(Builder builder) {
    // Runs only when JVM assertions are enabled. Without them, a null builder would instead fail
    // on the first field read inside initialize.
    assert builder != null;
    initialize(builder);
    // Must come after initialize. Its first statement passes scanResultPresenterProvider to
    // BaseActivity_MembersInjector.create, and that field is set only at the end of initialize.
    initialize1(builder);
    // Must come last. It uses customerDetailsPresenterProvider from initialize1 and
    // baseActivityMembersInjector17 from initialize. Run earlier, both would still be null when
    // captured.
    initialize2(builder);
  }

  /**
   * Returns a fresh Builder with both inputs unset. Callers must supply activityModule and
   * appComponent before build(), or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked suppression covers the typed MembersInjectors.noOp and delegatingTo calls, whose
   * generic arguments are given explicitly here. The same annotation sits on initialize1 and
   * initialize2 for the same calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ActivityModule_ProvideActivityFactory reads the Activity from the module. ScopedProvider
    // stores the first result and returns that same object on later get() calls for this
    // component. Two components built from different modules therefore cache separately.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // An anonymous Factory stands in for a provider from the parent AppComponent. It does not
    // cache. Each get() asks appComponent again, so whether presenters share one RetrofitHelper
    // depends entirely on what AppComponent.retrofitHelper() returns.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // The AppComponent is copied from the builder once, when this factory is created. If the
          // caller later passes a different AppComponent to the same Builder, this component keeps
          // using the original one.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            // Called every time a presenter factory needs a RetrofitHelper, which happens when a
            // presenter is created during an inject call, not while the component is being built.
            RetrofitHelper provided = appComponent.retrofitHelper();
            // A null from the AppComponent becomes a NullPointerException at injection time,
            // before any presenter could receive null. For example, if retrofitHelper() returned
            // null, inject(LoginActivity) would throw with this message while building the
            // LoginPrecenter.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The noOp members injector means MainMenuPresenter gets no field injection of its own; its
    // only input here is retrofitHelperProvider. Because a provider is passed rather than a
    // RetrofitHelper, nothing is fetched from the AppComponent at this point.
    this.mainMenuPresenterProvider =
        MainMenuPresenter_Factory.create(
            MembersInjectors.<MainMenuPresenter>noOp(), retrofitHelperProvider);

    // BaseActivity_MembersInjector fills BaseActivity's injected member from
    // mainMenuPresenterProvider. The noOp argument stands for BaseActivity's supertypes, meaning
    // nothing above BaseActivity is injected.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.<MainMenuPresenter>create(
            MembersInjectors.<BaseActivity<MainMenuPresenter>>noOp(), mainMenuPresenterProvider);

    // delegatingTo forwards injection of a MainMenuActivity to the BaseActivity<MainMenuPresenter>
    // injector. The activity therefore gets only the inherited presenter and none of its own
    // fields. Any field it declares for injection would have no injector here.
    this.mainMenuActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);

    // Unlike every other presenter factory in this class, MainPrecenter_Factory gets only the noOp
    // injector and no RetrofitHelper provider.
    this.mainPrecenterProvider =
        MainPrecenter_Factory.create(MembersInjectors.<MainPrecenter>noOp());

    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.<MainPrecenter>create(
            MembersInjectors.<BaseActivity<MainPrecenter>>noOp(), mainPrecenterProvider);

    // MainActivity is wired to MainPrecenter through baseActivityMembersInjector1, not to the
    // MainMenuPresenter chain built just above.
    this.mainActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector1);

    // Traced path for inject(LoginActivity): loginActivityMembersInjector delegates to
    // baseActivityMembersInjector2, which calls loginPrecenterProvider.get().
    // LoginPrecenter_Factory then draws on retrofitHelperProvider, which calls
    // appComponent.retrofitHelper(), and the resulting presenter is placed into the activity.
    this.loginPrecenterProvider =
        LoginPrecenter_Factory.create(
            MembersInjectors.<LoginPrecenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.<LoginPrecenter>create(
            MembersInjectors.<BaseActivity<LoginPrecenter>>noOp(), loginPrecenterProvider);

    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector2);

    // The presenter type is WelComePresenter and the activity is WellComeActivity; the two
    // spellings differ. The pairing is made by the delegatingTo call at the end of this chain, not
    // by matching names.
    this.welComePresenterProvider =
        WelComePresenter_Factory.create(
            MembersInjectors.<WelComePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.<WelComePresenter>create(
            MembersInjectors.<BaseActivity<WelComePresenter>>noOp(), welComePresenterProvider);

    this.wellComeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    // Within each chain the steps run in a fixed order: presenter provider, then BaseActivity
    // injector, then activity injector. Each create or delegatingTo call takes the field assigned
    // just before it, so swapping two steps would hand null to the later one.
    this.repairVihechPresenterProvider =
        RepairVihechPresenter_Factory.create(
            MembersInjectors.<RepairVihechPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.<RepairVihechPresenter>create(
            MembersInjectors.<BaseActivity<RepairVihechPresenter>>noOp(),
            repairVihechPresenterProvider);

    this.repairVihechActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector4);

    // The vehicle-repair detail chain has its own provider, separate from the RepairVihech one
    // above. Injecting VehicleRepairDetailActivity and injecting RepairVihechActivity go through
    // different providers and never share a provider instance inside this component.
    this.vehicleRepairDetailPresenterProvider =
        VehicleRepairDetailPresenter_Factory.create(
            MembersInjectors.<VehicleRepairDetailPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.<VehicleRepairDetailPresenter>create(
            MembersInjectors.<BaseActivity<VehicleRepairDetailPresenter>>noOp(),
            vehicleRepairDetailPresenterProvider);

    this.vehicleRepairDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector5);

    // Adding a screen follows the same shape as this chain: declare the three fields, build them
    // in order inside one of the initialize methods after retrofitHelperProvider is set, and add
    // an inject overload that calls the new activity injector.
    this.carListPresenterProvider =
        CarListPresenter_Factory.create(
            MembersInjectors.<CarListPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.<CarListPresenter>create(
            MembersInjectors.<BaseActivity<CarListPresenter>>noOp(), carListPresenterProvider);

    this.carListActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector6);

    // None of the car chains share fields, so CarListActivity, CarDetailActivity, CarTypeActivity
    // and CarSeriesActivity each go through their own provider.
    this.carDetailPresenterProvider =
        CarDetailPresenter_Factory.create(
            MembersInjectors.<CarDetailPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.<CarDetailPresenter>create(
            MembersInjectors.<BaseActivity<CarDetailPresenter>>noOp(), carDetailPresenterProvider);

    this.carDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector7);

    this.carTypePresenterProvider =
        CarTypePresenter_Factory.create(
            MembersInjectors.<CarTypePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.<CarTypePresenter>create(
            MembersInjectors.<BaseActivity<CarTypePresenter>>noOp(), carTypePresenterProvider);

    this.carTypeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector8);

    this.carSeriesPresenterProvider =
        CarSeriesPresenter_Factory.create(
            MembersInjectors.<CarSeriesPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.<CarSeriesPresenter>create(
            MembersInjectors.<BaseActivity<CarSeriesPresenter>>noOp(), carSeriesPresenterProvider);

    this.carSeriesActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector9);

    // Every presenter provider in these chains is passed to BaseActivity_MembersInjector directly,
    // with no ScopedProvider around it. Unlike provideActivityProvider, nothing in this component
    // caches presenters between inject calls.
    this.repairProjectListPresenterProvider =
        RepairProjectListPresenter_Factory.create(
            MembersInjectors.<RepairProjectListPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.<RepairProjectListPresenter>create(
            MembersInjectors.<BaseActivity<RepairProjectListPresenter>>noOp(),
            repairProjectListPresenterProvider);

    this.repairProjectListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector10);

    this.repairPartsListPresenterProvider =
        RepairPartsListPresenter_Factory.create(
            MembersInjectors.<RepairPartsListPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.<RepairPartsListPresenter>create(
            MembersInjectors.<BaseActivity<RepairPartsListPresenter>>noOp(),
            repairPartsListPresenterProvider);

    this.repairPartsListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector11);

    this.repairPartsDetailPresenterProvider =
        RepairPartsDetailPresenter_Factory.create(
            MembersInjectors.<RepairPartsDetailPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.<RepairPartsDetailPresenter>create(
            MembersInjectors.<BaseActivity<RepairPartsDetailPresenter>>noOp(),
            repairPartsDetailPresenterProvider);

    this.repairPartsDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector12);

    this.repairProjectDetailPresenterProvider =
        RepairProjectDetailPresenter_Factory.create(
            MembersInjectors.<RepairProjectDetailPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.<RepairProjectDetailPresenter>create(
            MembersInjectors.<BaseActivity<RepairProjectDetailPresenter>>noOp(),
            repairProjectDetailPresenterProvider);

    this.repairProjectDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector13);

    // The settlement chain shows the usual wiring: the provider takes the shared RetrofitHelper
    // source, and nothing else from the ActivityModule or the Activity.
    this.repairSettlePresenterProvider =
        RepairSettlePresenter_Factory.create(
            MembersInjectors.<RepairSettlePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector14 =
        BaseActivity_MembersInjector.<RepairSettlePresenter>create(
            MembersInjectors.<BaseActivity<RepairSettlePresenter>>noOp(), repairSettlePresenterProvider);

    this.repairSettleActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector14);

    this.repairCollectionsPresenterProvider =
        RepairCollectionsPresenter_Factory.create(
            MembersInjectors.<RepairCollectionsPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector15 =
        BaseActivity_MembersInjector.<RepairCollectionsPresenter>create(
            MembersInjectors.<BaseActivity<RepairCollectionsPresenter>>noOp(),
            repairCollectionsPresenterProvider);

    this.repairCollectionsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector15);

    // The VIN camera screen has its own presenter chain, separate from the memory camera chain
    // that follows, even though both activities live in the same package.
    this.vinCameraPresenterProvider =
        VinCameraPresenter_Factory.create(
            MembersInjectors.<VinCameraPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector16 =
        BaseActivity_MembersInjector.<VinCameraPresenter>create(
            MembersInjectors.<BaseActivity<VinCameraPresenter>>noOp(), vinCameraPresenterProvider);

    this.vinCameraActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector16);

    // This provider feeds baseActivityMembersInjector17, which two activity injectors reuse:
    // memoryCameraActivityMembersInjector just below and washMemoryCameraActivityMembersInjector
    // in initialize2.
    this.memoryCameraPresenterProvider =
        MemoryCameraPresenter_Factory.create(
            MembersInjectors.<MemoryCameraPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.<MemoryCameraPresenter>create(
            MembersInjectors.<BaseActivity<MemoryCameraPresenter>>noOp(), memoryCameraPresenterProvider);

    this.memoryCameraActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);

    // Only the provider of the ScanResult chain is built here. Its BaseActivity injector and
    // activity injector are created in initialize1, which must therefore run after this method.
    this.scanResultPresenterProvider =
        ScanResultPresenter_Factory.create(
            MembersInjectors.<ScanResultPresenter>noOp(), retrofitHelperProvider);
  }

  /**
   * Reads two fields set by initialize: retrofitHelperProvider, used by every factory below, and
   * scanResultPresenterProvider, used by the first statement. It ends by assigning
   * customerDetailsPresenterProvider, which initialize2 needs.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {

    // Completes the ScanResult chain begun at the end of initialize. If this method ran first, the
    // create call would receive a null provider.
    this.baseActivityMembersInjector18 =
        BaseActivity_MembersInjector.<ScanResultPresenter>create(
            MembersInjectors.<BaseActivity<ScanResultPresenter>>noOp(), scanResultPresenterProvider);

    this.scanResultActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector18);

    // OrderServeActivity is served by OrderPresenter; no presenter named after OrderServe exists
    // in this graph. The detail screen below has its own OrderServeDetailPresenter chain.
    this.orderPresenterProvider =
        OrderPresenter_Factory.create(
            MembersInjectors.<OrderPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector19 =
        BaseActivity_MembersInjector.<OrderPresenter>create(
            MembersInjectors.<BaseActivity<OrderPresenter>>noOp(), orderPresenterProvider);

    this.orderServeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector19);

    this.orderServeDetailPresenterProvider =
        OrderServeDetailPresenter_Factory.create(
            MembersInjectors.<OrderServeDetailPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector20 =
        BaseActivity_MembersInjector.<OrderServeDetailPresenter>create(
            MembersInjectors.<BaseActivity<OrderServeDetailPresenter>>noOp(),
            orderServeDetailPresenterProvider);

    this.orderServeDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector20);

    this.myShopInfoPresenterProvider =
        MyShopInfoPresenter_Factory.create(
            MembersInjectors.<MyShopInfoPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector21 =
        BaseActivity_MembersInjector.<MyShopInfoPresenter>create(
            MembersInjectors.<BaseActivity<MyShopInfoPresenter>>noOp(), myShopInfoPresenterProvider);

    this.myShopInfoActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector21);

    // The chain keeps the CustormRelation spelling throughout: presenter, factory, fields and
    // activity all use it, and the names must match exactly for the wiring to compile.
    this.custormRelationPresenterProvider =
        CustormRelationPresenter_Factory.create(
            MembersInjectors.<CustormRelationPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector22 =
        BaseActivity_MembersInjector.<CustormRelationPresenter>create(
            MembersInjectors.<BaseActivity<CustormRelationPresenter>>noOp(),
            custormRelationPresenterProvider);

    this.custormRelationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector22);

    // The wallet and store-wallet screens are wired separately. WalletActivity gets a
    // WalletPresenter here, while StoreWalletActivity gets a StoreWalletPresenter from
    // storeWalletPresenterProvider later in this method.
    this.walletPresenterProvider =
        WalletPresenter_Factory.create(
            MembersInjectors.<WalletPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector23 =
        BaseActivity_MembersInjector.<WalletPresenter>create(
            MembersInjectors.<BaseActivity<WalletPresenter>>noOp(), walletPresenterProvider);

    this.walletActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector23);

    this.newlyBuildPresenterProvider =
        NewlyBuildPresenter_Factory.create(
            MembersInjectors.<NewlyBuildPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector24 =
        BaseActivity_MembersInjector.<NewlyBuildPresenter>create(
            MembersInjectors.<BaseActivity<NewlyBuildPresenter>>noOp(), newlyBuildPresenterProvider);

    this.newlyBuildActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector24);

    this.insuranceSharePresenterProvider =
        InsuranceSharePresenter_Factory.create(
            MembersInjectors.<InsuranceSharePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector25 =
        BaseActivity_MembersInjector.<InsuranceSharePresenter>create(
            MembersInjectors.<BaseActivity<InsuranceSharePresenter>>noOp(),
            insuranceSharePresenterProvider);

    this.insuranceShareActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector25);

    this.updatePasswordPresenterProvider =
        UpdatePasswordPresenter_Factory.create(
            MembersInjectors.<UpdatePasswordPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector26 =
        BaseActivity_MembersInjector.<UpdatePasswordPresenter>create(
            MembersInjectors.<BaseActivity<UpdatePasswordPresenter>>noOp(),
            updatePasswordPresenterProvider);

    this.updatePasswordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector26);

    // SetUpActivity and UpdatePasswordActivity sit next to each other in the home package but have
    // separate chains. Neither injects the other's presenter.
    this.setUpPresenterProvider =
        SetUpPresenter_Factory.create(
            MembersInjectors.<SetUpPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector27 =
        BaseActivity_MembersInjector.<SetUpPresenter>create(
            MembersInjectors.<BaseActivity<SetUpPresenter>>noOp(), setUpPresenterProvider);

    this.setUpActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector27);

    this.userWebPresenterProvider =
        UserWebPresenter_Factory.create(
            MembersInjectors.<UserWebPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector28 =
        BaseActivity_MembersInjector.<UserWebPresenter>create(
            MembersInjectors.<BaseActivity<UserWebPresenter>>noOp(), userWebPresenterProvider);

    this.userWebActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector28);

    this.storeWalletPresenterProvider =
        StoreWalletPresenter_Factory.create(
            MembersInjectors.<StoreWalletPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector29 =
        BaseActivity_MembersInjector.<StoreWalletPresenter>create(
            MembersInjectors.<BaseActivity<StoreWalletPresenter>>noOp(), storeWalletPresenterProvider);

    this.storeWalletActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector29);

    this.rechargePresenterProvider =
        RechargePresenter_Factory.create(
            MembersInjectors.<RechargePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector30 =
        BaseActivity_MembersInjector.<RechargePresenter>create(
            MembersInjectors.<BaseActivity<RechargePresenter>>noOp(), rechargePresenterProvider);

    this.rechargeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector30);

    // The account-withdrawal chain is distinct from the account chain further down.
    // AccountWithdrawalActivity gets an AccountWithdrawalPresenter, and AccountActivity gets an
    // AccountPresenter through baseActivityMembersInjector33.
    this.accountWithdrawalPresenterProvider =
        AccountWithdrawalPresenter_Factory.create(
            MembersInjectors.<AccountWithdrawalPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector31 =
        BaseActivity_MembersInjector.<AccountWithdrawalPresenter>create(
            MembersInjectors.<BaseActivity<AccountWithdrawalPresenter>>noOp(),
            accountWithdrawalPresenterProvider);

    this.accountWithdrawalActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector31);

    this.incomePresenterProvider =
        IncomePresenter_Factory.create(
            MembersInjectors.<IncomePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector32 =
        BaseActivity_MembersInjector.<IncomePresenter>create(
            MembersInjectors.<BaseActivity<IncomePresenter>>noOp(), incomePresenterProvider);

    this.incomeActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector32);

    this.accountPresenterProvider =
        AccountPresenter_Factory.create(
            MembersInjectors.<AccountPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector33 =
        BaseActivity_MembersInjector.<AccountPresenter>create(
            MembersInjectors.<BaseActivity<AccountPresenter>>noOp(), accountPresenterProvider);

    this.accountActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector33);

    this.shopInsurancePresenterProvider =
        ShopInsurancePresenter_Factory.create(
            MembersInjectors.<ShopInsurancePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector34 =
        BaseActivity_MembersInjector.<ShopInsurancePresenter>create(
            MembersInjectors.<BaseActivity<ShopInsurancePresenter>>noOp(),
            shopInsurancePresenterProvider);

    this.shopInsuranceActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector34);

    this.newAccessoriesPresenterProvider =
        NewAccessoriesPresenter_Factory.create(
            MembersInjectors.<NewAccessoriesPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector35 =
        BaseActivity_MembersInjector.<NewAccessoriesPresenter>create(
            MembersInjectors.<BaseActivity<NewAccessoriesPresenter>>noOp(),
            newAccessoriesPresenterProvider);

    this.newAccessoriesActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector35);

    // The withdrawal-record chain has its own presenter. It uses neither
    // AccountWithdrawalPresenter nor IncomePresenter from the chains above.
    this.withdrawalRecordPresenterProvider =
        WithdrawalRecordPresenter_Factory.create(
            MembersInjectors.<WithdrawalRecordPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector36 =
        BaseActivity_MembersInjector.<WithdrawalRecordPresenter>create(
            MembersInjectors.<BaseActivity<WithdrawalRecordPresenter>>noOp(),
            withdrawalRecordPresenterProvider);

    this.withdrawalRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector36);

    this.managementPresenterProvider =
        ManagementPresenter_Factory.create(
            MembersInjectors.<ManagementPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector37 =
        BaseActivity_MembersInjector.<ManagementPresenter>create(
            MembersInjectors.<BaseActivity<ManagementPresenter>>noOp(), managementPresenterProvider);

    this.managementActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector37);

    // Only the provider of the CustomerDetails chain is built here. baseActivityMembersInjector38
    // and customerDetailsActivityMembersInjector follow at the start of initialize2.
    this.customerDetailsPresenterProvider =
        CustomerDetailsPresenter_Factory.create(
            MembersInjectors.<CustomerDetailsPresenter>noOp(), retrofitHelperProvider);
  }

  /**
   * Depends on both earlier methods. It reads customerDetailsPresenterProvider from initialize1,
   * plus retrofitHelperProvider and baseActivityMembersInjector17 from initialize.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Completes the CustomerDetails chain started at the end of initialize1, using the provider
    // assigned there.
    this.baseActivityMembersInjector38 =
        BaseActivity_MembersInjector.<CustomerDetailsPresenter>create(
            MembersInjectors.<BaseActivity<CustomerDetailsPresenter>>noOp(),
            customerDetailsPresenterProvider);

    this.customerDetailsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector38);

    // Reuses the MemoryCameraPresenter base injector instead of building a new chain. Injecting a
    // WashMemoryCameraActivity therefore calls memoryCameraPresenterProvider.get(). delegatingTo
    // accepts an injector for a supertype of the target, so this compiles only while
    // WashMemoryCameraActivity is a BaseActivity<MemoryCameraPresenter>.
    this.washMemoryCameraActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);

    // The wash-service screen has its own WashServicePresenter chain, separate from the wash
    // camera screen above, which borrows the MemoryCamera chain.
    this.washServicePresenterProvider =
        WashServicePresenter_Factory.create(
            MembersInjectors.<WashServicePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector39 =
        BaseActivity_MembersInjector.<WashServicePresenter>create(
            MembersInjectors.<BaseActivity<WashServicePresenter>>noOp(), washServicePresenterProvider);

    this.washServiceActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector39);

    // Coupon cancellation and the coupon list are wired separately: CouponCancellationActivity
    // gets a CouponCancellationPresenter, and CouponActivity gets a CouponPresenter from the next
    // chain.
    this.couponCancellationPresenterProvider =
        CouponCancellationPresenter_Factory.create(
            MembersInjectors.<CouponCancellationPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector40 =
        BaseActivity_MembersInjector.<CouponCancellationPresenter>create(
            MembersInjectors.<BaseActivity<CouponCancellationPresenter>>noOp(),
            couponCancellationPresenterProvider);

    this.couponCancellationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector40);

    this.couponPresenterProvider =
        CouponPresenter_Factory.create(
            MembersInjectors.<CouponPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector41 =
        BaseActivity_MembersInjector.<CouponPresenter>create(
            MembersInjectors.<BaseActivity<CouponPresenter>>noOp(), couponPresenterProvider);

    this.couponActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector41);

    this.writeOffRecordPresenterProvider =
        WriteOffRecordPresenter_Factory.create(
            MembersInjectors.<WriteOffRecordPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector42 =
        BaseActivity_MembersInjector.<WriteOffRecordPresenter>create(
            MembersInjectors.<BaseActivity<WriteOffRecordPresenter>>noOp(),
            writeOffRecordPresenterProvider);

    this.writeOffRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector42);

    this.verificationPhonePresenterProvider =
        VerificationPhonePresenter_Factory.create(
            MembersInjectors.<VerificationPhonePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector43 =
        BaseActivity_MembersInjector.<VerificationPhonePresenter>create(
            MembersInjectors.<BaseActivity<VerificationPhonePresenter>>noOp(),
            verificationPhonePresenterProvider);

    this.verificationPhoneActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector43);

    // The ORC chain keeps the upper-case prefix in its field names, oRCPresenterProvider and
    // oRCActivityMembersInjector. ORCActivity is the only activity here from the ui.orc package.
    this.oRCPresenterProvider =
        ORCPresenter_Factory.create(
            MembersInjectors.<ORCPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector44 =
        BaseActivity_MembersInjector.<ORCPresenter>create(
            MembersInjectors.<BaseActivity<ORCPresenter>>noOp(), oRCPresenterProvider);

    this.oRCActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector44);
  }

  /**
   * Returns the module's Activity through the ScopedProvider, so repeated calls on the same
   * component return the object stored on the first call. No inject overload uses this method.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Java picks the overload at compile time from the argument's declared type. An activity
   * therefore has to pass itself typed as its own class. Passing it through a variable of a parent
   * type would select a different overload, or none.
   */
  @Override
  public void inject(MainMenuActivity mainMenuActivity) {
    mainMenuActivityMembersInjector.injectMembers(mainMenuActivity);
  }

  /**
   * Goes through baseActivityMembersInjector1 to mainPrecenterProvider. This is the one inject
   * path that never asks the AppComponent for a RetrofitHelper.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Each call runs the full chain: a presenter is requested from loginPrecenterProvider and placed
   * into the activity. A second call on the same activity requests a presenter again.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * The activity is passed straight to its injector with no check or extra step, as in every
   * inject overload in this class.
   */
  @Override
  public void inject(WellComeActivity wellComeActivity) {
   wellComeActivityMembersInjector.injectMembers(wellComeActivity) ;  }

  @Override
  public void inject(RepairVihechActivity RepairVihechActivity) {
    repairVihechActivityMembersInjector.injectMembers(RepairVihechActivity);
  }

  @Override
  public void inject(VehicleRepairDetailActivity vehicleRepairDetailActivity) {
    vehicleRepairDetailActivityMembersInjector.injectMembers(vehicleRepairDetailActivity);
  }

  @Override
  public void inject(CarListActivity carListActivity) {
    carListActivityMembersInjector.injectMembers(carListActivity);
  }

  @Override
  public void inject(CarDetailActivity carDetailActivity) {
    carDetailActivityMembersInjector.injectMembers(carDetailActivity);
  }

  @Override
  public void inject(CarTypeActivity carTypeActivity) {
    carTypeActivityMembersInjector.injectMembers(carTypeActivity);
  }

  @Override
  public void inject(CarSeriesActivity carSeriesActivity) {
    carSeriesActivityMembersInjector.injectMembers(carSeriesActivity);
  }

  @Override
  public void inject(RepairProjectListActivity repairProjectListActivity) {
    repairProjectListActivityMembersInjector.injectMembers(repairProjectListActivity);
  }

  @Override
  public void inject(RepairPartsListActivity repairPartsListActivity) {
    repairPartsListActivityMembersInjector.injectMembers(repairPartsListActivity);
  }

  @Override
  public void inject(RepairPartsDetailActivity repairPartsDetailActivity) {
    repairPartsDetailActivityMembersInjector.injectMembers(repairPartsDetailActivity);
  }

  @Override
  public void inject(RepairProjectDetailActivity repairProjectDetailActivity) {
    repairProjectDetailActivityMembersInjector.injectMembers(repairProjectDetailActivity);
  }

  @Override
  public void inject(RepairSettleActivity repairSettleActivity) {
    repairSettleActivityMembersInjector.injectMembers(repairSettleActivity);
  }

  @Override
  public void inject(RepairCollectionsActivity repairCollectionsActivity) {
    repairCollectionsActivityMembersInjector.injectMembers(repairCollectionsActivity);
  }

  @Override
  public void inject(VinCameraActivity vinCameraActivity) {
    vinCameraActivityMembersInjector.injectMembers(vinCameraActivity);
  }

  /**
   * Shares its base injector with WashMemoryCameraActivity, so both overloads end in
   * memoryCameraPresenterProvider.get().
   */
  @Override
  public void inject(MemoryCameraActivity memoryCameraActivity) {
    memoryCameraActivityMembersInjector.injectMembers(memoryCameraActivity);
  }

  /**
   * Uses the chain split between initialize and initialize1, which is wired correctly only because
   * the constructor runs those methods in that order.
   */
  @Override
  public void inject(ScanResultActivity scanResultActivity) {
    scanResultActivityMembersInjector.injectMembers(scanResultActivity);
  }

  @Override
  public void inject(OrderServeActivity orderServeActivity) {
    orderServeActivityMembersInjector.injectMembers(orderServeActivity);
  }

  @Override
  public void inject(OrderServeDetailActivity orderServeDetailActivity) {
    orderServeDetailActivityMembersInjector.injectMembers(orderServeDetailActivity);
  }

  @Override
  public void inject(MyShopInfoActivity myShopInfoActivity) {
    myShopInfoActivityMembersInjector.injectMembers(myShopInfoActivity);
  }

  @Override
  public void inject(CustormRelationActivity custormRelationActivity) {
    custormRelationActivityMembersInjector.injectMembers(custormRelationActivity);
  }

  @Override
  public void inject(WalletActivity walletActivity) {
    walletActivityMembersInjector.injectMembers(walletActivity);
  }

  @Override
  public void inject(NewlyBuildActivity newlyBuildActivity) {
    newlyBuildActivityMembersInjector.injectMembers(newlyBuildActivity);
  }

  @Override
  public void inject(InsuranceShareActivity insuranceShareActivity) {
    insuranceShareActivityMembersInjector.injectMembers(insuranceShareActivity);
  }

  @Override
  public void inject(UpdatePasswordActivity updatePasswordActivity) {
    updatePasswordActivityMembersInjector.injectMembers(updatePasswordActivity);
  }

  @Override
  public void inject(SetUpActivity setUpActivity) {
    setUpActivityMembersInjector.injectMembers(setUpActivity);
  }

  @Override
  public void inject(UserWebActivity userWebActivity) {
    userWebActivityMembersInjector.injectMembers(userWebActivity);
  }

  /**
   * The parameter name breaks the camel-case pattern of the other overloads, but the call is the
   * same: the activity goes to its own injector.
   */
  @Override
  public void inject(StoreWalletActivity storeWalletactivity) {
    storeWalletActivityMembersInjector.injectMembers(storeWalletactivity);
  }

  @Override
  public void inject(RechargeActivity rechargeActivity) {
    rechargeActivityMembersInjector.injectMembers(rechargeActivity);
  }

  @Override
  public void inject(AccountWithdrawalActivity accountWithdrawalActivity) {
    accountWithdrawalActivityMembersInjector.injectMembers(accountWithdrawalActivity);
  }

  @Override
  public void inject(IncomeActivity incomeActivity) {
    incomeActivityMembersInjector.injectMembers(incomeActivity);
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    accountActivityMembersInjector.injectMembers(accountActivity);
  }

  @Override
  public void inject(ShopInsuranceActivity shopInsuranceActivity) {
    shopInsuranceActivityMembersInjector.injectMembers(shopInsuranceActivity);
  }

  @Override
  public void inject(NewAccessoriesActivity newAccessoriesActivity) {
    newAccessoriesActivityMembersInjector.injectMembers(newAccessoriesActivity);
  }

  @Override
  public void inject(WithdrawalRecordActivity withdrawalRecordActivity) {
    withdrawalRecordActivityMembersInjector.injectMembers(withdrawalRecordActivity);
  }

  @Override
  public void inject(ManagementActivity managementActivity) {
    managementActivityMembersInjector.injectMembers(managementActivity);
  }

  @Override
  public void inject(CustomerDetailsActivity customerDetailsActivity) {
    customerDetailsActivityMembersInjector.injectMembers(customerDetailsActivity);
  }

  /**
   * Despite having its own injector field, this overload injects a MemoryCameraPresenter, because
   * washMemoryCameraActivityMembersInjector delegates to baseActivityMembersInjector17.
   */
  @Override
  public void inject(WashMemoryCameraActivity washMemoryCameraActivity) {
    washMemoryCameraActivityMembersInjector.injectMembers(washMemoryCameraActivity);
  }

  @Override
  public void inject(WashServiceActivity washServiceActivity) {
    washServiceActivityMembersInjector.injectMembers(washServiceActivity);
  }

  @Override
  public void inject(CouponCancellationActivity couponCancellationActivity) {
    couponCancellationActivityMembersInjector.injectMembers(couponCancellationActivity);
  }

  @Override
  public void inject(CouponActivity couponActivity) {
    couponActivityMembersInjector.injectMembers(couponActivity);
  }

  @Override
  public void inject(WriteOffRecordActivity writeOffRecordActivity) {
    writeOffRecordActivityMembersInjector.injectMembers(writeOffRecordActivity);
  }

  @Override
  public void inject(VerificationPhoneActivity verificationPhoneActivity) {
    verificationPhoneActivityMembersInjector.injectMembers(verificationPhoneActivity);
  }

  /**
   * Goes through baseActivityMembersInjector44 to oRCPresenterProvider, the last chain assigned in
   * initialize2.
   */
  @Override
  public void inject(ORCActivity orcActivity) {
    oRCActivityMembersInjector.injectMembers(orcActivity);
  }

  /**
   * Holds the two inputs until build(). Both start as null, the setters can be called in either
   * order, and calling a setter twice keeps the last value. build() reads whatever is set at that
   * moment.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private AppComponent appComponent;

    /**
     * Private, so static builder() is the only way to get a Builder.
     */
    private Builder() {}

    /**
     * Every call creates a new component with its own providers and its own cached Activity.
     * Calling build() twice on one Builder yields two independent graphs over the same module and
     * AppComponent.
     */
    public ActivityComponent build() {
      // The module is checked first. If neither input was set, the exception names activityModule,
      // and a missing appComponent is reported only after the module is supplied.
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // Passes the Builder itself. The constructor reads activityModule and appComponent from it,
      // and the Activity factory and retrofitHelperProvider take their inputs from those fields at
      // that point.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null at the setter, so a null module fails at the call that passed it rather than
      // later in build().
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same eager null check as activityModule: a null AppComponent throws here, and build()
      // never sees it.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      // Returning this allows chained calls such as
      // builder().activityModule(m).appComponent(c).build().
      return this;
    }
  }
}

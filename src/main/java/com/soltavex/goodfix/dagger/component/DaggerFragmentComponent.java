/*
 * Wires HomeFragment. inject forwards to the BaseFragment injector, which sets mPresenter to a
 * HomePresenter made by HomePresenter_Factory from the app component's RetrofitHelper. The whole
 * chain is assembled once in initialize, and build() requires an AppComponent first.
 * BaseFragment.getFragmentComponent creates a new one of these on every call.
 */
package com.soltavex.goodfix.dagger.component;

import com.soltavex.goodfix.base.BaseFragment;
import com.soltavex.goodfix.base.BaseFragment_MembersInjector;
import com.soltavex.goodfix.model.http.RetrofitHelper;
import com.soltavex.goodfix.precenter.HomePresenter;
import com.soltavex.goodfix.precenter.HomePresenter_Factory;
import com.soltavex.goodfix.ui.fragment.HomeFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<BaseFragment<HomePresenter>> baseFragmentMembersInjector;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Asks the app component on every get, so the helper is shared exactly as far as the app
    // component's own scoping shares it.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            // A null from the app component is rejected here instead of reaching the presenter.
            RetrofitHelper provided = appComponent.retrofitHelper();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Not wrapped in ScopedProvider, unlike the providers in DaggerAppComponent.
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), retrofitHelperProvider);
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.<HomePresenter>create(
            MembersInjectors.<BaseFragment<HomePresenter>>noOp(), homePresenterProvider);
    // HomeFragment's injection is the BaseFragment one, forwarded unchanged.
    this.homeFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

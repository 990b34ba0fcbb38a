/*
 * Fragment-scoped graph that depends on AppComponent for its RetrofitHelper and can inject
 * HomeFragment.
 */
package com.soltavex.goodfix.dagger.component;

import com.soltavex.goodfix.dagger.FragmentScope;
import com.soltavex.goodfix.ui.fragment.HomeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {

    void inject(HomeFragment homeFragment);
}

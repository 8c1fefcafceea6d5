package com.cymeren.indianaritcal.ui.dashboard.fragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cymeren.indianaritcal.App_HiltComponents_SingletonC;
import com.cymeren.indianaritcal.base.BaseViewModel;

/**
 * Base of DashboardFragment, written by hand in the form Hilt generates: the component injects the
 * fragment when it is attached.
 */
public abstract class Hilt_DashboardFragment<B extends ViewBinding, VM extends BaseViewModel<?>>
    extends BaseFragment<B, VM> {
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Injection happens after super.onAttach, so injected fields are set before onCreate but not
    // in the constructor. Only a DashboardFragment may extend this class.
    App_HiltComponents_SingletonC.get(context)
        .injectDashboardFragment((DashboardFragment) (Object) this);
  }
}

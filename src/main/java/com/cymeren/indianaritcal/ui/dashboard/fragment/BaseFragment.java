package com.cymeren.indianaritcal.ui.dashboard.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.cymeren.indianaritcal.base.BaseViewModel;

/**
 * Inflates the fragment's view through the subclass's setBinding; the binding is kept for the
 * subclass to read from onCreateView on.
 */
public abstract class BaseFragment<B extends ViewBinding, VM extends BaseViewModel<?>>
    extends Fragment {

  private B binding;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // setBinding must return non-null. getBinding returns null until onCreateView has run.
    binding = setBinding(inflater, container);
    return binding.getRoot();
  }

  public B getBinding() {
    return binding;
  }

  /**
   * The fragment manager adds the returned view itself, so implementations should inflate with
   * attachToParent false and use container only for layout params.
   */
  public abstract B setBinding(LayoutInflater layoutInflater, @Nullable ViewGroup container);

  public abstract VM getViewModel();
}

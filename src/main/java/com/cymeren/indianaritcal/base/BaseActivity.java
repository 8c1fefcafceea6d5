package com.cymeren.indianaritcal.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the screen through the subclass's setBinding and shows it, so the binding is ready as
 * soon as super.onCreate returns.
 */
public abstract class BaseActivity<B extends ViewBinding, VM extends BaseViewModel<?>>
    extends AppCompatActivity {

  private B binding;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so getBinding() returns null until this line. setContentView
    // needs the root this binding returns.
    binding = setBinding(getLayoutInflater());
    setContentView(binding.getRoot());
  }

  public B getBinding() {
    return binding;
  }

  /**
   * Must return a binding built with the given inflater; its root becomes the content view.
   */
  public abstract B setBinding(LayoutInflater layoutInflater);

  public abstract VM getViewModel();
}

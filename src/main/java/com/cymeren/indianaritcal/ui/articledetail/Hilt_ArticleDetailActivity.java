package com.cymeren.indianaritcal.ui.articledetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cymeren.indianaritcal.App_HiltComponents_SingletonC;
import com.cymeren.indianaritcal.base.BaseActivity;
import com.cymeren.indianaritcal.base.BaseViewModel;

/**
 * Base of ArticleDetailActivity, written by hand in the form Hilt generates: the component
 * injects the activity before onCreate and creates the view models it asks for.
 */
public abstract class Hilt_ArticleDetailActivity<B extends ViewBinding, VM extends BaseViewModel<?>>
    extends BaseActivity<B, VM> {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection runs before super.onCreate, so fields are set before BaseActivity's onCreate runs.
    // Only an ArticleDetailActivity may extend this class, or the cast throws.
    App_HiltComponents_SingletonC.get(this)
        .injectArticleDetailActivity((ArticleDetailActivity) (Object) this);
    super.onCreate(savedInstanceState);
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModelProvider then builds view models through the component, so their constructor
    // dependencies are supplied.
    return App_HiltComponents_SingletonC.get(this).viewModelFactory();
  }
}

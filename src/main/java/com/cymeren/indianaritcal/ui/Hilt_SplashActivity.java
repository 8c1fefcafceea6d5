package com.cymeren.indianaritcal.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cymeren.indianaritcal.App_HiltComponents_SingletonC;

/**
 * Base of SplashActivity, written by hand in the form Hilt generates: the component injects the
 * activity before onCreate.
 */
public abstract class Hilt_SplashActivity extends AppCompatActivity {
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection happens before super.onCreate, so sharedPreferenceManager is set when
    // SplashActivity reads it right after its super call.
    App_HiltComponents_SingletonC.get(this).injectSplashActivity((SplashActivity) this);
    super.onCreate(savedInstanceState);
  }
}

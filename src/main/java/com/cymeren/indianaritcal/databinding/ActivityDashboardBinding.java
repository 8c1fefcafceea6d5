/*
 * Binds R.layout.activity_dashboard: the ad container, the bottom navigation and the fragment
 * container that hosts the dashboard screens. inflate reads the layout and passes its root to
 * bind. bind looks up adView, bottomNavigation and fragmentDashboard in that order. It returns a
 * binding only when all three exist and otherwise throws, naming the first one missing.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.activity_dashboard: the bottom navigation, the ad banner container and the
 * navigation host. Every view field is non-null once bind returns.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FragmentContainerView fragmentDashboard;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull FragmentContainerView fragmentDashboard) {
    this.rootView = rootView;
    this.adView = adView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentDashboard = fragmentDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the explicit addView below is the only place the view
    // joins a parent. A parent still lends its layout parameters, and attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Worked case: if bottomNavigation is absent, the break leaves id at R.id.bottomNavigation,
    // fragmentDashboard is never searched, and the exception text names the bottom navigation's
    // id.
    missingId: {
      id = R.id.adView;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragmentDashboard;
      FragmentContainerView fragmentDashboard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDashboard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, adView, bottomNavigation,
          fragmentDashboard);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the home screen's layout to one typed field: inflate builds R.layout.fragment_home and bind
 * checks for the homeRecycle list before wrapping it with the FrameLayout root.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.fragment_home: the part list. Every view field is non-null once bind
 * returns.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView homeRecycle;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView homeRecycle) {
    this.rootView = rootView;
    this.homeRecycle = homeRecycle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes from the XML are ignored when no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to resolve the root's layout params; attaching is done below so this
    // method returns the new root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.homeRecycle;
      RecyclerView homeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycle == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast requires a FrameLayout root.
      return new FragmentHomeBinding((FrameLayout) rootView, homeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

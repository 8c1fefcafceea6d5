/*
 * Ties the history screen's layout to typed fields: inflate builds the tree from
 * R.layout.fragment_history, and bind finds the list and the empty-state text by id before
 * constructing the binding around the FrameLayout root.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.fragment_history: the saved-article list and its empty message. Every view
 * field is non-null once bind returns.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView allRecycle;

  @NonNull
  public final TextView noData;

  private FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView allRecycle,
      @NonNull TextView noData) {
    this.rootView = rootView;
    this.allRecycle = allRecycle;
    this.noData = noData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand rather than through inflate's attach flag, so the
    // returned view is the new root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order is allRecycle then noData; if both are missing, only allRecycle is reported.
    missingId: {
      id = R.id.allRecycle;
      RecyclerView allRecycle = ViewBindings.findChildViewById(rootView, id);
      if (allRecycle == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // bind throws ClassCastException when handed a root that is not a FrameLayout.
      return new FragmentHistoryBinding((FrameLayout) rootView, allRecycle, noData);
    }
    // The id left by the failing check is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

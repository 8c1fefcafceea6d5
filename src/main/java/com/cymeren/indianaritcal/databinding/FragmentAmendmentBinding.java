/*
 * Binds R.layout.fragment_amendment, a linear layout holding the amendment list. inflate reads the
 * layout and hands the root to bind. bind requires the one list view and throws, naming its id, if
 * it cannot be found.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.fragment_amendment: the amendment list. Every view field is non-null once
 * bind returns.
 */
public final class FragmentAmendmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeRecycle;

  private FragmentAmendmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeRecycle) {
    this.rootView = rootView;
    this.homeRecycle = homeRecycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmendmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmendmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root the parent's layout parameters. Adding
    // happens only through the explicit addView, which throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_amendment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmendmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, a break here always reports R.id.homeRecycle.
    missingId: {
      id = R.id.homeRecycle;
      RecyclerView homeRecycle = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new FragmentAmendmentBinding((LinearLayout) rootView, homeRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

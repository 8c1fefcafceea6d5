/*
 * Binds R.layout.item_interval_cell, whose ConstraintLayout root holds a single RadioButton found
 * by id; inflate builds the layout and bind returns the binding or throws if that button is
 * absent.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeren.indianaritcal.R;

public final class ItemIntervalCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child looked up; the layout must declare this id on a RadioButton or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton tvRadio;

  private ItemIntervalCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton tvRadio) {
    this.rootView = rootView;
    this.tvRadio = tvRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntervalCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntervalCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_interval_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntervalCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With a single lookup, any break here reports the resource name of R.id.tvRadio.
    missingId: {
      id = R.id.tvRadio;
      RadioButton tvRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvRadio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after tvRadio is found, so a wrong root class
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ItemIntervalCellBinding((ConstraintLayout) rootView, tvRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

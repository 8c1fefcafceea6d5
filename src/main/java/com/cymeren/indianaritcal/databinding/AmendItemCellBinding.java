/*
 * Binds R.layout.amend_item_cell, one amendment or schedule row: a card holding a shaped image and
 * header, number and title texts. inflate reads the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the four views in order and returns a binding only if
 * every one is found; otherwise it throws, naming the first id it could not find.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.amend_item_cell: one amendment or schedule row. Every view field is non-
 * null once bind returns.
 */
public final class AmendItemCellBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView dynamicColor;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private AmendItemCellBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView dynamicColor, @NonNull TextView tvHeader,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dynamicColor = dynamicColor;
    this.tvHeader = tvHeader;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmendItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmendItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout parameters.
    // Adding it stays a separate, explicit step, and it throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.amend_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmendItemCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run dynamicColor, tvHeader, tvNumber, tvTitle. If tvNumber is missing, for instance,
    // the break leaves id at R.id.tvNumber, the two views already found are discarded, and tvTitle
    // is never searched.
    missingId: {
      id = R.id.dynamicColor;
      ShapeableImageView dynamicColor = ViewBindings.findChildViewById(rootView, id);
      if (dynamicColor == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the row layout's root to be a MaterialCardView; any other root throws
      // ClassCastException.
      return new AmendItemCellBinding((MaterialCardView) rootView, dynamicColor, tvHeader, tvNumber,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

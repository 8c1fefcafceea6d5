/*
 * Wraps a card inflated from R.layout.home_item_cell and holds its four child views, one
 * ShapeableImageView and three TextViews, found by id. inflate builds the card and hands it to
 * bind, which looks up dynamicColor, tvDiscription, tvNumber and tvTitle in that order and builds
 * the binding only if all four exist; otherwise it throws naming the first missing id.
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

public final class HomeItemCellBinding implements ViewBinding {
  /**
   * The root must be a MaterialCardView; bind casts to it after the four lookups, so a root of
   * another class fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up as ShapeableImageView, so the view under this id must be that class or a subclass; a
   * plain ImageView throws ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView dynamicColor;

  @NonNull
  public final TextView tvDiscription;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private HomeItemCellBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView dynamicColor, @NonNull TextView tvDiscription,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dynamicColor = dynamicColor;
    this.tvDiscription = tvDiscription;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies LayoutParams for the card; attachment waits for the addView
    // below, and bind runs after it, so a missing child throws after the card was already added.
    View root = inflater.inflate(R.layout.home_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.dynamicColor;
      ShapeableImageView dynamicColor = ViewBindings.findChildViewById(rootView, id);
      if (dynamicColor == null) {
        break missingId;
      }

      id = R.id.tvDiscription;
      TextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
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

      // Example: a layout lacking only tvNumber passes the first two lookups and throws with the
      // tvNumber resource name; tvTitle is never searched.
      return new HomeItemCellBinding((MaterialCardView) rootView, dynamicColor, tvDiscription,
          tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

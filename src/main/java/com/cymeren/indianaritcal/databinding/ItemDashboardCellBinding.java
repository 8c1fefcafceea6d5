/*
 * Gives field access to the seven child views of the card layout R.layout.item_dashboard_cell:
 * four ImageViews, two TextViews and one plain View. inflate creates the card and passes it to
 * bind, which searches the card's descendants for each id in a fixed order and constructs the
 * binding only when all seven are present. A missing view stops the search at once and raises an
 * exception naming its resource id; a view of the wrong class fails at its assignment instead.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cymeren.indianaritcal.R;

public final class ItemDashboardCellBinding implements ViewBinding {
  /**
   * The card root; bind casts the passed view to MaterialCardView, so this binding cannot wrap a
   * root of another class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgBookMark;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgWallpaper;

  @NonNull
  public final TextView tvDiscription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under this id passes the lookup; only its presence is
   * required.
   */
  @NonNull
  public final View viewRead;

  private ItemDashboardCellBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgBookMark, @NonNull ImageView imgNext, @NonNull ImageView imgShare,
      @NonNull ImageView imgWallpaper, @NonNull TextView tvDiscription, @NonNull TextView tvTitle,
      @NonNull View viewRead) {
    this.rootView = rootView;
    this.imgBookMark = imgBookMark;
    this.imgNext = imgNext;
    this.imgShare = imgShare;
    this.imgWallpaper = imgWallpaper;
    this.tvDiscription = tvDiscription;
    this.tvTitle = tvTitle;
    this.viewRead = viewRead;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the card's layout_width and layout_height as
    // LayoutParams for that container, while attaching is left to the branch below.
    View root = inflater.inflate(R.layout.item_dashboard_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup overwrites id first, so the error path below always reports the id of the view
      // that was being searched when the chain stopped.
      id = R.id.imgBookMark;
      ImageView imgBookMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookMark == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgWallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.tvDiscription;
      TextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewRead;
      View viewRead = ViewBindings.findChildViewById(rootView, id);
      if (viewRead == null) {
        break missingId;
      }

      // Example: a layout lacking viewRead passes the first six lookups and throws with
      // R.id.viewRead; one lacking both imgShare and viewRead reports only imgShare, because the
      // search stops at the first failure.
      return new ItemDashboardCellBinding((MaterialCardView) rootView, imgBookMark, imgNext, imgShare,
          imgWallpaper, tvDiscription, tvTitle, viewRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout R.layout.set_wallpaper_dialog, a MaterialCardView root with two Buttons, one
 * ImageView and one TextView found by id. Callers get the binding through inflate, which builds
 * the card and delegates to bind, or through bind on a view built elsewhere. bind checks
 * btnCancel, btnSetWallpaper, imageView and textView in that order and throws on the first one
 * missing.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cymeren.indianaritcal.R;

public final class SetWallpaperDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * btnCancel and btnSetWallpaper are plain references; no click listeners are attached here, so
   * the caller wires both.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSetWallpaper;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private SetWallpaperDialogBinding(@NonNull MaterialCardView rootView, @NonNull Button btnCancel,
      @NonNull Button btnSetWallpaper, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSetWallpaper = btnSetWallpaper;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SetWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetWallpaperDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, parent is null, so the card's own layout attributes yield no
    // LayoutParams until it is added to a container.
    View root = inflater.inflate(R.layout.set_wallpaper_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetWallpaperDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSetWallpaper;
      Button btnSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (btnSetWallpaper == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after all four views are found.
      return new SetWallpaperDialogBinding((MaterialCardView) rootView, btnCancel, btnSetWallpaper,
          imageView, textView);
    }
    // Example: if textView alone is absent, three lookups succeed, id holds R.id.textView, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

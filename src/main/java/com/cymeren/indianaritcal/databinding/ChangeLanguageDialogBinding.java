/*
 * Binds R.layout.change_language_dialog: a subtitle text and change and cancel buttons. inflate
 * reads the layout and hands its root to bind. bind finds btnCancel, btnChange and tvSubTitle in
 * that order and returns a binding holding them all, or throws, naming the first one not found.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.change_language_dialog: the change-language dialog. Every view field is
 * non-null once bind returns.
 */
public final class ChangeLanguageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final TextView tvSubTitle;

  private ChangeLanguageDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnChange, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChange = btnChange;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout parameters; attaching is done by the
    // explicit addView below. That call throws NullPointerException if attachToParent is true with
    // a null parent.
    View root = inflater.inflate(R.layout.change_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out with id still naming that view. For example, a missing
    // btnChange leaves id at R.id.btnChange and skips the tvSubTitle lookup.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ChangeLanguageDialogBinding((LinearLayout) rootView, btnCancel, btnChange,
          tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.activity_article_list, the part header and its article list. inflate reads the
 * layout and hands the root to bind. bind looks up the list and the two text views in order, then
 * either returns a binding holding all three or throws, naming the first view it could not find.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.activity_article_list: the part header and its article list. Every view
 * field is non-null once bind returns.
 */
public final class ActivityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allRecycle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubTitle;

  private ActivityArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allRecycle, @NonNull TextView title, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.allRecycle = allRecycle;
    this.title = title;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater apply the parent's layout parameters
    // without adding the view; adding is done explicitly below. attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if title is missing, id holds R.id.title, the allRecycle already found is
    // dropped, and tvSubTitle is never looked up.
    missingId: {
      id = R.id.allRecycle;
      RecyclerView allRecycle = ViewBindings.findChildViewById(rootView, id);
      if (allRecycle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityArticleListBinding((LinearLayout) rootView, allRecycle, title, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

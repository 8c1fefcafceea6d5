/*
 * Ties the article screen's layout to typed fields: inflate builds the view tree from
 * R.layout.fragment_article and passes its root to bind, which looks up six child views by id and
 * hands them with the root to the private constructor. The fields are final, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.fragment_article: the tab bar, the search row and the pager. Every view
 * field is non-null once bind returns.
 */
public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frmTab;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentArticleBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull FrameLayout frmTab, @NonNull ImageView searchIcon, @NonNull LinearLayout searchView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.frmTab = frmTab;
    this.searchIcon = searchIcon;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes from the XML are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params can be resolved, but false for attaching, because
    // LayoutInflater.inflate returns the parent rather than the new root when it attaches; the
    // root is added by hand below instead, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id; if
    // frmTab and tabLayout are both absent, the message names frmTab, which is checked earlier.
    missingId: {
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frmTab;
      FrameLayout frmTab = ViewBindings.findChildViewById(rootView, id);
      if (frmTab == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchView;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // bind throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentArticleBinding((LinearLayout) rootView, edtSearch, frmTab, searchIcon,
          searchView, tabLayout, viewPager);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

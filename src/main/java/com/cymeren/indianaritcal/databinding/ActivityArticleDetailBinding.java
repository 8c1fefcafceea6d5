package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeren.indianaritcal.ui.articledetail.ArticleDetailVM;
import com.cymeren.indianaritcal.R;

/**
 * Binding for R.layout.activity_article_detail: the article detail screen. Every view field is
 * non-null once bind returns. It also holds the screen's view model, standing in for the data-
 * binding variable viewModel: a click on imgBack calls onBackClick() on the view model set at that
 * moment, if any.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar SeekbarFontSize;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDiscription;

  @Nullable
  private ArticleDetailVM mViewModel;

  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar SeekbarFontSize, @NonNull ImageView imgBack, @NonNull TextView title,
      @NonNull TextView tvDetails, @NonNull TextView tvDiscription) {
    this.rootView = rootView;
    this.SeekbarFontSize = SeekbarFontSize;
    this.imgBack = imgBack;
    this.title = title;
    this.tvDetails = tvDetails;
    this.tvDiscription = tvDiscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null detaches the view model, so later back clicks do nothing.
   */
  public void setViewModel(@Nullable ArticleDetailVM viewModel) {
    this.mViewModel = viewModel;
  }

  @Nullable
  public ArticleDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; the root is added below only
    // when asked.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every failed lookup breaks out with id holding that view's id. A complete set returns inside
    // the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.SeekbarFontSize;
      // Searches below rootView, not rootView itself; a root that is not a ViewGroup finds
      // nothing.
      SeekBar SeekbarFontSize = ViewBindings.findChildViewById(rootView, id);
      if (SeekbarFontSize == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDiscription;
      TextView tvDiscription = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscription == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      ActivityArticleDetailBinding binding =
          new ActivityArticleDetailBinding((LinearLayout) rootView, SeekbarFontSize, imgBack, title,
              tvDetails, tvDiscription);
      // Stands in for android:onClick="@{() -> viewModel.onBackClick()}": the view model is
      // read when the click happens, so one set after bind is used.
      binding.imgBack.setOnClickListener(v -> {
        ArticleDetailVM viewModel = binding.mViewModel;
        if (viewModel != null) {
          viewModel.onBackClick();
        }
      });
      return binding;
    }
    // Gives the full resource name for the message, such as com.cymeren.indianaritcal:id/imgBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the 37 child views of the settings layout R.layout.fragment_setting,
 * so callers reach them through fields instead of repeated lookups. A binding comes either from
 * inflate, which builds the layout and passes its root on, or from bind, which takes a root built
 * elsewhere. bind looks up each child in a fixed order and hands them all, with the root, to the
 * private constructor only when every one is found. The first view not found ends the lookup with
 * an exception. Each field is final and set once, so a binding never changes after it is made.
 */
package com.cymeren.indianaritcal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cymeren.indianaritcal.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance keeps no
 * state besides the view references taken at construction.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout root, exposed only through getRoot. bind casts its argument to ConstraintLayout in
   * the constructor call, after all child lookups have succeeded, so a root of another class fails
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SwitchDarkmode, SwitchSetauto and switchNotification are the three SwitchCompat fields; their
   * checked state is not touched here, so they start with whatever the layout declares.
   */
  @NonNull
  public final SwitchCompat SwitchDarkmode;

  @NonNull
  public final SwitchCompat SwitchSetauto;

  /**
   * TvAboutUs through Tvsettime are ten TextViews; each field name matches its R.id entry exactly,
   * including case, so Tvsettime and tvTime are two different ids.
   */
  @NonNull
  public final TextView TvAboutUs;

  @NonNull
  public final TextView TvDarkmode;

  @NonNull
  public final TextView TvLanguage;

  @NonNull
  public final TextView TvNotification;

  @NonNull
  public final TextView TvPremble;

  @NonNull
  public final TextView TvPrivacy;

  @NonNull
  public final TextView TvRateUs;

  @NonNull
  public final TextView TvSetauto;

  @NonNull
  public final TextView TvTc;

  @NonNull
  public final TextView Tvsettime;

  /**
   * The five CardView fields are found with a CardView-typed lookup, so the layout must declare
   * these ids on CardView or a subclass; any other class throws ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final CardView cardInterval;

  @NonNull
  public final CardView cardNotification;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final CardView cardTime;

  @NonNull
  public final CardView cardWallpaper;

  /**
   * disableWallpaperView and disableviewTimePicker are typed as plain View, so any view class
   * under those ids passes; disableview must instead be a FrameLayout.
   */
  @NonNull
  public final View disableWallpaperView;

  @NonNull
  public final FrameLayout disableview;

  @NonNull
  public final View disableviewTimePicker;

  /**
   * The seven ImageView fields, headerBg through imgTc, are separate lookups; imgNext here is
   * unrelated to the field of the same name in ItemDashboardCellBinding, since each binding
   * searches only its own root.
   */
  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final ImageView imgAboutUs;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView imgRateUs;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTc;

  /**
   * radioEnglish and radioHindi are searched from the root, not from radioGender, so they are
   * found wherever they sit below the root; the binding does not check that they belong to that
   * group.
   */
  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RadioGroup radioGender;

  @NonNull
  public final RadioButton radioHindi;

  /**
   * Only referenced here; no adapter is attached, so the caller supplies one before the list shows
   * items.
   */
  @NonNull
  public final RecyclerView recycleInterval;

  @NonNull
  public final SwitchCompat switchNotification;

  /**
   * title, tvShare, tvStartInterval, tvStartTime and tvTime are the last five lookups in bind, so
   * a missing one is reported only after all earlier views were found.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStartInterval;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * The parameter order mirrors the lookup order in bind; swapping two arguments of the same type
   * would still compile but point fields at the wrong views.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat SwitchDarkmode, @NonNull SwitchCompat SwitchSetauto,
      @NonNull TextView TvAboutUs, @NonNull TextView TvDarkmode, @NonNull TextView TvLanguage,
      @NonNull TextView TvNotification, @NonNull TextView TvPremble, @NonNull TextView TvPrivacy,
      @NonNull TextView TvRateUs, @NonNull TextView TvSetauto, @NonNull TextView TvTc,
      @NonNull TextView Tvsettime, @NonNull CardView cardInterval,
      @NonNull CardView cardNotification, @NonNull CardView cardShare, @NonNull CardView cardTime,
      @NonNull CardView cardWallpaper, @NonNull View disableWallpaperView,
      @NonNull FrameLayout disableview, @NonNull View disableviewTimePicker,
      @NonNull ImageView headerBg, @NonNull ImageView imgAboutUs, @NonNull ImageView imgNext,
      @NonNull ImageView imgPrivacy, @NonNull ImageView imgRateUs, @NonNull ImageView imgShare,
      @NonNull ImageView imgTc, @NonNull RadioButton radioEnglish, @NonNull RadioGroup radioGender,
      @NonNull RadioButton radioHindi, @NonNull RecyclerView recycleInterval,
      @NonNull SwitchCompat switchNotification, @NonNull TextView title, @NonNull TextView tvShare,
      @NonNull TextView tvStartInterval, @NonNull TextView tvStartTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.SwitchDarkmode = SwitchDarkmode;
    this.SwitchSetauto = SwitchSetauto;
    this.TvAboutUs = TvAboutUs;
    this.TvDarkmode = TvDarkmode;
    this.TvLanguage = TvLanguage;
    this.TvNotification = TvNotification;
    this.TvPremble = TvPremble;
    this.TvPrivacy = TvPrivacy;
    this.TvRateUs = TvRateUs;
    this.TvSetauto = TvSetauto;
    this.TvTc = TvTc;
    this.Tvsettime = Tvsettime;
    this.cardInterval = cardInterval;
    this.cardNotification = cardNotification;
    this.cardShare = cardShare;
    this.cardTime = cardTime;
    this.cardWallpaper = cardWallpaper;
    this.disableWallpaperView = disableWallpaperView;
    this.disableview = disableview;
    this.disableviewTimePicker = disableviewTimePicker;
    this.headerBg = headerBg;
    this.imgAboutUs = imgAboutUs;
    this.imgNext = imgNext;
    this.imgPrivacy = imgPrivacy;
    this.imgRateUs = imgRateUs;
    this.imgShare = imgShare;
    this.imgTc = imgTc;
    this.radioEnglish = radioEnglish;
    this.radioGender = radioGender;
    this.radioHindi = radioHindi;
    this.recycleInterval = recycleInterval;
    this.switchNotification = switchNotification;
    this.title = title;
    this.tvShare = tvShare;
    this.tvStartInterval = tvStartInterval;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
  }

  /**
   * Returns the view given to bind. On the inflate path it stays unattached unless attachToParent
   * was true, so the caller must add it to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes and
   * stays unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false makes LayoutInflater turn the root's XML layout
   * attributes into LayoutParams suited to that parent, while attachment waits for the branch
   * below. attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any root built from this layout. ViewBindings.findChildViewById searches only the
   * root's descendants, so the root's own id never matches, and a root that is not a ViewGroup
   * makes the first lookup fail.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block sends every failed lookup to the single error path below with id still
    // holding the id being searched; the return inside the block is the only way to skip the
    // throw.
    missingId: {
      // id is overwritten before each lookup, so after a break it names exactly the view that was
      // not found.
      id = R.id.SwitchDarkmode;
      // findChildViewById is generic, so the cast to SwitchCompat happens at this assignment; a
      // view of another class under this id throws ClassCastException instead of taking the
      // missing-id path.
      SwitchCompat SwitchDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (SwitchDarkmode == null) {
        break missingId;
      }

      id = R.id.SwitchSetauto;
      SwitchCompat SwitchSetauto = ViewBindings.findChildViewById(rootView, id);
      if (SwitchSetauto == null) {
        break missingId;
      }

      id = R.id.TvAboutUs;
      TextView TvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (TvAboutUs == null) {
        break missingId;
      }

      id = R.id.TvDarkmode;
      TextView TvDarkmode = ViewBindings.findChildViewById(rootView, id);
      if (TvDarkmode == null) {
        break missingId;
      }

      id = R.id.TvLanguage;
      TextView TvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (TvLanguage == null) {
        break missingId;
      }

      id = R.id.TvNotification;
      TextView TvNotification = ViewBindings.findChildViewById(rootView, id);
      if (TvNotification == null) {
        break missingId;
      }

      id = R.id.TvPremble;
      TextView TvPremble = ViewBindings.findChildViewById(rootView, id);
      if (TvPremble == null) {
        break missingId;
      }

      // Example: if the layout has every view up to TvPremble but lacks TvPrivacy, seven lookups
      // succeed, id is R.id.TvPrivacy at the break, and the message ends with a name of the form
      // package:id/TvPrivacy; any later missing views are not reported.
      id = R.id.TvPrivacy;
      TextView TvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (TvPrivacy == null) {
        break missingId;
      }

      id = R.id.TvRateUs;
      TextView TvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (TvRateUs == null) {
        break missingId;
      }

      id = R.id.TvSetauto;
      TextView TvSetauto = ViewBindings.findChildViewById(rootView, id);
      if (TvSetauto == null) {
        break missingId;
      }

      id = R.id.TvTc;
      TextView TvTc = ViewBindings.findChildViewById(rootView, id);
      if (TvTc == null) {
        break missingId;
      }

      id = R.id.Tvsettime;
      TextView Tvsettime = ViewBindings.findChildViewById(rootView, id);
      if (Tvsettime == null) {
        break missingId;
      }

      id = R.id.cardInterval;
      CardView cardInterval = ViewBindings.findChildViewById(rootView, id);
      if (cardInterval == null) {
        break missingId;
      }

      id = R.id.cardNotification;
      CardView cardNotification = ViewBindings.findChildViewById(rootView, id);
      if (cardNotification == null) {
        break missingId;
      }

      id = R.id.cardShare;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.cardTime;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.cardWallpaper;
      CardView cardWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (cardWallpaper == null) {
        break missingId;
      }

      id = R.id.disableWallpaperView;
      View disableWallpaperView = ViewBindings.findChildViewById(rootView, id);
      if (disableWallpaperView == null) {
        break missingId;
      }

      id = R.id.disableview;
      FrameLayout disableview = ViewBindings.findChildViewById(rootView, id);
      if (disableview == null) {
        break missingId;
      }

      id = R.id.disableviewTimePicker;
      View disableviewTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (disableviewTimePicker == null) {
        break missingId;
      }

      id = R.id.headerBg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.imgAboutUs;
      ImageView imgAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutUs == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.imgPrivacy;
      ImageView imgPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.imgRateUs;
      ImageView imgRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imgRateUs == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imgTc;
      ImageView imgTc = ViewBindings.findChildViewById(rootView, id);
      if (imgTc == null) {
        break missingId;
      }

      id = R.id.radioEnglish;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      // The lookup sequence follows the field order of the class, not the position of views in the
      // layout tree, so the failure reported first need not be the one highest in the layout.
      id = R.id.radioGender;
      RadioGroup radioGender = ViewBindings.findChildViewById(rootView, id);
      if (radioGender == null) {
        break missingId;
      }

      id = R.id.radioHindi;
      RadioButton radioHindi = ViewBindings.findChildViewById(rootView, id);
      if (radioHindi == null) {
        break missingId;
      }

      id = R.id.recycleInterval;
      RecyclerView recycleInterval = ViewBindings.findChildViewById(rootView, id);
      if (recycleInterval == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvStartInterval;
      TextView tvStartInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvStartInterval == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned views; the argument list follows the
      // constructor's parameter order one for one.
      return new FragmentSettingBinding((ConstraintLayout) rootView, SwitchDarkmode, SwitchSetauto,
          TvAboutUs, TvDarkmode, TvLanguage, TvNotification, TvPremble, TvPrivacy, TvRateUs,
          TvSetauto, TvTc, Tvsettime, cardInterval, cardNotification, cardShare, cardTime,
          cardWallpaper, disableWallpaperView, disableview, disableviewTimePicker, headerBg,
          imgAboutUs, imgNext, imgPrivacy, imgRateUs, imgShare, imgTc, radioEnglish, radioGender,
          radioHindi, recycleInterval, switchNotification, title, tvShare, tvStartInterval,
          tvStartTime, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the view, as in the TvPrivacy example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; the message is the fixed
    // prefix joined to the resource name with concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

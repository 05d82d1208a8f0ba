/*
 * Declares the typed view holder for the limited-offer premium screen layout. It keeps a final
 * reference to each view with an ID in that layout, plus seven bindable variables: six
 * PremiumDetailBinding slots and one PremiumOptionBinding. Callers get an instance in one of two
 * ways: inflate the layout through an inflate overload, or wrap an already inflated root with
 * bind. Both routes go through ViewDataBinding, which locates the views and builds the concrete
 * subclass. The variable setters are abstract, so the subclass decides how a new value reaches the
 * views. The getters here only read the protected fields.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.PremiumDetailBinding;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.premium.R;

public abstract class LibPremiumPriridexActivityLimitedOfferPremiumBinding extends ViewDataBinding {
  /**
   * The constructor assigns each view reference exactly once from the views found in the inflated
   * layout, and the field can never be reassigned afterwards.
   */
  @NonNull
  public final CardView cardViewFreeTrial;

  @NonNull
  public final ConstraintLayout constraintLayoutFinalPrice;

  @NonNull
  public final ConstraintLayout constraintLayoutFreeTrial;

  @NonNull
  public final FrameLayout frameLayoutFreeTrial;

  /**
   * Six Guideline references. Their positions come from the layout resource, not from this class,
   * so changing a position means editing the layout.
   */
  @NonNull
  public final Guideline guidelineHorizontal05Percent;

  @NonNull
  public final Guideline guidelineHorizontal10Percent;

  @NonNull
  public final Guideline guidelineHorizontal20Percent;

  @NonNull
  public final Guideline guidelineHorizontal80Percent;

  @NonNull
  public final Guideline guidelineHorizontal90Percent;

  @NonNull
  public final Guideline guidelineHorizontal95Percent;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewInfoSymetry;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final LinearLayout linearLayoutInfoMessage;

  @NonNull
  public final LinearLayout linearLayoutTable;

  @NonNull
  public final RelativeLayout relativeLayoutInfo;

  @NonNull
  public final TextView textViewAutomaticallyRenews;

  @NonNull
  public final TextView textViewFreeTime;

  @NonNull
  public final TextView textViewFreeTrial;

  @NonNull
  public final TextView textViewFreeUnitTime;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewTermsOfUse;

  @NonNull
  public final TextView textViewThen;

  @NonNull
  public final TextView textViewUnitTime;

  /**
   * Each detail variable stays null until its setter is called. The matching getter returns that
   * value as stored, null included.
   */
  @Bindable
  protected PremiumDetailBinding mDetail1;

  @Bindable
  protected PremiumDetailBinding mDetail2;

  @Bindable
  protected PremiumDetailBinding mDetail3;

  @Bindable
  protected PremiumDetailBinding mDetail4;

  @Bindable
  protected PremiumDetailBinding mDetail5;

  @Bindable
  protected PremiumDetailBinding mDetail6;

  /**
   * The one purchase option shown on this screen, read back through getOption.
   */
  @Bindable
  protected PremiumOptionBinding mOption;

  protected LibPremiumPriridexActivityLimitedOfferPremiumBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardViewFreeTrial,
      ConstraintLayout constraintLayoutFinalPrice, ConstraintLayout constraintLayoutFreeTrial,
      FrameLayout frameLayoutFreeTrial, Guideline guidelineHorizontal05Percent,
      Guideline guidelineHorizontal10Percent, Guideline guidelineHorizontal20Percent,
      Guideline guidelineHorizontal80Percent, Guideline guidelineHorizontal90Percent,
      Guideline guidelineHorizontal95Percent, AppCompatImageView imageViewClose,
      AppCompatImageView imageViewInfoSymetry, AppCompatImageView imageViewLogo,
      LinearLayout linearLayoutInfoMessage, LinearLayout linearLayoutTable,
      RelativeLayout relativeLayoutInfo, TextView textViewAutomaticallyRenews,
      TextView textViewFreeTime, TextView textViewFreeTrial, TextView textViewFreeUnitTime,
      TextView textViewPrice, TextView textViewPrivacyPolicy, TextView textViewTermsOfUse,
      TextView textViewThen, TextView textViewUnitTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register
    // listeners for. The view arguments below are stored as passed, with no null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFreeTrial = cardViewFreeTrial;
    this.constraintLayoutFinalPrice = constraintLayoutFinalPrice;
    this.constraintLayoutFreeTrial = constraintLayoutFreeTrial;
    this.frameLayoutFreeTrial = frameLayoutFreeTrial;
    this.guidelineHorizontal05Percent = guidelineHorizontal05Percent;
    this.guidelineHorizontal10Percent = guidelineHorizontal10Percent;
    this.guidelineHorizontal20Percent = guidelineHorizontal20Percent;
    this.guidelineHorizontal80Percent = guidelineHorizontal80Percent;
    this.guidelineHorizontal90Percent = guidelineHorizontal90Percent;
    this.guidelineHorizontal95Percent = guidelineHorizontal95Percent;
    this.imageViewClose = imageViewClose;
    this.imageViewInfoSymetry = imageViewInfoSymetry;
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutInfoMessage = linearLayoutInfoMessage;
    this.linearLayoutTable = linearLayoutTable;
    this.relativeLayoutInfo = relativeLayoutInfo;
    this.textViewAutomaticallyRenews = textViewAutomaticallyRenews;
    this.textViewFreeTime = textViewFreeTime;
    this.textViewFreeTrial = textViewFreeTrial;
    this.textViewFreeUnitTime = textViewFreeUnitTime;
    this.textViewPrice = textViewPrice;
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTermsOfUse = textViewTermsOfUse;
    this.textViewThen = textViewThen;
    this.textViewUnitTime = textViewUnitTime;
  }

  @NonNull
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument supplies layout parameters and, when attachToRoot is true, becomes the
    // parent of the inflated views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with the same fixed layout resource, so the views found
    // always correspond to this class's fields.
    return ViewDataBinding.<LibPremiumPriridexActivityLimitedOfferPremiumBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_activity_limited_offer_premium, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent and no attachment, but with a caller-supplied binding
    // component.
    return ViewDataBinding.<LibPremiumPriridexActivityLimitedOfferPremiumBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_activity_limited_offer_premium, null, false, component);
  }

  /**
   * The view must already come from lib_premium_priridex_activity_limited_offer_premium.
   */
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexActivityLimitedOfferPremiumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view's tree is the root of this exact layout, so the base class
    // produces this binding type.
    return (LibPremiumPriridexActivityLimitedOfferPremiumBinding)bind(component, view, R.layout.lib_premium_priridex_activity_limited_offer_premium);
  }

  @Nullable
  public PremiumDetailBinding getDetail1() {
    return mDetail1;
  }

  /**
   * Implemented by the concrete subclass. getDetail1 only returns whatever that implementation
   * last stored in mDetail1.
   */
  public abstract void setDetail1(@Nullable PremiumDetailBinding detail1);

  @Nullable
  public PremiumDetailBinding getDetail2() {
    return mDetail2;
  }

  public abstract void setDetail2(@Nullable PremiumDetailBinding detail2);

  @Nullable
  public PremiumDetailBinding getDetail3() {
    return mDetail3;
  }

  public abstract void setDetail3(@Nullable PremiumDetailBinding detail3);

  @Nullable
  public PremiumDetailBinding getDetail4() {
    return mDetail4;
  }

  public abstract void setDetail4(@Nullable PremiumDetailBinding detail4);

  @Nullable
  public PremiumDetailBinding getDetail5() {
    return mDetail5;
  }

  public abstract void setDetail5(@Nullable PremiumDetailBinding detail5);

  @Nullable
  public PremiumDetailBinding getDetail6() {
    return mDetail6;
  }

  public abstract void setDetail6(@Nullable PremiumDetailBinding detail6);

  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

  /**
   * Implemented by the concrete subclass. getOption returns whatever it last stored in mOption.
   */
  public abstract void setOption(@Nullable PremiumOptionBinding option);
}

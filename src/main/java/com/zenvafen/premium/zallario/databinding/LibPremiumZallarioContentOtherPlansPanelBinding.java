/*
 * Binds the premium "other plans" panel layout to typed view references and nine data-binding
 * variables. The constructor stores seventeen view and nested-binding references once; the five
 * detail and four option variables are read through getters here, while their setters are left
 * abstract for a concrete subclass. Static inflate and bind overloads all funnel into
 * ViewDataBinding, filling in DataBindingUtil's default component when the caller gives none.
 */
package com.zenvafen.premium.zallario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.PremiumDetailBinding;
import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.premium.zallario.R;

public abstract class LibPremiumZallarioContentOtherPlansPanelBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierBottomButtons;

  @NonNull
  public final CardView cardViewBorderDetails;

  /**
   * Six guidelines follow: background, bottom, footer, header, left and right; guideLineBackground
   * is the only one spelled with a capital L.
   */
  @NonNull
  public final Guideline guideLineBackground;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineFooter;

  @NonNull
  public final Guideline guidelineHeader;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  /**
   * Nested bindings for included layouts; their inner views are reached through these objects
   * rather than through fields of this class.
   */
  @NonNull
  public final LibPremiumZallarioLayoutDetailsBinding layoutDetails;

  @NonNull
  public final LibPremiumZallarioFooterBinding lytFooter;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView textViewFreeTrial;

  @NonNull
  public final TextView textViewOtherPlans;

  @NonNull
  public final TextView textViewPremium;

  @NonNull
  public final TextView textViewUpgrade;

  /**
   * The five detail variables hold PremiumDetailBinding values and stay null until their matching
   * setter is called.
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

  /**
   * Four option variables, a general one plus month, week and year, each null until set.
   */
  @Bindable
  protected PremiumOptionBinding mOption;

  @Bindable
  protected PremiumOptionBinding mOptionMonth;

  @Bindable
  protected PremiumOptionBinding mOptionWeek;

  @Bindable
  protected PremiumOptionBinding mOptionYear;

  /**
   * Arguments arrive in field order; the first three are passed up to ViewDataBinding and the rest
   * are stored unchanged.
   */
  protected LibPremiumZallarioContentOtherPlansPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierBottomButtons, CardView cardViewBorderDetails,
      Guideline guideLineBackground, Guideline guidelineBottom, Guideline guidelineFooter,
      Guideline guidelineHeader, Guideline guidelineLeft, Guideline guidelineRight,
      AppCompatImageView imageViewClose, AppCompatImageView imageViewLogo,
      LibPremiumZallarioLayoutDetailsBinding layoutDetails, LibPremiumZallarioFooterBinding lytFooter,
      ProgressBar progressBarLoading, TextView textViewFreeTrial, TextView textViewOtherPlans,
      TextView textViewPremium, TextView textViewUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottomButtons = barrierBottomButtons;
    this.cardViewBorderDetails = cardViewBorderDetails;
    this.guideLineBackground = guideLineBackground;
    this.guidelineBottom = guidelineBottom;
    this.guidelineFooter = guidelineFooter;
    this.guidelineHeader = guidelineHeader;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewClose = imageViewClose;
    this.imageViewLogo = imageViewLogo;
    this.layoutDetails = layoutDetails;
    this.lytFooter = lytFooter;
    this.progressBarLoading = progressBarLoading;
    this.textViewFreeTrial = textViewFreeTrial;
    this.textViewOtherPlans = textViewOtherPlans;
    this.textViewPremium = textViewPremium;
    this.textViewUpgrade = textViewUpgrade;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value is stored and applied; the getter
   * below only reads the protected field.
   */
  public abstract void setDetail1(@Nullable PremiumDetailBinding detail1);

  /**
   * Returns whatever was last stored in mDetail1, or null if nothing was stored.
   */
  @Nullable
  public PremiumDetailBinding getDetail1() {
    return mDetail1;
  }

  public abstract void setDetail2(@Nullable PremiumDetailBinding detail2);

  @Nullable
  public PremiumDetailBinding getDetail2() {
    return mDetail2;
  }

  public abstract void setDetail3(@Nullable PremiumDetailBinding detail3);

  @Nullable
  public PremiumDetailBinding getDetail3() {
    return mDetail3;
  }

  public abstract void setDetail4(@Nullable PremiumDetailBinding detail4);

  @Nullable
  public PremiumDetailBinding getDetail4() {
    return mDetail4;
  }

  public abstract void setDetail5(@Nullable PremiumDetailBinding detail5);

  @Nullable
  public PremiumDetailBinding getDetail5() {
    return mDetail5;
  }

  /**
   * Same abstract setter and plain getter pattern as the details, here for the option variables.
   */
  public abstract void setOption(@Nullable PremiumOptionBinding option);

  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

  public abstract void setOptionMonth(@Nullable PremiumOptionBinding optionMonth);

  @Nullable
  public PremiumOptionBinding getOptionMonth() {
    return mOptionMonth;
  }

  public abstract void setOptionWeek(@Nullable PremiumOptionBinding optionWeek);

  @Nullable
  public PremiumOptionBinding getOptionWeek() {
    return mOptionWeek;
  }

  public abstract void setOptionYear(@Nullable PremiumOptionBinding optionYear);

  @Nullable
  public PremiumOptionBinding getOptionYear() {
    return mOptionYear;
  }

  /**
   * Shortcut that supplies the default component and defers to the two-argument overload below.
   */
  @NonNull
  public static LibPremiumZallarioContentOtherPlansPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lib_premium_zallario_content_other_plans_panel, null, false, component)
   *     for this method.
   */
  @NonNull
  @Deprecated
  public static LibPremiumZallarioContentOtherPlansPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the layout is inflated standalone and the
    // caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<LibPremiumZallarioContentOtherPlansPanelBinding>inflateInternal(inflater, R.layout.lib_premium_zallario_content_other_plans_panel, null, false, component);
  }

  @NonNull
  public static LibPremiumZallarioContentOtherPlansPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the one-argument form but lets the caller give a parent, whose layout parameters then
    // apply to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lib_premium_zallario_content_other_plans_panel, root, attachToRoot, component)
   *     for this method.
   */
  @NonNull
  @Deprecated
  public static LibPremiumZallarioContentOtherPlansPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Of the inflate overloads, only this path honours the caller's root and attachToRoot; the
    // others pass null and false.
    return ViewDataBinding.<LibPremiumZallarioContentOtherPlansPanelBinding>inflateInternal(inflater, R.layout.lib_premium_zallario_content_other_plans_panel, root, attachToRoot, component);
  }

  @NonNull
  public static LibPremiumZallarioContentOtherPlansPanelBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, R.layout.lib_premium_zallario_content_other_plans_panel, component)
   *     for this method.
   */
  @NonNull
  @Deprecated
  public static LibPremiumZallarioContentOtherPlansPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited three-argument bind takes the component first and the view second, the reverse
    // of this method's parameters, plus the layout id; the cast narrows its general
    // ViewDataBinding result to this type.
    return (LibPremiumZallarioContentOtherPlansPanelBinding)bind(component, view, R.layout.lib_premium_zallario_content_other_plans_panel);
  }
}

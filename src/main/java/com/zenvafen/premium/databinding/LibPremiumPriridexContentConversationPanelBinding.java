/*
 * Exposes the views of the premium conversation panel layout as typed fields and holds nine
 * nullable model variables: five PremiumDetailBinding slots and four PremiumOptionBinding slots.
 * Callers get an instance from an inflate overload, which inflates the layout resource, or from
 * bind, which wraps a view already inflated from it. Both paths end in ViewDataBinding, which
 * builds the concrete subclass and hands it the views. Variables are read through plain getters
 * and written through abstract setters, so every write goes through the subclass that turns it
 * into view updates.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

/**
 * Base binding for the lib_premium_priridex_content_conversation_panel layout. View fields are final
 * and assigned once in the constructor, so they keep pointing at the views of the first inflation.
 * The nine variables are set only through the abstract setters, so a subclass can mark them dirty
 * and schedule a rebind.
 */
public abstract class LibPremiumPriridexContentConversationPanelBinding extends ViewDataBinding {
  /**
   * Field order matches the constructor's parameter order, and the subclass must pass views in
   * that order; swapping two views of the same type, such as the two ConstraintLayouts, would
   * compile but wire the wrong view.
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
   * The six Guideline fields are constraint anchors with no content; moving one from code shifts
   * every view constrained to it.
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
  public final AppCompatImageView imageViewLogo;

  /**
   * The linearLayoutDetails containers are exposed only for direct access, and this class binds
   * nothing into them itself.
   */
  @NonNull
  public final LinearLayout linearLayoutDetailsAds;

  @NonNull
  public final LinearLayout linearLayoutDetailsConversation;

  @NonNull
  public final LinearLayout linearLayoutDetailsSynonyms;

  @NonNull
  public final LinearLayout linearLayoutDetailsTalk;

  @NonNull
  public final LinearLayout linearLayoutDetailsTranslate;

  @NonNull
  public final LinearLayout linearLayoutTable;

  @NonNull
  public final LinearLayout relativeLayoutInfo;

  @NonNull
  public final TextView relativeLayoutOtherPlans1;

  @NonNull
  public final TextView textViewFreeTime;

  @NonNull
  public final TextView textViewFreeTrial;

  @NonNull
  public final TextView textViewFreeUnitTime;

  @NonNull
  public final TextView textViewMoreWithPremium;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewThen;

  @NonNull
  public final TextView textViewUnitTime;

  /**
   * The five detail slots are independent: nothing here orders, validates or links them, and each
   * stays null until its setter runs.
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
   * mOption sits beside the three period-specific options and has the same type; nothing in this
   * class ties any of the four to a particular view.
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
   * The concrete binding calls this with views it has already looked up. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observable registrations from it; the views are then
   * stored in parameter order.
   */
  protected LibPremiumPriridexContentConversationPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewFreeTrial,
      ConstraintLayout constraintLayoutFinalPrice, ConstraintLayout constraintLayoutFreeTrial,
      FrameLayout frameLayoutFreeTrial, Guideline guidelineHorizontal05Percent,
      Guideline guidelineHorizontal10Percent, Guideline guidelineHorizontal20Percent,
      Guideline guidelineHorizontal80Percent, Guideline guidelineHorizontal90Percent,
      Guideline guidelineHorizontal95Percent, AppCompatImageView imageViewClose,
      AppCompatImageView imageViewLogo, LinearLayout linearLayoutDetailsAds,
      LinearLayout linearLayoutDetailsConversation, LinearLayout linearLayoutDetailsSynonyms,
      LinearLayout linearLayoutDetailsTalk, LinearLayout linearLayoutDetailsTranslate,
      LinearLayout linearLayoutTable, LinearLayout relativeLayoutInfo,
      TextView relativeLayoutOtherPlans1, TextView textViewFreeTime, TextView textViewFreeTrial,
      TextView textViewFreeUnitTime, TextView textViewMoreWithPremium, TextView textViewPrice,
      TextView textViewThen, TextView textViewUnitTime) {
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
    this.imageViewLogo = imageViewLogo;
    this.linearLayoutDetailsAds = linearLayoutDetailsAds;
    this.linearLayoutDetailsConversation = linearLayoutDetailsConversation;
    this.linearLayoutDetailsSynonyms = linearLayoutDetailsSynonyms;
    this.linearLayoutDetailsTalk = linearLayoutDetailsTalk;
    this.linearLayoutDetailsTranslate = linearLayoutDetailsTranslate;
    this.linearLayoutTable = linearLayoutTable;
    this.relativeLayoutInfo = relativeLayoutInfo;
    this.relativeLayoutOtherPlans1 = relativeLayoutOtherPlans1;
    this.textViewFreeTime = textViewFreeTime;
    this.textViewFreeTrial = textViewFreeTrial;
    this.textViewFreeUnitTime = textViewFreeUnitTime;
    this.textViewMoreWithPremium = textViewMoreWithPremium;
    this.textViewPrice = textViewPrice;
    this.textViewThen = textViewThen;
    this.textViewUnitTime = textViewUnitTime;
  }

  /**
   * Inflates with no parent, using the default binding component set through DataBindingUtil,
   * which may be null.
   */
  @NonNull
  public static LibPremiumPriridexContentConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflater apply that parent's layout params; attachToRoot decides whether
   * the new tree is also added to it.
   */
  @NonNull
  public static LibPremiumPriridexContentConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexContentConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate path ends here: ViewDataBinding inflates this fixed layout resource and
    // returns the matching binding, typed as this class.
    return ViewDataBinding.<LibPremiumPriridexContentConversationPanelBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_content_conversation_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexContentConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as above with no parent and no attachment, so the root view has no parent layout params
    // until it is added somewhere.
    return ViewDataBinding.<LibPremiumPriridexContentConversationPanelBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_content_conversation_panel, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static LibPremiumPriridexContentConversationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexContentConversationPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Does no checking itself; it passes this layout's id so ViewDataBinding can build the binding
    // for the given view.
    return (LibPremiumPriridexContentConversationPanelBinding)bind(component, view, R.layout.lib_premium_priridex_content_conversation_panel);
  }

  /**
   * Getters return the field as last written by its setter, or null before the first write, and
   * never trigger a rebind.
   */
  @Nullable
  public PremiumDetailBinding getDetail1() {
    return mDetail1;
  }

  @Nullable
  public PremiumDetailBinding getDetail2() {
    return mDetail2;
  }

  @Nullable
  public PremiumDetailBinding getDetail3() {
    return mDetail3;
  }

  @Nullable
  public PremiumDetailBinding getDetail4() {
    return mDetail4;
  }

  @Nullable
  public PremiumDetailBinding getDetail5() {
    return mDetail5;
  }

  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

  @Nullable
  public PremiumOptionBinding getOptionMonth() {
    return mOptionMonth;
  }

  @Nullable
  public PremiumOptionBinding getOptionWeek() {
    return mOptionWeek;
  }

  @Nullable
  public PremiumOptionBinding getOptionYear() {
    return mOptionYear;
  }

  /**
   * Each setter must store its argument in the matching m field so the getter sees it; how the
   * change reaches the views is left to the subclass.
   */
  public abstract void setDetail1(@Nullable PremiumDetailBinding detail1);

  public abstract void setDetail2(@Nullable PremiumDetailBinding detail2);

  public abstract void setDetail3(@Nullable PremiumDetailBinding detail3);

  public abstract void setDetail4(@Nullable PremiumDetailBinding detail4);

  public abstract void setDetail5(@Nullable PremiumDetailBinding detail5);

  public abstract void setOption(@Nullable PremiumOptionBinding option);

  public abstract void setOptionMonth(@Nullable PremiumOptionBinding optionMonth);

  public abstract void setOptionWeek(@Nullable PremiumOptionBinding optionWeek);

  public abstract void setOptionYear(@Nullable PremiumOptionBinding optionYear);
}

// Stand-in for the maker's panels library (com.zenvafen.premium.zallario): data binding of the layout
// lib_premium_zallario_limit_reached_panel (variable vm), written the way the data-binding generator
// writes it; LibPremiumZallarioLimitReachedPanelBindingImpl is the concrete class.
package com.zenvafen.premium.zallario.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priridex.premium.zallario.limitReached.LimitReachedVM;

public abstract class LibPremiumZallarioLimitReachedPanelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewClose;

  /**
   * Binding of the included plain layout lib_premium_zallario_limit_reached_features.
   */
  @NonNull
  public final LibPremiumZallarioLimitReachedFeaturesBinding layoutFeatures;

  /**
   * Binding of the included layout lib_premium_zallario_limit_reached_timer; it receives vm.
   */
  @NonNull
  public final LibPremiumZallarioLimitReachedTimerBinding layoutTimer;

  @NonNull
  public final TextView textViewPrivacyPolicy;

  @NonNull
  public final TextView textViewTermsOfUse;

  @Bindable
  protected LimitReachedVM mVm;

  protected LibPremiumZallarioLimitReachedPanelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageViewClose,
      LibPremiumZallarioLimitReachedFeaturesBinding layoutFeatures,
      LibPremiumZallarioLimitReachedTimerBinding layoutTimer, TextView textViewPrivacyPolicy,
      TextView textViewTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewClose = appCompatImageViewClose;
    this.layoutFeatures = layoutFeatures;
    this.layoutTimer = layoutTimer;
    setContainedBinding(this.layoutTimer);
    this.textViewPrivacyPolicy = textViewPrivacyPolicy;
    this.textViewTermsOfUse = textViewTermsOfUse;
  }

  public abstract void setVm(@Nullable LimitReachedVM vm);

  @Nullable
  public LimitReachedVM getVm() {
    return mVm;
  }
}

// Stand-in for the maker's panels library (com.zenvafen.premium.zallario): data binding of the layout
// lib_premium_zallario_limit_reached_timer (variable vm), written the way the data-binding generator
// writes it; LibPremiumZallarioLimitReachedTimerBindingImpl is the concrete class.
package com.zenvafen.premium.zallario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.priridex.premium.zallario.limitReached.LimitReachedVM;
import com.sellevex.premium.visual.SizeAwareTextView;

public abstract class LibPremiumZallarioLimitReachedTimerBinding extends ViewDataBinding {
  @NonNull
  public final SizeAwareTextView textViewHours;

  @NonNull
  public final SizeAwareTextView textViewHoursSeparator;

  @NonNull
  public final SizeAwareTextView textViewMinutes;

  @NonNull
  public final SizeAwareTextView textViewMinutesSeparator;

  @NonNull
  public final SizeAwareTextView textViewSeconds;

  @Bindable
  protected LimitReachedVM mVm;

  protected LibPremiumZallarioLimitReachedTimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SizeAwareTextView textViewHours,
      SizeAwareTextView textViewHoursSeparator, SizeAwareTextView textViewMinutes,
      SizeAwareTextView textViewMinutesSeparator, SizeAwareTextView textViewSeconds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewHours = textViewHours;
    this.textViewHoursSeparator = textViewHoursSeparator;
    this.textViewMinutes = textViewMinutes;
    this.textViewMinutesSeparator = textViewMinutesSeparator;
    this.textViewSeconds = textViewSeconds;
  }

  public abstract void setVm(@Nullable LimitReachedVM vm);
}

// Stand-in for the maker's panels library (com.zenvafen.premium.zallario): data binding of the layout
// lib_premium_zallario_limit_reached_timer (variable vm), written the way the data-binding generator
// writes it; LibPremiumZallarioLimitReachedTimerBindingImpl is the concrete class.
package com.zenvafen.premium.zallario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.premium.zallario.limitReached.LimitReachedVM;
import com.sellevex.premium.visual.SizeAwareTextView;
import com.zenvafen.premium.zallario.R;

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

  @Nullable
  public LimitReachedVM getVm() {
    return mVm;
  }

  @NonNull
  public static LibPremiumZallarioLimitReachedTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPremiumZallarioLimitReachedTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibPremiumZallarioLimitReachedTimerBinding>inflateInternal(inflater, R.layout.lib_premium_zallario_limit_reached_timer, root, attachToRoot, component);
  }

  @NonNull
  public static LibPremiumZallarioLimitReachedTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPremiumZallarioLimitReachedTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibPremiumZallarioLimitReachedTimerBinding>inflateInternal(inflater, R.layout.lib_premium_zallario_limit_reached_timer, null, false, component);
  }

  public static LibPremiumZallarioLimitReachedTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumZallarioLimitReachedTimerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibPremiumZallarioLimitReachedTimerBinding)bind(component, view, R.layout.lib_premium_zallario_limit_reached_timer);
  }
}

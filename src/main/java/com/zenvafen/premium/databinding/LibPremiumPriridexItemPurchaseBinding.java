/*
 * Gives typed access to the five views of one purchase row and holds the PremiumOptionBinding that
 * the row shows. Instances come from the inflate overloads, which inflate the row layout, or from
 * bind on a view already inflated from it. A concrete subclass such as
 * LibPremiumPriridexItemPurchaseBindingImpl fills the fields from the inflated tree and turns
 * setOption into view updates.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.premium.R;

/**
 * Base binding for one purchase row in lib_premium_priridex_item_purchase. It has a single variable,
 * option.
 */
public abstract class LibPremiumPriridexItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewText1Background;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final TextView textViewDetailedPeriod;

  @NonNull
  public final TextView textViewDetailedPrice;

  /**
   * Typed as a plain View, so only View methods such as visibility and size apply to it.
   */
  @NonNull
  public final View viewTextViewMarginBottom;

  @Bindable
  protected PremiumOptionBinding mOption;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3, one
   * per nested observable it listens to.
   */
  protected LibPremiumPriridexItemPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageViewText1Background,
      LinearLayout linearLayoutContent, TextView textViewDetailedPeriod,
      TextView textViewDetailedPrice, View viewTextViewMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageViewText1Background = appCompatImageViewText1Background;
    this.linearLayoutContent = linearLayoutContent;
    this.textViewDetailedPeriod = textViewDetailedPeriod;
    this.textViewDetailedPrice = textViewDetailedPrice;
    this.viewTextViewMarginBottom = viewTextViewMarginBottom;
  }

  @NonNull
  public static LibPremiumPriridexItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibPremiumPriridexItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the row layout; pass the list or container as root so
    // the row picks up its layout params.
    return ViewDataBinding.<LibPremiumPriridexItemPurchaseBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_item_purchase, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexItemPurchaseBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_item_purchase, null, false, component);
  }

  public static LibPremiumPriridexItemPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexItemPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing row view without inflating a new one.
    return (LibPremiumPriridexItemPurchaseBinding)bind(component, view, R.layout.lib_premium_priridex_item_purchase);
  }

  /**
   * Returns the last value passed to setOption, or null before the first call.
   */
  @Nullable
  public PremiumOptionBinding getOption() {
    return mOption;
  }

  /**
   * The Impl stores the value, sets dirty bit 0x8 and schedules a rebind.
   */
  public abstract void setOption(@Nullable PremiumOptionBinding option);
}

/*
 * Holds typed references to the ten views of the subscription expired layout: an icon, a title,
 * two body texts, accept and cancel texts, and four plain views. The inflate overloads inflate
 * that layout, and bind wraps a view already inflated from it. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and passes the views to the constructor.
 * Since nothing is bound, callers set texts, visibility and click handling on these fields
 * directly.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.premium.R;

/**
 * Binding for lib_premium_priridex_subscription_expired. It has no bindable variables, only view
 * references assigned once in the constructor.
 */
public abstract class LibPremiumPriridexSubscriptionExpiredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPremiumIcon;

  @NonNull
  public final TextView textViewAccept;

  @NonNull
  public final TextView textViewBody1;

  @NonNull
  public final TextView textViewBody2;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The four View fields are typed as plain View, so callers reach them only through View methods
   * such as visibility and size.
   */
  @NonNull
  public final View viewAcceptVerticalCenter;

  @NonNull
  public final View viewBodyFrame;

  @NonNull
  public final View viewCrownBottomPadding;

  @NonNull
  public final View viewTitleBackground;

  /**
   * _localFieldCount is passed through to ViewDataBinding; this class declares no observable
   * variables that would use those slots.
   */
  protected LibPremiumPriridexSubscriptionExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewPremiumIcon, TextView textViewAccept,
      TextView textViewBody1, TextView textViewBody2, TextView textViewCancel, TextView textViewTitle,
      View viewAcceptVerticalCenter, View viewBodyFrame, View viewCrownBottomPadding,
      View viewTitleBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPremiumIcon = imageViewPremiumIcon;
    this.textViewAccept = textViewAccept;
    this.textViewBody1 = textViewBody1;
    this.textViewBody2 = textViewBody2;
    this.textViewCancel = textViewCancel;
    this.textViewTitle = textViewTitle;
    this.viewAcceptVerticalCenter = viewAcceptVerticalCenter;
    this.viewBodyFrame = viewBodyFrame;
    this.viewCrownBottomPadding = viewCrownBottomPadding;
    this.viewTitleBackground = viewTitleBackground;
  }

  @NonNull
  public static LibPremiumPriridexSubscriptionExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibPremiumPriridexSubscriptionExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater apply that parent's layout params; attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexSubscriptionExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here with this layout resource.
    return ViewDataBinding.<LibPremiumPriridexSubscriptionExpiredBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_subscription_expired, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexSubscriptionExpiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<LibPremiumPriridexSubscriptionExpiredBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_subscription_expired, null, false, component);
  }

  public static LibPremiumPriridexSubscriptionExpiredBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexSubscriptionExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding can build the binding for the given view, typed
    // as this class.
    return (LibPremiumPriridexSubscriptionExpiredBinding)bind(component, view, R.layout.lib_premium_priridex_subscription_expired);
  }
}

// Stand-in for the maker's panels library (com.zenvafen.premium.zallario): view binding of the plain
// layout lib_premium_zallario_limit_reached_features, written the way the view-binding generator writes it.
package com.zenvafen.premium.zallario.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sellevex.premium.visual.SizeAwareTextView;
import com.zenvafen.premium.zallario.R;

public final class LibPremiumZallarioLimitReachedFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SizeAwareTextView textViewFeature1;

  @NonNull
  public final SizeAwareTextView textViewFeature2;

  @NonNull
  public final SizeAwareTextView textViewFeature3;

  @NonNull
  public final SizeAwareTextView textViewFeature4;

  @NonNull
  public final SizeAwareTextView textViewFeature5;

  private LibPremiumZallarioLimitReachedFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull SizeAwareTextView textViewFeature1, @NonNull SizeAwareTextView textViewFeature2,
      @NonNull SizeAwareTextView textViewFeature3, @NonNull SizeAwareTextView textViewFeature4,
      @NonNull SizeAwareTextView textViewFeature5) {
    this.rootView = rootView;
    this.textViewFeature1 = textViewFeature1;
    this.textViewFeature2 = textViewFeature2;
    this.textViewFeature3 = textViewFeature3;
    this.textViewFeature4 = textViewFeature4;
    this.textViewFeature5 = textViewFeature5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibPremiumZallarioLimitReachedFeaturesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.textViewFeature1;
      SizeAwareTextView textViewFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature1 == null) {
        break missingId;
      }

      id = R.id.textViewFeature2;
      SizeAwareTextView textViewFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature2 == null) {
        break missingId;
      }

      id = R.id.textViewFeature3;
      SizeAwareTextView textViewFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature3 == null) {
        break missingId;
      }

      id = R.id.textViewFeature4;
      SizeAwareTextView textViewFeature4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature4 == null) {
        break missingId;
      }

      id = R.id.textViewFeature5;
      SizeAwareTextView textViewFeature5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature5 == null) {
        break missingId;
      }

      return new LibPremiumZallarioLimitReachedFeaturesBinding((LinearLayout) rootView,
          textViewFeature1, textViewFeature2, textViewFeature3, textViewFeature4, textViewFeature5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

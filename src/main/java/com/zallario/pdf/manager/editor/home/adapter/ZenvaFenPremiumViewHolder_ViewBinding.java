/*
 * Connects ZenvaFenPremiumViewHolder's four view fields, the shimmer layout among them, to the
 * row's views and later clears them. ButterKnife.bind in the holder's constructor must reach this
 * constructor before the click listeners are set, since those read moreAppLayout and
 * goPremiumLayout.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallario.pdf.manager.editor.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ZenvaFenPremiumViewHolder_ViewBinding implements Unbinder {

    private ZenvaFenPremiumViewHolder target;

    public ZenvaFenPremiumViewHolder_ViewBinding(ZenvaFenPremiumViewHolder target, View source) {
      this.target = target;

      // Each lookup by id under source casts to the field's type and fails with the quoted field
      // name if the view is absent.
      target.moreAppLayout = Utils.findRequiredViewAsType(source, R.id.more_apps_layout, "field 'moreAppLayout'", RelativeLayout.class);
      target.goPremiumLayout = Utils.findRequiredViewAsType(source, R.id.go_premium_layout, "field 'goPremiumLayout'", RelativeLayout.class);
      target.goPremiumCardView = Utils.findRequiredViewAsType(source, R.id.go_premium_cardview, "field 'goPremiumCardView'", CardView.class);
      target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
    }

    @Override
    public void unbind() {
      ZenvaFenPremiumViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Cleared first so a second unbind() throws; the fields are then nulled so the holder drops
      // its view references.
      this.target = null;

    target.moreAppLayout = null;
      target.goPremiumLayout = null;
      target.goPremiumCardView = null;
      target.shimmerLayout = null;
    }
}

/*
 * Connects GoPremiumViewHolder's three view fields to the views of its row layout and later clears
 * them. The constructor fills the fields before the holder reads them; unbind() works once and
 * throws on a second call.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallario.pdf.manager.editor.R;

public class GoPremiumViewHolder_ViewBinding implements Unbinder {

    private GoPremiumViewHolder target;

    public GoPremiumViewHolder_ViewBinding(GoPremiumViewHolder target, View source) {
      this.target = target;

      // Lookups by id under source; a missing view or one of the wrong class raises an error
      // naming the quoted field.
      target.premiumCardView = Utils.findRequiredViewAsType(source, R.id.premium_card_view, "field 'premiumCardView'", CardView.class);
      target.tryFreePremiumLayout = Utils.findRequiredViewAsType(source, R.id.try_free_premium_layout, "field 'tryFreePremiumLayout'", RelativeLayout.class);
      target.goPremiumLayout = Utils.findRequiredViewAsType(source, R.id.go_premium_layout, "field 'goPremiumLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      GoPremiumViewHolder target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Nulled before the fields so repeated unbind() calls hit the exception.
      this.target = null;

    target.premiumCardView = null;
      target.tryFreePremiumLayout = null;
      target.goPremiumLayout = null;
    }
}

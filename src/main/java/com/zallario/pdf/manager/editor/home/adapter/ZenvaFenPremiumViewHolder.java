/*
 * Shows a row with a more-apps link and a go-premium card. The click listeners are set once in the
 * constructor because they depend only on the home view, not on the item; bind() starts the
 * shimmer and shows the premium card only when the item enables it.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.data.models.ZenvaFenAndPremiumItem;
import com.zallario.pdf.manager.editor.home.vp.HomeContract;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ZenvaFenPremiumViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.more_apps_layout)
    RelativeLayout moreAppLayout;

    @BindView(R.id.go_premium_layout)
    RelativeLayout goPremiumLayout;

    @BindView(R.id.go_premium_cardview)
    CardView goPremiumCardView;

    @BindView(R.id.shimmer_layout)
    ShimmerLayout shimmerLayout;

    public ZenvaFenPremiumViewHolder(View itemView, HomeContract.View homeView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        moreAppLayout.setOnClickListener(v -> homeView.clickZenvaFenApp());
        goPremiumLayout.setOnClickListener(v -> homeView.clickGoPremium());
    }

    public void bind(ZenvaFenAndPremiumItem item) {
        shimmerLayout.startShimmerAnimation();
        // GONE removes the card's space from the layout as well as hiding it.
        goPremiumCardView.setVisibility(item.isEnableGoPremium() ? View.VISIBLE : View.GONE);
    }
}

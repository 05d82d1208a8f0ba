/*
 * Shows the premium card row and cross-fades its two inner layouts on a timer. bind() stops any
 * earlier timer, resets the row so the go-premium layout is shown, and starts a new loop in which
 * each tick swaps which layout is opaque. Tapping the card calls the home view.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallario.pdf.manager.editor.R;
import com.zallario.pdf.manager.editor.home.vp.HomeContract;

public class GoPremiumViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.premium_card_view)
  CardView premiumCardView;

  @BindView(R.id.try_free_premium_layout)
  RelativeLayout tryFreePremiumLayout;

  @BindView(R.id.go_premium_layout)
  RelativeLayout goPremiumLayout;

  private HomeContract.View homeView;
  /**
   * Null until the first bind(); each bind replaces it with a new Handler on the calling thread's
   * looper.
   */
  private Handler goPremiumHandler;

  public GoPremiumViewHolder(View itemView, HomeContract.View homeView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.homeView = homeView;
  }

  private void resetGoPremiumState() {
    goPremiumLayout.setAlpha(1f);
    tryFreePremiumLayout.setAlpha(0f);
  }

  private void startUpdateGoPremiumButton() {
    goPremiumHandler = new Handler();
    // Posts itself again after each run, so the swap repeats every 4500 ms until bind() removes
    // the callbacks.
    final Runnable r = new Runnable() {
      public void run() {
        updateGoPremiumButton();
        goPremiumHandler.postDelayed(this, 4500);
      }
    };
    goPremiumHandler.postDelayed(r, 4500);
  }

  private void updateGoPremiumButton() {
    // A layout counts as shown only once its alpha has reached 1; the 800 ms fade normally ends
    // well before the next tick, so go-premium fades out at 4500 ms and back in at 9000 ms.
    boolean goPremiumVisible = goPremiumLayout.getAlpha() >= 1f;
    boolean tryFreePremiumVisible = tryFreePremiumLayout.getAlpha() >= 1f;
    if (goPremiumVisible) {
      goPremiumLayout.animate().alpha(0f).setDuration(800).start();
      tryFreePremiumLayout.animate().alpha(1f).setDuration(800).start();
    } else if (tryFreePremiumVisible) {
      tryFreePremiumLayout.animate().alpha(0f).setDuration(800).start();
      goPremiumLayout.animate().alpha(1f).setDuration(800).start();
    }
  }

  public void bind() {
    // Stops the loop of the previous bind so a recycled holder does not run two loops at once.
    if (goPremiumHandler != null) {
      goPremiumHandler.removeCallbacksAndMessages(null);
    }
    resetGoPremiumState();
    startUpdateGoPremiumButton();
    premiumCardView.setOnClickListener(view -> homeView.clickGoPremium());
  }
}

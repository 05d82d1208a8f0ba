/*
 * Shows one Google Mobile Ads native app-install ad as a row of the converted-files list. The
 * constructor finds the ad container and registers its asset views once per holder. bind fills
 * those views from an ad each time the holder is reused, then attaches the ad to the container.
 */
package com.zallario.pdf.manager.editor.home.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.zallario.pdf.manager.editor.R;

import java.util.List;

public class NativeAdAdvanceViewHolder extends RecyclerView.ViewHolder {

    /**
     * This is the container the ad SDK uses for the registered asset views; it is looked up once
     * and kept across binds.
     */
    private NativeAppInstallAdView adView;

    public NativeAdAdvanceViewHolder(View itemView) {
        super(itemView);
        adView = itemView.findViewById(R.id.native_app_install_ad_view);

        // Registering each child tells the SDK which view shows which asset. bind reads them back
        // through the getters and casts them to ImageView, TextView, Button and RatingBar, so the
        // layout children must be those types.
        adView.setMediaView(adView.findViewById(R.id.appinstall_media));
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));
    }

    public void bind(NativeAppInstallAd appInstallAd) {

        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        // The main image view is looked up on every bind and is not registered as an asset view.
        ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

        // Missing optional assets are hidden with INVISIBLE, which keeps their layout space. They
        // are set VISIBLE again when present, because a recycled holder may still have them hidden
        // from an earlier ad.
        if (appInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(appInstallAd.getPrice());
        }

        if (appInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        }
        else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(appInstallAd.getStore());
        }

        if (appInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else {
            RatingBar ratingBar = (RatingBar) adView.getStarRatingView();
            ratingBar.setRating(appInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
            // The rating bar's progress drawable is tinted with a fixed color every time a rating
            // is shown.
            ratingBar.getProgressDrawable().setColorFilter(
                    Color.parseColor("#FFB300"), PorterDuff.Mode.SRC_ATOP);
        }

        List<NativeAd.Image> images = appInstallAd.getImages();

        // Only the first image is shown. With no images, a recycled holder drops the last ad's one.
        if (!images.isEmpty()) {
            mainImageView.setImageDrawable(images.get(0).getDrawable());
        } else {
            mainImageView.setImageDrawable(null);
        }

        // Attaching the ad is the last step, after every asset view already holds this ad's
        // content.
        adView.setNativeAd(appInstallAd);
    }
}

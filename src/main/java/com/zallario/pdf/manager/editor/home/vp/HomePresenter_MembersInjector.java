/*
 * Dagger members injector for HomePresenter: it holds a provider of AppRating and, in
 * injectMembers, takes one instance from it and writes it into the presenter's package-private
 * appRating field.
 */
package com.zallario.pdf.manager.editor.home.vp;

import com.zenvafen.helper.AppRating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<AppRating> appRatingProvider;

    public HomePresenter_MembersInjector(Provider<AppRating> appRatingProvider) {
        this.appRatingProvider = appRatingProvider;
    }

    public static MembersInjector<HomePresenter> create(Provider<AppRating> appRatingProvider) {
        return new HomePresenter_MembersInjector(appRatingProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        injectAppRating(instance, appRatingProvider.get());
    }

    /**
     * Static, so the field can be set without an injector instance.
     */
    public static void injectAppRating(HomePresenter instance, AppRating appRating) {
        instance.appRating = appRating;
    }
}

/*
 * Tells Dagger how to build the application-wide objects from the given App, which serves as both
 * the Application and the Context. Every provider except provideApplication is a singleton, so the
 * component reuses one instance of each. The billing client is built from the GoogleCredentials
 * binding and the PermissionsManager from the Context binding, so Dagger resolves those first.
 */
package com.zallario.pdf.manager.editor.di;

import android.app.Application;
import android.content.Context;

import com.sellevex.premium.visual.DetailedConstants;
import com.sellevex.premium.visual.PremiumDetails;
import com.zallario.pdf.manager.editor.App;
import com.zallario.pdf.manager.editor.permissions.PermissionsManager;
import com.zallario.pdf.manager.editor.service.cloundconvert.CloudConvertService;
import com.zallario.pdf.manager.editor.util.FileUtil;
import com.priridex.premium.zallario.PanelVMFactory;
import com.priridex.premium.zallario.dependencyInjection.PremiumZallarioDI;
import com.zenvafen.billing.billingapi.BillingApiClient;
import com.zenvafen.billing.billingapi.BillingApiClientImpl;
import com.zenvafen.billing.googleaccountapi.GoogleCredentials;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    /**
     * Every provider returns or wraps this same App object.
     */
    private final App app;

    public ApplicationModule(App app) {
        this.app = app;
    }

    @Provides
    Application provideApplication() {
        return app;
    }

    @Provides
    @Singleton
    BillingApiClient provideBillingApiClient(GoogleCredentials googleCredentials){
        return new BillingApiClientImpl(googleCredentials);
    }

    @Provides
    @Singleton
    CloudConvertService provideCloudConvertService() {
        return new CloudConvertService(app);
    }

    @Provides
    @Singleton
    Context provideContext() {
        return app;
    }

    @Provides
    @Singleton
    FileUtil provideFileUtil() {
        return new FileUtil(app);
    }

    @Singleton
    @Provides
    GoogleCredentials provideGoogleCredentials() {
        // Built from three fixed string arguments passed by position, so their order must match
        // the GoogleCredentials constructor.
        return new GoogleCredentials(
                "YOUR_GOOGLE_CLIENT_ID",
                "YOUR_GOOGLE_CLIENT_SECRET",
                "YOUR_GOOGLE_REFRESH_TOKEN"
        );
    }

    @Singleton
    @Provides
    PremiumZallarioDI providePremiumZallarioDI(PanelVMFactory conversationPanelVMFactory,
                                             DetailedConstants detailedConstants,
                                             @Named("LIMITED_OFFER_DETAILS")PremiumDetails limitedOfferDetails,
                                             @Named("OTHER_PLANS_DETAILS")PremiumDetails conversationPanelDetails,
                                             @Named("LIMIT_REACHED_DETAILS")PremiumDetails limitReachedDetails){
        return new PremiumZallarioDI(
                conversationPanelVMFactory,
                detailedConstants,
                limitedOfferDetails,
                conversationPanelDetails,
                limitReachedDetails
        );
    }

    /**
     * The Context argument is the App returned by provideContext.
     */
    @Provides
    @Singleton
    PermissionsManager providesPermissionManager(Context context) {
        return new PermissionsManager(context);
    }

}

/*
 * Defines the settings screen's Mosby MVP pair. View lists what the screen can show, ask for or
 * report, such as premium offers, permission prompts, the directory picker and the chosen save
 * path. Presenter lists the user actions and permission outcomes it reacts to. SettingsPresenter
 * turns each Presenter call into View calls.
 */
package com.zallario.pdf.manager.editor.settings.vp;

import com.hannesdorfmann.mosby3.mvp.MvpView;

public interface SettingsContract {

	interface View extends MvpView {

		boolean getGrantedWriteExternalPermission();

		void showPremiumOneMonth();

		void showPremiumOneYear();

		void launchApp(String appId);

		void requestWriteExternalPermission(int code);

		void showSelectDefaultDirectory();

		void showContactUs();

		void showPrivacyPolicy();

		void showMoreApp();

		void showWebsite();

		void hideNativeAds();

		void showPurchaseSuccess();

		void showPurchaseNotAvailable();

		void showDenyPermissionAdviceDialog();

		void showAppSetting();

		void showDefaultDirectoryPath(String folderPath);
	}

	interface Presenter {
		void onClickOneMonthPremium();

		void onClickOneYearPremium();

		void onClickPdfConverter();

		void onClickPdfScanner();

		void onClickDefaultDirectory();

		void onClickContactUs();

		void onClickPrivacyPolicy();

		void onClickMoreApps();

		void onClickWebsite();

		void onGrantWritePermission(int requestCode);

		void onDeniedPermission();

		void onClickedGoToAppSetting();

		void onClickSelectDefaultDirectory(String path);
	}

}

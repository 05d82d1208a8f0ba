/*
 * Drives the settings screen. Each click handler forwards to the attached view and does nothing
 * when no view is attached. The default-directory flow checks write permission first, asks for it
 * when it is missing, and retries once the grant arrives. The chosen directory is saved through
 * FileUtil and mirrored in the directory field, which starts from FileUtil's stored converted-file
 * path.
 */
package com.zallario.pdf.manager.editor.settings.vp;

import android.util.Log;

import com.sellevex.premium.PremiumHelper;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.zallario.pdf.manager.editor.util.FileUtil;

public class SettingsPresenter extends MvpBasePresenter<SettingsContract.View>
	implements SettingsContract.Presenter {

	/**
	 * Request code passed to the view's permission request; onGrantWritePermission ignores results
	 * that carry any other code.
	 */
	private final int REQUEST_WRITE_PERMISSION_CODE = 0;
	private PremiumHelper mPremiumHelper;
	private FileUtil fileUtil;

	private String directory;

	public SettingsPresenter(PremiumHelper premiumHelper,
							 FileUtil fileUtil) {
		mPremiumHelper = premiumHelper;
		this.fileUtil = fileUtil;
		// Reads FileUtil at construction, so getDirectory returns the saved path until a new
		// folder is chosen.
		directory = this.fileUtil.getConvertedFilePath().getAbsolutePath();
	}


	public String getDirectory() {
		return this.directory;
	}

	@Override
	public void onClickContactUs() {
		if(isViewAttached())
			getView().showContactUs();
	}

	@Override
	public void onClickDefaultDirectory() {
		if(isViewAttached()) {
			boolean granted = getView()
				.getGrantedWriteExternalPermission();

			if(granted)
				getView().showSelectDefaultDirectory();
			else
				getView().requestWriteExternalPermission(REQUEST_WRITE_PERMISSION_CODE);
		}
	}

	@Override
	public void onClickMoreApps() {
		if(isViewAttached())
			getView().showMoreApp();
	}

	@Override
	public void onClickOneMonthPremium() {
		if(isViewAttached())
			getView().showPremiumOneMonth();
	}

	@Override
	public void onClickOneYearPremium() {
		if(isViewAttached())
			getView().showPremiumOneYear();
	}

	@Override
	public void onClickPdfConverter() {
		if(isViewAttached())
			getView().launchApp("com.zenvafen.pdfconverter");
	}

	@Override
	public void onClickPdfScanner() {
		if(isViewAttached())
			getView().launchApp("com.zenvafen.scannerdocument");
	}

	@Override
	public void onClickPrivacyPolicy() {
		if(isViewAttached())
			getView().showPrivacyPolicy();
	}

	@Override
	public void onClickSelectDefaultDirectory(String path) {
		// Keeps the string FileUtil returns from the save rather than the raw argument, so the
		// field and the view show the same value.
		String folderSaved = fileUtil.saveConvertedFilePath(path);
		setDirectory(folderSaved);
		Log.d("PathDirectoy", this.directory);
		if(isViewAttached())
			getView().showDefaultDirectoryPath(folderSaved);
	}

	@Override
	public void onClickWebsite() {
		if(isViewAttached())
			getView().showWebsite();
	}

	@Override
	public void onClickedGoToAppSetting() {
		if(isViewAttached())
			getView().showAppSetting();
	}

	@Override
	public void onDeniedPermission() {
		if(isViewAttached())
			getView().showDenyPermissionAdviceDialog();
	}

	@Override
	public void onGrantWritePermission(int requestCode) {
		// Calling onClickDefaultDirectory again re-checks the permission, so a grant leads
		// straight to the directory picker.
		if(isViewAttached() && requestCode == REQUEST_WRITE_PERMISSION_CODE) {
			onClickDefaultDirectory();
		}
	}

	public void setDirectory(String directory) {
		this.directory = directory;
	}
}

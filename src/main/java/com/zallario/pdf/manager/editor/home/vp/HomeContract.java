/*
 * Defines the two sides of the home screen's view-presenter pair. The Presenter receives lifecycle
 * calls, clicks, incoming intents, activity results and the permission outcome. The View carries
 * out the screen work those calls lead to: listing files, showing dialogs, ads and premium panels,
 * opening other activities, and requesting storage permission. BaseView's type parameter ties the
 * View to this Presenter. The order of calls between the two is fixed by their implementations,
 * not here.
 */
package com.zallario.pdf.manager.editor.home.vp;

import android.content.Intent;
import android.net.Uri;

import com.sellevex.premium.model.PremiumPanelReason;
import com.zallario.pdf.manager.editor.BasePresenter;
import com.zallario.pdf.manager.editor.BaseView;
import com.zallario.pdf.manager.editor.config.AppConfigService;
import com.zallario.pdf.manager.editor.data.models.ConvertedFile;
import com.zallario.pdf.manager.editor.home.adapter.MoreAppAndPremiumItem;

import java.io.File;
import java.util.List;

public interface HomeContract {

    interface Presenter extends BasePresenter {

        void onResume();

        void onDestroy();

        void loadAppConfig(AppConfigService.AppConfigInterface config);

        /**
         * Returns the file list to its caller. View.setFileList takes the same List<File> type
         * when the list is pushed to the screen instead.
         */
        List<File> loadFilesOnMainActivity();

        void onClickSetting();

        void showEnterName(boolean isCompress);

        /**
         * View.showNameIsTaken takes the same isCompress and name arguments as renameFile, so a
         * clash can be reported with the values the rename would have used.
         */
        boolean isOutputNameTaken(String name);

        void renameFile(boolean isCompress, String name);

        void handleIncomingIntent(Intent intent);

        void onClickAddNewFile();

        void prepareConversionProcess(Intent data);

        void onClickPreviewConvertedFile(String filePath);

        void prepareUri(Uri uri);

        void showDeleteFile();

        void deleteFile();

        void onClickMerge(String filePath);

        void onClickSplit(String filePath);

        void onClickWatermark(String filePath);

        void onClickConvert(String filePath);

        void onClickShare(String filePath);

        /**
         * Takes the request code, result code and data in the same order as Android's
         * onActivityResult.
         */
        void result(int requestCode, int resultCode, Intent data);

        void onClickBack();

        boolean isNetworkAvailable();

        void onClickedZenvaFen();

        void onClickedGoPremium();

        /**
         * Returns the menu resource that View.showOptionsPDF shows as the sheet.
         */
        int getConversionChoiceSheetId();

        int getConversionChoiceSheetTitle();

        /**
         * The boolean is the outcome of the write-permission request.
         * View.requestWriteExternalPermission starts that request with a request code, and
         * View.getGrantedWriteExternalPermission reads the current grant state.
         */
        void onGrantWritePermission(boolean grantResult);
    }

    interface View extends BaseView<Presenter> {

        void setFileList(List<File> files);

        void showPremium();

        void checkCompressAd();

        void showNativeAdBannerTop();

        void showNativeAdBanner();

        void showFreeTrialPanel(PremiumPanelReason reason);

        void showDelete();

        void showFileSelectionList();

        void showEnterName(boolean isCompress);

        void showNameIsTaken(boolean isCompress, String name);

        void goToMergeActivity(String filepath);

        void showPleaseWait();

        void hidePleaseWait();

        void goToSplitActivity(String filepath);

        void goToWatermarkActivity(String filepath);

        void goToConverterApp(String filepath);

        void showNotEnoughStorage();

        /**
         * Returned as a long, so sizes beyond the int range are not truncated.
         */
        long getAvailableStorage();

        void showConversionLimit();

        void showCheckNetwork();

        void showSomethingWentWrong();

        void updateMoreAppAndPremium(MoreAppAndPremiumItem data);

        void showNotSupportedFormat();

        void showFileNotFound();

        /**
         * Both ids are int resource values. getConversionChoiceSheetId and
         * getConversionChoiceSheetTitle on the Presenter return ints of the same kind.
         */
        void showOptionsPDF(int menuId, int titleId, String filePath);

        void showShareConvertedFile(Uri uri, String mimeType);

        void showMoreAppsActivity();

        void clickConvertedFile(ConvertedFile convertedFile);

        void showSettingActivity();

        void clickGoPremium();

        void clickZenvaFenApp();

        void showOtherPlansPanel();

        void requestWriteExternalPermission(int requestCode);

        boolean getGrantedWriteExternalPermission();

        /**
         * Only the new name is passed, not a position, so the implementation must know which list
         * item is being renamed.
         */
        void notifyRecyclerItemChangedName(String name);

        void notifyRecyclerItemDeleted();

        void showPDFPreview(String filepath);

        void publishPDFResult(Uri uri);

        void finish();

        void showDenyPermissionAdviceDialog();

        /**
         * One call both shows and hides the permission prompt; false hides it.
         */
        void showAskPermissionOption(boolean show);
    }
}

/*
 * Turns each tap into exactly one view call: the close tap calls close and the converter tap calls
 * launchPdfConverter. It holds only the view it was built with, and start does nothing.
 */
package com.zallario.pdf.manager.editor.more_apps;

public class MoreActivityPresenter implements MoreActivityContract.Presenter {

    private MoreActivityContract.View view;

    public MoreActivityPresenter(MoreActivityContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void onClickedClose() {
        view.close();
    }

    @Override
    public void onClickedPdfConverter() {
        view.launchPdfConverter();
    }
}

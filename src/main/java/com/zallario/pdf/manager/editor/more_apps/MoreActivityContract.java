/*
 * Pairs a view that can close itself or open a store page with a presenter that receives the two
 * button taps and chooses which view call to make.
 */
package com.zallario.pdf.manager.editor.more_apps;

import com.zallario.pdf.manager.editor.BasePresenter;
import com.zallario.pdf.manager.editor.BaseView;

public interface MoreActivityContract {

    interface View extends BaseView<Presenter> {

        void close();

        void launchPdfConverter();

    }

    interface Presenter extends BasePresenter {

        void onClickedClose();

        void onClickedPdfConverter();

    }

}

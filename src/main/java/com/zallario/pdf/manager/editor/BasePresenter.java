/*
 * Presenter contract with a single no-argument start callback.
 */
package com.zallario.pdf.manager.editor;

public interface BasePresenter {

    void start();

}

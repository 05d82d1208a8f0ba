/*
 * View contract that receives its presenter, of type T, through setPresenter.
 */
package com.zallario.pdf.manager.editor;

public interface BaseView<T> {

    void setPresenter(T presenter);

}

package com.lorvizo.imagepicker.presenter;

/**
 * A presenter that passes what it loads to the view attached to it.
 */
public interface Presenter<R> {

    void attachView(R view);

    void detachView();
}

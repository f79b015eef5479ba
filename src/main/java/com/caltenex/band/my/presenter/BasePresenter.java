/*
 * Base for presenters that hold a CompletionView between attachView and detach, with subclasses
 * supplying loadData.
 */
package com.caltenex.band.my.presenter;

import com.caltenex.band.my.contract.CompletionView;

public abstract class BasePresenter {

    protected CompletionView view;

    public void detach() {
        view = null;
    }

    public void attachView(CompletionView view) {
        this.view = view;
    }

    public void onStart() {
    }

    public abstract void loadData();
}

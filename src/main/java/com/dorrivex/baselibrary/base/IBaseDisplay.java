/*
 * The view side of a presenter, which IBasePresenter's view type must implement.
 * DataBindingActivity and DataBindingFragment get bindToLifecycle from their RxLifecycle parents.
 */
package com.dorrivex.baselibrary.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * What every screen offers its presenter: a place to show errors and the screen's lifecycle, so
 * requests end with the screen.
 */
public interface IBaseDisplay {

    void showError(Throwable t);

    <T> LifecycleTransformer<T> bindToLifecycle();
}

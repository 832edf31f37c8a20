/*
 * Turns an Observable of envelopes into an Observable of bare payloads bound to one view, for
 * every service call that composes it.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.baselibrary.base.IBaseDisplay;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io thread, delivers on the main thread, unwraps the envelope into its
 * data (or an ApiException, which the subscriber hands to the view's showError) and ends with the
 * view's lifecycle.
 */
public class BaseNetworkTransformerHelper<T> implements ObservableTransformer<BaseBean<T>, T> {

    private final IBaseDisplay view;

    public BaseNetworkTransformerHelper(IBaseDisplay view) {
        this.view = view;
    }

    @Override
    public ObservableSource<T> apply(Observable<BaseBean<T>> upstream) {
        // The order matters here: subscribeOn sends the request on the io scheduler and observeOn
        // moves everything after it to the main thread, so both the status check in map and the
        // subscriber run there.
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(r -> {
                    // For example, status 0 with info "x" becomes ApiException(0, "x") as onError.
                    // Status 1 with null data fails with a NullPointerException instead, because
                    // RxJava 2's map rejects null.
                    if (r.status != 1) {
                        throw new ApiException(r.status, r.info);
                    }
                    return r.data;
                })
                .compose(view.<T>bindToLifecycle());
    }
}

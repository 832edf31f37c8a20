/*
 * A subclass whose only member forwards the view to BaseNetworkTransformerHelper, so swapping one
 * for the other changes nothing at runtime.
 */
package com.dorrivex.reslibrary.network;

import com.dorrivex.baselibrary.base.IBaseDisplay;

/**
 * The helper of first and user-started loads; it does the same work as the base helper.
 */
public class NetworkTransformerHelper<T> extends BaseNetworkTransformerHelper<T> {

    public NetworkTransformerHelper(IBaseDisplay view) {
        super(view);
    }
}

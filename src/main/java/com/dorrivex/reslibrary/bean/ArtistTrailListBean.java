/*
 * Holds two ArtistTrailBean lists, futrues and historys; its public fields send no change events.
 */
package com.dorrivex.reslibrary.bean;

import android.databinding.BaseObservable;

import java.util.List;

public class ArtistTrailListBean extends BaseObservable {
    public List<ArtistTrailBean> futrues;
    public List<ArtistTrailBean> historys;
}

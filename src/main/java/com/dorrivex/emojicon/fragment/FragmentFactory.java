/*
 * Hands out one shared factory that builds emoji pages. Each call packs the type and column count
 * into a Bundle under the keys EmotiomComplateFragment reads back, and creates a new fragment
 * through BaseFragment.newInstance.
 */
package com.dorrivex.emojicon.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Makes the emoji pages of the panel.
 */
public class FragmentFactory {

    private static final FragmentFactory INSTANCE = new FragmentFactory();

    private FragmentFactory() {
    }

    public static FragmentFactory getSingleFactoryInstance() {
        return INSTANCE;
    }

    /**
     * @param type  an EmotionUtils type code
     * @param count columns of the emoji grid
     */
    public Fragment getEmotionFragment(int type, int count) {
        Bundle bundle = new Bundle();
        bundle.putInt(EmotiomComplateFragment.EMOTION_TYPE, type);
        bundle.putInt(EmotiomComplateFragment.COLUMN_COUNT, count);
        return BaseFragment.newInstance(EmotiomComplateFragment.class, bundle);
    }
}

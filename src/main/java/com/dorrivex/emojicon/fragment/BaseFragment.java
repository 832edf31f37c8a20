/*
 * Creates fragments by reflection with their arguments attached, and gives subclasses those
 * arguments from onCreate on. args stays null until onCreate has run.
 */
package com.dorrivex.emojicon.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the emoji panel's fragments: keeps the arguments in {@link #args}.
 */
public class BaseFragment extends Fragment {

    protected Bundle args;

    public static <T extends BaseFragment> T newInstance(Class<T> clazz, Bundle args) {
        try {
            // Needs a public no-argument constructor; failure to instantiate is rethrown as an
            // unchecked RuntimeException.
            T fragment = clazz.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (java.lang.InstantiationException | IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
    }
}

package com.azoft.carousellayoutmanager;

/**
 * Stand-in for azoft carousel's ItemTransformation (not served here): the scale and translation
 * a PostLayoutListener gives one item.
 */
public class ItemTransformation {

    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}

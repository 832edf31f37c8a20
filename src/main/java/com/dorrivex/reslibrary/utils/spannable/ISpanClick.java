/*
 * Callback interface that receives the int position of a clicked piece of text.
 */
package com.dorrivex.reslibrary.utils.spannable;

public interface ISpanClick {
    void onClick(int position); //文字点击事件
}

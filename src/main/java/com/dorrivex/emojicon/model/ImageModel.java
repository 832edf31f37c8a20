/*
 * Holds one selectable image entry: string flag, drawable, selection state.
 */
package com.dorrivex.emojicon.model;

import android.graphics.drawable.Drawable;

public class ImageModel {
	
	public String flag = null;
	public Drawable icon = null;
	public boolean isSelected = false;
	
	public ImageModel(){}


}

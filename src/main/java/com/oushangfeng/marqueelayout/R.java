package com.oushangfeng.marqueelayout;

public final class R {
	public static final class styleable {
		/** Attributes that can be used with a MarqueeLayout.
	       @see #MarqueeLayout_enableAlphaAnim
	       @see #MarqueeLayout_enableScaleAnim
	       @see #MarqueeLayout_orientation
	       @see #MarqueeLayout_scrollTime
	       @see #MarqueeLayout_switchTime
	     */
		public static final int[] MarqueeLayout = {
			0x7f01016f, 0x7f010170, 0x7f010171, 0x7f010172,
			0x7f010173
		};
		/**
		  <p>This symbol is the offset where the {@link com.oushangfeng.marqueelayout.R.attr#enableAlphaAnim}
		  attribute's value can be found in the {@link #MarqueeLayout} array.

		  @attr ref com.oushangfeng.marqueelayout.R.styleable#MarqueeLayout_enableAlphaAnim
		*/
		public static final int MarqueeLayout_enableAlphaAnim = 3;
		/**
		  <p>This symbol is the offset where the {@link com.oushangfeng.marqueelayout.R.attr#enableScaleAnim}
		  attribute's value can be found in the {@link #MarqueeLayout} array.

		  @attr ref com.oushangfeng.marqueelayout.R.styleable#MarqueeLayout_enableScaleAnim
		*/
		public static final int MarqueeLayout_enableScaleAnim = 4;
		/**
		  <p>This symbol is the offset where the {@link com.oushangfeng.marqueelayout.R.attr#orientation}
		  attribute's value can be found in the {@link #MarqueeLayout} array.

		  @attr ref com.oushangfeng.marqueelayout.R.styleable#MarqueeLayout_orientation
		*/
		public static final int MarqueeLayout_orientation = 2;
		/**
		  <p>This symbol is the offset where the {@link com.oushangfeng.marqueelayout.R.attr#scrollTime}
		  attribute's value can be found in the {@link #MarqueeLayout} array.

		  @attr ref com.oushangfeng.marqueelayout.R.styleable#MarqueeLayout_scrollTime
		*/
		public static final int MarqueeLayout_scrollTime = 1;
		/**
		  <p>This symbol is the offset where the {@link com.oushangfeng.marqueelayout.R.attr#switchTime}
		  attribute's value can be found in the {@link #MarqueeLayout} array.

		  @attr ref com.oushangfeng.marqueelayout.R.styleable#MarqueeLayout_switchTime
		*/
		public static final int MarqueeLayout_switchTime = 0;
	};
	public static final class attr {
		public static final int enableAlphaAnim=0x7f010172;
		public static final int enableScaleAnim=0x7f010173;
		public static final int orientation=0x7f010171;
		public static final int scrollTime=0x7f010170;
		public static final int switchTime=0x7f01016f;
	};
	public static final class id {
		public static final int down=0x7f0f005c;
		public static final int left=0x7f0f004c;
		public static final int right=0x7f0f004d;
		public static final int up=0x7f0f0016;
	};
	public static final class mipmap {
		public static final int ic_launcher=0x7f030059;
	};
}

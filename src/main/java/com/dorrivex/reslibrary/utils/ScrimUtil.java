package com.dorrivex.reslibrary.utils;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.LruCache;
import android.view.Gravity;

public class ScrimUtil {
    /**
     * Holds at most 10 drawables; the oldest are evicted first. The same drawable instance is
     * returned to every caller, so its shared state changes for everyone.
     */
    private static final LruCache<Integer, Drawable> cubicGradientScrimCache = new LruCache<>(10);

    private ScrimUtil() {
    }

    /**
     * Create and a return a {@link android.graphics.drawable.PaintDrawable} configured to draw a
     * scrim of {@code baseColor} stretching out from a corner or edge of the view.  The drawables
     * are cached between uses, as they aren't cheap to create.
     *
     * @param baseColor   The base color for the view.
     * @param numStops    The number of color stops along the direction of the gradient (at least 2).
     * @param orientation Which side/corner the gradient will originate from.  This can be one of
     *                    {@link Gravity#LEFT}, {@link Gravity#RIGHT}, {@link Gravity#TOP},
     *                    {@link Gravity#BOTTOM}, {@link Gravity#TOP|Gravity.LEFT},
     *                    {@link Gravity#TOP|Gravity.RIGHT}, {@link Gravity#BOTTOM|Gravity.LEFT},
     *                    {@link Gravity#BOTTOM|Gravity.RIGHT}.
     */
    public static Drawable makeCubicGradientScrimDrawable(int baseColor, int numStops, int orientation) {
        // Combines all three arguments 31-style into one int key; different argument sets can
        // collide and return a drawable built for other arguments.
        int cacheKeyHash = baseColor;
        cacheKeyHash = 31 * cacheKeyHash + numStops;
        cacheKeyHash = 31 * cacheKeyHash + orientation;

        Drawable cachedGradient = cubicGradientScrimCache.get(cacheKeyHash);

        if (cachedGradient != null) {
            return cachedGradient; // 从缓存中获取
        }

        // Clamped after the cache lookup, so numStops 0 and 2 get different keys for the same
        // drawable; the clamp also keeps numStops - 1 from being zero below.
        numStops = Math.max(numStops, 2);

        // 设置单一背景 PaintDrawable
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape()); // 矩形

        // 设置背景颜色 自定义背景渐变
        final int[] stopColors = new int[numStops];

        // 透明颜色根
        int red = Color.red(baseColor);
        int green = Color.green(baseColor);
        int blue = Color.blue(baseColor);

        // 不透明度 0 - 255
        int alpha = Color.alpha(baseColor);

        for (int i = 0; i < numStops; i++) {
            // numStops 逐步控制颜色
            float x = i * 1.0f / (numStops - 1);

            // Each stop's alpha follows a cubic curve of x, fading from transparent to the base alpha.
            double opacity = Math.pow(x, 3);
            stopColors[i] = Color.argb((int) (alpha * opacity), red, green, blue);
        }

        // 渐变方向
        final float x0;
        final float y0;
        final float x1;
        final float y1;

        // LEFT runs the gradient from the right edge to the left. With no horizontal gravity, x0
        // and x1 are both 0, so only the vertical part sets the direction.
        switch (orientation & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                x0 = 1.0f;
                x1 = 0.0f;
                break;
            case Gravity.RIGHT:
                x0 = 0.0f;
                x1 = 1.0f;
                break;
            default:
                x0 = 0.0f;
                x1 = 0.0f;
                break;
        }

        // TOP runs the gradient from the bottom edge to the top; with no vertical gravity, y0 and
        // y1 are both 0.
        switch (orientation & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                y0 = 1.0f;
                y1 = 0.0f;
                break;
            case Gravity.BOTTOM:
                y0 = 0.0f;
                y1 = 1.0f;
                break;
            default:
                y0 = 0.0f;
                y1 = 0.0f;
                break;
        }

        // 设置背景颜色
        paintDrawable.setShaderFactory(new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // The gradient is rebuilt at each resize because its end points scale with the
                // drawable's width and height.
                return new LinearGradient(x0 * width, y0 * height, x1 * width, y1 * height, stopColors, null, Shader.TileMode.CLAMP);
            }
        });

        cubicGradientScrimCache.put(cacheKeyHash, paintDrawable); // 放入缓存

        return paintDrawable;
    }
}

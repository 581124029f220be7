/*
 * Glide bitmap transformation that copies the source image into a bitmap of the same size while
 * cutting chosen corners to a circular arc of the given radius. The constructor takes the radius
 * and Glide's shared bitmap pool. transform then paints the source through a shader into a pooled
 * or new bitmap and hands the result back wrapped so it returns to that pool when released. Which
 * corners are rounded depends on cornerType.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public final class RoundedCornersTransformation implements Transformation<Bitmap> {
    /**
     * Twice the radius, the side of the square that holds one rounded corner.
     */
    public final int diameter;
    public final int cornerType;
    /**
     * Inset from every edge; at 0 the shapes fill the whole bitmap.
     */
    public final int margin = 0;
    public final int radius;
    public final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    public RoundedCornersTransformation(Context context, int radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.diameter = radius * 2;
        // Every instance built here has cornerType 1, so the switch always takes its first
        // branch.
        this.cornerType = 1;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        // The requested outWidth and outHeight are not used; the output always has the source's
        // dimensions.
        Bitmap bitmap = (Bitmap) resource.get();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // Reusing a pooled ARGB_8888 bitmap of the same size avoids a fresh allocation; the alpha
        // channel lets the area outside the arcs stay transparent.
        Bitmap result = this.bitmapPool.get(width, height, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The shader samples the source at the same coordinates it is drawn at, so each shape
        // below shows the matching part of the image.
        paint.setShader(new BitmapShader(bitmap, tileMode, tileMode));
        float inset = this.margin;
        float right = width - inset;
        // For a 100 by 80 source with radius 10 and margin 0, right is 100 and bottom is 80, the
        // extents every case draws up to.
        float bottom = height - inset;
        // Each corner type rounds its own set of corners and fills the rest with plain rectangles
        switch (this.cornerType - 1) {
            case 0: {
                float r = this.radius;
                // With the numbers above this is one 100 by 80 rounded rectangle with 10-pixel
                // arcs in all four corners.
                canvas.drawRoundRect(new RectF(inset, inset, right, bottom), r, r, paint);
                break;
            }
            case 1: {
                float corner = this.diameter + this.margin;
                // Only a 20 by 20 square is rounded; the rectangles then cover the left strip
                // below y 10 and everything right of x 10, squaring off its other three arcs and
                // filling the rest of the image.
                RectF rectF = new RectF(inset, inset, corner, corner);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                float edge = this.margin + this.radius;
                canvas.drawRect(new RectF(inset, edge, edge, bottom), paint);
                canvas.drawRect(new RectF(edge, inset, right, bottom), paint);
                break;
            }
            case 2: {
                RectF rectF = new RectF(right - this.diameter, inset, right, this.diameter + this.margin);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                float edge = right - r;
                canvas.drawRect(new RectF(inset, inset, edge, bottom), paint);
                canvas.drawRect(new RectF(edge, this.margin + this.radius, right, bottom), paint);
                break;
            }
            case 3: {
                float corner = this.diameter + this.margin;
                RectF rectF = new RectF(inset, bottom - this.diameter, corner, bottom);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRect(new RectF(inset, inset, corner, bottom - r), paint);
                canvas.drawRect(new RectF(this.radius + this.margin, inset, right, bottom), paint);
                break;
            }
            case 4: {
                float d = this.diameter;
                RectF rectF = new RectF(right - d, bottom - d, right, bottom);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                float edge = right - r;
                canvas.drawRect(new RectF(inset, inset, edge, bottom), paint);
                canvas.drawRect(new RectF(edge, inset, right, bottom - r), paint);
                break;
            }
            case 5: {
                // A rounded strip across the top, whose lower arcs are hidden by the rectangle
                // drawn from y equal to radius down to bottom.
                RectF rectF = new RectF(inset, inset, right, this.diameter + this.margin);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRect(new RectF(inset, this.margin + this.radius, right, bottom), paint);
                break;
            }
            case 6: {
                RectF rectF = new RectF(inset, bottom - this.diameter, right, bottom);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRect(new RectF(inset, inset, right, bottom - r), paint);
                break;
            }
            case 7: {
                RectF rectF = new RectF(inset, inset, this.diameter + this.margin, bottom);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRect(new RectF(this.radius + this.margin, inset, right, bottom), paint);
                break;
            }
            case 8: {
                RectF rectF = new RectF(right - this.diameter, inset, right, bottom);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRect(new RectF(inset, inset, right - r, bottom), paint);
                break;
            }
            case 9: {
                float d = this.diameter;
                RectF rectF = new RectF(inset, bottom - d, right, bottom);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                // The bottom and right rounded strips overlap at the bottom-right; the rectangle
                // stops radius short of both far edges, so it squares only the top-left corner.
                canvas.drawRoundRect(new RectF(right - d, inset, right, bottom), r, r, paint);
                canvas.drawRect(new RectF(inset, inset, right - r, bottom - r), paint);
                break;
            }
            case 10: {
                RectF rectF = new RectF(inset, inset, this.margin + this.diameter, bottom);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRoundRect(new RectF(inset, bottom - this.diameter, right, bottom), r, r, paint);
                canvas.drawRect(new RectF(this.margin + this.radius, inset, right, bottom - r), paint);
                break;
            }
            case 11: {
                RectF rectF = new RectF(inset, inset, right, this.margin + this.diameter);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRoundRect(new RectF(right - this.diameter, inset, right, bottom), r, r, paint);
                canvas.drawRect(new RectF(inset, this.margin + this.radius, right - r, bottom), paint);
                break;
            }
            case 12: {
                float corner = this.diameter + this.margin;
                RectF rectF = new RectF(inset, inset, right, corner);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRoundRect(new RectF(inset, inset, corner, bottom), r, r, paint);
                float edge = this.margin + this.radius;
                canvas.drawRect(new RectF(edge, edge, right, bottom), paint);
                break;
            }
            case 13: {
                float corner = this.margin + this.diameter;
                RectF rectF = new RectF(inset, inset, corner, corner);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                float d = this.diameter;
                float edge = right - d;
                // The second rounded square sits at the bottom-right; the two rectangles fill the
                // rest without reaching either rounded arc.
                canvas.drawRoundRect(new RectF(edge, bottom - d, right, bottom), r, r, paint);
                canvas.drawRect(new RectF(inset, this.margin + this.radius, edge, bottom), paint);
                canvas.drawRect(new RectF(corner, inset, right, bottom - r), paint);
                break;
            }
            case 14: {
                float d = this.diameter;
                float corner = this.diameter + this.margin;
                RectF rectF = new RectF(right - d, inset, right, corner);
                float r = this.radius;
                canvas.drawRoundRect(rectF, r, r, paint);
                canvas.drawRoundRect(new RectF(inset, bottom - d, corner, bottom), r, r, paint);
                canvas.drawRect(new RectF(inset, inset, right - r, bottom - r), paint);
                float edge = this.margin + this.radius;
                canvas.drawRect(new RectF(edge, edge, right, bottom), paint);
                break;
            }
            // Any cornerType outside 1 to 15 rounds all four corners, as case 0 does.
            default: {
                float r = this.radius;
                canvas.drawRoundRect(new RectF(inset, inset, right, bottom), r, r, paint);
                break;
            }
        }
        // BitmapResource gives the result back to the pool when Glide releases it.
        return com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(result, this.bitmapPool);
    }
}

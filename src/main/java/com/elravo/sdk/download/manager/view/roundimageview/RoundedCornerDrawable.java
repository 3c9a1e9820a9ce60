/*
 * A BitmapShader paints the bitmap into a rounded rectangle or an oval, and a shader matrix maps
 * the bitmap into the bounds by the scale type. updateShaderMatrix runs whenever the bounds, scale
 * type or border width change. It derives drawRect, the placed bitmap clipped to the bounds, and
 * borderRect, which is drawRect inset by half the stroke. draw rebuilds the shader only after a
 * tile mode changed, fills the shape, then strokes the border on top. The border colour follows
 * the drawable state through a ColorStateList.
 */
package com.elravo.sdk.download.manager.view.roundimageview;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView.ScaleType;

/**
 * Draws a bitmap placed by a scale type, clipped to a rounded rectangle or an oval, with an
 * optional border.
 */
public class RoundedCornerDrawable extends Drawable {

    private final Bitmap bitmap;
    /**
     * The bitmap's own size at the origin; every scale type maps from this rectangle.
     */
    private final RectF bitmapRect;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();
    private final RectF drawRect = new RectF();
    private final RectF borderRect = new RectF();
    private final Path path = new Path();
    /*** x and y radius of top-left, top-right, bottom-right, bottom-left, as Path takes them */
    private final float[] radii = new float[8];

    private ScaleType scaleType = ScaleType.FIT_CENTER;
    private float borderWidth = 0;
    private ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);
    private boolean oval = false;
    private TileMode tileModeX = TileMode.CLAMP;
    private TileMode tileModeY = TileMode.CLAMP;
    /**
     * Starts true so the first draw creates the shader; the tile mode setters set it again because
     * a BitmapShader takes its tile modes only when it is built.
     */
    private boolean rebuildShader = true;

    public RoundedCornerDrawable(Bitmap bitmap) {
        this.bitmap = bitmap;
        // The bitmap must not be null; fromBitmap is the null-tolerant way in.
        bitmapRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor.getDefaultColor());
    }

    public static RoundedCornerDrawable fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new RoundedCornerDrawable(bitmap);
    }

    /**
     * A layer drawable keeps its layers, each wrapped in place. A drawable with no intrinsic size
     * comes back as it is.
     */
    public static Drawable fromDrawable(Drawable drawable) {
        // An already wrapped drawable comes back as it is rather than being rasterised again.
        if (drawable == null || drawable instanceof RoundedCornerDrawable) {
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                // Recursion wraps nested layers too, each in its own slot.
                layers.setDrawable(i, fromDrawable(layers.getDrawable(i)));
            }
            return layers;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A drawable that reports no size, such as a ColorDrawable with -1, cannot be rasterised
        // here.
        if (width <= 0 || height <= 0) {
            return drawable;
        }
        // Rendered once at its intrinsic size, so later scaling stretches this bitmap, not the
        // source drawable.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return new RoundedCornerDrawable(bitmap);
    }

    public RoundedCornerDrawable setScaleType(ScaleType scaleType) {
        // Null is ignored, and the same type skips recomputing.
        if (scaleType != null && this.scaleType != scaleType) {
            this.scaleType = scaleType;
            updateShaderMatrix();
        }
        return this;
    }

    public RoundedCornerDrawable setBorderWidth(float width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        // Recomputed because borderRect is inset by half this width.
        updateShaderMatrix();
        return this;
    }

    public RoundedCornerDrawable setBorderColor(ColorStateList colors) {
        borderColor = colors != null ? colors : ColorStateList.valueOf(Color.BLACK);
        // The colour for the current state is applied now; null falls back to black.
        borderPaint.setColor(borderColor.getColorForState(getState(), borderColor.getDefaultColor()));
        invalidateSelf();
        return this;
    }

    public RoundedCornerDrawable setOval(boolean oval) {
        this.oval = oval;
        // Only a redraw is needed, since oval and rounded shapes use the same rectangles.
        invalidateSelf();
        return this;
    }

    public RoundedCornerDrawable setTileModeX(TileMode tileModeX) {
        if (this.tileModeX != tileModeX) {
            this.tileModeX = tileModeX;
            rebuildShader = true;
            invalidateSelf();
        }
        return this;
    }

    public RoundedCornerDrawable setTileModeY(TileMode tileModeY) {
        if (this.tileModeY != tileModeY) {
            this.tileModeY = tileModeY;
            rebuildShader = true;
            invalidateSelf();
        }
        return this;
    }

    public RoundedCornerDrawable setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < corners.length; i++) {
            // Each corner gives the same x and y radius, so corners are circular: (8, 0, 8, 0)
            // fills radii as 8,8,0,0,8,8,0,0.
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        invalidateSelf();
        return this;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The bounds feed the matrix and both rectangles, so they are recomputed here.
        updateShaderMatrix();
    }

    /**
     * Places the whole bitmap in the bounds by the scale type; what is drawn is the part of it
     * inside the bounds.
     */
    private void updateShaderMatrix() {
        RectF bounds = new RectF(getBounds());
        float width = bitmapRect.width();
        float height = bitmapRect.height();
        shaderMatrix.reset();
        switch (scaleType) {
            case CENTER_CROP:
                // Scaled by the larger ratio so the bitmap covers the bounds: 100x50 in 200x200
                // gives scale 4 and size 400x200, shifted by -100 on x.
                float scale = Math.max(bounds.width() / width, bounds.height() / height);
                shaderMatrix.setScale(scale, scale);
                shaderMatrix.postTranslate(Math.round(bounds.centerX() - width * scale / 2), Math.round(bounds.centerY() - height * scale / 2));
                break;
            case CENTER_INSIDE:
                // Only a bitmap larger than the bounds on either side is scaled down, as
                // FIT_CENTER would do.
                if (width > bounds.width() || height > bounds.height()) {
                    shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.CENTER);
                    break;
                }
                // a bitmap that fits is placed as CENTER places it
            case CENTER:
                // Unscaled and centred: 50x50 in 200x200 is translated by 75 on each axis.
                shaderMatrix.setTranslate(Math.round(bounds.centerX() - width / 2), Math.round(bounds.centerY() - height / 2));
                break;
            case FIT_CENTER:
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.CENTER);
                break;
            case FIT_START:
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.END);
                break;
            default:
                // FIT_XY and MATRIX land here, and both stretch the bitmap to the whole bounds.
                shaderMatrix.setRectToRect(bitmapRect, bounds, Matrix.ScaleToFit.FILL);
                break;
        }
        shaderMatrix.mapRect(drawRect, bitmapRect);
        // Clips the placed bitmap to the bounds: in the crop example (-100,0,300,200) becomes
        // (0,0,200,200), and with no overlap nothing is drawn.
        if (!drawRect.intersect(bounds)) {
            drawRect.setEmpty();
        }
        borderRect.set(drawRect);
        // A stroke is centred on its path, so insetting by half keeps it inside drawRect: a width
        // of 4 insets by 2.
        borderRect.inset(borderWidth / 2, borderWidth / 2);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (rebuildShader) {
            bitmapPaint.setShader(new BitmapShader(bitmap, tileModeX, tileModeY));
            rebuildShader = false;
        }
        // The matrix is set on every draw, so the shader always uses the latest placement.
        bitmapPaint.getShader().setLocalMatrix(shaderMatrix);
        if (oval) {
            // The oval is inscribed in drawRect, which follows the placed image, so letterboxed
            // scale types round the image rather than the bounds.
            canvas.drawOval(drawRect, bitmapPaint);
            if (borderWidth > 0) {
                canvas.drawOval(borderRect, borderPaint);
            }
            return;
        }
        path.reset();
        path.addRoundRect(drawRect, radii, Path.Direction.CW);
        canvas.drawPath(path, bitmapPaint);
        if (borderWidth > 0) {
            path.reset();
            path.addRoundRect(borderRect, radii, Path.Direction.CW);
            canvas.drawPath(path, borderPaint);
        }
    }

    @Override
    public boolean isStateful() {
        // Stateful only when the border colours vary by state, so the view pushes state changes
        // only then.
        return borderColor.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = borderColor.getColorForState(state, borderColor.getDefaultColor());
        // False tells the caller nothing changed, so no redraw follows; true is returned after the
        // colour is swapped.
        if (borderPaint.getColor() == color) {
            return false;
        }
        borderPaint.setColor(color);
        return true;
    }

    @Override
    public int getIntrinsicWidth() {
        // The bitmap's pixel size, with no density scaling.
        return bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmap.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the bitmap paint fades; the border keeps its own alpha.
        bitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        bitmapPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Always translucent, since the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}

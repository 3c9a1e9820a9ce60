package com.elravo.sdk.download.manager.view.roundimageview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {

    public static final String TAG = "RoundedImageView";
    private static final int TILE_MODE_UNDEFINED = -2;
    private static final int TILE_MODE_CLAMP = 0;
    private static final int TILE_MODE_REPEAT = 1;
    private static final int TILE_MODE_MIRROR = 2;
    public static final float DEFAULT_BORDER_WIDTH = 0;
    public static final float DEFAULT_CORNER_RADIUS = 0;
    public static final TileMode DEFAULT_TILE_MODE = TileMode.CLAMP;
    private static final ScaleType[] SCALE_TYPES = {ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START,
            ScaleType.FIT_CENTER, ScaleType.FIT_END, ScaleType.CENTER, ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE};

    /**
     * Corner radius for each corner
     */
    private final float[] cornerRadii = new float[]{DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS,
            DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS};
    /*** Border color */
    private ColorStateList borderColors = ColorStateList.valueOf(Color.BLACK);
    /*** Border width */
    private float borderWidth = DEFAULT_BORDER_WIDTH;
    /*** Image drawable */
    private Drawable imageDrawable;
    /*** Image resource */
    private int imageResId;
    /*** Background drawable */
    private Drawable backgroundDrawable;
    /*** Background resource */
    private int backgroundResId;
    /*** Scale type */
    protected ScaleType scaleType;
    /*** Color filter */
    private ColorFilter colorFilter = null;
    /*** If set color filter */
    private boolean colorFilterSet = false;
    /*** If apply color filter */
    private boolean applyColorFilter = false;
    /*** Is oval */
    private boolean oval = false;
    /*** Indicate if rounded drawable should also apply to background */
    private boolean backgroundEnabled = false;
    /*** Tile mode for x */
    private TileMode tileModeX = DEFAULT_TILE_MODE;
    /*** Tile mode for y */
    private TileMode tileModeY = DEFAULT_TILE_MODE;


    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only this constructor chain sets a scale type: the layout's, else FIT_CENTER. The one-argument
     * constructor leaves it null.
     */
    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(scaleType != null ? scaleType : ScaleType.FIT_CENTER);
        updateDrawableAttrs();
        updateBackground(true);
    }

    private static TileMode tileModeFromInt(int tileModeInt) {
        switch (tileModeInt) {
            case TILE_MODE_CLAMP:
                return TileMode.CLAMP;
            case TILE_MODE_REPEAT:
                return TileMode.REPEAT;
            case TILE_MODE_MIRROR:
                return TileMode.MIRROR;
            default:
                return null;
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType;

            // The ImageView is told FIT_XY for all of these. The real scale type is passed to the
            // rounded drawable by applyToDrawable. MATRIX is passed through unchanged.
            switch (scaleType) {
                case CENTER:
                case CENTER_CROP:
                case CENTER_INSIDE:
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                case FIT_XY:
                    setSuperScaleType(ScaleType.FIT_XY);
                    break;
                default:
                    setSuperScaleType(scaleType);
                    break;
            }

            updateDrawableAttrs();
            updateBackground(false);
            invalidate();
        }
    }

    protected void setSuperScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // Cleared so that a later setImageResource with the same id reloads instead of being
        // skipped.
        imageResId = 0;
        imageDrawable = RoundedCornerDrawable.fromDrawable(drawable);
        updateDrawableAttrs();
        super.setImageDrawable(imageDrawable);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        imageResId = 0;
        imageDrawable = RoundedCornerDrawable.fromBitmap(bm);
        updateDrawableAttrs();
        super.setImageDrawable(imageDrawable);
    }

    @Override
    public void setImageResource(int resId) {
        // The same id is a no-op. A failed load resets imageResId to 0, so the next call retries.
        if (this.imageResId != resId) {
            imageResId = resId;
            imageDrawable = loadImageResource();
            updateDrawableAttrs();
            super.setImageDrawable(imageDrawable);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        // The superclass loads the URI. Passing its result back through setImageDrawable wraps it
        // and applies the rounding attributes.
        super.setImageURI(uri);
        setImageDrawable(getDrawable());
    }

    private Drawable loadImageResource() {
        final Resources resources = getResources();
        if (resources == null) {
            return null;
        }
        Drawable drawable = null;
        if (imageResId != 0) {
            try {
                drawable = resources.getDrawable(imageResId);
            } catch (Exception e) {
                Log.w(TAG, "Unable to find resource: " + imageResId, e);
                // Don't try again.
                imageResId = 0;
            }
        }
        return RoundedCornerDrawable.fromDrawable(drawable);
    }

    @Override
    public void setBackground(Drawable background) {
        // Routed through setBackgroundDrawable so every background path gets the same wrapping.
        setBackgroundDrawable(background);
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (backgroundResId != resId) {
            backgroundResId = resId;
            backgroundDrawable = loadBackgroundResource();
            setBackgroundDrawable(backgroundDrawable);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundDrawable = new ColorDrawable(color);
        setBackgroundDrawable(backgroundDrawable);
    }

    private Drawable loadBackgroundResource() {
        final Resources resources = getResources();
        if (resources == null) {
            return null;
        }
        Drawable drawable = null;
        if (backgroundResId != 0) {
            try {
                drawable = resources.getDrawable(backgroundResId);
            } catch (Exception e) {
                Log.w(TAG, "Unable to find resource: " + backgroundResId, e);
                // Don't try again.
                backgroundResId = 0;
            }
        }
        return RoundedCornerDrawable.fromDrawable(drawable);
    }

    protected void updateDrawableAttrs() {
        applyToDrawable(imageDrawable, scaleType);
    }

    /**
     * update true wraps a newly set background. false only reapplies attributes to the existing
     * one. The background always uses FIT_XY, and nothing happens unless backgroundEnabled.
     */
    protected void updateBackground(boolean update) {
        if (backgroundEnabled) {
            if (update) {
                backgroundDrawable = RoundedCornerDrawable.fromDrawable(backgroundDrawable);
            }
            applyToDrawable(backgroundDrawable, ScaleType.FIT_XY);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        if (colorFilter != cf) {
            colorFilter = cf;
            applyColorFilter = true;
            colorFilterSet = true;
            updateColorFilter();
            invalidate();
        }
    }

    private void updateColorFilter() {
        if (imageDrawable != null && colorFilterSet) {
            // mutate() keeps the color filter from spreading to other drawables that share the
            // same constant state.
            imageDrawable = imageDrawable.mutate();
            if (applyColorFilter) {
                imageDrawable.setColorFilter(colorFilter);
            }
        }
    }

    /**
     * Only RoundedCornerDrawable instances are configured. A LayerDrawable is walked recursively,
     * and any other drawable is left untouched.
     */
    private void applyToDrawable(Drawable drawable, ScaleType scaleType) {
        if (drawable == null) {
            return;
        }

        if (drawable instanceof RoundedCornerDrawable) {
            RoundedCornerDrawable delegation = (RoundedCornerDrawable) drawable;
            delegation.setScaleType(scaleType)
                    .setBorderWidth(borderWidth).setBorderColor(borderColors)
                    .setOval(oval).setTileModeX(tileModeX)
                    .setTileModeY(tileModeY);
            // Overridden setters can run from the ImageView constructor, before this class's field
            // initializers, while cornerRadii is still null.
            if (cornerRadii != null) {
                delegation.setCornerRadius(cornerRadii[0], cornerRadii[1], cornerRadii[2], cornerRadii[3]);
            }
            updateColorFilter();
        } else if (drawable instanceof LayerDrawable) {
            // loop through layers to and set drawable attrs
            LayerDrawable ld = ((LayerDrawable) drawable);
            for (int i = 0, layers = ld.getNumberOfLayers(); i < layers; i++) {
                applyToDrawable(ld.getDrawable(i), scaleType);
            }
        }
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable background) {
        backgroundDrawable = background;
        updateBackground(true);
        super.setBackgroundDrawable(backgroundDrawable);
    }

    /**
     * Return the max corner radius.
     *
     * @return max corner radius.
     */
    public float getCornerRadius() {
        return getMaxCornerRadius();
    }

    /**
     * Return the max corner radius.
     *
     * @return max corner radius.
     */
    public float getMaxCornerRadius() {
        // Starts at 0, so negative radii report 0. For radii {4, 8, 0, 2} this returns 8.
        float maxRadius = 0;
        for (float r : cornerRadii) {
            maxRadius = Math.max(r, maxRadius);
        }
        return maxRadius;
    }

    /**
     * Return the specified corner radius.
     *
     * @param index 0~3 represents top-left, top-right, bottom-right, bottom-left
     *              respectively.
     * @return radius of the corner.
     */
    public float getCornerRadiusAt(int index) {
        return cornerRadii[index];
    }

    /**
     * Set corner radius. This is used to set all corners.
     *
     * @param resId
     */
    public void setCornerRadiusDimen(int resId) {
        float radius = getResources().getDimension(resId);
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadiusPixelSize(int index, int resId) {
        setCornerRadiusAt(index, getResources().getDimensionPixelSize(resId));
    }

    /**
     * Set corner radius. this is used to set all corners.
     *
     * @param radius corner radius in pixels.
     */
    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    /**
     * set corner radius of the specified index.
     *
     * @param index  0~3 represents top-left, top-right, bottom-right, bottom-left
     *               respectively.
     * @param radius corner radius in pixels.
     */
    public void setCornerRadiusAt(int index, float radius) {
        // Equal values return early to avoid redraws. An index outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        if (cornerRadii[index] == radius) {
            return;
        }
        cornerRadii[index] = radius;
        updateDrawableAttrs();
        updateBackground(false);
        invalidate();
    }

    /**
     * Set corner radii.
     *
     * @param topLeft     corners radius in pixels.
     * @param topRight
     * @param bottomLeft
     * @param bottomRight
     */
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        // Parameters come as bottomLeft then bottomRight, but storage is index 2 bottom-right and
        // index 3 bottom-left. For example, (1, 2, 3, 4) stores {1, 2, 4, 3}.
        if (cornerRadii[0] == topLeft && cornerRadii[1] == topRight && cornerRadii[2] == bottomRight && cornerRadii[3] == bottomLeft) {
            return;
        }
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topRight;
        cornerRadii[3] = bottomLeft;
        cornerRadii[2] = bottomRight;
        updateDrawableAttrs();
        updateBackground(false);
        invalidate();
    }

    /**
     * Return the border width in pixels.
     *
     * @return the width of the border in pixels.
     */
    public float getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int resId) {
        setBorderWidth(getResources().getDimension(resId));
    }

    /**
     * Set the border width in pixels.
     *
     * @param width the width of the border in pixels.
     */
    public void setBorderWidth(float width) {
        if (borderWidth == width) {
            return;
        }

        borderWidth = width;
        updateDrawableAttrs();
        updateBackground(false);
        invalidate();
    }

    /**
     * Return the color of the border.
     *
     * @return color of the border.
     */
    public int getBorderColor() {
        return borderColors.getDefaultColor();
    }

    /**
     * Set the color of the border.
     *
     * @param color color of the border.
     */
    public void setBorderColor(int color) {
        setBorderColor(ColorStateList.valueOf(color));
    }


    public ColorStateList getBorderColors() {
        return borderColors;
    }


    /**
     * Set border color with the specified color state list.
     *
     * @param colors the specified color state list.
     */
    public void setBorderColor(ColorStateList colors) {
        // null is compared as unequal and then replaced by the same default color as the field.
        if (borderColors.equals(colors)) {
            return;
        }
        borderColors = (colors != null) ? colors : ColorStateList.valueOf(Color.BLACK);
        updateDrawableAttrs();
        updateBackground(false);
        // A new color changes nothing visible when the border has no width, so no redraw is
        // requested.
        if (borderWidth > 0) {
            invalidate();
        }
    }

    /**
     * Return whether the view is an oval.
     *
     * @return ture if the drawable is oval, false if not.
     */
    @SuppressWarnings("UnusedDeclaration")
    public boolean isOval() {
        return oval;
    }

    /**
     * Set the view to be an oval.
     *
     * @param oval if is oval, set true, otherwise set false.
     */
    @SuppressWarnings("UnusedDeclaration")
    public void setOval(boolean oval) {
        // No equality check here, so the attributes are reapplied and redrawn every time.
        this.oval = oval;
        updateDrawableAttrs();
        updateBackground(false);
        invalidate();
    }

    /**
     * Return the tile mode of X axis.
     *
     * @return the tile mode of X axis.
     */
    public TileMode getTileModeX() {
        return tileModeX;
    }

    /**
     * The mode to tile the drawable in X axis.
     *
     * @param tileModeX the mode to tile the drawable in X axis.
     */
    public void setTileModeX(TileMode tileModeX) {
        if (this.tileModeX == tileModeX) {
            return;
        }
        this.tileModeX = tileModeX;
        updateDrawableAttrs();
        updateBackground(false);
        invalidate();
    }

    /**
     * Return the tile mode of Y axis.
     *
     * @return the tile mode of Y axis.
     */
    public TileMode getTileModeY() {
        return tileModeY;
    }

    /**
     * The mode to tile the drawable in Y axis.
     *
     * @param tileModeY the mode to tile the drawable in Y axis.
     */
    public void setTileModeY(TileMode tileModeY) {
        if (this.tileModeY == tileModeY) {
            return;
        }
        this.tileModeY = tileModeY;
        updateDrawableAttrs();
        updateBackground(false);
        invalidate();
    }

    /**
     * Return whether the rounded drawable should also apply to background.
     *
     * @return enable if rounded drawable apply to background , otherwise
     * disable.
     */
    public boolean isBackgroundEnabled() {
        return backgroundEnabled;
    }

    /**
     * Sets whether the rounded drawable should also apply to background.
     *
     * @param enable if set ture, rounded drawable should also apply to
     *               background.
     */
    public void setBackgroundEnabled(boolean enable) {
        if (this.backgroundEnabled == enable) {
            return;
        }
        this.backgroundEnabled = enable;
        // Enabling wraps the current background at once. Disabling stops further rounding but
        // leaves a background that was already wrapped as it is.
        updateBackground(true);
        invalidate();
    }
}

/*
 * Renders a 40-pixel square of solid red through RoundedImageView into a fresh bitmap and reads
 * single pixels to check the shape that was drawn. A pixel the drawable covers reads red, and a
 * pixel it leaves out reads transparent. render() sets the image, measures and lays out the view,
 * and draws it into a new bitmap. Each shape test sets one option, such as corner radius, oval,
 * border or per-corner radii, before calling render(). The last test only reads the scale type and
 * draws nothing.
 */
package com.elravo.sdk.download.manager.view.roundimageview;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView.ScaleType;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Draws the view into a bitmap: pixel checks need Robolectric's native graphics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedImageViewTest {

    /**
     * Sets the image size, the measured size and the output size, so every sampled coordinate
     * below is relative to this 40.
     */
    private static final int SIZE = 40;

    /**
     * JUnit 4 makes a new instance of the test class for each test, so each test gets its own view
     * with no attributes and starts from its defaults.
     */
    private final RoundedImageView view = new RoundedImageView(RuntimeEnvironment.getApplication(), null);

    private Bitmap render() {
        Bitmap image = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        view.setImageBitmap(image);
        int spec = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
        // Measure and layout give the view its 40x40 bounds. Without them it has zero size and
        // draws nothing, so every pixel would read transparent.
        view.measure(spec, spec);
        view.layout(0, 0, SIZE, SIZE);
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel the view does not paint
        // reads Color.TRANSPARENT.
        Bitmap out = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(out));
        return out;
    }

    @Test
    public void cornerRadiusClearsTheCorners() {
        view.setCornerRadius(12f);
        Bitmap out = render();
        // With radius 12 the top-left arc is centred at (12,12). The pixel (0,0) is about 17 from
        // that centre, so it lies outside the arc and stays clear.
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, out.getPixel(SIZE - 1, SIZE - 1));
        assertEquals(Color.RED, out.getPixel(SIZE / 2, SIZE / 2));
        // (20,0) is on the straight top edge between the two rounded corners, so it stays red.
        assertEquals(Color.RED, out.getPixel(SIZE / 2, 0));
    }

    @Test
    public void oval() {
        view.setOval(true);
        Bitmap out = render();
        // The oval fills the 40 square and is centred at (20,20) with radius 20. (4,4) is about 22
        // from the centre, so it is outside, while (20,2) is 18 away and inside.
        assertEquals(Color.TRANSPARENT, out.getPixel(4, 4));
        assertEquals(Color.RED, out.getPixel(SIZE / 2, 2));
        assertEquals(Color.RED, out.getPixel(SIZE / 2, SIZE / 2));
    }

    @Test
    public void borderShowsItsColorAtTheEdge() {
        view.setBorderWidth(4f);
        view.setBorderColor(Color.BLUE);
        Bitmap out = render();
        // The 4-pixel border covers rows 0 to 3 along the top, so (20,1) shows the border colour,
        // and the centre still shows the image.
        assertEquals(Color.BLUE, out.getPixel(SIZE / 2, 1));
        assertEquals(Color.RED, out.getPixel(SIZE / 2, SIZE / 2));
    }

    @Test
    public void cornerRadiiReachTheDrawableInItsOrder() {
        // topLeft, topRight, bottomLeft, bottomRight: only the bottom-left corner is round
        view.setCornerRadius(0, 0, 16, 0);
        Bitmap out = render();
        // Only (0,39) is cleared. Each of the other three corners is checked to be red, so if the
        // radii reached the wrong corners, one of these checks would fail.
        assertEquals(Color.TRANSPARENT, out.getPixel(0, SIZE - 1));
        assertEquals(Color.RED, out.getPixel(SIZE - 1, SIZE - 1));
        assertEquals(Color.RED, out.getPixel(0, 0));
        assertEquals(Color.RED, out.getPixel(SIZE - 1, 0));
    }

    @Test
    public void layoutScaleTypeIsKept() {
        // Builds the attributes a layout would pass, setting android:scaleType to centerCrop.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.scaleType, "centerCrop").build();
        RoundedImageView fromLayout = new RoundedImageView(RuntimeEnvironment.getApplication(), attrs);
        assertEquals(ScaleType.CENTER_CROP, fromLayout.getScaleType());
        // Without attributes the view reports FIT_CENTER, so the check above shows that the value
        // from the layout is kept rather than reset.
        assertEquals(ScaleType.FIT_CENTER, view.getScaleType());
    }
}

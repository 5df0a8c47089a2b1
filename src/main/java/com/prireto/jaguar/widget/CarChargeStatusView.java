/*
 * Draws a car picture with a left-to-right colored fill covering a percentage of its width, the
 * fill shaped by a mask image. setCar decodes the car and the mask and builds a paint that draws
 * the car. buildChargeBitmap tints the mask into a second paint for the fill. setCharge and
 * setColor rebuild that paint and redraw, and getARGBCarImage layers both paints into a new bitmap
 * that becomes the image. Until setCar has run, charge and color are only stored.
 */
package com.prireto.jaguar.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

public class CarChargeStatusView extends AppCompatImageView {

    private int color;
    /**
     * Percentage of the width to fill; 0 draws no fill.
     */
    private int charge;
    /**
     * Last car resource applied, used to skip setCar calls with the same id.
     */
    @DrawableRes
    private int carResId;

    private Bitmap carImage;
    private Bitmap maskImage;
    private Paint basePaint;

    private Paint chargePaint;
    private BitmapFactory.Options decodeOptions;

    public CarChargeStatusView(Context context) {
        super(context);
        initDefaults();
    }

    public CarChargeStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaults();
    }

    public CarChargeStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    /**
     * Fills a car-sized rectangle with the color, then draws the mask over it with DST_IN so the
     * color remains only where the mask is opaque. The result becomes the shader of chargePaint,
     * blended with OVERLAY. The mask is drawn unscaled at the origin, so it should match the car's
     * size.
     */
    private Bitmap buildChargeBitmap(Bitmap car, Bitmap mask, int color) {
        // Create a colored rectangle the same size as the mask and car images.
        int imageWidth = car.getWidth();
        int imageHeight = car.getHeight();
        Bitmap colorRect = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(colorRect);
        Paint paint = new Paint();
        paint.setColor(color);
        c.drawRect(0, 0, (float) imageWidth, (float) imageHeight, paint);

        // Create an image blending the colored rectangle using the mask.
        Bitmap chargeBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        Canvas chargeCanvas = new Canvas(chargeBitmap);
        Paint chargePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        chargePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        chargeCanvas.drawBitmap(colorRect, 0, 0, null);
        chargeCanvas.drawBitmap(mask, 0, 0, chargePaint);
        chargePaint.setXfermode(null);

        // Create a paint shader using the chargeBitmap.
        this.chargePaint = new Paint();
        this.chargePaint.setShader(new BitmapShader(chargeBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        this.chargePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));

        // Return the charge bitmap created.
        return chargeBitmap;
    }

    /**
     * No-op before setCar, since there is no car bitmap yet.
     */
    private void refreshImage() {
        if (null != carImage) {
            setImageBitmap(getARGBCarImage());
        }
    }

    private void initDefaults() {
        charge = 0;
        color = 0;

        decodeOptions = new BitmapFactory.Options();
        // ARGB_8888 keeps the alpha channel that the mask and blend modes depend on.
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    }

    /**
     * Builds a fresh bitmap on each call. The fill width is computed in integers with the multiply
     * first: a 400 pixel car at charge 75 gives 400*75/100 = 300 pixels.
     */
    private Bitmap getARGBCarImage() {
        Bitmap base = Bitmap.createBitmap(carImage.getWidth(), carImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(base);

        c.drawRect(0, 0, (float) carImage.getWidth(), (float) carImage.getHeight(), basePaint);
        c.drawRect(0, 0, (float) (carImage.getWidth() * charge / 100), (float) carImage.getHeight(), chargePaint);

        return base;
    }

    public void setCar(@DrawableRes int carResId, @DrawableRes int maskResId) {
        // The same car id returns here, so a different mask for the same car is not applied.
        if (carResId == this.carResId) { return; }

        this.carResId = carResId;

        // Obtain the original images.
        carImage = BitmapFactory.decodeResource(getResources(), this.carResId, decodeOptions);
        maskImage = BitmapFactory.decodeResource(getResources(), maskResId, decodeOptions);

        // Prepare the base and charge bitmaps.
        buildChargeBitmap(carImage, maskImage, color);
        basePaint = new Paint();
        basePaint.setShader(new BitmapShader(carImage, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        basePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));

        // Refresh view with new resources.
        refreshImage();
        // The new bitmap may differ in size, hence the layout request as well as the redraw.
        invalidate();
        requestLayout();
    }
    public void setCharge(int charge) {
        if (this.charge == charge) { return; }
        this.charge = charge;
        // Before setCar the value is just kept; setCar later builds the fill from the stored
        // fields.
        if (null != carImage) {
            buildChargeBitmap(carImage, maskImage, color);
        }
        refreshImage();
        invalidate();
    }

    public void setColor(@ColorInt int color) {
        if (this.color == color) { return; }
        this.color = color;
        if (null != carImage) {
            buildChargeBitmap(carImage, maskImage, color);
        }
        refreshImage();
        invalidate();
    }

    public void setColorRes(@ColorRes int colorId) {
        // Resolves the color resource through the context, then follows setColor.
        setColor(getContext().getColor(colorId));
    }

}

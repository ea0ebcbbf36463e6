/*
 * Checks QrCodeGenerator by rendering text to a Bitmap and reading it back with ZXing's
 * QRCodeReader, so a test passes only if the image is a readable QR code holding exactly that
 * text.
 */
package com.sellabex.pos.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sellabex.pos.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The payment QR code that the settlement screen shows. */
public class QrCodeGeneratorTest extends AppTest {

    /**
     * Copies the bitmap's ARGB pixels row by row into an array that RGBLuminanceSource turns into
     * luminance; decode throws if no code is found.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void showsPayUrlAsQrCodeThatDecodesBack() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        QrCodeGenerator.showQrCode("http://127.0.0.1:8080/pay/SN20240101001", view);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // showQrCode renders at 800 by 800 when no size is given.
        assertEquals(800, bitmap.getWidth());
        assertEquals(800, bitmap.getHeight());
        assertEquals("http://127.0.0.1:8080/pay/SN20240101001", decode(bitmap));
    }

    @Test
    public void givesAskedSizeAndNullForEmptyText() throws Exception {
        // Width and height may differ, and the non-ASCII characters in the text must survive the
        // round trip.
        Bitmap bitmap = QrCodeGenerator.createQrCode("会员 9001", 240, 200);
        assertEquals(240, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        assertEquals("会员 9001", decode(bitmap));
        // Empty and null text both give null instead of a bitmap.
        assertNull(QrCodeGenerator.createQrCode(""));
        assertNull(QrCodeGenerator.createQrCode(null));
    }
}

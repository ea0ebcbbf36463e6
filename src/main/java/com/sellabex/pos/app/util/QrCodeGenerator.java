/*
 * Renders text as a QR code bitmap with ZXing. The overloads default to 800 by 800 pixels, a white
 * background and black modules. The main method encodes the content as UTF-8 into a BitMatrix and
 * copies it pixel by pixel into an ARGB_8888 bitmap. showQrCode puts the default-size result into
 * an ImageView.
 */
package com.sellabex.pos.app.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeGenerator {

    public static Bitmap createQrCode(CharSequence code) {
        return createQrCode(code, 800, 800);
    }

    public static Bitmap createQrCode(CharSequence code, int width, int height) {
        return createQrCode(code, width, height, Color.WHITE, Color.BLACK);
    }

    /**
     * 生成二维码
     *
     * @param content         需要转成二维码的字符
     * @param width           生成的二维码需要的宽度
     * @param height          生成的二维码需要的高度
     * @param backgroundColor 背景颜色
     * @param drawColor       二维码点的颜色
     * @return 生成的二维码（null：生成失败）
     */
    public static Bitmap createQrCode(CharSequence content, int width, int height, int backgroundColor, int drawColor) {
        // Null or empty content returns null before any encoding is tried, and showQrCode then
        // sets a null bitmap, which clears the ImageView.
        if(content == null || "".equals(content) || content.length() < 1 ){
            return null;
        }
        Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 图像数据转换，使用了矩阵转换
        BitMatrix bitMatrix = null;
        try {
            // The requested size is passed to the encoder so the matrix matches the bitmap, and
            // content+"" turns the CharSequence into a String.
            bitMatrix = new QRCodeWriter().encode(content+"", BarcodeFormat.QR_CODE, width, height, hst);
            // Row-major buffer: the module at (x, y) goes to index y * width + x, so x 5, y 2 in
            // an 800-wide code lands at 1605.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横行扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * width + x] = drawColor;
                    else
                        pixels[y * width + x] = backgroundColor;
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void showQrCode(String url, ImageView iv_qrcode) {
        Bitmap bitmap = QrCodeGenerator.createQrCode(url);
        iv_qrcode.setImageBitmap(bitmap);
    }
}

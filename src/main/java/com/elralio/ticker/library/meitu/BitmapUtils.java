/*
 * Decodes an image from a file path or a byte array into an ARGB_8888 bitmap, rotated if asked.
 * Both methods read the size in a bounds-only pass, then decode at sample size 1 or 2, then
 * convert and rotate, recycling each bitmap once it is replaced.
 */
package com.elralio.ticker.library.meitu;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.elralio.ticker.util.LLog;

public class BitmapUtils {

    /**
     * Returns null when the file cannot be decoded. The rotation is in degrees. screenWidth times
     * screenHeight is the pixel budget: a 4000x3000 photo against 1080x1920 goes over it and
     * decodes at 2000x1500.
     */
    public static Bitmap decodeBitmap(String pic , long rotation , int screenWidth , int screenHeight){

        BitmapFactory.Options options = new BitmapFactory.Options();
        // With this flag set, decodeFile allocates no pixels and only fills outWidth and outHeight
        // for the size check.
        options.inJustDecodeBounds = true;

        LLog.d("letz", "BitmapUtils", "pic : " + pic);
        LLog.d("letz", "BitmapUtils", "rotation : " + rotation);
        LLog.d("letz", "BitmapUtils", "width : " + screenWidth);
        LLog.d("letz", "BitmapUtils", "height : " + screenHeight);

        BitmapFactory.decodeFile(pic, options);
        // Halve the resolution when the image is larger than the target area
        int size = options.outWidth * options.outHeight;
        if (size > (screenWidth * screenHeight)) {
            options.inSampleSize = 2;
        }

        // Cleared so that the second call decodes pixels with the chosen inSampleSize.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(pic, options);
        if(bitmap != null){
            // The mutable copy replaces the decoded bitmap, so the original is recycled at once.
            if(bitmap.getConfig() != Bitmap.Config.ARGB_8888){
                Bitmap tmp = bitmap;
                bitmap = tmp.copy(Bitmap.Config.ARGB_8888, true);
                tmp.recycle();
            }
            
            if(rotation != 0){
                Matrix m = new Matrix();
                m.postRotate(rotation);
                Bitmap tmp = bitmap;
                // The matrix is applied to the whole bitmap without filtering, so a 90 or 270
                // degree turn swaps width and height.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), m, false);
                tmp.recycle();
            }
        }
        return bitmap ;
    }

    /**
     * bytes must not be null, because its length is read before any check.
     */
    public static Bitmap decodeBitmapByBytes(byte[] bytes , long rotation , int screenWidth , int screenHeight){

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        LLog.d("letz", "BitmapUtils", "from byte " + bytes.length);
        LLog.d("letz", "BitmapUtils", "rotation : " + rotation);
        LLog.d("letz", "BitmapUtils", "width : " + screenWidth);
        LLog.d("letz", "BitmapUtils", "height : " + screenHeight);

        BitmapFactory.decodeByteArray(bytes,0,bytes.length, options);
        // Halve the resolution when the image is larger than the target area
        int size = options.outWidth * options.outHeight;
        if (size > (screenWidth * screenHeight)) {
            options.inSampleSize = 2;
        }

        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes,0,bytes.length, options);
        if(bitmap != null){
            if(bitmap.getConfig() != Bitmap.Config.ARGB_8888){
                Bitmap tmp = bitmap;
                bitmap = tmp.copy(Bitmap.Config.ARGB_8888, true);
                tmp.recycle();
            }

            if(rotation != 0){
                Matrix m = new Matrix();
                m.postRotate(rotation);
                Bitmap tmp = bitmap;
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                        bitmap.getHeight(), m, false);
                tmp.recycle();
            }
        }
        return bitmap ;
    }
}

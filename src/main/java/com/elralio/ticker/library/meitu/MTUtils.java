/*
 * Static helpers for storage paths and asset I/O: they pick a files directory, read an asset into
 * bytes, a string, a list of lines or a bitmap, and write a bitmap or a byte range to a file. Each
 * asset reader prints an IOException's stack trace instead of throwing it. The bitmap writer
 * encodes in memory and hands the bytes to the byte writer. The byte writer checks the path,
 * creates any missing parent directories and writes through a FileOutputStream that is closed in a
 * finally block.
 */
package com.elralio.ticker.library.meitu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.elralio.ticker.util.LLog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

public class MTUtils
{
    private static final String TAG = "MTUtils";

    /**
     * Returns a path ending in a separator: the app's external files directory when external
     * storage is mounted, and otherwise the internal files directory.
     */
    public static String getFileDir(Context context)
    {
        String state = android.os.Environment.getExternalStorageState();
        if (state.equals(android.os.Environment.MEDIA_MOUNTED))
        {
            return context.getExternalFilesDir(null) + File.separator;
        }
        else
        {
            return context.getFilesDir().getPath() + File.separator;
        }
    }

    /**
     * Reads the asset in 1 KB chunks. On an IOException it returns the bytes read so far, which
     * may be an empty array, not null.
     */
    public static byte[] assetsToByte(Context context, String path)
    {
        if (context == null || TextUtils.isEmpty(path))
        {
            return null;
        }
        ByteArrayOutputStream fd = new ByteArrayOutputStream(2048);
        byte[] bytes = new byte[1024];
        try (InputStream iS = context.getAssets().open(path))
        {
            int len = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((len = iS.read(bytes)) > -1)
            {
                fd.write(bytes, 0, len);
            }
            fd.flush();
            fd.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return fd.toByteArray();
    }

    /**
     * Decodes the bytes with the platform default charset and returns null on a read error.
     */
    public static String assets2String(Context context, String path)
    {
        if (context == null || TextUtils.isEmpty(path))
        {
            return null;
        }
        ByteArrayOutputStream fd = new ByteArrayOutputStream(4096);
        byte[] bytes = new byte[1024];
        try
        {
            InputStream iS = context.getAssets().open(path);
            int len = 0;
            while ((len = iS.read(bytes)) > -1)
            {
                fd.write(bytes, 0, len);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
        return new String(fd.toByteArray());
    }

    /**
     * Returns one entry per line with line terminators removed, an empty list for an empty asset,
     * and null on a read error.
     */
    public static ArrayList<String> assets2Array(Context context, String path)
    {
        if (context == null || TextUtils.isEmpty(path))
        {
            return null;
        }

        BufferedReader br = null;
        try
        {
            br = new BufferedReader(new InputStreamReader(context.getAssets().open(path)));
            String str = "";
            ArrayList<String> arr = new ArrayList<String>();
            while ((str = br.readLine()) != null)
            {
                arr.add(str);
            }
            br.close();
            return arr;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Context and path are not checked here. The result is null when the asset cannot be opened or
     * decoded.
     */
    public static Bitmap assets2Bitmap(Context context, String assetsPath)
    {
        InputStream iS;
        Bitmap bitmap = null;
        try
        {
            iS = context.getAssets().open(assetsPath);
            bitmap = BitmapFactory.decodeStream(iS);
            iS.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns the external storage root plus a separator, or an empty string when storage is not
     * mounted.
     */
    public static String getSDPath()
    {
        String sdDir = "";
        boolean isSDCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (isSDCardExist)
        {
            sdDir = Environment.getExternalStorageDirectory().getAbsolutePath();
            sdDir += File.separator;
        }
        return sdDir;
    }


    /**
     * Encodes at quality 100, as JPEG when the path ends in .jpg in any letter case and as PNG
     * otherwise, so .jpeg also gets PNG. The bitmap is recycled only after encoding, and only when
     * isRecycle is set.
     */
    public static boolean write2SD(Bitmap img, String path, boolean debug, boolean isRecycle)
    {
        if (img == null || img.isRecycled())
        {
            return false;
        }
        if (TextUtils.isEmpty(path))
        {
            return false;
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        String lPath = path.toLowerCase();
        if (lPath.endsWith(".jpg"))
        {
            format = Bitmap.CompressFormat.JPEG;
        }

        ByteArrayOutputStream fd = new ByteArrayOutputStream();
        img.compress(format, 100, fd);
        byte bytes[] = fd.toByteArray();

        try
        {
            fd.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        if (isRecycle && img != null)
        {
            img.recycle();
        }

        return write2SD(bytes, path, debug);
    }

    /**
     * A len of -1 means the whole array. With append false, any existing file content is
     * truncated, not extended.
     */
    public static boolean write2SD(byte[] bytes, String path, boolean debug)
    {
        return write2SD(bytes, 0, -1, path, debug, false);
    }

    /**
     * Returns true only when both the write and the flush succeed. When debug is false an existing
     * file is kept, then overwritten or appended to according to append.
     */
    public static boolean write2SD(byte[] bytes, int start, int len, String path, boolean debug, boolean append)
    {
        if (bytes == null)
        {
            return false;
        }
        if (TextUtils.isEmpty(path))
        {
            return false;
        }

        File file = new File(path);
        if (file.isDirectory())
        {
            LLog.d("letz", TAG, "path is directory");
            return false;
        }

        // An existing file is deleted first when the flag is set
        if (file.exists())
        {
            if (debug && !file.delete())
            {
                return false;
            }
        }
        else
        {
            // Only a new file gets its missing parent directories created, and if that fails the
            // method returns false before any stream is opened.
            if (!file.getParentFile().exists() && !file.getParentFile().mkdirs())
            {
                return false;
            }
        }

        // For example, a len of -1 or 500 with a 200-byte array becomes 200.
        if (len == -1 || len > bytes.length)
        {
            len = bytes.length;
        }

        OutputStream fd = null;
        try
        {
            fd = new FileOutputStream(file, append);            
            fd.write(bytes, start, len);
            fd.flush();
            return true;
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
            LLog.d("letz", TAG, "FileNotFoundException");
            return false;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            LLog.d("letz", TAG, "IOException");
            return false;
        }
        finally
        {
            // This runs after the return value is chosen, so a failed close is only printed and
            // does not change the result.
            if (fd != null)
            {
                try
                {
                    fd.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
}

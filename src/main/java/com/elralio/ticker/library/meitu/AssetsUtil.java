package com.elralio.ticker.library.meitu;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetsUtil {

    /**
     * Copies the asset folder assetDir into destDir, sub-folders included. Throws on any read or
     * write failure.
     */
    public static void copyDirectory(AssetManager assets, String assetDir, File destDir) throws IOException {
        String[] names = assets.list(assetDir);
        if (!destDir.isDirectory() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        if (names == null) return;
        for (String name : names) {
            String path = assetDir + "/" + name;
            String[] children = assets.list(path);
            if (children != null && children.length > 0) {
                copyDirectory(assets, path, new File(destDir, name));
                continue;
            }
            try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(new File(destDir, name))) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
        }
    }
}

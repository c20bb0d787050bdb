// Stand-in for ML Kit's input image: fromFilePath reads the image's bytes through the ContentResolver.
package images;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageSource {
    public final byte[] bytes;

    public ImageSource(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Keeps the file's raw bytes without decoding them, unlike ML Kit's InputImage.fromFilePath,
     * which decodes the image into a bitmap.
     */
    public static ImageSource fromFilePath(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new ImageSource(out.toByteArray());
        } finally {
            in.close();
        }
    }
}

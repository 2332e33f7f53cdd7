package s0;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for androidx's shortened ExifInterface: hands on to the framework's android.media.ExifInterface. */
public final class h_2 {
    private final ExifInterface exif;

    public h_2(String path) throws IOException {
        exif = new ExifInterface(path);
    }

    public h_2(InputStream stream) throws IOException {
        exif = new ExifInterface(stream);
    }

    public String c(String tag) {
        return exif.getAttribute(tag);
    }

    public void E(String tag, String value) {
        exif.setAttribute(tag, value);
    }

    public void A() throws IOException {
        exif.saveAttributes();
    }
}

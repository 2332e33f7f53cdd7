/*
 * Offers static image helpers for the editor: a contrast adjustment applied pixel by pixel, unique
 * file names for saved images, and copying EXIF metadata into an image stored behind a content
 * Uri. The list of EXIF tag names is built once by reflection when the class loads, and every
 * copyExif call reuses it.
 */
package imaging;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.format.DateFormat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public final class ImageUtils {
    /** The EXIF tag names of android.media.ExifInterface. */
    public static final String[] EXIF_TAGS = exifTags();

    private ImageUtils() {
    }

    /**
     * Collects the values of the public static String constants whose names start with TAG_.
     * getFields returns them in no fixed order, so the order of the array is not guaranteed.
     */
    private static String[] exifTags() {
        List<String> tags = new ArrayList<>();
        for (Field field : ExifInterface.class.getFields()) {
            if (field.getName().startsWith("TAG_") && field.getType() == String.class
                    && Modifier.isStatic(field.getModifiers())) {
                try {
                    tags.add((String) field.get(null));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return tags.toArray(new String[0]);
    }

    /**
     * A new bitmap in which each of R, G and B moves away from the pivot threshold * 255 by the
     * factor emphasis / 127, clamped to 0..255; alpha is kept. 127 and 0.5 leave the image as it is.
     */
    public static Bitmap applyAdjustments(Bitmap source, int emphasis, double threshold) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        double pivot = threshold * 255;
        // For example, with threshold 0.5 and emphasis 254 the pivot is 127.5 and the factor is 2.
        // A channel of 200 then maps to 272.5, rounds to 273 and is clamped to 255, while 100 maps
        // to 72.5 and rounds to 73.
        double factor = emphasis / 127.0;
        for (int index = 0; index < pixels.length; index++) {
            int color = pixels[index];
            // Each channel is shifted down and masked to 0..255, adjusted, then shifted back into
            // place. The masks stop the sign of the shifted color from leaking into other
            // channels.
            pixels[index] = (color & 0xFF000000)
                    | adjust((color >> 16) & 0xFF, pivot, factor) << 16
                    | adjust((color >> 8) & 0xFF, pivot, factor) << 8
                    | adjust(color & 0xFF, pivot, factor);
        }
        // The result is always ARGB_8888 whatever the source's config, and the source bitmap is
        // not changed.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int adjust(int channel, double pivot, double factor) {
        // Emphasis 0 gives factor 0, so every channel becomes round(pivot), which is 128 at
        // threshold 0.5.
        return (int) Math.max(0, Math.min(255, Math.round(pivot + (channel - pivot) * factor)));
    }

    /** A new unique file name, ending .png for PNG and .jpg otherwise. */
    public static String createFileName(Bitmap.CompressFormat format) {
        // The name is IMG_, then the local date and time to the second, an underscore, the first 8
        // hex digits of a random UUID, and the extension. The UUID part keeps apart two names made
        // in the same second.
        return "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance()) + "_"
                + UUID.randomUUID().toString().substring(0, 8)
                + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg");
    }

    /**
     * Writes a fresh DateTime and each EXIF_TAGS value the source has into the image at the Uri,
     * through a file copy, as the pre-29 branch of saveImage does for a file.
     */
    public static void copyExif(ContentResolver contentResolver, Uri uri, ExifInterface source) throws IOException {
        // ExifInterface saves attributes to a file path, so the content is copied to a temporary
        // file, edited there and copied back.
        File file = File.createTempFile("exif", null);
        try {
            try (InputStream in = contentResolver.openInputStream(uri)) {
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            ExifInterface exif = new ExifInterface(file.getPath());
            // DateTime uses the EXIF layout, which has colons in the date as well as in the time.
            exif.setAttribute("DateTime", DateFormat.format("yyyy:MM:dd kk:mm:ss", Calendar.getInstance()).toString());
            // With a null source, only DateTime is written.
            if (source != null) {
                for (String tag : EXIF_TAGS) {
                    String value = source.getAttribute(tag);
                    if (value != null) {
                        exif.setAttribute(tag, value);
                    }
                }
            }
            exif.saveAttributes();
            // The "wt" mode truncates the target before writing, so the old bytes are fully
            // replaced rather than partly overwritten.
            try (OutputStream out = contentResolver.openOutputStream(uri, "wt")) {
                Files.copy(file.toPath(), out);
            }
        } finally {
            // The temporary file is removed whether or not the copy or the save threw.
            file.delete();
        }
    }
}

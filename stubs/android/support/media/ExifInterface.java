package android.support.media;

/**
 * Stand-in for the old support library's ExifInterface (com.android.support:exifinterface), which
 * subsampling-scale-image-view 3.10.0 calls to read a page's orientation and which the registry does
 * not serve: it hands on to androidx's ExifInterface, which does that work.
 */
public class ExifInterface extends androidx.exifinterface.media.ExifInterface {
    public ExifInterface(String filename) throws java.io.IOException {
        super(filename);
    }
}

/*
 * Stand-in for the camera library's PreviewView and the camera device behind it (camera-view is not
 * served by any registry, and there is no camera here). getBitmap returns the current camera frame,
 * read from the image file that the system property camera.frame names.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PreviewView extends View {

    public PreviewView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The current frame, or null when no frame file is set or it cannot be read. */
    @Nullable
    public Bitmap getBitmap() {
        String path = System.getProperty("camera.frame");
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}

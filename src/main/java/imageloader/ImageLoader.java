/*
 * Each load call starts a new Glide request tied to the given context, so the request follows that
 * context's lifecycle, and ends by putting the image into the view. The class holds no state,
 * which lets one instance serve every caller.
 */
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/** Loads images into views with Glide (also reached as Builder.instance()/get()/getInstance() and load()). */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader instance() {
        return INSTANCE;
    }

    /**
     * Despite its name this is an accessor, not a request: it returns the instance.
     */
    public static ImageLoader load() {
        return INSTANCE;
    }

    /** A network image, centre-cropped with rounded corners of radius px. */
    public void load(Context context, int radius, String url, ImageView view) {
        // Cropping comes before rounding so the corners are cut on the image already fitted to the
        // view; Math.max keeps the radius at 1 px or more, so 0 or -5 becomes 1, since
        // RoundedCorners needs a positive radius.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1))).into(view);
    }

    public void loadRoundedImage(Context context, int radius, String url, ImageView view) {
        load(context, radius, url, view);
    }

    /** A drawable or mipmap of the app. */
    public void load(Context context, int resId, ImageView view) {
        // The resource-id overload applies no transform, unlike the url overload above.
        Glide.with(context).load(resId).into(view);
    }

    public void loadImage(Context context, int resId, ImageView view) {
        load(context, resId, view);
    }

    /**
     * The private constructor leaves only the static accessors, which return the same instance as
     * instance().
     */
    public static final class Builder {
        private Builder() {
        }

        public static ImageLoader instance() {
            return INSTANCE;
        }

        public static ImageLoader get() {
            return INSTANCE;
        }

        public static ImageLoader getInstance() {
            return INSTANCE;
        }
    }
}

/*
 * Glide model loader that serves MediaStore image URIs from the platform thumbnail store. handles
 * accepts MediaStore URIs that have no "video" path segment. buildLoadData returns a fetcher keyed
 * by the URI only for small, known sizes, and null otherwise so Glide can try other loaders. The
 * nested factory creates a new loader each time Glide calls build.
 */
package app.thumbnail;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;


public final class ImageThumbnailLoader implements ModelLoader {
    public final Context appContext;

    public ImageThumbnailLoader(Context context) {
        // Only the application context is kept, so the loader does not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Only known sizes up to 512x384 are served from the thumbnail store.
        boolean canLoad = true;
        // Integer.MIN_VALUE is Glide's original-size marker, meaning no fixed size; for example,
        // 300x200 qualifies, while 600x200 or 300x400 returns null.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            canLoad = false;
        }
        if (!canLoad) {
            return null;
        }
        Context context = this.appContext;
        // The cache key is the URI alone, independent of the requested width and height.
        return new ModelLoader.LoadData(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(context, uri));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static final class ImageThumbnailFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public ImageThumbnailFactory(Context context) {
            // The context is stored as given; each built loader reduces it to the application
            // context.
            this.appContext = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            return new ImageThumbnailLoader(appContext);
        }

        @Override
        public final void teardown() {
        }
    }
}

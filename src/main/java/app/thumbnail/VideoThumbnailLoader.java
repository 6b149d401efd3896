/*
 * Glide model loader that serves MediaStore video URIs from the platform thumbnail store,
 * complementing ImageThumbnailLoader, which takes the MediaStore URIs without a "video" segment.
 * buildLoadData returns a fetcher keyed by the URI only when the size is known, no larger than 512
 * by 384, and the target frame option is -1. In any other case it returns null so Glide can fall
 * through to other loaders. The nested factory creates a new loader each time Glide calls build.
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

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;


public final class VideoThumbnailLoader implements ModelLoader {
    public final Context appContext;

    public VideoThumbnailLoader(Context context) {
        // Only the application context is kept, so the loader does not hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // Only known sizes up to 512x384 with a target frame of -1 are served from the thumbnail store.
        boolean canLoad = false;
        if (!(width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384)) {
            // Options.get returns the option's default when the option is unset, so only an
            // explicit request for a specific frame, such as 1000000, fails this check and falls
            // through.
            Long targetFrame = options.get(VideoDecoder.TARGET_FRAME);
            if (targetFrame != null && targetFrame.longValue() == -1L) {
                canLoad = true;
            }
        }
        if (!canLoad) {
            return null;
        }
        Context context = this.appContext;
        // The cache key is the URI alone, so thumbnails of different sizes for one video share a
        // key.
        return new ModelLoader.LoadData(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(context, uri));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // contains checks whole path segments, so "video" must be a complete segment rather than
        // part of one.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public static final class VideoThumbnailFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public VideoThumbnailFactory(Context context) {
            // The context is stored as given; each built loader reduces it to the application
            // context.
            this.appContext = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            return new VideoThumbnailLoader(appContext);
        }

        @Override
        public final void teardown() {
        }
    }
}

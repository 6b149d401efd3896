package app.thumbnail;

import app.util.MediaStoreUris;

import android.content.Context;
import android.net.Uri;

import loader.DataLoader;
import loader.DataLoaderFactory;
import loader.LoaderRegistry;

import decode.VideoFrameDecoder;

import java.io.InputStream;

import options.LoadOptions;

public final class VideoThumbnailLoader implements DataLoader {
    public final Context appContext;

    /**
     * Keeping the application context stops the loader from holding an Activity.
     */
    public VideoThumbnailLoader(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final DataLoader.LoadRequest buildLoadRequest(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Only known sizes up to 512x384 with a target frame of -1 are served from the thumbnail store.
        boolean canLoad = false;
        if (!(width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384)) {
            // A missing TARGET_FRAME option comes back null and is refused like any value other
            // than -1.
            Long targetFrame = options.get(VideoFrameDecoder.TARGET_FRAME);
            if (targetFrame != null && targetFrame.longValue() == -1L) {
                canLoad = true;
            }
        }
        if (!canLoad) {
            return null;
        }
        Object projection = fetch.ThumbnailFetcher.VideoQuery.VIDEO_PROJECTION;
        Context context = this.appContext;
        // The cache key comes from the Uri alone, so width, height and options do not change it.
        return new DataLoader.LoadRequest(new keys.CacheKey(uri), fetch.ThumbnailFetcher.build(context, uri, new fetch.ThumbnailFetcher.VideoQuery(context.getContentResolver())));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Matches only a whole path segment equal to "video", not a segment that merely contains
        // it.
        return MediaStoreUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public static final class VideoThumbnailFactory implements DataLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public VideoThumbnailFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public final DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new VideoThumbnailLoader(appContext);
        }

        @Override
        public final void teardown() {
        }
    }
}

package app.thumbnail;

import app.util.MediaStoreUris;

import android.content.Context;
import android.net.Uri;

import loader.DataLoader;
import loader.DataLoaderFactory;
import loader.LoaderRegistry;

import java.io.InputStream;

import options.LoadOptions;

public final class ImageThumbnailLoader implements DataLoader {
    public final Context appContext;

    public ImageThumbnailLoader(Context context) {
        // Keeping the application context stops the loader from holding an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final DataLoader.LoadRequest buildLoadRequest(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // Only known sizes up to 512x384 are served from the thumbnail store.
        boolean canLoad = true;
        // Integer.MIN_VALUE in either dimension counts as an unknown size; null means this loader
        // makes no request.
        if (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) {
            canLoad = false;
        }
        if (!canLoad) {
            return null;
        }
        Object projection = fetch.ThumbnailFetcher.ImageQuery.IMAGE_PROJECTION;
        Context context = this.appContext;
        // The cache key comes from the Uri alone, so width, height and options do not change it.
        return new DataLoader.LoadRequest(new keys.CacheKey(uri), fetch.ThumbnailFetcher.build(context, uri, new fetch.ThumbnailFetcher.ImageQuery(context.getContentResolver())));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // This check and the video loader's split MediaStore Uris on a whole "video" path segment,
        // so exactly one of the two claims each such Uri.
        return MediaStoreUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    public static final class ImageThumbnailFactory implements DataLoaderFactory<Uri, InputStream> {
        public final Context appContext;

        public ImageThumbnailFactory(Context context) {
            this.appContext = context;
        }

        @Override
        public final DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new ImageThumbnailLoader(appContext);
        }

        @Override
        public final void teardown() {
        }
    }
}

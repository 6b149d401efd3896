/*
 * Routes Glide's URL image loads through OkHttp: when Glide builds its registry it calls
 * registerComponents, which swaps the default GlideUrl-to-InputStream loader for an OkHttp loader
 * backed by a new client.
 */
package com.ixnodex.store.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

@GlideModule
public final class MyGlideModule extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(glide, "glide");
        OkHttpClient client = new OkHttpClient();
        // replace removes every loader already registered for this model and data pair, so the
        // OkHttp loader is the only one left for URLs.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}

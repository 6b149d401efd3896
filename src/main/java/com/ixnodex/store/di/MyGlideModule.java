package com.ixnodex.store.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import eb.u_2;

import sa.j_2;

/**
 * Glide module that gives URL loading to the OkHttp integration's loader factory, built over a new
 * client.
 */
public final class MyGlideModule extends l3.a_2 {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        j_2.f(glide, "glide");
        u_2 client = new u_2();
        registry.l(new OkHttpUrlLoader.Factory(client));
    }
}

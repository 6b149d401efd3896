package com.google.android.gms.internal.ads;

/** Stand-in for Google Mobile Ads internal class com.google.android.gms.internal.ads.zzuw, which no registry serves: only the members the project calls. */
public class zzuw {
    public Loader i;

    public interface Loader {
        void loadUrl(String url);

        void b(String html);
    }
}

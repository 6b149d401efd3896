package app.device;

import android.content.res.Configuration;

import java.util.HashMap;

/** Device type by screen size class (Configuration.SCREENLAYOUT_SIZE_*). */
public final class DeviceConstants {
    public static final HashMap<Integer, DeviceType> TYPE_MAP = new HashMap<>();

    static {
        TYPE_MAP.put(Configuration.SCREENLAYOUT_SIZE_SMALL, DeviceType.PHONE);
        TYPE_MAP.put(Configuration.SCREENLAYOUT_SIZE_NORMAL, DeviceType.PHONE);
        TYPE_MAP.put(Configuration.SCREENLAYOUT_SIZE_LARGE, DeviceType.TABLET);
        TYPE_MAP.put(Configuration.SCREENLAYOUT_SIZE_XLARGE, DeviceType.TABLET);
    }
}

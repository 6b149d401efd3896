package app.device;

/** The kind of device. */
public enum DeviceType {
    PHONE, TABLET
}

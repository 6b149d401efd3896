package app.push;

import app.device.DeviceHandler;

/** The device handler of the REGISTER message type. */
public final class DeviceInfoProvider extends DeviceHandler {
}

package app.device;

/** Device data attached to a message type (the register message's device description). */
public class DeviceHandler {
}

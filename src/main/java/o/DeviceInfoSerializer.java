/*
 * Encodes a DeviceInfo into an EncoderContext as named entries, writing only the fields that hold
 * a value.
 */
package o;

import java.io.IOException;

public final class DeviceInfoSerializer implements ValueEncoder {
    @Override
    public void encode(Object value, Object target) throws IOException {
        // Both casts throw ClassCastException if the encoder is given other types.
        DeviceInfo info = (DeviceInfo) value;
        EncoderContext context = (EncoderContext) target;
        // Integer.MIN_VALUE marks an unset SDK version, so it is omitted rather than written as a
        // number. Each string field below is likewise skipped when null, so absent fields produce
        // no key at all.
        if (info.getSdkVersion() != Integer.MIN_VALUE) {
            context.addInt("sdkVersion", info.getSdkVersion());
        }
        if (info.getModel() != null) {
            context.add("model", info.getModel());
        }
        if (info.getHardware() != null) {
            context.add("hardware", info.getHardware());
        }
        if (info.getDevice() != null) {
            context.add("device", info.getDevice());
        }
        if (info.getProduct() != null) {
            context.add("product", info.getProduct());
        }
        if (info.getOsBuild() != null) {
            context.add("osBuild", info.getOsBuild());
        }
        if (info.getManufacturer() != null) {
            context.add("manufacturer", info.getManufacturer());
        }
        if (info.getFingerprint() != null) {
            context.add("fingerprint", info.getFingerprint());
        }
    }
}

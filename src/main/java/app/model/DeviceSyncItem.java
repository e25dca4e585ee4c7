/*
 * Models one device entry (record and user ids, device name, type and identifier, a kids-mode
 * value and a status) and maps it to and from kotlinx.serialization formats. The singleton
 * Serializer decodes keys in any order, records those present in a bitmask and passes that mask to
 * the constructor. The constructor sets every absent int to 0 and every absent string to null.
 * serialize mirrors this by leaving out fields that equal those defaults unless the format asks
 * for defaults. Four of the int fields go through IntAsNumberSerializer, while id uses the plain
 * int serializer.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import serializers.IntAsNumberSerializer;
import util.DataClassHelpers;
import kotlinx.serialization.encoding.AbstractEncoder;

@Serializable
public final class DeviceSyncItem {
    /**
     * Hands out the shared Serializer instance through serializer().
     */
    public static final Companion Companion = new Companion();
    public final int id;
    /**
     * userId, deviceType, kidsMode and status all default to 0 when absent, and are read and
     * written through IntAsNumberSerializer.
     */
    public final int userId;
    /**
     * deviceName and deviceId are nullable and stay null when their keys are missing or explicitly
     * null.
     */
    public final String deviceName;
    public final int deviceType;
    public final String deviceId;
    public final int kidsMode;
    /**
     * Defaults to 0, whereas CastItem.status defaults to 1.
     */
    public final int status;

    // Each bit of seen marks a field that was present in the input; missing fields take their defaults.
    public DeviceSyncItem(int seen, int id, int userId, String deviceName, int deviceType, String deviceId, int kidsMode, int status) {
        // Worked example: seen = 37 (bits 1, 4 and 32) keeps id, deviceName and kidsMode. userId,
        // deviceType and status become 0 and deviceId becomes null, whatever arguments were
        // passed.
        if ((seen & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.userId = 0;
        } else {
            this.userId = userId;
        }
        if ((seen & 4) == 0) {
            this.deviceName = null;
        } else {
            this.deviceName = deviceName;
        }
        if ((seen & 8) == 0) {
            this.deviceType = 0;
        } else {
            this.deviceType = deviceType;
        }
        if ((seen & 16) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen & 32) == 0) {
            this.kidsMode = 0;
        } else {
            this.kidsMode = kidsMode;
        }
        if ((seen & 64) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
    }

    /**
     * Compares all seven fields; only the two strings need null-safe comparison.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceSyncItem)) {
            return false;
        }
        DeviceSyncItem deviceSyncItem = (DeviceSyncItem) other;
        if (this.id != deviceSyncItem.id || this.userId != deviceSyncItem.userId || !Intrinsics.areEqual(this.deviceName, deviceSyncItem.deviceName) || this.deviceType != deviceSyncItem.deviceType || !Intrinsics.areEqual(this.deviceId, deviceSyncItem.deviceId) || this.kidsMode != deviceSyncItem.kidsMode || this.status != deviceSyncItem.status) {
            return false;
        }
        return true;
    }

    /**
     * Folds all seven fields in declaration order with the multiply-by-31 scheme, nulls counting
     * as 0. Ints are added directly, so a record whose fields are all 0 or null hashes to 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = ((this.id * 31) + this.userId) * 31;
        String deviceName = this.deviceName;
        int hashCode2 = ((hashCode + (deviceName == null ? 0 : deviceName.hashCode())) * 31 + this.deviceType) * 31;
        String deviceId = this.deviceId;
        return ((hashCode2 + (deviceId != null ? deviceId.hashCode() : 0)) * 31 + this.kidsMode) * 31 + this.status;
    }

    /**
     * DataClassHelpers.newBuilder receives the opening label, id, the userId label, userId and the
     * deviceName label. The remaining fields are appended here in field order.
     */
    @Override
    public final String toString() {
        StringBuilder startToString = DataClassHelpers.newBuilder("DeviceSyncItem(id=", this.id, ", userId=", this.userId, ", deviceName=");
        startToString.append(this.deviceName);
        startToString.append(", deviceType=");
        startToString.append(this.deviceType);
        startToString.append(", deviceId=");
        startToString.append(this.deviceId);
        startToString.append(", kidsMode=");
        startToString.append(this.kidsMode);
        startToString.append(", status=");
        startToString.append(this.status);
        startToString.append(")");
        return startToString.toString();
    }

    /**
     * Holds no per-call state, so one shared INSTANCE serves every caller.
     */
    public static final class Serializer implements GeneratedSerializer<DeviceSyncItem> {
        /**
         * Must stay above the static block. Static initialisers run in text order, so this is set
         * before the descriptor takes it as owner.
         */
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Seven optional elements whose order fixes the indices 0 to 6. The snake_case names
            // are the wire keys.
            PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.DeviceSyncItem", INSTANCE, 7);
            generatedSerialDescriptor.addElement("id", true);
            generatedSerialDescriptor.addElement("user_id", true);
            generatedSerialDescriptor.addElement("device_name", true);
            generatedSerialDescriptor.addElement("device_type", true);
            generatedSerialDescriptor.addElement("device_id", true);
            generatedSerialDescriptor.addElement("kids_mode", true);
            generatedSerialDescriptor.addElement("status", true);
            descriptor = generatedSerialDescriptor;
        }

        private Serializer() {
        }

        /**
         * One IntAsNumberSerializer instance fills slots 1, 3, 5 and 6, and the slot order must
         * match the descriptor's element order.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer deviceNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer deviceIdSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer[] serializers = new KSerializer[7];
            serializers[0] = IntSerializer.INSTANCE;
            IntAsNumberSerializer intAsNumberSerializer = IntAsNumberSerializer.INSTANCE;
            serializers[1] = intAsNumberSerializer;
            serializers[2] = deviceNameSerializer;
            serializers[3] = intAsNumberSerializer;
            serializers[4] = deviceIdSerializer;
            serializers[5] = intAsNumberSerializer;
            serializers[6] = intAsNumberSerializer;
            return serializers;
        }

        /**
         * Loops until decodeElementIndex returns -1, marking bit 1 << index for each element read
         * and throwing UnknownFieldException on any other index. A key that appears twice is
         * decoded again, with the current value passed as the previous value. The constructor
         * settles absent fields from the mask, so for those fields the zero and null locals here
         * never reach the result.
         */
        @Override
        public final DeviceSyncItem deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            int id = 0;
            int userId = 0;
            int deviceType = 0;
            int kidsMode = 0;
            int status = 0;
            String deviceName = null;
            String deviceId = null;
            boolean decoding = true;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        continue;
                    case 0:
                        id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        // Values read through IntAsNumberSerializer come back as a Number and are
                        // narrowed with intValue.
                        userId = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, IntAsNumberSerializer.INSTANCE, userId)).intValue();
                        seen |= 2;
                        continue;
                    case 2:
                        deviceName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceName);
                        seen |= 4;
                        continue;
                    case 3:
                        deviceType = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, IntAsNumberSerializer.INSTANCE, deviceType)).intValue();
                        seen |= 8;
                        continue;
                    case 4:
                        deviceId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceId);
                        seen |= 16;
                        continue;
                    case 5:
                        kidsMode = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, IntAsNumberSerializer.INSTANCE, kidsMode)).intValue();
                        seen |= 32;
                        continue;
                    case 6:
                        status = ((Number) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, IntAsNumberSerializer.INSTANCE, status)).intValue();
                        seen |= 64;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new DeviceSyncItem(seen, id, userId, deviceName, deviceType, deviceId, kidsMode, status);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes each element only when shouldEncodeElementDefault allows it or the value differs
         * from its default of 0 or null. For example, id 3 and kidsMode 1 with every other field
         * at its default encode as just the id and kids_mode keys when defaults are off. A reader
         * then gets userId 0 again from the constructor's defaults.
         */
        @Override
        public final void serialize(Encoder encoder, DeviceSyncItem value) {
            int status = value.status;
            int kidsMode = value.kidsMode;
            String deviceId = value.deviceId;
            int deviceType = value.deviceType;
            String deviceName = value.deviceName;
            int userId = value.userId;
            int id = value.id;
            SerialDescriptor serialDescriptor = Serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Fields still holding their default value are skipped unless the format asks for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != 0) {
                ((AbstractEncoder) compositeEncoder).encodeIntElement(serialDescriptor, 0, id);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || userId != 0) {
                IntAsNumberSerializer intAsNumberSerializer = IntAsNumberSerializer.INSTANCE;
                Integer boxedUserId = userId;
                ((AbstractEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 1, intAsNumberSerializer, boxedUserId);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || deviceName != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deviceName);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || deviceType != 0) {
                IntAsNumberSerializer intAsNumberSerializer = IntAsNumberSerializer.INSTANCE;
                Integer boxedDeviceType = deviceType;
                ((AbstractEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 3, intAsNumberSerializer, boxedDeviceType);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || deviceId != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, deviceId);
            }
            // With defaults off, kidsMode 0 looks on the wire exactly like an absent key, and both
            // decode to 0.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || kidsMode != 0) {
                IntAsNumberSerializer intAsNumberSerializer = IntAsNumberSerializer.INSTANCE;
                Integer boxedKidsMode = kidsMode;
                ((AbstractEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 5, intAsNumberSerializer, boxedKidsMode);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || status != 0) {
                IntAsNumberSerializer intAsNumberSerializer = IntAsNumberSerializer.INSTANCE;
                Integer boxedStatus = status;
                ((AbstractEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 6, intAsNumberSerializer, boxedStatus);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Empty because DeviceSyncItem has no type parameters.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Always returns the same shared INSTANCE.
         */
        public final KSerializer<DeviceSyncItem> serializer() {
            return Serializer.INSTANCE;
        }
    }
}

/*
 * Carries a unique code, a device id and a numeric id, serialized as the optional elements
 * unique_code, device_id and id. The Serializer reads elements in any order, notes each one in a
 * bitmask and passes the mask to the constructor, which fills gaps with empty strings or 0.
 * serialize writes each field only when it differs from that default or when the encoder asks for
 * defaults, so omitted fields round-trip to equal objects.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import util.DataClassHelpers;

@Serializable
public final class TvLoginCodeResult {
   public static final Companion Companion = new Companion();
   public final String uniqueCode;
   public final String deviceId;
   public final int id;

   /**
    * The int id comes first among the parameters but uses bit 4 because it is element 2, while
    * uniqueCode uses bit 1 and deviceId bit 2. With seen = 4, only id is kept and both strings
    * become empty.
    */
   public TvLoginCodeResult(int seen, int id, String uniqueCode, String deviceId) {
      if ((seen & 1) == 0) this.uniqueCode = "";
      else this.uniqueCode = uniqueCode;
      if ((seen & 2) == 0) this.deviceId = "";
      else this.deviceId = deviceId;
      if ((seen & 4) == 0) this.id = 0;
      else this.id = id;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TvLoginCodeResult)) return false;
      TvLoginCodeResult that = (TvLoginCodeResult) other;
      if (!Intrinsics.areEqual(this.uniqueCode, that.uniqueCode)) return false;
      if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;
      return this.id == that.id;
   }

   @Override
   public int hashCode() {
      // uniqueCode.hashCode() is called without a null check; the constructor gives it either a
      // decoded non-null string or the empty string.
      return DataClassHelpers.hashWith(this.uniqueCode.hashCode() * 31, 31, this.deviceId) + this.id;
   }

   @Override
   public String toString() {
      return "TvLoginCodeResult(uniqueCode=" + uniqueCode + ", deviceId=" + deviceId + ", id=" + id + ")";
   }

   public static final class Companion {
      public final KSerializer<TvLoginCodeResult> serializer() {
         return TvLoginCodeResult.Serializer.INSTANCE;
      }
   }

   public static final class Serializer implements GeneratedSerializer<TvLoginCodeResult> {

      private static final SerialDescriptor descriptor;
      public static final TvLoginCodeResult.Serializer INSTANCE;

      static {
         Serializer instance = new Serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.TvLoginCodeResult", instance, 3);
         generated.addElement("unique_code", true);
         generated.addElement("device_id", true);
         generated.addElement("id", true);
         descriptor = generated;
      }

      private Serializer() {}

      @Override
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Order mirrors the descriptor: two plain string serializers, then the plain int
         // serializer, matching the direct decodeIntElement and encodeIntElement calls for id.
         return new KSerializer[]{stringSerializer, stringSerializer, intSerializer};
      }

      @Override
      public TvLoginCodeResult deserialize(Decoder decoder) {
         SerialDescriptor desc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         String uniqueCode = null;
         boolean reading = true;
         int seen = 0;
         int id = 0;
         String deviceId = null;

         while (reading) {
            // An if chain takes the place of a switch: -1 ends the loop, 0 and 1 read the strings,
            // and any index that reaches the last branch other than 2 raises UnknownFieldException
            // before anything is decoded.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
               reading = false;
            } else if (index == 0) {
               uniqueCode = input.decodeStringElement(desc, 0);
               seen |= 1;
            } else if (index == 1) {
               deviceId = input.decodeStringElement(desc, 1);
               seen |= 2;
            } else {
               if (index != 2) {
                  throw new UnknownFieldException(index);
               }

               id = input.decodeIntElement(desc, 2);
               seen |= 4;
            }
         }

         input.endStructure(desc);
         // id is passed ahead of the strings to match the constructor's parameter order, not the
         // element order.
         return new TvLoginCodeResult(seen, id, uniqueCode, deviceId);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, TvLoginCodeResult value) {
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);

         // An empty uniqueCode or deviceId matches the default and is dropped unless defaults are
         // forced, and decoding restores it as empty.
         if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.uniqueCode, "")) {
            ((AbstractEncoder) output).encodeStringElement(desc, 0, value.uniqueCode);
         }
         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.deviceId, "")) {
            ((AbstractEncoder) output).encodeStringElement(desc, 1, value.deviceId);
         }
         // id is written as a plain int element when it is nonzero or when defaults are forced.
         if (output.shouldEncodeElementDefault(desc, 2) || value.id != 0) {
            ((AbstractEncoder) output).encodeIntElement(desc, 2, value.id);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

}

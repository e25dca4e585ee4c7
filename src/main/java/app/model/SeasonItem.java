/*
 * Holds one season entry with an id, a name, a status and a sort order, serialized as the optional
 * elements id, name, status and sort_order. The nested Serializer decodes elements into locals,
 * marks each arrival in a bitmask, and lets the constructor fill the gaps with defaults: id 0,
 * name empty, status 1 and sortOrder 0. Encoding writes a field only when it differs from that
 * same default or when the encoder wants defaults written, which keeps the two sides in step.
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

import serializer.BoxedIntSerializer;

import util.DataClassHelpers;

@Serializable
public final class SeasonItem {
   public static final Companion Companion = new Companion();
   public final int id;
   public final String name;
   public final int status;
   public final int sortOrder;

   /**
    * Parameters come in the order id, status, sortOrder, name, which is not descriptor order,
    * while the bits follow the descriptor: 1 for id, 2 for name, 4 for status and 8 for sortOrder.
    * With seen = 2 only name is kept, giving id 0, status 1 and sortOrder 0.
    */
   public SeasonItem(int seen, int id, int status, int sortOrder,
       String name) {
      if ((seen & 1) == 0) this.id = 0;
      else this.id = id;
      if ((seen & 2) == 0) this.name = "";
      else this.name = name;
      // status defaults to 1, not 0, and serialize checks against the same 1, so changing one
      // default means changing the other.
      if ((seen & 4) == 0) this.status = 1;
      else this.status = status;
      if ((seen & 8) == 0) this.sortOrder = 0;
      else this.sortOrder = sortOrder;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SeasonItem)) return false;
      SeasonItem that = (SeasonItem) other;
      if (this.id != that.id) return false;
      if (!Intrinsics.areEqual(this.name, that.name)) return false;
      if (this.status != that.status) return false;
      return this.sortOrder == that.sortOrder;
   }

   @Override
   public int hashCode() {
      // Mixes the fields in the same order equals compares them, using 31 as the multiplier at
      // each step.
      return (DataClassHelpers.hashWith(this.id * 31, 31, this.name) + this.status) * 31 + this.sortOrder;
   }

   @Override
   public String toString() {
      return "SeasonItem(id=" + id + ", name=" + name + ", status=" + status + ", sortOrder=" + sortOrder + ")";
   }

   public static final class Companion {
      public final KSerializer<SeasonItem> serializer() {
         return SeasonItem.Serializer.INSTANCE;
      }
   }

   public static final class Serializer implements GeneratedSerializer<SeasonItem> {

      private static final SerialDescriptor descriptor;
      public static final SeasonItem.Serializer INSTANCE;

      static {
         Serializer instance = new Serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.SeasonItem", instance, 4);
         generated.addElement("id", true);
         generated.addElement("name", true);
         generated.addElement("status", true);
         generated.addElement("sort_order", true);
         descriptor = generated;
      }

      private Serializer() {}

      @Override
      public KSerializer<?>[] childSerializers() {
         // Order matches the descriptor: id uses the plain IntSerializer and name the plain
         // StringSerializer, while status and sort_order go through BoxedIntSerializer, as in
         // deserialize and serialize.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BoxedIntSerializer.INSTANCE, BoxedIntSerializer.INSTANCE};
      }

      @Override
      public SeasonItem deserialize(Decoder decoder) {
         SerialDescriptor desc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean reading = true;
         int seen = 0;
         int id = 0;
         int sortOrder = 0;
         String name = null;
         // These starting values only feed decodeSerializableElement as the previous value. If an
         // element never arrives, its bit stays clear and the constructor substitutes the default,
         // so status ends up 1, not 0.
         int status = 0;

         while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = input.decodeIntElement(desc, 0);
                  seen |= 1;
                  break;
               case 1:
                  // name is read with the non-nullable string decoder, so a decoded name is never
                  // null.
                  name = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  status = ((Number)input.decodeSerializableElement(desc, 2, BoxedIntSerializer.INSTANCE, Integer.valueOf(status))).intValue();
                  seen |= 4;
                  break;
               case 3:
                  sortOrder = ((Number)input.decodeSerializableElement(desc, 3, BoxedIntSerializer.INSTANCE, Integer.valueOf(sortOrder))).intValue();
                  seen |= 8;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Arguments are passed in the constructor's own order (id, status, sortOrder, name),
         // which differs from the index order.
         return new SeasonItem(seen, id, status, sortOrder, name);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, SeasonItem value) {
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);

         if (output.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
            ((AbstractEncoder) output).encodeIntElement(desc, 0, value.id);
         }
         // An empty name equals the default and is dropped unless defaults are forced, and
         // decoding then restores it as empty.
         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.name, "")) {
            ((AbstractEncoder) output).encodeStringElement(desc, 1, value.name);
         }
         // Compared against 1 to match the constructor default, so status 1 is omitted and status
         // 0 is written.
         if (output.shouldEncodeElementDefault(desc, 2) || value.status != 1) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 2, BoxedIntSerializer.INSTANCE, value.status);
         }
         if (output.shouldEncodeElementDefault(desc, 3) || value.sortOrder != 0) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 3, BoxedIntSerializer.INSTANCE, value.sortOrder);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}

/*
 * Describes one content section with an id, a title, a layout name, a view-all value, a video
 * type, a sub type and a list of MediaItem entries, serialized under snake_case names that are all
 * optional. One constructor builds sections in the app and fixes the layout, viewAll and video
 * types. The other takes a bitmask from the Serializer and fills absent elements with defaults.
 * The data element's serializer lives in lazySerializers and is created on first use, and
 * childSerializers, deserialize and serialize all read it from slot 6. Encoding skips fields that
 * equal the mask constructor's defaults unless the encoder asks for them.
 */
package app.model;

import api.SerializerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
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

import java.util.List;

@Serializable
public final class SectionItem {
   public static final Companion Companion = new Companion();

   /**
    * Indexed by element position: only slot 6 (data) holds a serializer built at runtime, and the
    * other slots stay null and must not be read. PUBLICATION mode lets concurrent threads run the
    * factory more than once, but only the first stored value is used.
    */
   public static final Lazy[] lazySerializers = new Lazy[] {
      null,
      null,
      null,
      null,
      null,
      null,
      LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(6))
   };

   public final int id;
   public final String title;
   public final String screenLayout;
   public final int viewAll;
   public final int videoType;
   public final int subVideoType;
   public final List<MediaItem> data;

   // Builds a section on the client side with a fixed landscape layout and video type 101.
   public SectionItem(int id, String title, List data) {
      this.id = id;
      this.title = title;
      this.screenLayout = "landscape";
      // viewAll 1 and videoType 101 differ from the decoding defaults of 0, so a section built
      // this way always has view_all and video_type written when serialized.
      this.viewAll = 1;
      this.videoType = 101;
      this.subVideoType = 0;
      // The list is stored as given, and hashCode calls data.hashCode(), so data must not be null.
      this.data = data;
   }

   /**
    * Bits follow descriptor order: 1 id, 2 title, 4 screenLayout, 8 viewAll, 16 videoType, 32
    * subVideoType, 64 data. For example, seen = 66 (64 + 2) keeps title and data, leaving id 0,
    * the layout at landscape and the three other ints at 0.
    */
   public SectionItem(int seen, int id, String title, String screenLayout, int viewAll,
       int videoType, int subVideoType, List data) {
      if ((seen & 1) == 0) this.id = 0;
      else this.id = id;
      if ((seen & 2) == 0) this.title = "";
      else this.title = title;
      if ((seen & 4) == 0) this.screenLayout = "landscape";
      else this.screenLayout = screenLayout;
      if ((seen & 8) == 0) this.viewAll = 0;
      else this.viewAll = viewAll;
      if ((seen & 16) == 0) this.videoType = 0;
      else this.videoType = videoType;
      if ((seen & 32) == 0) this.subVideoType = 0;
      else this.subVideoType = subVideoType;
      // An absent data element becomes EmptyList.INSTANCE rather than null, which keeps hashCode
      // and serialize's default check working.
      if ((seen & 64) == 0) this.data = EmptyList.INSTANCE;
      else this.data = data;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SectionItem)) return false;
      SectionItem that = (SectionItem) other;
      if (this.id != that.id) return false;
      if (!Intrinsics.areEqual(this.title, that.title)) return false;
      if (!Intrinsics.areEqual(this.screenLayout, that.screenLayout)) return false;
      if (this.viewAll != that.viewAll) return false;
      if (this.videoType != that.videoType) return false;
      if (this.subVideoType != that.subVideoType) return false;
      if (!Intrinsics.areEqual(this.data, that.data)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Folds id, title, screenLayout, viewAll, videoType and subVideoType with multiplier 31 in
      // equals order, then adds data's own hash last without a further multiply.
      int result = (((DataClassHelpers.hashWith(DataClassHelpers.hashWith(this.id * 31, 31, this.title), 31, this.screenLayout) + this.viewAll) * 31 + this.videoType) * 31 + this.subVideoType) * 31;
      return this.data.hashCode() + result;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder("SectionItem(id=");
      sb.append(id);
      sb.append(", title=");
      sb.append(title);
      sb.append(", screenLayout=");
      sb.append(screenLayout);
      sb.append(", viewAll=");
      sb.append(viewAll);
      sb.append(", videoType=");
      // The helper call takes videoType, subVideoType and their labels, and data is appended after
      // it.
      DataClassHelpers.appendFields(sb, videoType, ", subVideoType=", subVideoType, ", data=");
      return sb.append(data).append(")").toString();
   }

   public static final class Companion {
      public final KSerializer<SectionItem> serializer() {
         return SectionItem.Serializer.INSTANCE;
      }
   }

   public static final class Serializer implements GeneratedSerializer<SectionItem> {

      private static final SerialDescriptor descriptor;
      public static final SectionItem.Serializer INSTANCE;

      static {
         Serializer instance = new Serializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.SectionItem", instance, 7);
         generated.addElement("id", true);
         generated.addElement("title", true);
         generated.addElement("screen_layout", true);
         generated.addElement("view_all", true);
         generated.addElement("video_type", true);
         generated.addElement("sub_video_type", true);
         generated.addElement("data", true);
         descriptor = generated;
      }

      private Serializer() {}

      @Override
      public KSerializer<?>[] childSerializers() {
         Lazy[] lazySers = SectionItem.lazySerializers;
         // Calling getValue here creates the data serializer if no earlier call has, and only slot
         // 6 is read.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BoxedIntSerializer.INSTANCE, BoxedIntSerializer.INSTANCE, BoxedIntSerializer.INSTANCE, (KSerializer)lazySers[6].getValue()};
      }

      @Override
      public SectionItem deserialize(Decoder decoder) {
         SerialDescriptor desc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         // The array is read once so that case 6 can pass the slot 6 list serializer to the
         // decoder.
         Lazy[] lazySers = SectionItem.lazySerializers;
         boolean reading = true;
         int id = 0;
         int seen = 0;
         String title = null;
         String screenLayout = null;
         int viewAll = 0;
         int videoType = 0;
         int subVideoType = 0;
         List data = null;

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
                  title = input.decodeStringElement(desc, 1);
                  seen |= 2;
                  break;
               case 2:
                  // screen_layout is read as a plain string, and when it is absent the constructor
                  // uses landscape rather than the empty string used for title.
                  screenLayout = input.decodeStringElement(desc, 2);
                  seen |= 4;
                  break;
               case 3:
                  // viewAll defaults to 0 when decoding, even though the app-side constructor uses
                  // 1.
                  viewAll = ((Number)input.decodeSerializableElement(desc, 3, BoxedIntSerializer.INSTANCE, viewAll)).intValue();
                  seen |= 8;
                  break;
               case 4:
                  videoType = ((Number)input.decodeSerializableElement(desc, 4, BoxedIntSerializer.INSTANCE, videoType)).intValue();
                  seen |= 16;
                  break;
               case 5:
                  subVideoType = ((Number)input.decodeSerializableElement(desc, 5, BoxedIntSerializer.INSTANCE, subVideoType)).intValue();
                  seen |= 32;
                  break;
               case 6:
                  // Uses the lazily created serializer from slot 6, with the current list as the
                  // previous value. If data appears twice, the later list replaces the earlier
                  // one.
                  data = (List)input.decodeSerializableElement(desc, 6, (DeserializationStrategy)lazySers[6].getValue(), data);
                  seen |= 64;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         input.endStructure(desc);
         // Arguments follow the mask constructor's order, which here is also descriptor order.
         return new SectionItem(seen, id, title, screenLayout, viewAll, videoType, subVideoType, data);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, SectionItem value) {
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);
         Lazy[] lazySers = SectionItem.lazySerializers;

         if (output.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
            ((AbstractEncoder) output).encodeIntElement(desc, 0, value.id);
         }
         if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.title, "")) {
            ((AbstractEncoder) output).encodeStringElement(desc, 1, value.title);
         }
         // Omitted only when screenLayout equals landscape, the same default the mask constructor
         // applies, so the value survives a round trip either way.
         if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.screenLayout, "landscape")) {
            ((AbstractEncoder) output).encodeStringElement(desc, 2, value.screenLayout);
         }
         if (output.shouldEncodeElementDefault(desc, 3) || value.viewAll != 0) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 3, BoxedIntSerializer.INSTANCE, value.viewAll);
         }
         if (output.shouldEncodeElementDefault(desc, 4) || value.videoType != 0) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 4, BoxedIntSerializer.INSTANCE, value.videoType);
         }
         if (output.shouldEncodeElementDefault(desc, 5) || value.subVideoType != 0) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 5, BoxedIntSerializer.INSTANCE, value.subVideoType);
         }
         // data is compared to EmptyList.INSTANCE with areEqual, so an empty list compares equal,
         // is omitted, and decodes back as EmptyList.INSTANCE.
         if (output.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.data, EmptyList.INSTANCE)) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 6, (SerializationStrategy)lazySers[6].getValue(), value.data);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}

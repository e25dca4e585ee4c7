/*
 * Holds an immutable request of five values and converts it to and from any kotlinx.serialization
 * format under snake_case keys such as vj_id and page_no. The nested serializer singleton, reached
 * through Companion.serializer(), walks the encoder or decoder element by element using one shared
 * static descriptor, whose element order fixes indices 0 to 4. On decode it records each element
 * it meets in a bit mask and passes that mask to the mask-taking constructor, which rejects a
 * missing vj_id and fills absent optional values with defaults. On encode it may skip optional
 * values equal to those same defaults, so both sides must agree on them.
 */
package api;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ContentByVjRequest {
   /**
    * Only required element: index 0, bit 1 in the seen mask; the other four fields are optional.
    */
   public final int vjId;
   /**
    * Becomes 1 when page_no is absent from the input, and serialize omits a value of 1 unless the
    * format asks for defaults.
    */
   public final int pageNo;
   /**
    * Becomes 0 when absent; stored as an int, so any integer value round-trips unchanged.
    */
   public final int isKidsProfile;
   /**
    * Nullable like userId: an absent key and an explicit null both leave null.
    */
   public final String deviceId;
   public final Integer userId;
   /**
    * Exposes the serializer singleton so callers need not reach into the nested class.
    */
   public static final ContentByVjRequest.ContentByVjRequestCompanion Companion = new ContentByVjRequest.ContentByVjRequestCompanion();

   // Deserialization constructor: seen holds one bit per decoded element.
   public ContentByVjRequest(int seen, int vjId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
      // Bit 1 marks vj_id; if it was never decoded, throwMissingFieldException reports it using
      // the descriptor's names and construction stops. Example: seen = 6 (only page_no and
      // is_kids_profile) gives 6 & 1 = 0, so it throws.
      if (1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, ContentByVjRequest.ContentByVjRequestSerializer.INSTANCE.getDescriptor());
      }
      this.vjId = vjId;
      // Each optional field tests its own bit (2, 4, 8, 16 for elements 1 to 4), so a default
      // applies only when the element never appeared, not when it appeared holding 0 or null.
      if ((seen & 2) == 0) {
         this.pageNo = 1;
      } else {
         this.pageNo = pageNo;
      }
      if ((seen & 4) == 0) {
         this.isKidsProfile = 0;
      } else {
         this.isKidsProfile = isKidsProfile;
      }
      if ((seen & 8) == 0) {
         this.deviceId = null;
      } else {
         this.deviceId = deviceId;
      }
      if ((seen & 16) == 0) {
         this.userId = null;
      } else {
         this.userId = userId;
      }
   }

   /**
    * Applies no defaults: callers pass every value, nulls included, and no field is checked.
    */
   public ContentByVjRequest(int vjId, int pageNo, int isKidsProfile, String deviceId, Integer userId) {
      super();
      this.vjId = vjId;
      this.pageNo = pageNo;
      this.isKidsProfile = isKidsProfile;
      this.deviceId = deviceId;
      this.userId = userId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContentByVjRequest)) {
         return false;
      }
      ContentByVjRequest that = (ContentByVjRequest) other;
      if (this.vjId != that.vjId) {
         return false;
      }
      if (this.pageNo != that.pageNo) {
         return false;
      }
      if (this.isKidsProfile != that.isKidsProfile) {
         return false;
      }
      // areEqual treats two nulls as equal, so requests lacking deviceId or userId still compare
      // by their other fields.
      if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.userId, that.userId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds fields in declaration order with multiplier 31, a null contributing 0; int overflow
      // wraps. Example: vjId=1, pageNo=1, isKidsProfile=0, both nulls gives (32*31+0)*31 = 30752,
      // then 30752*31 = 953312.
      int result = ((this.vjId * 31 + this.pageNo) * 31 + this.isKidsProfile) * 31;
      result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
      return result + (this.userId == null ? 0 : this.userId.hashCode());
   }

   @Override
   public final String toString() {
      return "ContentByVjRequest(vjId=" + this.vjId + ", pageNo=" + this.pageNo + ", isKidsProfile=" + this.isKidsProfile
            + ", deviceId=" + this.deviceId + ", userId=" + this.userId + ")";
   }

   public static final class ContentByVjRequestCompanion {
      public final KSerializer<ContentByVjRequest> serializer() {
         return ContentByVjRequest.ContentByVjRequestSerializer.INSTANCE;
      }
   }

   public static final class ContentByVjRequestSerializer implements GeneratedSerializer<ContentByVjRequest> {
      public static final ContentByVjRequest.ContentByVjRequestSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private ContentByVjRequestSerializer() {
      }

      public KSerializer<?>[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Serializers listed in descriptor index order; the nullable wrappers let elements 3 and
         // 4 carry explicit nulls.
         KSerializer<?>[] serializers = new KSerializer[]{intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
         return serializers;
      }

      public ContentByVjRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = ContentByVjRequestSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Starts empty; each decoded element ORs in its bit, and the locals keep their zero or
         // null start values for elements that never arrive.
         int seen = 0;
         int vjId = 0;
         int pageNo = 0;
         int isKidsProfile = 0;
         String deviceId = null;
         Integer userId = null;
         boolean reading = true;

         while(reading) {
            // -1 ends the loop; any other index outside 0 to 4 reaches the default branch and
            // throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               vjId = input.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               pageNo = input.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               isKidsProfile = input.decodeIntElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               // The current local is passed in as the previous value; a repeated key simply
               // overwrites it, so the last occurrence wins.
               deviceId = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, deviceId);
               seen |= 8;
               break;
            case 4:
               userId = (Integer)input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, userId);
               seen |= 16;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // Ends the structure before construction, so a missing vj_id is reported only after the
         // whole object has been consumed.
         input.endStructure(descriptor);
         return new ContentByVjRequest(seen, vjId, pageNo, isKidsProfile, deviceId, userId);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ContentByVjRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = ContentByVjRequestSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // vj_id has no default and is therefore written every time.
         output.encodeIntElement(descriptor, 0, value.vjId);
         // An optional element is written when the format requests defaults or when it differs
         // from its default: pageNo 1 is skipped, pageNo 2 is written.
         if (output.shouldEncodeElementDefault(descriptor, 1) || value.pageNo != 1) {
            output.encodeIntElement(descriptor, 1, value.pageNo);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || value.isKidsProfile != 0) {
            output.encodeIntElement(descriptor, 2, value.isKidsProfile);
         }

         // A null deviceId is skipped unless defaults are requested, in which case an explicit
         // null is written.
         if (output.shouldEncodeElementDefault(descriptor, 3) || value.deviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.deviceId);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || value.userId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.userId);
         }

         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // INSTANCE is set first because the descriptor is built with the serializer itself as its
         // source of child serializers.
         ContentByVjRequest.ContentByVjRequestSerializer instance = new ContentByVjRequest.ContentByVjRequestSerializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.ContentByVjRequest", instance, 5);
         // Call order defines indices 0 to 4 used everywhere above; the flag marks optional
         // elements, so only vj_id is required, matching the mask 1 tested in the constructor.
         serialDescriptor.addElement("vj_id", false);
         serialDescriptor.addElement("page_no", true);
         serialDescriptor.addElement("is_kids_profile", true);
         serialDescriptor.addElement("device_id", true);
         serialDescriptor.addElement("user_id", true);
         descriptor = serialDescriptor;
      }
   }
}

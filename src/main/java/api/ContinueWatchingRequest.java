/*
 * Represents an immutable paged request of two required ints and two optional nullable values,
 * converted to and from kotlinx.serialization formats under snake_case keys.
 * Companion.serializer() returns the nested serializer singleton, which reads or writes elements
 * against one static descriptor whose order fixes indices 0 to 3. Decoding collects values and a
 * seen bit mask, then passes both to the mask-taking constructor, which requires is_kids_profile
 * and page_no and sets absent nullable values to null. Encoding always writes the two ints and
 * drops null values unless the format asks for defaults.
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
public final class ContinueWatchingRequest {
   /**
    * Both ints are required here (bits 1 and 2); pageNo has no default of its own in this class.
    */
   public final int isKidsProfile;
   public final int pageNo;
   /**
    * Optional and nullable like userId: an absent key and an explicit null both give null.
    */
   public final String deviceId;
   public final Integer userId;
   /**
    * Returns the shared serializer for this request type.
    */
   public static final ContinueWatchingRequest.ContinueWatchingRequestCompanion Companion = new ContinueWatchingRequest.ContinueWatchingRequestCompanion();

   // Deserialization constructor: seen holds one bit per decoded element.
   public ContinueWatchingRequest(int seen, int isKidsProfile, int pageNo, String deviceId, Integer userId) {
      // Mask 3 needs both is_kids_profile and page_no. Example: seen = 1 (page_no absent) gives 1
      // & 3 = 1, not 3, so throwMissingFieldException reports the missing element by name.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, ContinueWatchingRequest.ContinueWatchingRequestSerializer.INSTANCE.getDescriptor());
      }
      this.isKidsProfile = isKidsProfile;
      this.pageNo = pageNo;
      // Bits 4 and 8 cover elements 2 and 3; a clear bit gives null, while a set bit keeps
      // whatever was decoded, null included.
      if ((seen & 4) == 0) {
         this.deviceId = null;
      } else {
         this.deviceId = deviceId;
      }
      if ((seen & 8) == 0) {
         this.userId = null;
      } else {
         this.userId = userId;
      }
   }

   /**
    * Takes every value directly, with no defaults or validation.
    */
   public ContinueWatchingRequest(int isKidsProfile, int pageNo, String deviceId, Integer userId) {
      super();
      this.isKidsProfile = isKidsProfile;
      this.pageNo = pageNo;
      this.deviceId = deviceId;
      this.userId = userId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContinueWatchingRequest)) {
         return false;
      }
      ContinueWatchingRequest that = (ContinueWatchingRequest) other;
      if (this.isKidsProfile != that.isKidsProfile) {
         return false;
      }
      if (this.pageNo != that.pageNo) {
         return false;
      }
      // areEqual treats two nulls as equal, so requests without deviceId or userId compare on the
      // ints alone.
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
      // Multiplies by 31 between fields in declaration order, with 0 for a null; overflow wraps.
      // Example: isKidsProfile=0, pageNo=1, both nulls gives 1*31 = 31, then 31*31 = 961.
      int result = (this.isKidsProfile * 31 + this.pageNo) * 31;
      result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
      return result + (this.userId == null ? 0 : this.userId.hashCode());
   }

   @Override
   public final String toString() {
      return "ContinueWatchingRequest(isKidsProfile=" + this.isKidsProfile + ", pageNo=" + this.pageNo
            + ", deviceId=" + this.deviceId + ", userId=" + this.userId + ")";
   }

   public static final class ContinueWatchingRequestCompanion {
      public final KSerializer<ContinueWatchingRequest> serializer() {
         return ContinueWatchingRequest.ContinueWatchingRequestSerializer.INSTANCE;
      }
   }

   public static final class ContinueWatchingRequestSerializer implements GeneratedSerializer<ContinueWatchingRequest> {
      public static final ContinueWatchingRequest.ContinueWatchingRequestSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private ContinueWatchingRequestSerializer() {
      }

      public KSerializer<?>[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Order follows the descriptor: two ints, then the nullable String and nullable Integer
         // wrappers.
         KSerializer<?>[] serializers = new KSerializer[]{intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
         return serializers;
      }

      public ContinueWatchingRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = ContinueWatchingRequestSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Starts with no bits; each element read sets its own, and unread locals stay 0 or null.
         int seen = 0;
         int isKidsProfile = 0;
         int pageNo = 0;
         String deviceId = null;
         Integer userId = null;
         boolean reading = true;

         while(reading) {
            // -1 stops the loop, 0 to 3 decode an element, and every other value reaches the
            // default branch and throws UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               isKidsProfile = input.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               pageNo = input.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               // The current value is passed as the previous one; a repeated key overwrites it, so
               // the last one wins.
               deviceId = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
               seen |= 4;
               break;
            case 3:
               userId = (Integer)input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, userId);
               seen |= 8;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // Closes the structure before the constructor runs, so a missing required element is
         // reported once the object has been fully read.
         input.endStructure(descriptor);
         return new ContinueWatchingRequest(seen, isKidsProfile, pageNo, deviceId, userId);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ContinueWatchingRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = ContinueWatchingRequestSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Required elements are written unconditionally, in index order.
         output.encodeIntElement(descriptor, 0, value.isKidsProfile);
         output.encodeIntElement(descriptor, 1, value.pageNo);
         // A null deviceId is skipped unless defaults are requested, which writes an explicit null
         // instead.
         if (output.shouldEncodeElementDefault(descriptor, 2) || value.deviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.deviceId);
         }

         if (output.shouldEncodeElementDefault(descriptor, 3) || value.userId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.userId);
         }

         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // INSTANCE is assigned before building the descriptor, which is given the serializer
         // itself.
         ContinueWatchingRequest.ContinueWatchingRequestSerializer instance = new ContinueWatchingRequest.ContinueWatchingRequestSerializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.ContinueWatchingRequest", instance, 4);
         // Order defines indices 0 to 3; the first two are non-optional, matching mask 3 in the
         // constructor.
         serialDescriptor.addElement("is_kids_profile", false);
         serialDescriptor.addElement("page_no", false);
         serialDescriptor.addElement("device_id", true);
         serialDescriptor.addElement("user_id", true);
         descriptor = serialDescriptor;
      }
   }
}

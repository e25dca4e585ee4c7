/*
 * Carries an immutable request of seven values identifying a piece of content plus optional viewer
 * details, and converts it to and from kotlinx.serialization formats under snake_case keys. The
 * nested serializer singleton, returned by Companion.serializer(), reads or writes elements
 * against one static descriptor whose order fixes indices 0 to 6. Decoding gathers values into
 * locals and a seen bit mask, then hands both to the mask-taking constructor, which demands the
 * first three elements and supplies 0 or null for the rest. Encoding writes the first three every
 * time and skips the others when they hold those same defaults, unless the format asks for
 * defaults.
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
public final class ContentDetailRequest {
   /**
    * type_id, video_type and video_id are required (bits 1, 2, 4); the four fields after them are
    * optional.
    */
   public final int typeId;
   public final int videoType;
   public final int videoId;
   /**
    * Becomes 0 when sub_video_type is absent, and a value of 0 is not written unless defaults are
    * requested.
    */
   public final int subVideoType;
   public final int isKidsProfile;
   public final String deviceId;
   public final Integer userId;
   /**
    * Returns the shared serializer without exposing construction of the nested class.
    */
   public static final ContentDetailRequest.ContentDetailRequestCompanion Companion = new ContentDetailRequest.ContentDetailRequestCompanion();

   // Deserialization constructor: seen holds one bit per decoded element.
   public ContentDetailRequest(int seen, int typeId, int videoType, int videoId, int subVideoType, int isKidsProfile, String deviceId, Integer userId) {
      // Mask 7 covers the three required bits and all must be set. Example: seen = 5 (type_id and
      // video_id, no video_type) gives 5 & 7 = 5, not 7, so throwMissingFieldException reports the
      // absent element by name.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, ContentDetailRequest.ContentDetailRequestSerializer.INSTANCE.getDescriptor());
      }
      this.typeId = typeId;
      this.videoType = videoType;
      this.videoId = videoId;
      // Optional bits 8, 16, 32 and 64 map to elements 3 to 6; only a bit left clear brings in the
      // default, so a decoded 0 or null is kept as read.
      if ((seen & 8) == 0) {
         this.subVideoType = 0;
      } else {
         this.subVideoType = subVideoType;
      }
      if ((seen & 16) == 0) {
         this.isKidsProfile = 0;
      } else {
         this.isKidsProfile = isKidsProfile;
      }
      if ((seen & 32) == 0) {
         this.deviceId = null;
      } else {
         this.deviceId = deviceId;
      }
      if ((seen & 64) == 0) {
         this.userId = null;
      } else {
         this.userId = userId;
      }
   }

   /**
    * Takes every value directly and applies no defaults or checks.
    */
   public ContentDetailRequest(int typeId, int videoType, int videoId, int subVideoType, int isKidsProfile, String deviceId, Integer userId) {
      super();
      this.typeId = typeId;
      this.videoType = videoType;
      this.videoId = videoId;
      this.subVideoType = subVideoType;
      this.isKidsProfile = isKidsProfile;
      this.deviceId = deviceId;
      this.userId = userId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContentDetailRequest)) {
         return false;
      }
      ContentDetailRequest that = (ContentDetailRequest) other;
      if (this.typeId != that.typeId) {
         return false;
      }
      if (this.videoType != that.videoType) {
         return false;
      }
      if (this.videoId != that.videoId) {
         return false;
      }
      if (this.subVideoType != that.subVideoType) {
         return false;
      }
      if (this.isKidsProfile != that.isKidsProfile) {
         return false;
      }
      // areEqual treats two nulls as equal, so absent deviceId or userId on both sides does not
      // break equality.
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
      // Multiplies by 31 between each field in declaration order, then folds in the two nullable
      // hashes with 0 for null; int overflow wraps. Example: all five ints 0 and both nulls yields
      // 0.
      int result = ((((this.typeId * 31 + this.videoType) * 31 + this.videoId) * 31 + this.subVideoType) * 31 + this.isKidsProfile) * 31;
      result = (result + (this.deviceId == null ? 0 : this.deviceId.hashCode())) * 31;
      return result + (this.userId == null ? 0 : this.userId.hashCode());
   }

   @Override
   public final String toString() {
      return "ContentDetailRequest(typeId=" + this.typeId + ", videoType=" + this.videoType + ", videoId=" + this.videoId
            + ", subVideoType=" + this.subVideoType + ", isKidsProfile=" + this.isKidsProfile
            + ", deviceId=" + this.deviceId + ", userId=" + this.userId + ")";
   }

   public static final class ContentDetailRequestCompanion {
      public final KSerializer<ContentDetailRequest> serializer() {
         return ContentDetailRequest.ContentDetailRequestSerializer.INSTANCE;
      }
   }

   public static final class ContentDetailRequestSerializer implements GeneratedSerializer<ContentDetailRequest> {
      public static final ContentDetailRequest.ContentDetailRequestSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private ContentDetailRequestSerializer() {
      }

      public KSerializer<?>[] childSerializers() {
         IntSerializer intSerializer = IntSerializer.INSTANCE;
         // Order must match the descriptor: five ints, then nullable String and nullable Integer
         // for elements 5 and 6.
         KSerializer<?>[] serializers = new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer)};
         return serializers;
      }

      public ContentDetailRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = ContentDetailRequestSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Empty mask; each element read sets one bit, and untouched locals keep 0 or null until
         // the constructor applies defaults.
         int seen = 0;
         int typeId = 0;
         int videoType = 0;
         int videoId = 0;
         int subVideoType = 0;
         int isKidsProfile = 0;
         String deviceId = null;
         Integer userId = null;
         boolean reading = true;

         while(reading) {
            // -1 closes the loop, 0 to 6 decode one element, and every other value, negatives
            // included, falls to the default branch and throws.
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
            case -1:
               reading = false;
               break;
            case 0:
               typeId = input.decodeIntElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               videoType = input.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               videoId = input.decodeIntElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               subVideoType = input.decodeIntElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               isKidsProfile = input.decodeIntElement(descriptor, 4);
               seen |= 16;
               break;
            case 5:
               // The current local goes in as the previous value; a key seen twice just overwrites
               // it, so the last occurrence wins.
               deviceId = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, deviceId);
               seen |= 32;
               break;
            case 6:
               userId = (Integer)input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, userId);
               seen |= 64;
               break;
            default:
               throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before construction, so missing required elements surface only
         // after all input for the object is consumed.
         input.endStructure(descriptor);
         return new ContentDetailRequest(seen, typeId, videoType, videoId, subVideoType, isKidsProfile, deviceId, userId);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, ContentDetailRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = ContentDetailRequestSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The three required elements have no default and are written unconditionally, in index
         // order.
         output.encodeIntElement(descriptor, 0, value.typeId);
         output.encodeIntElement(descriptor, 1, value.videoType);
         output.encodeIntElement(descriptor, 2, value.videoId);
         // Written when the format requests defaults or when the value differs from 0:
         // subVideoType 0 is skipped, subVideoType 2 is written.
         if (output.shouldEncodeElementDefault(descriptor, 3) || value.subVideoType != 0) {
            output.encodeIntElement(descriptor, 3, value.subVideoType);
         }

         if (output.shouldEncodeElementDefault(descriptor, 4) || value.isKidsProfile != 0) {
            output.encodeIntElement(descriptor, 4, value.isKidsProfile);
         }

         // A null deviceId is left out unless defaults are requested, in which case an explicit
         // null goes out.
         if (output.shouldEncodeElementDefault(descriptor, 5) || value.deviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.deviceId);
         }

         if (output.shouldEncodeElementDefault(descriptor, 6) || value.userId != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, value.userId);
         }

         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // INSTANCE is assigned before the descriptor is built, since the descriptor is given the
         // serializer itself.
         ContentDetailRequest.ContentDetailRequestSerializer instance = new ContentDetailRequest.ContentDetailRequestSerializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.ContentDetailRequest", instance, 7);
         // Addition order fixes indices 0 to 6; the first three are marked non-optional, matching
         // mask 7 in the constructor.
         serialDescriptor.addElement("type_id", false);
         serialDescriptor.addElement("video_type", false);
         serialDescriptor.addElement("video_id", false);
         serialDescriptor.addElement("sub_video_type", true);
         serialDescriptor.addElement("is_kids_profile", true);
         serialDescriptor.addElement("device_id", true);
         serialDescriptor.addElement("user_id", true);
         descriptor = serialDescriptor;
      }
   }
}

/*
 * Holds an immutable request of a user id, a parent-control password string and an optional device
 * id, and converts it to and from kotlinx.serialization formats under snake_case keys.
 * Companion.serializer() gives the nested serializer singleton, which reads or writes elements
 * against one static descriptor fixing indices 0 to 2. Decoding builds a seen bit mask that the
 * mask-taking constructor checks, requiring the first two elements and leaving deviceId null when
 * absent. Encoding writes the first two every time and deviceId only when it is non-null or the
 * format asks for defaults.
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
public final class CreatePinRequest {
   /**
    * user_id and parent_control_password are required (bits 1 and 2); only deviceId is optional.
    */
   public final int userId;
   public final String parentControlPassword;
   public final String deviceId;
   /**
    * Returns the shared serializer for this request type.
    */
   public static final CreatePinRequest.CreatePinRequestCompanion Companion = new CreatePinRequest.CreatePinRequestCompanion();

   // Deserialization constructor: seen holds one bit per decoded element.
   public CreatePinRequest(int seen, int userId, String parentControlPassword, String deviceId) {
      // Mask 3 needs both required bits. Example: seen = 5 (user_id and device_id only) gives 5 &
      // 3 = 1, not 3, so throwMissingFieldException names the missing password element.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, CreatePinRequest.CreatePinRequestSerializer.INSTANCE.getDescriptor());
      }
      this.userId = userId;
      this.parentControlPassword = parentControlPassword;
      // Bit 4 marks device_id; when clear the field is null, when set the decoded value, possibly
      // null, is kept.
      if ((seen & 4) == 0) {
         this.deviceId = null;
      } else {
         this.deviceId = deviceId;
      }
   }

   /**
    * Parameter order differs from field order: the password comes first, then userId, then
    * deviceId; no defaults or checks apply.
    */
   public CreatePinRequest(String parentControlPassword, int userId, String deviceId) {
      super();
      this.userId = userId;
      this.parentControlPassword = parentControlPassword;
      this.deviceId = deviceId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CreatePinRequest)) {
         return false;
      }
      CreatePinRequest that = (CreatePinRequest) other;
      if (this.userId != that.userId) {
         return false;
      }
      // areEqual handles null on either side; deviceId, compared next, may be null on both and
      // still match.
      if (!Intrinsics.areEqual(this.parentControlPassword, that.parentControlPassword)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Multiplies by 31 between fields; parentControlPassword has no null branch while deviceId
      // contributes 0 when null. Example: userId=2 gives (62 + password hash) * 31 before deviceId
      // is added.
      int result = (this.userId * 31 + this.parentControlPassword.hashCode()) * 31;
      return result + (this.deviceId == null ? 0 : this.deviceId.hashCode());
   }

   @Override
   public final String toString() {
      return "CreatePinRequest(userId=" + this.userId + ", parentControlPassword=" + this.parentControlPassword
            + ", deviceId=" + this.deviceId + ")";
   }

   public static final class CreatePinRequestCompanion {
      public final KSerializer<CreatePinRequest> serializer() {
         return CreatePinRequest.CreatePinRequestSerializer.INSTANCE;
      }
   }

   public static final class CreatePinRequestSerializer implements GeneratedSerializer<CreatePinRequest> {
      public static final CreatePinRequest.CreatePinRequestSerializer INSTANCE;
      private static final SerialDescriptor descriptor;

      private CreatePinRequestSerializer() {
      }

      public KSerializer<?>[] childSerializers() {
         // Order follows the descriptor: int, non-null String, then a nullable String wrapper for
         // element 2.
         return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      public CreatePinRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = CreatePinRequestSerializer.descriptor;
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // Locals start null or 0 and seen empty; each element read fills its local and sets its
         // bit.
         String parentControlPassword = null;
         boolean reading = true;
         int seen = 0;
         int userId = 0;
         String deviceId = null;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // Nested tests act as a switch: -1 ends the loop, 0 to 2 decode one element, and any
            // other value throws UnknownFieldException.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     // The current local is passed as the previous value; a repeated key just
                     // overwrites it.
                     deviceId = (String)input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, deviceId);
                     seen |= 4;
                  } else {
                     parentControlPassword = input.decodeStringElement(descriptor, 1);
                     seen |= 2;
                  }
               } else {
                  userId = input.decodeIntElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         // The structure is closed before construction, so missing required elements are reported
         // after the object has been fully read.
         input.endStructure(descriptor);
         return new CreatePinRequest(seen, userId, parentControlPassword, deviceId);
      }

      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public void serialize(Encoder encoder, CreatePinRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = CreatePinRequestSerializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Both required elements are written every time, in index order.
         output.encodeIntElement(descriptor, 0, value.userId);
         output.encodeStringElement(descriptor, 1, value.parentControlPassword);
         // A null deviceId is skipped unless defaults are requested, which writes an explicit
         // null.
         if (output.shouldEncodeElementDefault(descriptor, 2) || value.deviceId != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.deviceId);
         }

         output.endStructure(descriptor);
      }

      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }

      static {
         // INSTANCE is assigned before the descriptor is built, since the descriptor is given the
         // serializer itself.
         CreatePinRequest.CreatePinRequestSerializer instance = new CreatePinRequest.CreatePinRequestSerializer();
         INSTANCE = instance;
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.api.CreatePinRequest", instance, 3);
         // Order fixes indices 0 to 2; the first two are non-optional, matching mask 3 in the
         // constructor.
         serialDescriptor.addElement("user_id", false);
         serialDescriptor.addElement("parent_control_password", false);
         serialDescriptor.addElement("device_id", true);
         descriptor = serialDescriptor;
      }
   }
}

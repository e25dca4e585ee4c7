/*
 * Holds one profile record that is read from or written to a kotlinx.serialization format under
 * six snake_case element names, each optional and each falling back to 0 or null when absent.
 * Serializer.deserialize takes the elements in whatever order the decoder yields them and records
 * each one that arrives as a bit in a mask. It hands that mask to the constructor, which picks the
 * decoded value or the default for each field. Serializer.serialize does the reverse and skips any
 * field still at its default unless the encoder asks for defaults, so an omitted field decodes
 * back to an equal object. Companion.serializer returns the shared Serializer instance.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class ProfileDetail {
   public static final Companion Companion = new Companion();
   public final int id;
   public final int isBuy;
   public final String packageName;
   public final String expiryDate;
   public final int hasParentalPin;
   public final int currentProfile;

   /**
    * Bit n of seen (1, 2, 4, 8, 16, 32) means element n was decoded, and a clear bit discards the
    * matching argument in favour of the default. For seen = 5 (bits 1 and 4), id and packageName
    * are kept, isBuy, hasParentalPin and currentProfile become 0, and expiryDate becomes null. The
    * bit order must match the addElement order and the switch cases in deserialize.
    */
   public ProfileDetail(int seen, int id,
       int isBuy, String packageName, String expiryDate, int hasParentalPin,
       int currentProfile) {
      if ((seen & 1) == 0) this.id = 0;
      else this.id = id;
      if ((seen & 2) == 0) this.isBuy = 0;
      else this.isBuy = isBuy;
      if ((seen & 4) == 0) this.packageName = null;
      else this.packageName = packageName;
      if ((seen & 8) == 0) this.expiryDate = null;
      else this.expiryDate = expiryDate;
      if ((seen & 16) == 0) this.hasParentalPin = 0;
      else this.hasParentalPin = hasParentalPin;
      if ((seen & 32) == 0) this.currentProfile = 0;
      else this.currentProfile = currentProfile;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ProfileDetail)) return false;
      ProfileDetail that = (ProfileDetail) other;
      if (this.id != that.id) return false;
      if (this.isBuy != that.isBuy) return false;
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
      // packageName on both sides counts as a match.
      if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
      if (!Intrinsics.areEqual(this.expiryDate, that.expiryDate)) return false;
      if (this.hasParentalPin != that.hasParentalPin) return false;
      return this.currentProfile == that.currentProfile;
   }

   @Override
   public int hashCode() {
      // Folds the fields with multiplier 31 in the same order equals compares them, and a null
      // string adds 0. For example, id = 1 and isBuy = 0 give (31 + 0) * 31 = 961 before
      // packageName is added.
      int result = (this.id * 31 + this.isBuy) * 31;
      String _tmp = this.packageName;
      result = (result + (_tmp == null ? 0 : _tmp.hashCode())) * 31;
      _tmp = this.expiryDate;
      result = (result + (_tmp == null ? 0 : _tmp.hashCode())) * 31;
      result = (result + this.hasParentalPin) * 31 + this.currentProfile;
      return result;
   }

   @Override
   public String toString() {
      // The two helper calls receive the labels and values for the first four fields in order, and
      // the chain then appends the last two fields and the closing parenthesis.
      StringBuilder sb = DataClassHelpers.newBuilder("ProfileDetail(id=", id, ", isBuy=", isBuy, ", packageName=");
      DataClassHelpers.appendFields(sb, packageName, ", expiryDate=", expiryDate, ", hasParentalPin=");
      return sb.append(hasParentalPin).append(", currentProfile=").append(currentProfile).append(")").toString();
   }

   public static final class Companion {
      public final KSerializer<ProfileDetail> serializer() {
         return ProfileDetail.Serializer.INSTANCE;
      }
   }

   public static final class Serializer implements GeneratedSerializer<ProfileDetail> {

      private static final SerialDescriptor descriptor;
      public static final ProfileDetail.Serializer INSTANCE;

      static {
         Serializer instance = new Serializer();
         INSTANCE = instance;
         // The order of addElement fixes each field's index, from id at 0 to current_profile at 5.
         // The true flag marks every element optional, so a missing key is not an error and the
         // constructor supplies the default.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cymeza.tv.data.model.ProfileDetail", instance, 6);
         generated.addElement("id", true);
         generated.addElement("is_buy", true);
         generated.addElement("package_name", true);
         generated.addElement("expiry_date", true);
         generated.addElement("has_parental_pin", true);
         generated.addElement("current_profile", true);
         descriptor = generated;
      }

      private Serializer() {}

      @Override
      public KSerializer<?>[] childSerializers() {
         // Order must match the descriptor indices. The two string elements are wrapped as
         // nullable because packageName and expiryDate may be null. Index 0 uses the plain
         // IntSerializer, while indices 1, 4 and 5 share BoxedIntSerializer, matching how
         // deserialize and serialize read and write them.
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer packageNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer expiryDateSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
         KSerializer[] serializers = new KSerializer[6];
         serializers[0] = IntSerializer.INSTANCE;
         BoxedIntSerializer intSerializer = BoxedIntSerializer.INSTANCE;
         serializers[1] = intSerializer;
         serializers[2] = packageNameSerializer;
         serializers[3] = expiryDateSerializer;
         serializers[4] = intSerializer;
         serializers[5] = intSerializer;
         return serializers;
      }

      @Override
      public ProfileDetail deserialize(Decoder decoder) {
         SerialDescriptor desc = getDescriptor();
         CompositeDecoder input = decoder.beginStructure(desc);
         // seen collects one bit per decoded element and is passed unchanged to the constructor,
         // so the starting values below only matter for elements whose bit gets set.
         int seen = 0;
         boolean reading = true;

         int id = 0;
         String packageName = null;
         String expiryDate = null;
         int hasParentalPin = 0;
         int isBuy = 0;
         int currentProfile = 0;

         while (reading) {
            // -1 ends the structure, and any index outside 0..5 falls to the default branch and
            // raises UnknownFieldException.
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
                  // The current value is passed in as the previous value and the Number result is
                  // unboxed back to int. If the decoder yields the same index twice, the later
                  // value wins and the same bit is set again.
                  isBuy = ((Number)input.decodeSerializableElement(desc, 1, BoxedIntSerializer.INSTANCE, Integer.valueOf(isBuy))).intValue();
                  seen |= 2;
                  break;
               case 2:
                  packageName = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, packageName);
                  seen |= 4;
                  break;
               case 3:
                  expiryDate = (String)input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, expiryDate);
                  seen |= 8;
                  break;
               case 4:
                  hasParentalPin = ((Number)input.decodeSerializableElement(desc, 4, BoxedIntSerializer.INSTANCE, Integer.valueOf(hasParentalPin))).intValue();
                  seen |= 16;
                  break;
               case 5:
                  currentProfile = ((Number)input.decodeSerializableElement(desc, 5, BoxedIntSerializer.INSTANCE, Integer.valueOf(currentProfile))).intValue();
                  seen |= 32;
                  break;
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // endStructure has to follow the loop, before the object is built, so the decoder
         // finishes consuming the structure.
         input.endStructure(desc);
         return new ProfileDetail(seen, id, isBuy, packageName, expiryDate, hasParentalPin, currentProfile);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public void serialize(Encoder encoder, ProfileDetail value) {
         SerialDescriptor desc = getDescriptor();
         CompositeEncoder output = encoder.beginStructure(desc);

         // Each element is written only when the encoder asks for defaults or the value differs
         // from the constructor's default of 0 or null. For example, with isBuy = 0 and defaults
         // off, is_buy is left out and decodes back to 0.
         if (output.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
            ((AbstractEncoder) output).encodeIntElement(desc, 0, value.id);
         }
         if (output.shouldEncodeElementDefault(desc, 1) || value.isBuy != 0) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 1, BoxedIntSerializer.INSTANCE, value.isBuy);
         }
         if (output.shouldEncodeElementDefault(desc, 2) || value.packageName != null) {
            // Goes through the nullable path, so a null packageName is written as null when the
            // encoder forces defaults.
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.packageName);
         }
         if (output.shouldEncodeElementDefault(desc, 3) || value.expiryDate != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.expiryDate);
         }
         if (output.shouldEncodeElementDefault(desc, 4) || value.hasParentalPin != 0) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 4, BoxedIntSerializer.INSTANCE, value.hasParentalPin);
         }
         if (output.shouldEncodeElementDefault(desc, 5) || value.currentProfile != 0) {
            ((AbstractEncoder) output).encodeSerializableElement(desc, 5, BoxedIntSerializer.INSTANCE, value.currentProfile);
         }
         output.endStructure(desc);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so the shared empty array is returned.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }
}

package api;

import T2.N_2;
import T2.e0_2;
import app.model.CastItem;
import app.model.ContentDetailResult;
import app.model.MediaItem;
import app.model.OtherCopyItem;
import app.model.SeasonItem;
import app.model.SectionItem;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Zero-argument factory whose result is chosen by serializerIndex. Every invoke builds a fresh
 * object, and nothing is cached between calls.
 */
public final class SerializerFactory implements Function0<Object> {
    public final int serializerIndex;

    public SerializerFactory(int index) {
        this.serializerIndex = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0-7 have fixed results. Any other index reaches the default branch, so an
        // out-of-range index does not throw here.
        switch(this.serializerIndex) {
            case 0:
                {
                    ThreadContextOp.ThreadContextOpCompanion companion = ThreadContextOp.Companion;
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    return new N_2<>(stringSerializer, stringSerializer);
                }
            case 1:
                {
                    ThreadContextOp.ThreadContextOpCompanion companion = ThreadContextOp.Companion;
                    // Cases 1 through 6 each wrap a single element serializer and differ only in
                    // that element type.
                    return new T2.f_2<>(ResolvedQuality.ResolvedQualitySerializer.INSTANCE);
                }
            case 2:
                {
                    ThreadContextOp.ThreadContextOpCompanion companion = ThreadContextOp.Companion;
                    return new T2.f_2<>(ResolvedSubtitle.ResolvedSubtitleSerializer.INSTANCE);
                }
            case 3:
                {
                    ContentDetailResult.ContentDetailResultCompanion companion = ContentDetailResult.Companion;
                    return new T2.f_2<>(CastItem.Serializer.INSTANCE);
                }
            case 4:
                {
                    ContentDetailResult.ContentDetailResultCompanion companion = ContentDetailResult.Companion;
                    return new T2.f_2<>(SeasonItem.Serializer.INSTANCE);
                }
            case 5:
                {
                    ContentDetailResult.ContentDetailResultCompanion companion = ContentDetailResult.Companion;
                    return new T2.f_2<>(OtherCopyItem.OtherCopyItemSerializer.INSTANCE);
                }
            case 6:
                {
                    SectionItem.SectionItemCompanion companion = SectionItem.Companion;
                    return new T2.f_2<>(MediaItem.MediaItemSerializer.INSTANCE);
                }
            case 7:
                {
                    // Descriptor of the kotlin.Unit object serializer
                    SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                    if(StringsKt.isBlank("kotlin.Unit")) {
                        throw new IllegalArgumentException("Blank serial names are prohibited");
                    }
                    StructureKind.CLASS classKind = StructureKind.CLASS.INSTANCE;
                    StructureKind.OBJECT objectKind = StructureKind.OBJECT.INSTANCE;
                    if(objectKind.equals(classKind)) {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                    ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                    // Builds an OBJECT-kind descriptor with serial name kotlin.Unit and an empty
                    // type-parameter list.
                    return new SerialDescriptorImpl("kotlin.Unit", objectKind, builder.b.size(), ArraysKt.toList(typeParameters), builder);
                }
            default:
                return new X2.B_2();
        }
    }

    /**
     * This constructor always selects case 7.
     */
    public SerializerFactory(e0_2 owner) {
        this.serializerIndex = 7;
    }
}

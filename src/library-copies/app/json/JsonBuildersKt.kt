/*
 * Builds a Json instance by copying every setting of Json.Default and its serializers module into
 * a JsonBuilder, running the caller's block on it, and turning the result into a JsonConfiguration
 * and a JsonImpl. When a non-empty module is set, its polymorphic registrations are checked before
 * the instance is returned. A subclass serializer is rejected if its kind is polymorphic,
 * contextual, list, map, primitive or enum, or if it has an element whose name equals the class
 * discriminator.
 */
package app.json

import app.json.tree.DiscriminatorHolder
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerialModuleImpl

fun Json(block: JsonBuilder.() -> Unit): Json {
    val from = Json.Default
    val fromConfiguration = from.configuration
    val builder = JsonBuilder()
    builder.allowStructuredMapKeys = fromConfiguration.allowStructuredMapKeys
    builder.allowSpecialFloatingPointValues = fromConfiguration.allowSpecialFloatingPointValues
    builder.prettyPrint = fromConfiguration.prettyPrint
    builder.explicitNulls = fromConfiguration.explicitNulls
    val fromIndent = fromConfiguration.prettyPrintIndent
    builder.prettyPrintIndent = fromIndent
    builder.coerceInputValues = fromConfiguration.coerceInputValues
    builder.classDiscriminator = fromConfiguration.classDiscriminator
    builder.discriminatorMode = fromConfiguration.discriminatorMode
    builder.useArrayPolymorphism = fromConfiguration.useArrayPolymorphism
    builder.serializersModule = from.serializersModule
    // The block runs after the defaults are copied, so it only needs to set the options it wants
    // to change; everything else keeps the Json.Default value.
    builder.block()
    // A custom indent is rejected unless the block turned pretty printing on
    require(builder.prettyPrint || builder.prettyPrintIndent == "    ") {
        "Indent should not be specified when default printing mode is used"
    }
    // Arguments are passed by position, so their order must match the JsonConfiguration
    // constructor's parameter order, not the builder's field order.
    val configuration = JsonConfiguration(
        builder.allowStructuredMapKeys,
        builder.prettyPrint,
        builder.explicitNulls,
        builder.allowSpecialFloatingPointValues,
        builder.prettyPrintIndent,
        builder.coerceInputValues,
        builder.classDiscriminator,
        builder.useArrayPolymorphism,
        builder.discriminatorMode
    )
    val module = builder.serializersModule
    // An empty module has no registrations, so all of the validation below is skipped for it.
    if (module != EmptySerializersModule) {
        // Holds the discriminator name that each subclass element name is compared against in the
        // loop below.
        val validator = DiscriminatorHolder(builder.classDiscriminator)
        val moduleImpl = module as SerialModuleImpl
        val contextualEntries = moduleImpl.class2ContextualFactory.entries.iterator()
        if (contextualEntries.hasNext()) {
            val entry = contextualEntries.next()
            if (entry.value == null) {
                throw NoWhenBranchMatchedException()
            }
            throw ClassCastException()
        }
        // Each value maps one registered subclass to its serializer, so every subclass of every
        // polymorphic base is checked.
        for (subclasses in moduleImpl.polyBase2Serializers.values) {
            for ((subclass, serializer) in subclasses) {
                val descriptor = serializer.descriptor
                val kind = descriptor.kind
                if (kind is PolymorphicKind || kind == SerialKind.CONTEXTUAL) {
                    throw IllegalArgumentException(
                        "Serializer for ${subclass.simpleName} can't be registered as a subclass for polymorphic serialization because its kind $kind is not concrete. To work with multiple hierarchies, register it as a base class."
                    )
                }
                // The class discriminator is written as an extra object key, so a subclass must be
                // encoded as a structured object that can carry that key.
                if (kind == StructureKind.LIST || kind == StructureKind.MAP || kind is PrimitiveKind || kind is SerialKind.ENUM) {
                    throw IllegalArgumentException(
                        "Serializer for ${subclass.simpleName} of kind $kind cannot be serialized polymorphically with class discriminator."
                    )
                }
                val elementsCount = descriptor.elementsCount
                // For example, with the discriminator "type", a subclass whose descriptor has an
                // element named "type" fails here, because the discriminator key and the property
                // would share the same key.
                for (index in 0 until elementsCount) {
                    val name = descriptor.getElementName(index)
                    if (name == validator.discriminator) {
                        throw IllegalArgumentException(
                            "Polymorphic serializer for $subclass has property '$name' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                        )
                    }
                }
            }
        }
        // Default providers are only checked to be one-argument functions
        for (provider in moduleImpl.polyBase2DefaultSerializerProvider.values) {
            provider as (Any) -> SerializationStrategy<Any>?
        }
        for (provider in moduleImpl.polyBase2DefaultDeserializerProvider.values) {
            provider as (String?) -> DeserializationStrategy<Any>?
        }
    }
    return JsonImpl(configuration, module)
}

/*
 * Maps Kotlin classes to serializer objects for the built-in primitive, array, unsigned, Unit and
 * Void types. The map is built once, when the property is first initialized, and cannot be changed
 * afterwards. The last six entries are each guarded, so a type that cannot be loaded at runtime
 * drops only its own entry. Lookups are by KClass and return Any, so callers must cast the result.
 */
package app.typemap

import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The opt-in is required because the unsigned array types and Uuid are experimental APIs. The
 * capacity of 8 passed to buildMap is only a starting size, and the map grows to hold every entry.
 */
@OptIn(ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)
internal val typeAdapters: Map<KClass<*>, Any> = buildMap(8) {
    put(String::class, StringSerializer)
    put(Char::class, CharSerializer)
    put(CharArray::class, CharArraySerializer)
    put(Double::class, DoubleSerializer)
    put(DoubleArray::class, DoubleArraySerializer)
    put(Float::class, FloatSerializer)
    put(FloatArray::class, FloatArraySerializer)
    put(Long::class, LongSerializer)
    put(LongArray::class, LongArraySerializer)
    put(ULong::class, ULongSerializer)
    put(Int::class, IntSerializer)
    put(IntArray::class, IntArraySerializer)
    put(UInt::class, UIntSerializer)
    put(Short::class, ShortSerializer)
    put(ShortArray::class, ShortArraySerializer)
    put(UShort::class, UShortSerializer)
    put(Byte::class, ByteSerializer)
    put(ByteArray::class, ByteArraySerializer)
    put(UByte::class, UByteSerializer)
    put(Boolean::class, BooleanSerializer)
    put(BooleanArray::class, BooleanArraySerializer)
    put(Unit::class, UnitSerializer)
    put(Void::class, NothingSerializer)
    // The following entries are skipped when their types are unavailable at runtime
    try {
        // Only NoClassDefFoundError and ClassNotFoundException are swallowed. A missing type
        // therefore just leaves its key absent, while any other exception still aborts building
        // the whole map.
        put(Duration::class, DurationSerializer)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(ULongArray::class, ULongArraySerializer)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UIntArray::class, UIntArraySerializer)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UShortArray::class, UShortArraySerializer)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UByteArray::class, UByteArraySerializer)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(Uuid::class, UuidSerializer)
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
}

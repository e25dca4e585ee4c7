/*
 * Finds the class discriminator key for a serial descriptor: the value of its first
 * JsonClassDiscriminator annotation, or else the Json instance's configured default.
 */
package app.json.tree;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonClassDiscriminator;

import java.lang.annotation.Annotation;
import java.util.List;

public abstract class JsonDiscriminators {
	public static final String discriminatorOf(SerialDescriptor serialDescriptor, Json json) {
		Intrinsics.checkNotNullParameter(serialDescriptor, "<this>");
		Intrinsics.checkNotNullParameter(json, "json");
		for (Annotation annotation : (List<Annotation>) serialDescriptor.getAnnotations()) {
			if (annotation instanceof JsonClassDiscriminator) {
				return ((JsonClassDiscriminator) annotation).discriminator();
			}
		}
		// Reached when no annotation matches, including when the descriptor has none at all.
		return json.configuration.classDiscriminator;
	}
}

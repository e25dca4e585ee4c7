/*
 * Keeps the locals of JsonTreeReader.readObject alive while it is suspended, so resuming continues
 * the same object read with the partly filled map.
 */
package app.json.tree;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.LinkedHashMap;

@DebugMetadata(c = "kotlinx.serialization.json.internal.JsonTreeReader", f = "JsonTreeReader.kt", l = {24}, m = "readObject")
final class ReadObjectContinuation extends ContinuationImpl {
	public JsonTreeReader currentReader;
	public DeepRecursiveScope descriptor;
	public LinkedHashMap collected;
	public String key;
	public Object result;
	public int label;
	public final JsonTreeReader this$0;

	public ReadObjectContinuation(JsonTreeReader jsonTreeReader, Continuation continuation) {
		super(continuation);
		this.this$0 = jsonTreeReader;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the label's sign bit, then re-enters readObject with this object as its
		// continuation so it resumes from the saved fields.
		this.label |= Integer.MIN_VALUE;
		return JsonTreeReader.readObject(this.this$0, null, this);
	}
}

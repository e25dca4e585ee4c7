/*
 * Flattens a tree in pre-order. Each element is returned, and if SearchContinuation.iteratorOf
 * yields a non-empty iterator for it, that iterator becomes current while the parent waits on the
 * stack.
 */
package ui.compat;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class NestedIterator<T> implements Iterator<T>, KMappedMarker {
    public Iterator current;
    public final ArrayList stack = new ArrayList();

    public NestedIterator(Iterator it) {
        this.current = it;
    }

    public final boolean hasNext() {
        return this.current.hasNext();
    }

    public final T next() {
        Object next = this.current.next();
        Object child = SearchContinuation.iteratorOf.invoke(next);
        Iterator it = (Iterator) child;
        if (it != null && it.hasNext()) {
            // Descend into the children; the parent iterator is resumed once they are exhausted.
            this.stack.add(this.current);
            this.current = it;
        } else {
            // After a leaf, exhausted iterators are popped until one still has items or the stack
            // is empty, so hasNext, which checks only current, stays correct. Example: root [A, B]
            // where A has children [C] yields A, C, B.
            while (!this.current.hasNext() && !this.stack.isEmpty()) {
                this.current = (Iterator) CollectionsKt.last(this.stack);
                CollectionsKt.removeLast(this.stack);
            }
        }
        return (T) next;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

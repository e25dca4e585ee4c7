/*
 * Relays per-fragment notifications from a FragmentManager up through its ancestors and then to a
 * list held here. Every public method takes the fragment f, and j and m also take a Bundle or a
 * View. Each first hands the same call, with the flag forced to true, to the dispatcher reached
 * through the manager's y fragment, and only then looks at the list in b. Each ancestor does the
 * same before reading its own list, so the outermost level reaches its list first and this
 * instance reaches its list last. The manager and the list are set once in the constructor and
 * shared by every method.
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentLifecycleCallbacksDispatcher {
    // Registered lifecycle callbacks; dispatching throws if any are present.
    public final CopyOnWriteArrayList b;

    /**
     * Manager whose y fragment decides whether a call also goes upward. Each method reads y
     * afresh, so a change to y between calls changes where the next call is forwarded.
     */
    public final FragmentManager a;

    public FragmentLifecycleCallbacksDispatcher(FragmentManager fragmentManager) {
        this.a = fragmentManager;
        // A copy-on-write list lets an iterator run over a snapshot, so adding or removing entries
        // while a dispatch is iterating never raises ConcurrentModificationException.
        this.b = new CopyOnWriteArrayList();
    }

    /**
     * Works in two steps that every method in this class repeats. First it forwards f upward when
     * the manager has a y fragment. Then it checks the local list, and an empty list returns right
     * after the forward.
     */
    public final void d(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        // At a manager whose y is null the upward chain stops, so a call made at the top level
        // only reaches that level's list.
        if (currentParent != null) {
            // The forwarded flag is always true whatever onlyRecursive was here, so every level
            // above sees the call as coming from a descendant.
            currentParent.g().o.d(f, true);
        }
        // Only the list's first element is looked at. With no registered entries hasNext is false
        // and nothing past the forward happens.
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through the ancestor's b method.
     */
    public final void b(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        h.d_2 activity = this.a.w.c;
        Fragment parent = this.a.y;
        if (parent != null) {
            parent.g().o.b(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through c.
     */
    public final void c(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.c(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through l.
     */
    public final void l(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.l(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through h.
     */
    public final void h(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.h(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through a.
     */
    public final void a(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.a(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through e.
     */
    public final void e(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.e(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through n.
     */
    public final void n(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.n(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through g.
     */
    public final void g(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        h.d_2 activity = this.a.w.c;
        Fragment parent = this.a.y;
        if (parent != null) {
            parent.g().o.g(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * outState goes upward as the same reference, so every level in the chain sees one Bundle
     * instance, and a change made at one level is visible to the levels that follow.
     */
    public final void j(Fragment f, Bundle outState, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.j(f, outState, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through f.
     */
    public final void f(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.f(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through i.
     */
    public final void i(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.i(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * f and v both go through the same argument check before any forwarding, and v travels upward
     * alongside f unchanged.
     */
    public final void m(Fragment f, View v, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        w2.Intrinsics.e(v, "v");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.m(f, v, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-list order as d, sent upward through k.
     */
    public final void k(Fragment f, boolean onlyRecursive) {
        w2.Intrinsics.e(f, "f");
        FragmentManager parent = this.a;
        Fragment currentParent = parent.y;
        if (currentParent != null) {
            currentParent.g().o.k(f, true);
        }
        Iterator iterator = this.b.iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (onlyRecursive) {
                throw null;
            }
            throw null;
        }
    }
}

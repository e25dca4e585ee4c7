/*
 * Adapts one I_2 helper, built for the image/png type, to the n_2 interface. The methods d, f, i
 * and m pass their arguments straight to the helper and return its results. The method a does
 * nothing, b returns this instance, and e returns the list from y_2.m().
 */
package media.image;

import d2.y_2;

import java.util.List;

import z0.F_2;
import z0.I_2;
import z0.n_2;
import z0.o_2;
import z0.p_2;

public final class PngExtractor implements n_2 {
    public final I_2 a = new I_2(35152, 2, "image/png");

    @Override
    public final void a() {
    }

    @Override
    public final n_2 b() {
        return this;
    }

    @Override
    public final void d(long position, long timeUs) {
        this.a.d(position, timeUs);
    }

    @Override
    public final List e() {
        return y_2.m();
    }

    @Override
    public final boolean f(o_2 input) {
        return this.a.f(input);
    }

    @Override
    public final int i(o_2 input, F_2 seekPoint) {
        return this.a.i(input, seekPoint);
    }

    @Override
    public final void m(p_2 output) {
        this.a.m(output);
    }
}

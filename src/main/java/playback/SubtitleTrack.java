package playback;

import P2.n_2;

import T2.E_2;
import T2.i0_2;
import T2.k0_2;
import T2.m0_2;
import T2.x0_2;

import w2.j_2;

/**
 * Language/url pair. Two constructors exist: the plain one for code and the seen-mask one for the
 * deserializer.
 */
@P2.h_2
public final class SubtitleTrack {

    public static final Companion Companion = new Companion();

    public final String language;

    public final String url;

    public static final class SubtitleTrackSerializer implements E_2<SubtitleTrack> {
        public final static SubtitleTrackSerializer INSTANCE = new SubtitleTrackSerializer();

        private static final R2.f_2 descriptor;

        static {
            // Registration order fixes element indices: 0 is language and 1 is url. serialize and
            // deserialize rely on these numbers.
            k0_2 serialDescriptor = new k0_2("com.cymeza.tv.player.SubtitleTrack", INSTANCE, 2);
            serialDescriptor.l("language", false);
            serialDescriptor.l("url", false);

            descriptor = serialDescriptor;
        }

        private SubtitleTrackSerializer() {
        }

        @Override
        public P2.b_2<?>[] typeParametersSerializers() { return m0_2.a; }

        @Override
        public final R2.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(S2.f_2 encoder, SubtitleTrack obj) {
            j_2.e(encoder, "encoder");
            j_2.e(obj, "value");
            R2.f_2 serialDescriptor = descriptor;
            S2.d_2 output = encoder.b(serialDescriptor);
            S2.b_2 elementEncoder = (S2.b_2) output;
            // Written in index order, matching the descriptor.
            elementEncoder.w(serialDescriptor, 0, obj.language);
            elementEncoder.w(serialDescriptor, 1, obj.url);
            output.a(serialDescriptor);
        }

        @Override
        public final P2.b_2<?>[] childSerializers() {
            x0_2 serializer = x0_2.a;
            return new P2.b_2[]{serializer, serializer};
        }

        @Override
        public final SubtitleTrack deserialize(S2.e_2 decoder) {
            j_2.e(decoder, "decoder");
            R2.f_2 serialDescriptor = descriptor;
            S2.c_2 input = decoder.b(serialDescriptor);

            String language = null;
            boolean loop = true;
            int seen = 0;
            String url = null;

            while (loop) {
                // Elements may arrive in any order until -1 ends the loop. Any index other than 0
                // or 1 throws n_2.
                int index = input.C(serialDescriptor);
                if (index == -1) {
                    loop = false;
                } else if (index == 0) {
                    language = input.u(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    url = input.u(serialDescriptor, 1);
                    seen |= 2;
                } else throw new n_2(index);
            }
            input.a(serialDescriptor);
            // A missing field arrives here as null with its bit unset, so the seen check rejects
            // it.
            return new SubtitleTrack(language, seen, url);
        }
    }

    public static final class Companion {

        public final P2.b_2<SubtitleTrack> serializer() { return SubtitleTrackSerializer.INSTANCE; }
    }

    /**
     * seen is a bitmask: 1 means language was read and 2 means url was read. Unless both bits are
     * set (seen & 3 == 3), i0_2.a is called and construction never completes.
     */
    public SubtitleTrack(String language, int seen, String url) {
        if (3 != (seen & 3)) {
            i0_2.a(seen, 3, SubtitleTrackSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.language = language;
            this.url = url;
        }
    }

    public SubtitleTrack(String language, String url) {
        j_2.e(language, "language");
        j_2.e(url, "url");
        this.language = language;
        this.url = url;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof SubtitleTrack)) return false;

        SubtitleTrack other = (SubtitleTrack) that;
        return j_2.a(language, other.language)
                && j_2.a(url, other.url);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, as (language*31) + url.
        return url.hashCode() + language.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "SubtitleTrack(language=" + language + ", url=" + url + ")";
    }
}

package playback;

import P2.n_2;

import T2.E_2;
import T2.i0_2;
import T2.k0_2;
import T2.m0_2;
import T2.x0_2;

import w2.j_2;

@P2.h_2
public final class ServerOption {
    public static final Companion Companion = new Companion();
    public final String name;
    public final String url;

    /**
     * seen is a bitmask: 1 means name was read and 2 means url was read. Unless both bits are set
     * (seen & 3 == 3), for example seen=1, i0_2.a is called and construction never completes.
     */
    public ServerOption(String name, int seen, String url) {
        if (3 != (seen & 3)) {
            i0_2.a(seen, 3, ServerOptionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerOption)) {
            return false;
        }
        ServerOption that = (ServerOption) obj;
        if (!j_2.a(this.name, that.name)) {
            return false;
        }
        return j_2.a(this.url, that.url);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, as (name*31) + url.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ServerOption(name=" + this.name + ", url=" + this.url + ")";
    }

    public ServerOption(String name, String url) {
        j_2.e(name, "name");
        j_2.e(url, "url");
        this.name = name;
        this.url = url;
    }

    public static final class ServerOptionSerializer implements E_2<ServerOption> {

        public static final ServerOptionSerializer INSTANCE = new ServerOptionSerializer();

        private static final R2.f_2 descriptor;

        static {
            // Registration order fixes element indices: 0 is name and 1 is url. serialize and
            // deserialize rely on these numbers.
            k0_2 serverOptionSerializer = new k0_2("com.cymeza.tv.player.ServerOption", INSTANCE, 2);
            serverOptionSerializer.l("name", false);
            serverOptionSerializer.l("url", false);
            descriptor = serverOptionSerializer;
        }

        private ServerOptionSerializer() {
        }

        @Override
        public final P2.b_2<?>[] childSerializers() {
            x0_2 stringSerializer = x0_2.a;
            return new P2.b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public final ServerOption deserialize(S2.e_2 decoder) {
            j_2.e(decoder, "decoder");
            R2.f_2 serialDescriptor = descriptor;
            S2.c_2 input = decoder.b(serialDescriptor);

            String name = null;
            boolean reading = true;
            int seen = 0;
            String url = null;
            while (reading) {
                // Elements may arrive in any order until -1 ends the loop. Any index other than 0
                // or 1 throws n_2.
                int index = input.C(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    name = input.u(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    url = input.u(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new n_2(index);
                }
            }
            input.a(serialDescriptor);
            // A missing field arrives here as null with its bit unset, so the seen check rejects
            // it.
            return new ServerOption(name, seen, url);
        }

        @Override
        public final R2.f_2 getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(S2.f_2 encoder, ServerOption obj) {
            j_2.e(encoder, "encoder");
            j_2.e(obj, "value");
            R2.f_2 serialDescriptor = descriptor;
            S2.d_2 output = encoder.b(serialDescriptor);
            S2.b_2 elementEncoder = (S2.b_2) output;
            // Written in index order, matching the descriptor.
            elementEncoder.w(serialDescriptor, 0, obj.name);
            elementEncoder.w(serialDescriptor, 1, obj.url);
            output.a(serialDescriptor);
        }

        @Override
        public P2.b_2<?>[] typeParametersSerializers() { return m0_2.a; }
    }

    public static final class Companion {
        public final P2.b_2<ServerOption> serializer() {
            return ServerOptionSerializer.INSTANCE;
        }
    }
}

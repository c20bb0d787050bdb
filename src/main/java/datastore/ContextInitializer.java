package datastore;

import U5.p_2;

import d6.l_2;

public final class ContextInitializer extends e6.i_2 implements l_2 {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    public ContextInitializer() {
        super(1);
    }

    @Override
    public final Object f(Object context) {
        return p_2.b;
    }
}

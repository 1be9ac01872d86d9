/*
 * Carries a ConnectionWrapper in a Kotlin coroutine context, found by KEY and read through
 * getConnection. Every instance reports the one static KEY, so adding a second element to a
 * context replaces the first. plus, minusKey, get and fold all use the default Element behaviour,
 * which matches on that key.
 */
package app.db;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

final class ConnectionElement implements CoroutineContext.Element {

    public static final Key KEY = new Key();
    private final ConnectionWrapper connectionWrapper;

    public static final class Key implements CoroutineContext.Key {
        /**
         * Private, so KEY stays the only key object and key lookups match by identity.
         */
        private Key() {
        }
    }

    public ConnectionElement(ConnectionWrapper connectionWrapper) {
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    public final ConnectionWrapper getConnection() {
        return connectionWrapper;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public CoroutineContext.Key getKey() {
        return KEY;
    }

    @Override
    public Object fold(Object value, Function2 operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, value, operation);
    }
}

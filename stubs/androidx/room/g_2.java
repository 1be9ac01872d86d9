package androidx.room;

/**
 * Adapter for room-rxjava2's RxRoom under the short name the code uses: {@code a} is its companion, whose
 * {@code a} is createFlowable (the block gets the connection as a {@code k0.b_2}, the Flowable comes back
 * as an {@code m2.c_2}).
 */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    public <T> m2.c_2<T> a(RoomDatabase db, boolean inTransaction, String[] tableNames, U2.l_2<k0.b_2, T> block) {
        return new m2.c_2<>(RxRoom.createFlowable(db, inTransaction, tableNames, connection -> block.i(new k0.b_2(connection))));
    }
}

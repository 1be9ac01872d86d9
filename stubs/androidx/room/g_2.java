package androidx.room;

/**
 * Adapter for room-rxjava2's RxRoom under the short name the code uses: {@code a} is its companion, whose
 * {@code a} is createFlowable (the block gets the connection as a {@code k0.b_2}, the Flowable comes back
 * as it is).
 */
public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }

    public <T> io.reactivex.Flowable<T> a(RoomDatabase db, boolean inTransaction, String[] tableNames, kotlin.jvm.functions.Function1<k0.b_2, T> block) {
        return RxRoom.createFlowable(db, inTransaction, tableNames, connection -> block.invoke(new k0.b_2(connection)));
    }
}

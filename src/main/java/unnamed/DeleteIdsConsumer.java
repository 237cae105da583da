/*
 * A stateless consumer that casts each emitted value to Long[] and passes it to a static helper;
 * one shared instance serves all uses.
 */
package unnamed;

import com.zlw.anime.db.CdbHelper;

import io.reactivex.functions.Consumer;

/**
 * Lambda((Consumer) CdbHelper::ignoreResult)
 */
public final class DeleteIdsConsumer implements Consumer {
    public static final DeleteIdsConsumer INSTANCE = new DeleteIdsConsumer();

    private DeleteIdsConsumer() {
    }

    @Override
    public final void accept(Object o) throws Exception {
        CdbHelper.ignoreResult((Long[]) o);
    }
}

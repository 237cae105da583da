/*
 * Lets an RxJava Single put off clearing search history until someone subscribes; the helper then
 * reports the outcome through that subscription's emitter.
 */
package unnamed;

import com.zlw.anime.db.CdbHelper;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Hands the subscriber's emitter to {@link CdbHelper#clearSearchHistory}.
 */
public final class CdbHelperSubscriber implements SingleOnSubscribe {
    private final CdbHelper helper;

    public CdbHelperSubscriber(CdbHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) throws Exception {
        // This runs once per subscription, so subscribing twice calls the helper twice.
        helper.clearSearchHistory(emitter);
    }
}

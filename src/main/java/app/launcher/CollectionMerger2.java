/*
 * A single-argument callback that adds IconPackCrawler's class key to a Koin bean definition's
 * secondary types and returns Kotlin's Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionMerger2 extends ArityFunction implements Callback {
    public static final CollectionMerger2 INSTANCE = new CollectionMerger2(1);

    public CollectionMerger2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition providerBinding = (BeanDefinition)obj;
        Collection binds = (Collection)providerBinding.getSecondaryTypes();
        // The new collection comes from ListUtils.withKey, given IconPackCrawler's key and the
        // types already bound, and it replaces the old secondary types.
        providerBinding.setSecondaryTypes(ListUtils.withKey(ClassKey.of(IconPackCrawler.class), binds));
        return Unit.INSTANCE;
    }
}

/*
 * A Callable that readies the owner's component and then returns what its loader loads for the
 * request's id.
 */
package o;

import java.util.concurrent.Callable;

final class ContentLoadTask implements Callable {
    private final CacheService owner;
    private final LoadRequest source;

    ContentLoadTask(CacheService owner, LoadRequest source) {
        this.owner = owner;
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Runs on every call, before load, so the loader is only used after ensureInitialized.
        CacheService.getComponent(this.owner).ensureInitialized();
        return CacheService.getComponent(this.owner).getLoader().load(this.source.id);
    }
}

// Stand-in for DivKit's lazy repository initializer: builds the raw JSON repository over the component's driver.
package factories;

import kotlin.jvm.functions.Function0;
import rawstorage.RawJsonRepository;
import screens.StatementExecutor;
import storageapi.StorageComponent;

public final class RepositoryFactory implements Function0<Object> {
    public final StorageComponent component;
    public final int kind;

    public RepositoryFactory(StorageComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new RawJsonRepository(new RawJsonRepository.Database(new StatementExecutor(component.driver)));
    }
}

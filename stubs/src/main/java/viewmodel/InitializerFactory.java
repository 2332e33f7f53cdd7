/*
 * Returns the model made by the first initializer whose class is exactly the asked-for class; if
 * no class matches, it throws IllegalArgumentException.
 */
package viewmodel;

/** Stand-in for androidx's initializer factory: makes a model through the initializer of its class. */
public final class InitializerFactory {
    private final ClassInitializer[] initializers;

    public InitializerFactory(ClassInitializer... initializers) {
        this.initializers = initializers;
    }

    public Object create(Class<?> modelClass) {
        for (ClassInitializer initializer : initializers) {
            if (initializer.modelClass == modelClass) {
                try {
                    return initializer.create();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + modelClass.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer set for " + modelClass.getName());
    }
}

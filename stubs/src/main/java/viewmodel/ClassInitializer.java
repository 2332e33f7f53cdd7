package viewmodel;

/** Stand-in for androidx's view-model initializer: makes a model of its class. */
public final class ClassInitializer {
    public final Class<?> modelClass;

    public ClassInitializer(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    /**
     * This calls the no-argument constructor, while androidx's initializer runs the lambda it was
     * given.
     */
    public Object create() throws ReflectiveOperationException {
        return modelClass.getDeclaredConstructor().newInstance();
    }
}

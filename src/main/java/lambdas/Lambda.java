package lambdas;

/**
 * Base of the project's compiled lambdas: it only records how many arguments the lambda takes.
 */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}

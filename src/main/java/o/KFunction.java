package o;

/**
 * Narrows KCallable with extra boolean modifier queries; isSuspend is redeclared from the
 * parent.
 */
public interface KFunction<R> extends kotlin.reflect.KCallable<R> {

    @Override
    boolean isSuspend();


    boolean isOperator();


    boolean isInfix();


    boolean isExternal();


    boolean isInline();
}

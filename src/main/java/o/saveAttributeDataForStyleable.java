package o;

/**
 * Narrows getExplicitStyle with extra boolean modifier queries; isSuspend is redeclared from the
 * parent.
 */
public interface saveAttributeDataForStyleable<R> extends getExplicitStyle<R> {

    @Override
    boolean isSuspend();


    boolean isOperator();


    boolean isInfix();


    boolean isExternal();


    boolean isInline();
}

package o;

/**
 * The outer class of the dialog listeners o.DialogCancelListener and o.DialogHandlerDismissListener.
 * No file uses a member of it, so it declares none.
 */
class DialogHandler {
}

package o;

/**
 * The client part of a ClientKey.
 */
interface ClientReference {
}

package o;

/**
 * What a ClassRegistry holds for one class.
 */
interface ClassBinding {
}

package o;

/**
 * The feature part of a ClientKey.
 */
interface FeatureDescriptor {
}

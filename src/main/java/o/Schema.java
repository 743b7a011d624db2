/*
 * Abstract hooks, generic over an ExtensionDescriptor type, for checking, reading, merging,
 * writing, sizing and making immutable the extension fields kept in an ExtensionSet. Every
 * behavior comes from subclasses.
 */
package o;

import java.util.Map;

abstract class Schema<T extends ExtensionDescriptor<T>> {
  abstract boolean hasField(FieldType field);

  abstract Object readField(ExtensionRegistry internal, FieldType field, int offset);

  /**
   * Takes the current unknown-field accumulator as activeUnknown and returns one of the same type
   * UB, which is tied to the given UnknownFieldHandler.
   */
  abstract <UT, UB> UB mergeUnknownFields(
      FieldReader reader,
      Object defaultInstance,
      ExtensionRegistry extensionRegistry,
      ExtensionSet<T> extensions,
      UB activeUnknown,
      UnknownFieldHandler<UT, UB> unknownFieldSchema);

  abstract ExtensionSet<T> getExtensions(Object defaultInstance);

  abstract ExtensionSet<T> getMutableExtensions(Object defaultInstance);

  abstract void writeEntry(FieldWriter writer, Map.Entry<?, ?> entry);

  abstract void mergeFrom(
      FieldReader reader,
      Object messagePrimary,
      ExtensionRegistry extensionRegistry,
      ExtensionSet<T> extensions);

  abstract void mergeFrom(DataReader reader, Object defaultInstance, ExtensionRegistry registry, ExtensionSet<T> extensions);

  abstract void makeImmutable(Object defaultInstance);

  abstract int entrySize(Map.Entry<?, ?> entry);
}

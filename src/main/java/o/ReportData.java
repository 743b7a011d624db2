package o;

/**
 * Report data; its Files.Entry is one file of a report, its contents and its name, built through
 * Entry.builder().
 */
final class ReportData {
    /**
     * A holder of nested types only; it is never instantiated.
     */
    private ReportData() {
    }

    static final class Files {
        private Files() {
        }

        static final class Entry {
            private final byte[] contents;
            private final String name;

            private Entry(byte[] contents, String name) {
                // The array is stored as given, not copied, so later changes by the caller show in
                // the entry.
                this.contents = contents;
                this.name = name;
            }

            static Builder builder() {
                return new Builder();
            }

            static final class Builder {
                private byte[] contents;
                private String name;

                Builder write(byte[] contents) {
                    this.contents = contents;
                    return this;
                }

                Builder name(String name) {
                    this.name = name;
                    return this;
                }

                /**
                 * Unset fields stay null; build checks nothing, so an entry may lack contents or a
                 * name.
                 */
                Entry build() {
                    return new Entry(contents, name);
                }
            }
        }
    }
}

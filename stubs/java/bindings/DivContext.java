// Stand-in for a UI library's internal binding context: holds the tag of the data it shows.
package bindings;

import app.tags.DataTag;

public final class DivContext {
    public final TagHolder tagHolder;

    public DivContext(DataTag dataTag) {
        this.tagHolder = new TagHolder(dataTag);
    }

    public static final class TagHolder {
        private final DataTag dataTag;

        public TagHolder(DataTag dataTag) {
            this.dataTag = dataTag;
        }

        public DataTag getDataTag() {
            return dataTag;
        }
    }
}

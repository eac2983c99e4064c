// Stand-in for Firebase In-App Messaging's internal protobuf message holding a list of items.
package messages;

import com.google.protobuf.Internal;

import java.util.ArrayList;

public class EventListMessage {
    public static final class Items extends ArrayList<Object> implements Internal.ProtobufList<Object> {
        private boolean modifiable = true;

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public Items mutableCopyWithCapacity(int capacity) {
            Items copy = new Items();
            copy.addAll(this);
            return copy;
        }
    }

    public final Items items = new Items();

    public Internal.ProtobufList getItemsList() {
        return items;
    }
}

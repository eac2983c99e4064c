// Stand-in for a UI library's internal store of variables: one record of named values per data tag.
package store;

import java.util.HashMap;
import java.util.Map;

import result.DataResult;
import variables.VariableHost;
import view.DivView;

public class VariableStore {
    public static class Binding {
        private final Map<String, String> values = new HashMap<>();
        private final Map<String, VariableHost.ValueListener> observers = new HashMap<>();

        public void setValue(String name, String value) {
            values.put(name, value);
            VariableHost.ValueListener observer = observers.get(name);
            if (observer != null) observer.onValue(value);
        }

        public DataResult bind(String name, Object resolver, VariableHost.ValueListener observer) {
            observers.put(name, observer);
            if (values.containsKey(name)) observer.onValue(values.get(name));
            return new DataResult(() -> observers.remove(name));
        }
    }

    public static class Record {
        public final Binding binding = new Binding();
    }

    private final Map<Object, Record> records = new HashMap<>();

    public Record createRecord(Object tag, Object divData, DivView view) {
        Record record = records.get(tag);
        if (record == null) {
            record = new Record();
            records.put(tag, record);
        }
        return record;
    }
}

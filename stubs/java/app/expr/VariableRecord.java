// Stand-in for a UI library's internal expressions runtime: its variables and the runtimes of nested resolvers.
package app.expr;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.mediation.VariableValue;

public class VariableRecord {
    public static class RuntimeStore {
        public final LinkedHashMap<Object, VariableRecord> runtimes = new LinkedHashMap<>();
    }

    public static class VariableController {
        public final Map<String, VariableValue> variables = new HashMap<>();

        public VariableValue getVariable(String name) {
            return variables.get(name);
        }
    }

    public RuntimeStore runtimeStore = new RuntimeStore();
    public VariableController variableController = new VariableController();
}

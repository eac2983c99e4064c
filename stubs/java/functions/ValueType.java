// Stand-in for a UI library's expression-evaluator internal value type.
package functions;

public enum ValueType {
    INTEGER, NUMBER, BOOLEAN, STRING, DATETIME, COLOR, URL, DICT, ARRAY
}

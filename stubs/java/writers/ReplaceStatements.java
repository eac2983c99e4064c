// Stand-in for DivKit's statement builder: one insert-or-replace into raw_json per record.
package writers;

import java.util.List;

import rawjson.RawEntry;
import screens.StatementExecutor;
import statements.Statement;

public final class ReplaceStatements {
    public final int kind;
    public final StatementExecutor executor;
    public final List<RawEntry> entries;

    public ReplaceStatements(int kind, StatementExecutor executor, List<RawEntry> entries) {
        this.kind = kind;
        this.executor = executor;
        this.entries = entries;
    }

    public void invoke(List<Statement> out) {
        for (RawEntry entry : entries) {
            out.add(driver -> driver.rawJson.put(entry.id, entry.data.toString()));
        }
    }
}

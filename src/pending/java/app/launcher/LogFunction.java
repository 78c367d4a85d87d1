/*
 * Script function named "log" that sends messages to the owner's ScriptLogger, passing along the
 * debug and persistent settings fixed at construction. With one argument, that argument is sent as
 * the message at Log.DEBUG. With more arguments, the first selects a level, the second is the
 * message and the rest become parameters.
 */
package app.launcher;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends ScriptFunction {
    public final LoggingContext owner;
    public final boolean debug;
    public final boolean persistent;

    public LogFunction(LoggingContext backend, boolean debug, boolean persistent) {
        super("log");

        this.owner = backend;
        this.debug = debug;
        this.persistent = persistent;
    }

    @Override
    public final ScriptValue call(MapValueType resolver, List args) {
        // The argument check runs before any argument is resolved.
        LifecycleScopes.checkArgs("log", 1, args);

        // With one argument there is no level argument, so the message goes out at Log.DEBUG with
        // no parameters.
        if (args.size() == 1) {
            ((ScriptLogger) owner.backend).send(Log.DEBUG, resolver.resolve((ScriptValue) args.get(0)).toStringValue(),
                    Collections.emptyList(), debug, persistent);
            return ScriptValue.UNDEFINED;
        }

        int type;

        // maps the level given as first argument to the logger's level
        switch (LifecycleScopes.getNetworkType(resolver.resolve((ScriptValue) args.get(0)).toNumber())) {
            // For example, a first argument that getNetworkType maps to 3 sends type 1; any
            // unmatched result falls back to Log.DEBUG (3).
            case 2:
                type = 4;
                break;
            case 3:
                type = 1;
                break;
            case 5:
                type = 5;
                break;
            case 6:
                type = 2;
                break;
            default:
                type = Log.DEBUG;
                break;
        }

        // The message is resolved before the size check, so it is built for the two-argument case
        // and for longer calls alike.
        final String message = resolver.resolve((ScriptValue) args.get(1)).toStringValue();

        if (args.size() == 2) {
            ((ScriptLogger) owner.backend).send(type, message, Collections.emptyList(), debug, persistent);
            return ScriptValue.UNDEFINED;
        }

        final List<String> params = new ArrayList<>();

        // Math.min(args.size(), 5) limits parameters to indices 2 to 4, so at most three are sent;
        // for example, seven arguments give three parameters and the last two are ignored.
        for (int i = 2; i < Math.min(args.size(), 5); i++) {
            params.add(resolver.resolve((ScriptValue) args.get(i)).toStringValue());
        }

        ((ScriptLogger) owner.backend).send(type, message, params, debug, persistent);
        return ScriptValue.UNDEFINED;
    }
}

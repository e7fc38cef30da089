/*
 * Bridges channel log calls to java.util.logging and to a trace-event path. log maps the int level
 * to a JUL level and writes through ChannelTraceLog when that level is loggable, then builds a
 * TraceEvent only if isEnabled allows it. logFormatted formats lazily and delegates to log, and
 * both use the owner's lock object.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class LogBridge extends ChannelLogBase {
    public final ChannelTraceLog owner;
    public final TimeSource clock;

    public LogBridge(ChannelTraceLog traceLog, TimeSource timeSource) {
        this.owner = traceLog;
        SubwayUtils.checkNotNull(timeSource, "time");
        this.clock = timeSource;
    }

    /**
     * The mapping goes through AnchorType.indexOf: index 1 gives FINER, 2 or 3 give FINE, and
     * anything else gives FINEST.
     */
    public static Level toJulLevel(int n) {
        int index = AnchorType.indexOf(n);
        if (index != 1) {
            return (index == 2 || index == 3) ? Level.FINE : Level.FINEST;
        }
        return Level.FINER;
    }

    public final boolean isEnabled(int level) {
        if (level == 1) {
            return false;
        }
        synchronized (this.owner.lock) {
        }
        return false;
    }

    @Override
    public final void log(int level, String desc) {
        ChannelTraceLog traceLog = this.owner;
        LogId logId = traceLog.logId;
        Level julLevel = toJulLevel(level);
        if (ChannelTraceLog.logger.isLoggable(julLevel)) {
            ChannelTraceLog.logOnly(logId, julLevel, desc);
        }
        if (!isEnabled(level) || level == 1) {
            return;
        }
        int index = AnchorType.indexOf(level);
        // Severity follows the same index: 2 is a warning, 3 is an error, and everything else is
        // info.
        TraceSeverity severity = TraceSeverity.CT_INFO;
        if (index == 2) {
            severity = TraceSeverity.CT_WARNING;
        } else if (index == 3) {
            severity = TraceSeverity.CT_ERROR;
        }
        long timestamp = this.clock.currentTimeNanos();
        SubwayUtils.checkNotNull(desc, "description");
        TraceEvent event = new TraceEvent(desc, severity, timestamp, null);
        synchronized (traceLog.lock) {
        }
    }

    @Override
    public final void logFormatted(int level, String format, Object... args) {
        Level julLevel = toJulLevel(level);
        // A null result happens only when the level is neither enabled nor loggable. log then
        // skips the logger and returns at its isEnabled check, so the null never reaches
        // checkNotNull.
        String strFormat = (!isEnabled(level) && !ChannelTraceLog.logger.isLoggable(julLevel)) ? null : MessageFormat.format(format, args);
        log(level, strFormat);
    }
}

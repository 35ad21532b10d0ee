/*
 * SentryEventBuilder collects fields into an ordered map by key, and captureEvent writes that map
 * through LLog.w.
 */
package com.business.opportunities.employees.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports of events worth a look (a failed attendance record): each event is written to the log with
 * its level, message, server, culprit and release. No report server is set, so none is sent.
 */
public class Sentry {

    public enum SentryEventLevel {
        FATAL, ERROR, WARNING, INFO, DEBUG
    }

    public static void captureEvent(SentryEventBuilder builder) {
        // The map's text form looks like {message=..., level=error}.
        LLog.w("Sentry " + builder.event);
    }

    public static class SentryEventBuilder {
        /**
         * Insertion order is kept, so the log shows the fields in the order their setters were
         * first called; calling a setter again replaces its value.
         */
        private final Map<String, String> event = new LinkedHashMap<>();

        public SentryEventBuilder setMessage(String message) {
            event.put("message", message);
            return this;
        }

        public SentryEventBuilder setServerName(String serverName) {
            event.put("server_name", serverName);
            return this;
        }

        public SentryEventBuilder setCulprit(String culprit) {
            event.put("culprit", culprit);
            return this;
        }

        public SentryEventBuilder setLevel(SentryEventLevel level) {
            // Stored in lower case, so WARNING becomes warning.
            event.put("level", level.name().toLowerCase());
            return this;
        }

        public SentryEventBuilder setRelease(String release) {
            event.put("release", release);
            return this;
        }
    }
}

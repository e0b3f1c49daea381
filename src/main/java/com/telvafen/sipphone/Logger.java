package com.telvafen.sipphone;

import a0.e_2;

import android.support.v4.media.session.i;

import app.core2.DeferredFactory;
import app.core2.LogLevel;
import app.core2.LogLevelHandler;
import app.core2.LoggerHolder;
import app.crashreport.CrashKeys;
import logging.LogWriter;
import app.dispatch5.SettingsStore;

/**
 * Constructing a Logger installs it as LoggerHolder.logger, so the most recently built instance is
 * the one every guarded log call uses.
 */
public final class Logger {

    public static final kotlin.Lazy defaultFormatter;
    // The names other classes read defaultFormatter by.
    public static final kotlin.Lazy defaults, lazyInstance;
    // The mask written in place of a secret value (a link, a number).
    public static final kotlin.Lazy maskedValue;

    public static final LogLevel DEFAULT_LEVEL;
    public static final String TAG;
    public LogLevel level;
    public final LogWriter compositeSink;
    public final CrashKeys crashReportService;
    // The names the callers read for level and compositeSink; minLevel follows level.
    public LogLevel minLevel;
    public final LogWriter sink, output, backend, writer;

    public Logger(SettingsStore settingsService, LogWriter compositeSink, CrashKeys crashReportService) {
        this.compositeSink = compositeSink;
        this.sink = this.output = this.backend = this.writer = compositeSink;
        this.crashReportService = crashReportService;

        LoggerHolder.logger = this;

        // The default and debug sinks start enabled and the file sink starts disabled.
        compositeSink.defaultSink.enabled = true;
        compositeSink.debugSink.enabled = true;
        compositeSink.fileSink.setEnabled(false);

        // Starts at Warning. The handlers subscribed to the verbose logging setting may change the
        // level afterwards.
        this.level = DEFAULT_LEVEL;
        this.minLevel = DEFAULT_LEVEL;

        // Adjusts the level whenever the verbose logging setting changes.
        e_2.K(
                settingsService.observeBoolean("settings.verbose_logging", false),
                new LogLevelHandler(this, 0),
                new LogLevelHandler(this, 1),
                2
        );
    }

    static {
        LogLevel warning = LogLevel.Warning;
        DEFAULT_LEVEL = warning;
        TAG = "VoipApp.".concat("Logger");
        defaultFormatter = i.v(DeferredFactory.DEFAULT_FORMATTER);
        defaults = lazyInstance = defaultFormatter;
        maskedValue = defaultFormatter;
    }
}

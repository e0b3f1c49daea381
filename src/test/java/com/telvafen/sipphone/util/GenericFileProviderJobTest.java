package com.telvafen.sipphone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.core2.AppComponent;
import app.crashreport.LogReporter;
import app.crashreport.ReportBuilder;
import app.crashreport.ReportData;

import com.telvafen.sipphone.App;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J19: the log report zip is shared through GenericFileProvider and readable by the receiving app. */
@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderJobTest {
    @Test
    public void logReportIsSharedAsContentUri() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        LogReporter reporter = (LogReporter) ((AppComponent) app.generatedComponent()).logReporterProvider.get();
        File log = new File(app.getFilesDir(), "app.log");
        try (FileWriter w = new FileWriter(log)) {
            w.write("line 1\n");
        }
        ReportData data = new ReportData("Phone: x", "settings", "logcat", "channels", "permissions", Collections.singletonList(log));
        AtomicReference<Object> shared = new AtomicReference<>();
        // the steps the "send logs" preference chains: write the zip, then build the share intent
        ((Single) new ReportBuilder(reporter, 1).apply(data)).map(new ReportBuilder(reporter, 2)).subscribe(shared::set);
        for (int i = 0; i < 50 && shared.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        Intent intent = (Intent) shared.get();
        assertEquals("message/rfc822", intent.getType());
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName(), uri.getAuthority());
        List<String> names = new ArrayList<>();
        // read as the receiving app does (left open: closing a descriptor needs java.io opened to Robolectric)
        ZipInputStream zip = new ZipInputStream(app.getContentResolver().openInputStream(uri));
        for (ZipEntry e; (e = zip.getNextEntry()) != null; ) names.add(e.getName());
        assertTrue(names.toString(), names.contains("report.txt") && names.contains("logs/app.log"));
    }
}

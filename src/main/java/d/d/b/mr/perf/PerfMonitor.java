/*
 * Collects timing samples on a randomly chosen fraction of runs and reports them through
 * Analytics. start and stop stamp one sample with elapsed realtime, and recordEvent adds events to
 * the current sample, but only while sampling is enabled. ensureSample creates and numbers samples
 * lazily. When sampling is off, stop may switch it on, and once three samples exist stop reports
 * them, clears the data and switches sampling off. Each public method prints RuntimeExceptions
 * instead of rethrowing them.
 */
package d.d.b.mr.perf;

import android.os.SystemClock;

import app.sdk.core.PerfStats;
import app.sdk.core.PerfSummary;
import app.sdk.core.Sampler;
import app.sdk.core.device.DeviceInfo;
import app.analytics.Analytics;

import java.util.Random;

public class PerfMonitor implements Sampler {

    private PerfSummary data;
    /**
     * Sample ids start at 1, and this count returns to 0 after each report.
     */
    private int sampleCount = 0;
    private PerfSummary.Sample currentSample;
    private PerfStats.SummaryInput summaryInput;
    /**
     * Starts false, so start and recordEvent record nothing until some stop call enables sampling.
     */
    private boolean enabled = false;

    public PerfMonitor() {
        data = new PerfSummary();
        summaryInput = new PerfStats.SummaryInput();
    }

    private void ensureSample() {
        if (currentSample == null) {
            currentSample = new PerfSummary.Sample();
            // The pre-increment numbers the samples 1, 2, 3 within each report cycle.
            currentSample.id = ++sampleCount;
            data.samples.add(currentSample);
        }
    }

    @Override
    public void start() {
        try {
            if (!enabled) {
                return;
            }
            ensureSample();
            currentSample.start = SystemClock.elapsedRealtime();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {
        try {
            if (enabled) {
                ensureSample();
                currentSample.end = SystemClock.elapsedRealtime();
                // Report once enough samples are collected, then switch sampling off again
                if (sampleCount >= 3) {
                    // The summary inputs are copied into the report only at the moment of
                    // reporting.
                    data.first = summaryInput.first;
                    data.second = summaryInput.second;
                    data.third = summaryInput.third;
                    data.fourth = summaryInput.fourth;
                    data.sessionId = DeviceInfo.getId();
                    Analytics.report("performance_summary", data.toJson());
                    data.clear();
                    sampleCount = 0;
                    enabled = false;
                }
                // Dropping the current sample makes the next start or recordEvent create a fresh
                // one.
                currentSample = null;
            }

            // Randomly enable sampling for about one in twenty runs
            if (!enabled && Analytics.isEnabled("performance_summary")) {
                // nextInt(20) returns a value from 0 to 19, and only a draw of exactly 1 switches
                // sampling on.
                enabled = new Random().nextInt(20) == 1;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void recordEvent(String component, String instance, long time, int op) {
        try {
            if (!enabled) {
                return;
            }
            ensureSample();
            final PerfSummary.Sample.Event event = new PerfSummary.Sample.Event();
            event.name = component;
            event.category = instance;
            event.time = time;
            event.count = op;
            currentSample.events.add(event);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public void setSessionId(String id) {
        try {
            // stop replaces this value with DeviceInfo.getId() before reporting.
            data.sessionId = id;
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Captures mono 16-bit PCM from the microphone at 44100 Hz on a background thread and hands each
 * chunk read to native code for the session handle the instance was built with. One static
 * instance is shared, and getInstance swaps it when a different handle is asked for. start2 builds
 * the AudioRecord if needed and starts a single reader thread. stop clears the recording flag,
 * joins the thread, then stops and releases the recorder and drops it, so a later start2 creates a
 * new one.
 */
package com.aliyun.android.libqueen;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import app.queen.handle.NativeHandle;

public class AudioProcessor extends NativeHandle {
    private AudioRecord audioRecord;
    /**
     * Volatile so the reader thread sees the write made by stop and leaves its loop.
     */
    private volatile boolean recording;
    private Thread recordThread;
    private int sampleRate = 44100;
    private int bufferSize;
    private static AudioProcessor sInstance;


    private AudioProcessor(long handle) {
        session = handle;
    }
    public static AudioProcessor getInstance(long handle) {
        // Asking for a different handle stops the shared instance's capture and replaces it with
        // a new, idle one.
        if (sInstance == null || sInstance.session != handle) {
            if (sInstance != null) {
                sInstance.stop();
            }
            sInstance = new AudioProcessor(handle);
        }
        return sInstance;
    }

    private native void nUpdateInputDataAndRunAlg(long handle, byte[] soundData, int dataBytesSize, int sampleRate, int channelCount);

    private void createAudioRecord() {
        // 44100 × 0.02 gives 882, the byte count of each read; the recorder is given the larger of
        // this and the platform minimum.
        bufferSize = (int) (sampleRate * 0.02F);
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, minBufferSize));
    }

    private void startRecordThread() {
        recording = true;
        // A recorder that exists and is initialized is reused; otherwise a new one is built.
        if (this.audioRecord == null || this.audioRecord.getState() == AudioRecord.STATE_UNINITIALIZED) {
            createAudioRecord();
        }
        // At most one reader thread exists; calling start2 while one is set only sets the flag
        // again.
        if (recordThread == null) {
            recordThread = new Thread(new AudioRecordTask());
            recordThread.start();
        }
    }

    /**
     * Clears the flag, interrupts the thread only while it is RUNNABLE, then joins to wait for run
     * to return; the finally block leaves recordThread null whatever happened, and exceptions are
     * only printed.
     */
    private void interruptRecordThread() {
        try {
            recording = false;
            if (recordThread != null && Thread.State.RUNNABLE == recordThread.getState()) {
                try {
                    recordThread.interrupt();
                } catch (Exception e) {
                    recordThread = null;
                }
            }
            if (recordThread != null) {
                recordThread.join();
            }
            recordThread = null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            recordThread = null;
        }
    }

    private void releaseAudioRecord() {
        recording = false;
        // The reader thread is joined before the recorder is stopped and released, so run has
        // returned before the recorder goes away.
        interruptRecordThread();
        if (audioRecord != null) {
            if (this.audioRecord.getState() == AudioRecord.STATE_INITIALIZED)  {
                audioRecord.stop();
            }
            if (audioRecord != null) {
                audioRecord.release();
            }
            audioRecord = null;
        }
    }

    /**
     * Forwards one chunk to native code with this instance's session handle.
     */
    public void processAudioData(byte[] bytes, int size, int sampleRate, int channelCount) {
        nUpdateInputDataAndRunAlg(session, bytes, size, sampleRate, channelCount);
    }

    public void start2() {
        startRecordThread();
    }

    public void stop() {
        releaseAudioRecord();
    }

    @Override
    public void release() {
        // The recorder is stopped before the handle is cleared.
        stop();
        super.release();
    }



    public class AudioRecordTask implements Runnable {

        private AudioRecordTask() {
        }

        @Override
        public void run() {
            // If stop ran before the thread got here, recording is never started.
            if (!recording) {
                return;
            }
            audioRecord.startRecording();
            // One array is reused for every read; native code gets it with only numberOfBytes
            // valid bytes, and channel count 1 matches the mono recorder.
            byte[] bytes = new byte[bufferSize];
            // The loop ends when the flag clears or the recorder leaves the recording state; reads
            // that return 0 or a negative code are skipped.
            while (recording && audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                int numberOfBytes = audioRecord.read(bytes, 0, bufferSize);
                if (numberOfBytes > 0) {
                    processAudioData(bytes, numberOfBytes, sampleRate, 1);
                }
            }
        }
    }
}

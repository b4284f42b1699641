// Thin class under the shrinker's name for ExoPlayer's Format, for its text sample format factory (l), built with the 2.14 Format.Builder.
package q.j.a.b;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;

public final class f0 {
    private f0() {
    }

    /** The format of a text track (createTextSampleFormat). */
    public static Format l(String id, String sampleMimeType, String codecs, int bitrate, int selectionFlags, String language, int accessibilityChannel, DrmInitData drmInitData, long subsampleOffsetUs, List<byte[]> initializationData) {
        return new Format.Builder()
                .setId(id)
                .setSampleMimeType(sampleMimeType)
                .setCodecs(codecs)
                .setAverageBitrate(bitrate)
                .setSelectionFlags(selectionFlags)
                .setLanguage(language)
                .setAccessibilityChannel(accessibilityChannel)
                .setDrmInitData(drmInitData)
                .setSubsampleOffsetUs(subsampleOffsetUs)
                .setInitializationData(initializationData)
                .build();
    }
}

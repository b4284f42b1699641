// Thin class under the shrinker's name for ExoPlayer's DefaultBandwidthMeter (a final class, so each call is handed on to one), with its singleton (j) and Builder (a).
package q.j.a.b.n1;

import android.content.Context;
import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class o_2 implements BandwidthMeter {
    private final DefaultBandwidthMeter meter;

    private o_2(DefaultBandwidthMeter meter) {
        this.meter = meter;
    }

    /** The meter shared by the process (getSingletonInstance). */
    public static o_2 j(Context context) {
        // Each call gives a new wrapper around the shared meter, so two results are never the same
        // object, unlike getSingletonInstance, which returns one instance every time.
        return new o_2(DefaultBandwidthMeter.getSingletonInstance(context));
    }

    @Override
    public long getBitrateEstimate() {
        return meter.getBitrateEstimate();
    }

    @Override
    public TransferListener getTransferListener() {
        return meter.getTransferListener();
    }

    @Override
    public void addEventListener(Handler eventHandler, EventListener eventListener) {
        meter.addEventListener(eventHandler, eventListener);
    }

    @Override
    public void removeEventListener(EventListener eventListener) {
        meter.removeEventListener(eventListener);
    }

    /** DefaultBandwidthMeter.Builder */
    public static final class a {
        private final DefaultBandwidthMeter.Builder builder;

        public a(Context context) {
            builder = new DefaultBandwidthMeter.Builder(context);
        }

        /** build */
        public o_2 a() {
            return new o_2(builder.build());
        }
    }
}

// Stand-in for LightCompressor's CompressionListener (com.abedelazizshe.lightcompressorlibrary, not
// served) under the shrinker's name: a = onStart, b = onProgress, c = onCancelled, d = onFailure.
package q.a.a;

public interface a {
    void a();

    void onSuccess();

    void d(String failureMessage);

    void b(float percent);

    void c();
}

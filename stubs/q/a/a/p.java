// Stand-in for LightCompressor's VideoQuality (not served) under the shrinker's name.
package q.a.a;

public enum p {
    VERY_HIGH, HIGH, MEDIUM, LOW, VERY_LOW
}

// Stand-in for Play Core's ReviewInfo; Play Core's review service is replaced by a local stand-in here.
package com.google.android.play.core.review;

/** What the review service hands back to launch one review flow. */
public abstract class ReviewInfo {
}

// Stand-in for Play in-app review's ReviewInfo (never produced here: the review is not available).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
